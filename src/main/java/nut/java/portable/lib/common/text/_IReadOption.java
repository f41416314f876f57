/*
 * Declares nothing of its own and acts as a shared type for read settings.
 */
package nut.java.portable.lib.common.text;

import nut.java.portable.lib.common.core._I;

public interface _IReadOption extends _I {
}
