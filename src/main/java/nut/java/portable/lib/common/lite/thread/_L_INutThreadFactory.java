/*
 * An empty interface declaring no members, used only as a type.
 */
package nut.java.portable.lib.common.lite.thread;

public interface _L_INutThreadFactory {
}
