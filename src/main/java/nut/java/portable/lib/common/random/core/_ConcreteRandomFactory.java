/*
 * Creates _IRandom wrappers, each around a newly built java.util.Random.
 */
package nut.java.portable.lib.common.random.core;

import java.util.Random;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.reflect.common.API;

@API
public class _ConcreteRandomFactory extends _Object implements _IRandomFactory {
    @Override
    public _IRandom newRandom() {
        return new _ConcreteRandom(new Random());
    }


    @Override
    public _IRandom newRandom(long seed) {
        // Wrappers built with equal seeds produce the same number sequence.
        return new _ConcreteRandom(new Random(seed));
    }
}
