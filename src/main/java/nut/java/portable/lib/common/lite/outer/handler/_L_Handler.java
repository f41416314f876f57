/*
 * A handler base extending _Odd whose protected constructor leaves creation to subclasses or this
 * package.
 */
package nut.java.portable.lib.common.lite.outer.handler;

import nut.java.portable.lib.common.lite.lite.core._Odd;

public class _L_Handler extends _Odd {

    protected _L_Handler() {
    }
}
