/*
 * Runnable that, when run, passes the stored argument to the stored target's handle method.
 */
package unnamed;

public final class DeferredCall2 implements Runnable {

    public CallbackTarget target;

    public CallbackArgument argument;

    @Override
    public final void run() {
        this.target.handle(this.argument);
    }
}
