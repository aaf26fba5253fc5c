/*
 * Callback for updates about a container id with two flags; implementers may also hear enabled
 * changes, which are ignored by default.
 */
package unnamed;

public interface FrameUpdateListener {
    void onUpdate(int containerId, boolean isPincherToContainer, boolean isMove);

    default void onEnabledChanged(boolean enabled) {}
}
