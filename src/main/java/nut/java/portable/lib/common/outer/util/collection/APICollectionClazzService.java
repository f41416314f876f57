package nut.java.portable.lib.common.outer.util.collection;

import nut.java.portable.lib.common.core._Object;

/**
 * Has no members beyond those it inherits from _Object.
 */
public class APICollectionClazzService extends _Object {
}
