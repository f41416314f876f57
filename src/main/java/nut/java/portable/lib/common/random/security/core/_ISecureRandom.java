package nut.java.portable.lib.common.random.security.core;

import java.security.SecureRandom;

import nut.java.portable.lib.common.random.core._IRandom;
import nut.java.portable.reflect.common.API;

/**
 * Extended random interface backed by a {@link SecureRandom}.
 * <p>
 * Extends the base {@link _IRandom} interface with methods for seeding,
 * retrieving the algorithm identifier, and generating seed material.
 * </p>
 */
@API
public interface _ISecureRandom extends _IRandom {

  /**
   * Seeds the generator with a supplied array of bytes.
   * <p>
   * Delegates to {@link SecureRandom#setSeed(byte[])} of the underlying generator.
   * </p>
   *
   * @param seed the seed bytes
   */
  default void setSeed(byte[] seed) {
    // SecureRandom adds these bytes to its existing seed rather than replacing it, so output is
    // not reproducible from the seed.
    unbox().setSeed(seed);
  }

  /**
   * Returns the name of the pseudo-random number generation (PRNG)
   * algorithm supported by this random object.
   *
   * @return the name of the algorithm implemented by this random object
   */
  default String algorithm() {
    return unbox().getAlgorithm();
  }

  /**
   * Returns the given number of seed bytes.
   * <p>
   * Delegates to {@link SecureRandom#generateSeed(int)} of the underlying generator.
   * </p>
   *
   * @param numBytes the number of seed bytes to generate
   * @return the seed bytes
   */
  default byte[] generateSeed(int numBytes) {
    // A negative count makes SecureRandom throw IllegalArgumentException, and gathering seed bytes
    // may block.
    return unbox().generateSeed(numBytes);
  }

  /**
   * Narrowed return type lets the default methods above reach SecureRandom-only methods.
   */
  @Override
  SecureRandom unbox();
}
