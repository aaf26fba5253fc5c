/*
 * Defers one call: run passes arg to consumer, cast to com.google.ar.core.b.
 */
package unnamed;

public final class ConsumerRunnable2 implements Runnable
{
    public Object arg;
    public Object consumer;

    @Override
    public final void run() {
        ((com.google.ar.core.b) this.consumer).accept(this.arg);
    }
}
