/*
 * Tests for the library's UUID type: a random value parsed back from its own text must match the
 * original in equality, hash and ordering. Name-based values must be repeatable for the same
 * bytes.
 */
package nut.java.portable.lib.common.util.uuid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import nut.java.portable.lib.common.RegisteredLibrary;
import nut.java.portable.lib.common.lite.lite.exception.NutUnsupportedOperationException;

class UUIDTest extends RegisteredLibrary {

    @Test
    void readsBackFromItsTextAndAgreesInEqualityHashAndOrder() {
        final UUID random = UUID.randomUuid();
        final UUID copy = UUID.fromString(random.toString());
        assertEquals(random, copy);
        assertEquals(random.hashCode(), copy.hashCode());
        assertEquals(0, random.compareTo(copy));
        // Random values are expected to report version 4 and name-based ones version 3, so the two
        // kinds differ by version as well as by value.
        assertEquals(4, random.version());

        final UUID named = UUID.nameUuidFromBytes("nut".getBytes(StandardCharsets.UTF_8));
        assertEquals(named, UUID.nameUuidFromBytes("nut".getBytes(StandardCharsets.UTF_8)));
        assertEquals(3, named.version());
        // A random and a name-based value must differ in both equality and ordering, so compareTo
        // does not report equality for values that are not equal.
        assertNotEquals(random, named);
        assertNotEquals(0, random.compareTo(named));
        // The value must not equal what unbox() returns, so equality does not carry over to the
        // unboxed form.
        assertNotEquals(random, random.unbox());
        assertThrows(NutUnsupportedOperationException.class, random::node);
    }
}
