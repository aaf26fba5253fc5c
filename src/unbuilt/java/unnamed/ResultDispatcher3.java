/*
 * In mode 0 the result is text for a search. Nothing happens unless the holder has an orchestrator
 * and the truncated text is non-empty. A SearchRunnable is then built for the context's tab; with
 * the flag enabled it is handed, with the text length and web contents, to a native call, and
 * otherwise it runs at once. Any other mode passes the value to the ProfileToken as an Animator.
 */
package unnamed;

import J.N;

import android.animation.Animator;
import android.text.TextUtils;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.WebContents;

/**
 * A generic callback that forwards the result to its target.
 *
 * <p>{@link #mode} specifies the behavior:
 * <ul>
 * <li> {@code 0} dispatches to a {@link SearchContext}.
 * <li> any other value dispatches to a {@link ProfileToken}.
 * </ul>
 */
public final class ResultDispatcher3<T> implements Callback<T> {
    public Object target;

    public final byte mode;

    public ResultDispatcher3(byte mode) {
        this.mode = mode;
    }

    @Override
    public void onResult(T value) {
        Object target = this.target;
        if (this.mode != 0) {
            ((ProfileToken) target).attachAnimator((Animator) value);
        } else {
            SearchContext searchContext = (SearchContext) target;
            String text = (String) value;
            TabModelOrchestrator orchestrator = (TabModelOrchestrator) searchContext.holder.target;
            if (orchestrator != null) {
                // The query is the truncated text, but the length below comes from the full text,
                // so for a 1500-character selection the native call receives 1500.
                String query = StringTruncator.truncate(1000, text);
                // Also covers a null result from truncation, in which case no tab lookup happens.
                if (!TextUtils.isEmpty(query)) {
                    Tab tab = searchContext.tabRef.get();
                    int length = text.length();
                    WebContents webContents = tab.getWebContents();
                    SearchRunnable searchRunnable = new SearchRunnable();
                    searchRunnable.tab = tab;
                    searchRunnable.orchestrator = orchestrator;
                    searchRunnable.query = query;
                    boolean enabled = FeatureFlags5.flagsInstance.isEnabled("DataControlsSearchWith");
                    if (enabled) {
                        N.VIOO(1, length, webContents, searchRunnable);
                    } else {
                        searchRunnable.run();
                    }
                }
            }
        }
    }
}
