/*
 * Runnable that calls target.onValue with the stored argument.
 */
package unnamed;

public final class ArgumentBoundRunnable implements Runnable {
    public ResultListener8 target;
    public Object argument;

    @Override
    public final void run() {
        target.onValue(argument);
    }
}
