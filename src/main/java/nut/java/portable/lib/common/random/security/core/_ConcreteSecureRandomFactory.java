/*
 * Creates a new default SecureRandom on each newRandom() call, wrapped in _ConcreteSecureRandom;
 * the seeded variant keeps the interface default, which throws.
 */
package nut.java.portable.lib.common.random.security.core;

import java.security.SecureRandom;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.reflect.common.API;

@API
public class _ConcreteSecureRandomFactory extends _Object implements _ISecureRandomFactory {
  @Override
  public _ISecureRandom newRandom() {
    return new _ConcreteSecureRandom(new SecureRandom());
  }
}
