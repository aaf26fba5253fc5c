/*
 * Handles one tab's data, identified by a class and a string key. A destroyed tab leads to a
 * TabActionRunnable carrying the tab, class and key. A live tab first has the handler process the
 * buffer on the current thread, then gets a TabTaskRunnable2 with the handler, tab, class and key.
 * Either runnable is passed to PostTask.c with the same argument 7.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.tab.Tab;

public final class TabTaskRunnable implements Runnable {
    public Tab tab;
    public Class type;
    public String key;
    public TabHandler handler;
    public ByteBuffer buffer;

    @Override
    public final void run() {
        Tab tab = this.tab;
        Class type = this.type;
        String key = this.key;
        TabHandler handler = this.handler;
        ByteBuffer buffer = this.buffer;
        // The destroyed check comes first, so the buffer is never processed for a destroyed tab.
        if (tab.isDestroyed()) {
            TabActionRunnable action = new TabActionRunnable((byte) 0);
            action.tab = tab;
            action.targetClass = type;
            action.action = key;
            PostTask.c(7, action);
        } else {
            // Processing finishes before the follow-up runnable is created and handed off.
            handler.process(buffer);
            TabTaskRunnable2 task = new TabTaskRunnable2((byte) 0);
            task.owner = handler;
            task.tab = tab;
            task.type = type;
            task.name = key;
            PostTask.c(7, task);
        }
    }
}
