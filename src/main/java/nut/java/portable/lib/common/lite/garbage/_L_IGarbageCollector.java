/*
 * An empty lite garbage-collector interface, extended by _IGarbageCollector.
 */
package nut.java.portable.lib.common.lite.garbage;

public interface _L_IGarbageCollector {
}
