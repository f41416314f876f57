/*
 * Exposes the random-number factory by asking the inherited instance factory for its shared
 * _IRandomFactory implementation.
 */
package nut.java.portable.lib.common.random.handler;

import nut.java.portable.lib.common.handler._Handler;
import nut.java.portable.lib.common.random.core._IRandomFactory;

public class _HandlerRandom extends _Handler {

  protected _HandlerRandom() {
  }

  public static _IRandomFactory factory() {
    return instanceFactory().sharedInstance(_IRandomFactory.class);
  }
}
