/*
 * Runnable whose kind picks the job: any nonzero kind finishes the held activity, and kind 0 may
 * show a prompt over it. For kind 0 it checks the activity's tab, the tab's WebContents, two calls
 * on N and the controller's promptShown flag. If those pass, it builds a PipPrompt and adds a
 * fading-in AutoPipPromptView to a root container found by id. It then hides the page view from
 * accessibility, registers the prompt with ReaderModeService, shows it and makes it the
 * controller's active prompt.
 */
package unnamed;

import J.N;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import org.chromium.chrome.browser.media.DocumentPictureInPictureActivity;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.ViewAndroidDelegate;

public final class AutoPipPromptRunnable implements Runnable {
    public final byte kind;
    public DocumentPictureInPictureActivity activity;

    public AutoPipPromptRunnable(byte b) {
        this.kind = b;
    }

    public final void run() {
        DocumentPictureInPictureActivity documentPictureInPictureActivity = this.activity;
        if (this.kind != 0) {
            documentPictureInPictureActivity.finish();
            return;
        }
        boolean z = DocumentPictureInPictureActivity.$assertionsDisabled$;
        TabImpl tabImpl = documentPictureInPictureActivity.j1;
        // Built before the checks so the prompt can finish this activity through it; if any check
        // returns early, it is simply dropped.
        AutoPipPromptRunnable autoPipPromptRunnable = new AutoPipPromptRunnable((byte) 1);
        autoPipPromptRunnable.activity = documentPictureInPictureActivity;
        if (tabImpl == null) {
            return;
        }
        WebContents webContents = tabImpl.j;
        if (webContents == null || !N.ZO(39, webContents)) {
            return;
        }
        if (!AutoPipController.forWebContents(webContents).promptShown && N.IO(1, webContents) == 3) {
            AutoPipController forWebContents = AutoPipController.forWebContents(webContents);
            PipPrompt pipPrompt = new PipPrompt();
            pipPrompt.webContents = webContents;
            pipPrompt.contentView = webContents.v();
            pipPrompt.finishRunnable = autoPipPromptRunnable;
            WeakReference weakReference = new WeakReference(documentPictureInPictureActivity);
            ActivityHolder activityHolder = new ActivityHolder();
            activityHolder.activityRef = weakReference;
            pipPrompt.holder = activityHolder;
            // This check runs after the prompt object is built but before any view is added, so a
            // finishing or destroyed activity, or destroyed WebContents, leaves the layout
            // untouched.
            if (webContents.isDestroyed() || documentPictureInPictureActivity.isFinishing() || documentPictureInPictureActivity.isDestroyed()) {
                return;
            }
            pipPrompt.activityWeak = new WeakReference(documentPictureInPictureActivity);
            ViewGroup viewGroup = (ViewGroup) documentPictureInPictureActivity.findViewById(16908290);
            if (viewGroup == null) {
                Log.w("cr_AutoPipPermCtrl", "Could not find root view to attach Auto-PiP prompt.");
                return;
            }
            AutoPipPromptView autoPipPromptView = new AutoPipPromptView(documentPictureInPictureActivity, null);
            autoPipPromptView.setBackgroundColor(documentPictureInPictureActivity.getColor(2131167959));
            // Being clickable makes the prompt consume touches on its area instead of letting them
            // reach the views below.
            autoPipPromptView.setClickable(true);
            autoPipPromptView.setFocusable(true);
            autoPipPromptView.setFocusableInTouchMode(true);
            // Starts fully transparent; the 500 ms animation below fades it to opaque.
            autoPipPromptView.setAlpha(0.0f);
            pipPrompt.promptView = autoPipPromptView;
            viewGroup.addView(autoPipPromptView);
            pipPrompt.promptView.animate().alpha(1.0f).setDuration(500L).start();
            // Runs only when no anchor has been saved yet: the page view's current accessibility
            // importance goes into savedImportance, then the view and its descendants are hidden
            // from accessibility services.
            if (pipPrompt.anchorRef == null) {
                // A destroyed WebContents or a missing delegate leaves view null, and then nothing
                // is hidden.
                ViewAndroidDelegate q2 = webContents.isDestroyed() ? null : webContents.q2();
                View view = q2 != null ? q2.b : null;
                if (view != null) {
                    pipPrompt.savedImportance = view.getImportantForAccessibility();
                    view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                    pipPrompt.anchorRef = new WeakReference(view);
                }
            }
            ReaderModeService.getInstance().register(pipPrompt);
            pipPrompt.show();
            // The new prompt replaces the controller's active prompt, and the previous one, if it
            // exists and differs, is dismissed only after the new one is shown.
            PipPrompt pipPrompt2 = forWebContents.activePrompt;
            if (pipPrompt2 != pipPrompt) {
                forWebContents.activePrompt = pipPrompt;
                if (pipPrompt2 != null) {
                    pipPrompt2.dismiss();
                }
            }
        }
    }
}
