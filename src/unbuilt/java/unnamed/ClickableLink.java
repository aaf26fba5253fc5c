/*
 * Text span that, on click, runs a DownloadOpenTask on the default async executor; the task is
 * given this span, which carries the profileId, action and url fields.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import org.chromium.chrome.browser.profiles.OtrProfileId;

public final class ClickableLink extends ClickableSpan {
    public OtrProfileId profileId;
    public Runnable action;
    public String url;

    @Override
    public final void onClick(View view) {
        new DownloadOpenTask(this).executeOn(AsyncTaskBase.DEFAULT_EXECUTOR);
    }
}
