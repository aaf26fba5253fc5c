/*
 * Maps source value ordinals 0, 1 and 2 to session states 1, 2 and 3 on the shared StateMachine,
 * and reports any other ordinal as illegal. When state 3 is reached, this object is removed from
 * the owner's source, and the owner's session and active flag are cleared.
 */
package unnamed;

// Forwards state changes to a StateMachine and detaches from its owner once state 3 is reached.
public final class SessionStateMachine implements ItemObserver, StateListener {
    public StateMachine delegate;
    public SessionOwner owner;

    @Override
    public final int getCount() {
        // Reads the count straight from the delegate.
        return delegate.count;
    }

    @Override
    public final synchronized void addObserver(StateListener observer) {
        delegate.addObserver(observer);
    }

    @Override
    public final void onValueChanged(int state) {
        switch (BehaviorUtils.ordinalOf(state)) {
            case 0:
                setState(1);
                break;
            case 1:
                setState(2);
                break;
            case 2:
                setState(3);
                break;
            default:
                StateErrors.report("Illegal state: ".concat(StateNames.of(state)));
                break;
        }
    }

    @Override
    public final synchronized void removeObserver(StateListener observer) {
        delegate.removeObserver(observer);
    }

    public final void setState(int state) {
        SessionOwner owner = this.owner;
        // setState needs the main thread and checks for it before changing anything.
        Threading.assertOnMainThread();
        delegate.setState(state);
        // Only state 3 tears down the owner; states 1 and 2 just update the delegate.
        int state2 = state;
        if (state2 == 3) {
            owner.source.removeObserver(this);
            owner.session = null;
            owner.active = false;
        }
    }
}
