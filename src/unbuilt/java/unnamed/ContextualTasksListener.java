/*
 * When a survey begins, notifies native code through the bridge's native pointer, and skips the
 * call when that pointer is zero.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.contextual_tasks.ContextualTasksBridge;

public final class ContextualTasksListener implements SurveyListener {
    public ContextualTasksBridge bridge;

    @Override
    public final void onBegin(Object obj) {
        long nativePtr = bridge.W;
        if (nativePtr != 0) {
            N.VJ(72, nativePtr);
        }
    }
}
