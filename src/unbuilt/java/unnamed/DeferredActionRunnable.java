/*
 * Holds a target, a StringRecord and two ints so that run later calls target.perform with them.
 */
package unnamed;

public final class DeferredActionRunnable implements Runnable {
    public StringRecord argument;
    public ActionTarget target;
    public int first;
    public int second;

    @Override
    public final void run() {
        this.target.perform(this.argument, this.first, this.second);
    }
}
