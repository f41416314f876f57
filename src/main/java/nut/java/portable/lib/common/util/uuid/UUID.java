/*
 * Wraps a java.util.UUID as a library _Object that is comparable, boxed and serializable. The
 * static constructors fetch the shared _IUUIDFactory instance through Clazz, let it build the
 * java.util.UUID and wrap the result. Accessors, ordering, equality and hashing all read the
 * single wrapped value. The time-based accessors rethrow the standard
 * UnsupportedOperationException as the library's NutUnsupportedOperationException.
 */
package nut.java.portable.lib.common.util.uuid;

import nut.java.portable.lib.common.core._ISerializable;
import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.handler._HandlerException;
import nut.java.portable.lib.common.handler._HandlerObject;
import nut.java.portable.lib.common.lite.lite.exception.NutUnsupportedOperationException;
import nut.java.portable.lib.common.lite.lite.function.core._IBoxed;
import nut.java.portable.lib.common.lite.lite.function.core._IComparable;
import nut.java.portable.lib.common.reflect.Clazz;
import nut.java.portable.lib.common.util.optional.Optional;
import nut.java.portable.reflect.common.API;

/**
 * @see java.util.UUID
 */
@API
public class UUID extends _Object
                  implements _IComparable<UUID>,
                             _IBoxed<java.util.UUID>,
                             _ISerializable
{

    /**
     * Set once in the constructor after passing _HandlerObject.requireNonNull; every other member
     * reads only this value.
     */
    private final java.util.UUID internalUuid;

    public UUID(final java.util.UUID internalUuid) {
        this.internalUuid = _HandlerObject.requireNonNull(internalUuid);
    }

    /**
     * The factory is looked up on each call rather than cached, so the shared instance Clazz holds
     * at call time decides how the value is made.
     */
    public static UUID randomUuid() {
        return new UUID(((_IUUIDFactory) Clazz
                            .of(_IUUIDFactory.class)
                            .sharedInstance())
                            .randomUuid());
    }

    public static UUID nameUuidFromBytes(final byte[] names) {
        return new UUID(((_IUUIDFactory) Clazz
                            .of(_IUUIDFactory.class)
                            .sharedInstance())
                            .nameUuidFromBytes(names));
    }

    public static UUID fromString(final String name) {
        return new UUID(((_IUUIDFactory) Clazz
                            .of(_IUUIDFactory.class)
                            .sharedInstance())
                            .fromString(name));
    }

    /**
     * java.util.UUID supports this only for version 1 (time-based) UUIDs; for any other version
     * its exception is wrapped by _HandlerException together with the original.
     */
    public int clockSequence() {
        try {
            return internalUuid.clockSequence();
        } catch (UnsupportedOperationException e) {
            throw _HandlerException.newInstance(NutUnsupportedOperationException::new, e);
        }
    }

    public long leastSignificantBits() {
        return internalUuid.getLeastSignificantBits();
    }

    public long mostSignificantBits() {
        return internalUuid.getMostSignificantBits();
    }

    public long node() {
        try {
            return internalUuid.node();
        } catch (UnsupportedOperationException e) {
            throw _HandlerException.newInstance(NutUnsupportedOperationException::new, e);
        }
    }

    public long timestamp() {
        try {
            return internalUuid.timestamp();
        } catch (UnsupportedOperationException e) {
            throw _HandlerException.newInstance(NutUnsupportedOperationException::new, e);
        }
    }

    public int variant() {
        return internalUuid.variant();
    }

    public int version() {
        return internalUuid.version();
    }

    /**
     * @return the (internal) {@link java.util.UUID}
     */
    @Override
    public java.util.UUID unbox() {
        return internalUuid;
    }

    @Override
    public String toString() {
        return internalUuid.toString();
    }

    @Override
    public int compareTo(final UUID other) {
        // Order follows java.util.UUID, which compares the most significant bits and then the
        // least significant bits as signed longs. A null other throws NullPointerException when
        // its field is read.
        return internalUuid.compareTo(other.internalUuid);
    }

    @Override
    public boolean equals(final Object o) {
        // Returns true at once for the same instance. Otherwise a null o gives an empty Optional
        // and false, and a non-null o must pass filterEqualsCast against this object's Clazz
        // before the wrapped UUIDs are compared.
        return this == o
                || Optional.ofNullable(o)
               .filterEqualsCast(this.getClazz())
               .filter(other -> _HandlerObject.equals(this.internalUuid, ((UUID) other).internalUuid))
               .isPresent();
    }

    @Override
    public int hashCode() {
        return _HandlerObject.hash(internalUuid);
    }
}
