/*
 * Runnable that sets its target controller to state 3 when run.
 */
package unnamed;

public final class StateRunnable implements Runnable {

    public StateController target;

    @Override
    public void run() {
        this.target.setState(3);
    }
}
