/*
 * Adapter that exposes a StateMachine's count and observers and advances the machine when a value
 * arrives.
 */
package unnamed;

public final class ProxyStateMachine implements ItemObserver, ValueObserver {
    public StateMachine delegate;

    @Override
    public final int getCount() {
        return this.delegate.count;
    }

    @Override
    public final void addObserver(ValueObserver observer) {
        this.delegate.addObserver(observer);
    }

    @Override
    public final void onValueChanged(int value) {
        StateMachine delegate = this.delegate;
        int ordinal = BehaviorUtils.ordinalOf(value);
        // Ordinal 0 moves to state 1, ordinal 1 moves to state 2, and ordinal 2 changes nothing.
        // Any other ordinal fails with the value's name in the message.
        switch (ordinal) {
            case 0:
                delegate.transitionTo(1);
                break;
            case 1:
                delegate.transitionTo(2);
                break;
            case 2:
                break;
            default:
                StateChecks.fail("Illegal state: ".concat(StateStrings.name(value)));
                break;
        }
    }

    @Override
    public final void removeObserver(ValueObserver observer) {
        this.delegate.removeObserver(observer);
    }
}
