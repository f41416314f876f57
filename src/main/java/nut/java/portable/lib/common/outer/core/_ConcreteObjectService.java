/*
 * Implements _IObjectService without declaring any field or method of its own.
 */
package nut.java.portable.lib.common.outer.core;

import nut.java.portable.lib.common.core._IObjectService;
import nut.java.portable.lib.common.core._Object;

public class _ConcreteObjectService extends _Object implements _IObjectService {
}
