/*
 * An AutoCloseable whose close throws no checked exception, so callers need no catch.
 */
package nut.java.portable.lib.common.lite.lite.function.core;

public interface _IAutoCloseable extends AutoCloseable {
    @Override
    void close();
}
