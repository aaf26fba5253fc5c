/*
 * Empty start, stop and progress hooks for subclasses, plus a host reference.
 */
package unnamed;

public class CallbackHolder8 {
    public CallbackHost host;

    public void onStart() {
    }

    public void onStop() {
    }

    public void onProgress(int i) {
    }
}
