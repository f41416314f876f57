/*
 * Fetches the unnamed shared instance for a type through Clazz and casts it, returning null when
 * none is registered.
 */
package nut.java.portable.lib.common.reflect;

import nut.java.portable.lib.common.core._Object;

public class _ConcreteClazzFactory extends _Object implements _IClazzFactory {

    @Override
    public <T> T sharedInstance(Class<T> type) {
        return type.cast(Clazz.of(type).sharedInstance());
    }
}
