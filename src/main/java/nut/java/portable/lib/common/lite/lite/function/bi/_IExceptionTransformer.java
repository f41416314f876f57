/*
 * An empty interface that declares no methods.
 */
package nut.java.portable.lib.common.lite.lite.function.bi;

public interface _IExceptionTransformer {
}
