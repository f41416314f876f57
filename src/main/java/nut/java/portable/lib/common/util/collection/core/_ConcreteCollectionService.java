/*
 * Implements _ICollectionService and adds no members of its own.
 */
package nut.java.portable.lib.common.util.collection.core;

import nut.java.portable.lib.common.core._Object;

public class _ConcreteCollectionService extends _Object implements _ICollectionService {
}
