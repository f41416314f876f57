/*
 * Implements _IMapService with no members of its own.
 */
package nut.java.portable.lib.common.util.map.core;

import nut.java.portable.lib.common.core._Object;

public class _ConcreteMapService extends _Object implements _IMapService {
}
