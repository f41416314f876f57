/*
 * An empty option marker taken by killProcess, which _ConcreteShellService ignores.
 */
package nut.java.portable.lib.common.shell.core;

import nut.java.portable.lib.common.core._I;

public interface _IKillOption extends _I {
}
