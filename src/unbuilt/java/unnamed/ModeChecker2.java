/*
 * Reports readiness by asking checker.evaluate about state, passing 1 as the third argument when
 * mode is nonzero and 0 when mode is 0.
 */
package unnamed;

public final class ModeChecker2 implements ConditionCheck {
    public final byte mode;
    public ConditionHelper checker;
    public TabGroupItem state;

    public ModeChecker2(byte mode) {
        this.mode = mode;
    }

    @Override
    public final boolean isReady() {
        if (this.mode != 0) {
            return this.checker.evaluate(this.state, null, 1, false);
        } else {
            return this.checker.evaluate(this.state, null, 0, false);
        }
    }
}
