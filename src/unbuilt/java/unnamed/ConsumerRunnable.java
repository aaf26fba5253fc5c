package unnamed;

import java.util.function.Consumer;

/** A {@link Runnable} that passes {@link #item} to {@link #consumer}. */
public final class ConsumerRunnable implements Runnable {
    public Consumer consumer;
    public StreamEventListener item;

    @Override
    public final void run() {
        consumer.accept(item);
    }
}
