/*
 * A time unit that unboxes to a java.time TemporalUnit.
 */
package nut.java.portable.lib.common.time;

import java.time.temporal.TemporalUnit;

import nut.java.portable.lib.common.lite.lite.function.core._IBoxed;

public interface _ITemporalUnit extends _IBoxed<TemporalUnit> {
}
