/*
 * Array service subtype that declares nothing beyond _IArrayService.
 */
package nut.java.portable.lib.common.util.outer.array;

import nut.java.portable.lib.common.util.array.core._IArrayService;

public interface _IArrayFullService extends _IArrayService {
}
