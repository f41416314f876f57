/*
 * Implements _IUUIDFactory by forwarding each call to java.util.UUID's matching static method:
 * random version 4, MD5 name-based version 3, and string parsing.
 */
package nut.java.portable.lib.common.util.uuid;

import nut.java.portable.lib.common.core._Object;

public class _ConcreteUUIDFactory extends _Object implements _IUUIDFactory {

    @Override
    public java.util.UUID randomUuid() {
        return java.util.UUID.randomUUID();
    }

    @Override
    public java.util.UUID nameUuidFromBytes(final byte[] names) {
        return java.util.UUID.nameUUIDFromBytes(names);
    }

    @Override
    public java.util.UUID fromString(final String name) {
        return java.util.UUID.fromString(name);
    }
}
