/*
 * Implements _ICharacterService without declaring any field or method of its own.
 */
package nut.java.portable.lib.common.outer.core;

import nut.java.portable.lib.common.core._ICharacterService;
import nut.java.portable.lib.common.core._Object;

public class _ConcreteCharacterService extends _Object implements _ICharacterService {
}
