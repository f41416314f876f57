/*
 * Declares the three operations that UUID's static constructors call on the shared instance
 * obtained through Clazz.
 */
package nut.java.portable.lib.common.util.uuid;

import nut.java.portable.lib.common.core._IFactory;
import nut.java.portable.reflect.common.API;

@API
public interface _IUUIDFactory extends _IFactory {

    java.util.UUID randomUuid();

    java.util.UUID nameUuidFromBytes(final byte[] names);

    java.util.UUID fromString(final String name);
}
