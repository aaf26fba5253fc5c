/*
 * Mutable holder pairing an ActivityResult with a WebContents; both public fields start as null.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import org.chromium.content_public.browser.WebContents;

public final class WebContentsResult {
    public ActivityResult activityResult;
    public WebContents webContents;
}
