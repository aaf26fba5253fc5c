/*
 * Holds four scheduled task executors as a value object. Equality, hash and string form all use
 * every one of the four fields, and the overridden accessors return the stored fields.
 */
package unnamed;

public final class ReadAloudExecutors extends ReadAloudExecutorProvider {
    public ScheduledTaskExecutor readaloudExecutor;
    public ScheduledTaskExecutor playerExecutor;
    public ScheduledTaskExecutor eventsExecutor;
    public ScheduledTaskExecutor blockingExecutor;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The fields are compared in order and the check stops at the first pair that differs;
        // every field must be non-null, or the call throws NullPointerException.
        if (obj instanceof ReadAloudExecutorProvider) {
            ReadAloudExecutorProvider other = (ReadAloudExecutorProvider) obj;

            if (this.readaloudExecutor.equals(((ReadAloudExecutors) other).readaloudExecutor)) {
                if (this.playerExecutor.equals(((ReadAloudExecutors) other).playerExecutor)) {
                    if (this.eventsExecutor.equals(((ReadAloudExecutors) other).eventsExecutor)) {
                        if (this.blockingExecutor.equals(((ReadAloudExecutors) other).blockingExecutor)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final ScheduledTaskExecutor eventsExecutor() {
        return this.eventsExecutor;
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes with the multiplier 1000003, starting from an XOR with 0xF4243,
        // which is 1000003. Because * binds tighter than ^, each step is (h * 1000003) ^ next, so
        // equal fields give equal hashes.
        return (((((this.readaloudExecutor.hashCode() ^ 0xF4243) * 1000003) ^ this.playerExecutor.hashCode()) * 1000003) ^ this.eventsExecutor.hashCode()) * 1000003 ^ this.blockingExecutor.hashCode();
    }

    @Override
    public final ScheduledTaskExecutor playerExecutor() {
        return this.playerExecutor;
    }

    @Override
    public final ScheduledTaskExecutor readaloudExecutor() {
        return this.readaloudExecutor;
    }

    @Override
    public final String toString() {
        // Null fields print as "null" through string concatenation.
        return "ReadAloudExecutors{readaloudExecutor=" + this.readaloudExecutor + ", playerExecutor=" + this.playerExecutor + ", eventsExecutor=" + this.eventsExecutor + ", blockingExecutor=" + this.blockingExecutor + "}";
    }
}
