/*
 * After each edit, shows the search bar's clear button when text is present and forwards the full
 * query to native code through the search delegate's bridge.
 */
package unnamed;

import J.N;

import android.text.Editable;

import org.chromium.chrome.browser.ui.autofill.AtMemorySearchBarView;

public final class SearchBarTextWatcher implements TextWatcherApi {
    public AtMemorySearchBarView searchBar;

    @Override
    public final void afterTextChanged(final Editable editable) {
        final AtMemorySearchBarView searchBar = this.searchBar;
        int visibility;
        // 0 and 8 are View.VISIBLE and View.GONE, so an empty field hides the button.
        if (editable.length() > 0) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        searchBar.clearButton.setVisibility(visibility);
        final SearchTextWatcher3 delegate = searchBar.searchDelegate;
        // Without a delegate, only the button updates.
        if (delegate != null) {
            final String string = editable.toString();
            final long nativePointer = delegate.bridge.nativePointer;
            // Only forward the query while the native side is alive.
            if (nativePointer != 0L) {
                N.VJO(134, nativePointer, string);
            }
        }
    }
}
