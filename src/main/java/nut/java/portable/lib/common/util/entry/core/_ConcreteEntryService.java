/*
 * Implements _IEntryService with no members of its own.
 */
package nut.java.portable.lib.common.util.entry.core;

import nut.java.portable.lib.common.core._Object;

public class _ConcreteEntryService extends _Object implements _IEntryService {
}
