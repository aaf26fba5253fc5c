/*
 * Runnable that hands a fixed float to its consumer, chosen by mode: modes 0 and 2 pass -1.0,
 * while mode 1 and every other value pass 1.0 through a FloatValueConsumer cast.
 */
package unnamed;

import java.util.function.Consumer;

public final class FloatConsumerTask implements Runnable {
    // Selects which value is passed to the consumer.
    public final byte mode;

    /**
     * Must be assigned before run; for any mode except 0 and 2 it must also be a
     * FloatValueConsumer, or the cast throws.
     */
    public Consumer consumer;

    public FloatConsumerTask(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.consumer.accept(Float.valueOf(-1.0f));
                break;

            case 1:
                final Consumer consumer1 = this.consumer;
                ((FloatValueConsumer) consumer1).accept(Float.valueOf(1.0f));
                break;

            case 2:
                this.consumer.accept(Float.valueOf(-1.0f));
                break;

            default:
                final Consumer consumer2 = this.consumer;
                ((FloatValueConsumer) consumer2).accept(Float.valueOf(1.0f));
                break;
        }
    }
}
