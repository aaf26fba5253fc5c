/*
 * Mutable record of an index, an owner, current and target lifecycle states and tick counters.
 * Both populated constructors start both states at RESUMED; the three-argument one marks the
 * record transient and ignores its last argument, and the no-argument one leaves every field null,
 * zero or false.
 */
package unnamed;

public final class ActivityState {
    public Fragment2 owner;
    public boolean isTransient;
    public int startTicks;
    public LifecycleState targetState;
    public int index;
    public int stopTicks;
    public int pauseTicks;
    public int resumeTicks;
    public LifecycleState currentState;

    public ActivityState(int index, Fragment2 owner, int ignored) {
        this.index = index;
        this.owner = owner;
        this.isTransient = true;
        this.currentState = LifecycleState.RESUMED;
        this.targetState = LifecycleState.RESUMED;
    }

    public ActivityState(int index, Fragment2 owner) {
        this.index = index;
        this.owner = owner;
        this.isTransient = false;
        this.currentState = LifecycleState.RESUMED;
        this.targetState = LifecycleState.RESUMED;
    }

    public ActivityState() {}
}
