/*
 * Tests the random factories with the library registered: generators seeded alike repeat each
 * other, and the secure factory refuses a seed at creation but accepts one later.
 */
package nut.java.portable.lib.common.random;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import nut.java.portable.lib.common.RegisteredLibrary;
import nut.java.portable.lib.common.lite.lite.exception.NutUnsupportedOperationException;
import nut.java.portable.lib.common.random.handler._HandlerRandom;
import nut.java.portable.lib.common.random.security.core._ISecureRandom;
import nut.java.portable.lib.common.random.security.core._ISecureRandomFactory;
import nut.java.portable.lib.common.random.security.handler._HandlerSecureRandom;

class RandomTest extends RegisteredLibrary {

    @Test
    void twoGeneratorsSeededAlikeGiveTheSameNumbers() {
        // unbox exposes the underlying generator; both generators seeded with 42 must yield the
        // same first eight ints, boxed into lists for comparison.
        assertEquals(_HandlerRandom.factory().newRandom(42L).unbox().ints(8).boxed().toList(),
                _HandlerRandom.factory().newRandom(42L).unbox().ints(8).boxed().toList());
    }

    @Test
    void secureRandomRefusesASeedAndGivesSeedMaterial() {
        final _ISecureRandomFactory factory = _HandlerSecureRandom.factory();
        // A seed at creation is unsupported for secure generators, while setSeed on an existing
        // one is accepted.
        assertThrows(NutUnsupportedOperationException.class, () -> factory.newRandom(42L));
        final _ISecureRandom random = factory.newRandom();
        random.setSeed(new byte[]{1, 2, 3});
        // generateSeed must return exactly the requested number of bytes.
        assertEquals(12, random.generateSeed(12).length);
        assertFalse(random.algorithm().isEmpty());
    }
}
