/*
 * A factory contract joining the lite marker and _IFactory, adding typed lookup of shared
 * instances.
 */
package nut.java.portable.lib.common.reflect;

import nut.java.portable.lib.common.core._IFactory;
import nut.java.portable.lib.common.lite.reflect._L_IClazzFactory;

public interface _IClazzFactory extends _L_IClazzFactory, _IFactory {

    <T> T sharedInstance(Class<T> type);
}
