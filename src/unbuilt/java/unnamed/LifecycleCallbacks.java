/*
 * Bundles a lifecycle owner with a start runnable and an end runnable.
 */
package unnamed;

public final class LifecycleCallbacks {
    public LifecycleOwner owner;
    public Runnable onStart;
    public Runnable onEnd;
}
