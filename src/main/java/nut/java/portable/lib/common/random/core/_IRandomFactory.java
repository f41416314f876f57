/*
 * Service contract for creating _IRandom instances, either unseeded or from a given seed.
 */
package nut.java.portable.lib.common.random.core;

import nut.java.portable.lib.common.core._IService;
import nut.java.portable.reflect.common.API;

@API
public interface _IRandomFactory extends _IService {

    _IRandom newRandom();

    _IRandom newRandom(long seed);
}
