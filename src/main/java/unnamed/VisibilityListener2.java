/*
 * Callback interface that reports visibility changes and a reset.
 */
package unnamed;

public interface VisibilityListener2 {
    void onVisibilityChanged(boolean visible);

    void onReset();
}
