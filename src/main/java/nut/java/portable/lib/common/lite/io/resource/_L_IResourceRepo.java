/*
 * An empty lite resource-repository interface, extended by _IResourceRepo.
 */
package nut.java.portable.lib.common.lite.io.resource;

public interface _L_IResourceRepo {
}
