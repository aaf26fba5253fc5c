/*
 * Runnable that, when run, calls handler.highlightKey with the target, tag, flag and code held in
 * its fields, so all of them must be assigned before it runs.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final byte mMode;
    public PreferenceHighlighter handler;
    public HighlightPreference target;
    public String tag;
    public boolean flag;
    public int code;

    public DeferredCall(byte mode) {
        mMode = mode;
    }

    @Override
    public final void run() {
        if (mMode != 0) {
            handler.highlightKey(target, tag, flag, code);
        } else {
            handler.highlightKey(target, tag, flag, code);
        }
    }
}
