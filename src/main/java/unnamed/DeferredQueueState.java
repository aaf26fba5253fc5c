/*
 * Mutable holder pairing an ArrayDeque with a running flag; no logic.
 */
package unnamed;

import java.util.ArrayDeque;

public final class DeferredQueueState {
    public ArrayDeque queue;

    public boolean running;
}
