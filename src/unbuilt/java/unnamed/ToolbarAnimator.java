/*
 * Opens a co-browse side panel. It resets the panel's state, cancels any running animation,
 * recomputes the layout, and shows the content at zero alpha. When the layout changed, it
 * schedules a one-shot listener and gives it to the native side; otherwise it finishes showing at
 * once.
 */
package unnamed;

import J.N;
import android.view.View;

import org.chromium.base.task.PostTask;
import org.solvitra.JniUniquePtr;

public final class ToolbarAnimator {
    public CoBrowseSheet host;

    public final void show() {
        CoBrowseSheet sheet = this.host;
        // Without content there is nothing to show, so no state is touched.
        if (sheet.content == null) {
            return;
        }
        sheet.isOpen = false;
        PageView component = sheet.component;
        if (component != null) {
            component.setEnabled(false);
        }
        sheet.animationRunner.cancel();
        // Cancelling first keeps an earlier animation from running while the layout is recomputed.
        boolean updated = sheet.updateLayout(true);
        SidePanelView content = sheet.content;
        // content is read again after updateLayout; getClass forces a NullPointerException if it
        // became null.
        content.getClass();
        // Visible but fully transparent, so it can fade in rather than appear at once.
        content.setAlpha(0.0F);
        content.setVisibility(View.VISIBLE);
        if (updated) {
            ModeRunnable3 mode1 = new ModeRunnable3((byte) 1);
            mode1.target = sheet;
            ModeRunnable3 cancelTask = new ModeRunnable3((byte) 1);
            cancelTask.target = sheet;
            Scheduler scheduler = PostTask.f[7];
            OneShotRunnable oneShot = new OneShotRunnable();
            oneShot.task = mode1;
            oneShot.cancelTask = cancelTask;
            oneShot.owner = scheduler;
            sheet.animatorListener = oneShot;
            // done is set before posting, so this OneShotRunnable posts its starter at most once,
            // after a 150 ms delay; a null scheduler skips the post.
            if (scheduler != null && !oneShot.done) {
                oneShot.done = true;
                OneShotStarter starter = new OneShotStarter();
                starter.runnable = oneShot;
                scheduler.postDelayedTask(starter, 150L);
            }
            SidePanelView content1 = sheet.content;
            OneShotRunnable oneShot2 = sheet.animatorListener;
            JniUniquePtr nativePtr = content1.delegate.nativePtr;
            if (nativePtr != null) {
                // The listener just stored is also given to the native side, but only while the
                // delegate still holds a native pointer.
                N.VJO(198, NativePointers.address(nativePtr), oneShot2);
            }
            return;
        }
        // An unchanged layout needs no animation, so showing completes immediately.
        sheet.completeShow();
    }
}
