package nut.java.portable.lib.common.io.resource.handler;

import nut.java.portable.lib.common.handler._Handler;

// Nothing in this library loads resources or properties yet.
public class _HandlerResource extends _Handler {

    protected _HandlerResource() {
    }

    /**
     * Does nothing.
     */
    public static void unloadResources() {
    }

    /**
     * Does nothing.
     */
    public static void unloadProperties() {
    }
}
