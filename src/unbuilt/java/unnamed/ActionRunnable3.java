/*
 * Runnable that, when run, passes its stored FragmentState2 to the target's apply().
 */
package unnamed;

public final class ActionRunnable3 implements Runnable {

    public FragmentState2 argument;

    public TransitionManager2 target;

    @Override
    public final void run() {
        target.apply(argument);
    }
}
