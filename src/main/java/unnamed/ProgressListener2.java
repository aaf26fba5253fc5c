/*
 * Callback for visibility, state and progress changes, passed as ints plus one float.
 */
package unnamed;

public interface ProgressListener2 {
    void onVisibilityChanged(int visibility);

    void onStateChanged(int state);

    void setProgress(int progress, float f);
}
