/*
 * Plain mutable holder pairing an ExecutorService with an ArrayMapBase; it contains no logic.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public ExecutorService executor;
    public ArrayMapBase callbackHolder;
}
