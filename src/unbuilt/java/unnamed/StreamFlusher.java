/*
 * Flushes the layout node that Layouts resolves for the given modifier.
 */
package unnamed;

public abstract class StreamFlusher {
    public static final void flushStream(mse layoutModifier) {
        Layouts.nodeOf(layoutModifier).flush();
    }
}
