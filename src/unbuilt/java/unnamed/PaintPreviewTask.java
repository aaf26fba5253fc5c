/*
 * Run once for paint preview. It first clears the shared TabResourceHolder enabled flag when the
 * current tab cannot be previewed. When the window has no usable activity context and the preview
 * service has not been marked yet, it posts a delayed PreviewRunnable with the current tab id. It
 * then stores a new DisposableHelper2 on the holder and moves any stored cleanup handle onto the
 * orchestrator as a tab listener.
 */
package unnamed;

import J.N;

import android.content.Context;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.paint_preview.services.PaintPreviewTabService;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.base.WindowAndroid;

public final class PaintPreviewTask implements SafetyHubModule {
    public TabResourceHolder controller;
    public WindowAndroid window;

    @Override
    public final void runPaintPreview() {
        TabResourceHolder holder = this.controller;

        TabModelOrchestrator orchestrator = holder.tabStore;
        Tab currentTab = orchestrator.getCurrentTab();

        boolean shouldDisable;
        // The flag is cleared when there is no tab, when K() is true, or when the tab shows a
        // native page. Otherwise it is cleared for any scheme other than http or https, so a file
        // URL clears it.
        if (currentTab == null || currentTab.K() || currentTab.isNativePage()) {
            shouldDisable = true;
        } else {
            String scheme = currentTab.getUrl().j();
            boolean isHttpLike = scheme.equals("http") || scheme.equals("https");
            shouldDisable = !isHttpLike;
        }

        // A previewable tab leaves the static flag as it was, since this code never sets it back
        // to true.
        if (shouldDisable) {
            TabResourceHolder.sEnabled = false;
        }

        WindowAndroid windowAndroid = this.window;
        Context context = (Context) windowAndroid.a0.get();
        boolean shouldDequeue;
        // The context comes from the window's weak reference, so it is null once the context is
        // gone, and that case counts like an invalid one.
        if (context == null || !ActivityValidator.isValid(context)) {
            shouldDequeue = true;
        } else {
            shouldDequeue = false;
        }

        PaintPreviewTabService service = (PaintPreviewTabService) N.O(21);

        DisposableHelper2 helper = new DisposableHelper2(service, orchestrator);
        // Setting service.a before posting makes it a one-time guard, so later runs post no second
        // task.
        if (shouldDequeue && !service.a) {
            service.a = true;

            int currentTabId = orchestrator.getCurrentTabId();

            boolean hasValidTab;
            // With no current tab (id -1) or with incognito active, the task gets an empty id
            // array.
            if (currentTabId == -1 || orchestrator.isIncognitoActive()) {
                hasValidTab = false;
            } else {
                hasValidTab = true;
            }

            int[] tabIds;
            if (hasValidTab) {
                tabIds = new int[] { currentTabId };
            } else {
                tabIds = new int[0];
            }

            PreviewRunnable action = new PreviewRunnable();
            action.service = service;
            action.tabIds = tabIds;

            // 120000 ms is a two-minute delay before the task runs.
            int delayMs = 120000;

            byte destination = 7;
            PostTask.b(destination, action, (long)delayMs);
        }

        // The helper is stored whether or not a task was posted.
        holder.delegate = helper;

        // A waiting cleanup handle is registered once and then cleared, so a later run does not
        // add it again.
        PaintPreviewTask previousTask = holder.cleanupHandle;
        if (previousTask != null) {
            orchestrator.addTabListener(previousTask);
            holder.cleanupHandle = null;
        }

    }
}
