package nut.java.portable.lib.common.random.security.core;

import nut.java.portable.lib.common.handler._HandlerException;
import nut.java.portable.lib.common.lite.lite.exception.NutUnsupportedOperationException;
import nut.java.portable.lib.common.random.core._IRandomFactory;
import nut.java.portable.reflect.common.API;

/**
 * Factory capable of producing secure random generators.
 * <p>
 * Extends the basic {@link _IRandomFactory} with {@link #newRandom()}
 * for obtaining generators backed by a platform secure source of randomness.
 * </p>
 */
@API
public interface _ISecureRandomFactory extends _IRandomFactory {

  /**
   * Narrowed return type, so callers of this factory get the secure wrapper without casting.
   */
  @Override
  _ISecureRandom newRandom();

  // Seeded secure generators are not supported
  @Override
  default _ISecureRandom newRandom(long seed) {
    // Always throws, so secure generators come only from newRandom(); extra seed material goes
    // through setSeed on the result.
    throw _HandlerException.newInstance(NutUnsupportedOperationException::new);
  }
}
