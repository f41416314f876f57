/*
 * Wraps a caller-supplied SecureRandom and returns it from unbox(), so the default seeding,
 * algorithm and seed-generation methods of _ISecureRandom act on that same generator.
 */
package nut.java.portable.lib.common.random.security.core;

import java.security.SecureRandom;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.reflect.common.API;

@API
public class _ConcreteSecureRandom extends _Object implements _ISecureRandom {

  private final SecureRandom internalSecureRandom;

  public _ConcreteSecureRandom(SecureRandom internalSecureRandom) {
    this.internalSecureRandom = internalSecureRandom;
  }
  @Override
  public SecureRandom unbox() {
    return internalSecureRandom;
  }
}
