/*
 * Creates threads that carry whatever name the mutable name field holds.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public String name;
    public final byte mode;

    public NamedThreadFactory(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // For either mode the thread gets the runnable and the current name, so name must be set
        // first.
        return mode != 0? new Thread(runnable, name) : new Thread(runnable, name);
    }
}
