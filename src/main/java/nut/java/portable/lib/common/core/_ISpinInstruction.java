/*
 * A functional interface: trySpin takes the previous value and returns an Outcome. The Outcome
 * tells whether to exit and which value to carry on, with shared constants for the empty cases.
 */
package nut.java.portable.lib.common.core;

@FunctionalInterface
public interface _ISpinInstruction extends _I {

    Outcome trySpin(Object prev);

    record Outcome(boolean exit, Object value) {
        public static final Outcome EMPTY_CONTINUE = new Outcome(false, null);
        public static final Outcome EMPTY_EXIT = new Outcome(true, null);

        public static Outcome ofContinue(Object value) {
            return new Outcome(false, value);
        }
    }
}
