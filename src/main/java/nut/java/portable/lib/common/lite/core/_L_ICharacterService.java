/*
 * An empty lite character-service interface, extended by _ICharacterService.
 */
package nut.java.portable.lib.common.lite.core;

public interface _L_ICharacterService {
}
