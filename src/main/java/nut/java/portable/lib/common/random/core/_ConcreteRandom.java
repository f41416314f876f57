/*
 * Adapts a java.util.Random to _IRandom by holding it and returning it from unbox.
 */
package nut.java.portable.lib.common.random.core;

import java.util.Random;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.reflect.common.API;

@API
public class _ConcreteRandom extends _Object implements _IRandom {
    private final Random internalRandom;

    public _ConcreteRandom(Random internalRandom) {
        this.internalRandom = internalRandom;
    }


    @Override
    public Random unbox() {
        // The same instance comes back on every call, so all callers share its state.
        return this.internalRandom;
    }
}
