package nut.java.portable.lib.common.outer.core;

import nut.java.portable.lib.common.core._Object;

// Nothing in this library gives it anything to hold yet.
public class EnumPool extends _Object {
    private static EnumPool instance = null;

    private EnumPool() {
    }

    /**
     * Builds the single instance on the first call and returns that same one afterwards.
     */
    public static EnumPool instance() {
        if (EnumPool.instance == null) {
            EnumPool.instance = new EnumPool();
        }
        return instance;
    }

    public void validate() {
    }
}
