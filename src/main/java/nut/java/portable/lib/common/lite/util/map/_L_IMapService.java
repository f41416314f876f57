/*
 * An empty interface with no declared members, used only as a type.
 */
package nut.java.portable.lib.common.lite.util.map;

public interface _L_IMapService {
}
