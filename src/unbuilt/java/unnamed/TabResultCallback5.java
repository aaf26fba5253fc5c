/*
 * Routes a ByteBuffer result for a tab to one of three tasks passed to PostTask.c. The cases are
 * checked in order: destroyed tab, non-empty buffer, then null or empty buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.tab.Tab;

public final class TabResultCallback5 implements Callback {
    public Tab tab;
    public Class resultClass;
    public String key;
    public TabResultListener listener;

    @Override
    public final void onResult(Object result) {
        Tab tab = this.tab;
        Class resultClass = this.resultClass;
        String key = this.key;
        TabResultListener listener = this.listener;
        ByteBuffer buffer = (ByteBuffer) result;
        // The destroyed check comes first, so a destroyed tab never reaches the listener here,
        // even when data arrived.
        if (tab.isDestroyed()) {
            TabActionRunnable action = new TabActionRunnable((byte) 1);
            action.tab = tab;
            action.targetClass = resultClass;
            action.action = key;
            PostTask.c(7, action);
        } else if (buffer != null && buffer.limit() != 0) {
            TabTaskRunnable task = new TabTaskRunnable();
            task.tab = tab;
            task.type = resultClass;
            task.key = key;
            task.handler = listener;
            task.buffer = buffer;
            PostTask.c(5, task);
        } else {
            TabTaskRunnable2 task = new TabTaskRunnable2((byte) 1);
            task.owner = listener;
            task.tab = tab;
            task.type = resultClass;
            task.name = key;
            PostTask.c(7, task);
        }
    }
}
