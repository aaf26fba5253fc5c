/*
 * On click, runs the fragment's o1 Runnable if one is set; a null o1 makes the click do nothing.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.settings.search.RecentSearchesFragment;

public final class RecentSearchesClickListener implements View.OnClickListener {
    public RecentSearchesFragment fragment;

    @Override
    public final void onClick(View view) {
        Runnable callback = this.fragment.o1;
        if (callback != null) {
            callback.run();
        }
    }
}
