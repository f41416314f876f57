package nut.java.portable.lib.common.core;

/**
 * 自旋操作接口
 */
public interface _ISpinAble extends _I {
    /**
     * Spin instruction chain: runs each instruction in order with the previous value, stopping at the first exit
     */
    default _ISpinInstruction spinning(_ISpinInstruction... instructions) {
        // With no instructions the result is a continue outcome holding prev unchanged. If none
        // exits, the last instruction's outcome is returned.
        return prev -> {
            _ISpinInstruction.Outcome outcome = _ISpinInstruction.Outcome.ofContinue(prev);
            for (_ISpinInstruction instruction : instructions) {
                outcome = instruction.trySpin(outcome.value());
                if (outcome.exit()) {
                    return outcome;
                }
            }
            return outcome;
        };
    }
}
