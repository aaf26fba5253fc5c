/*
 * Click handler for the search bar's clear control: it empties the text field if it holds text,
 * then focuses the field and shows the soft keyboard.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.ui.autofill.AtMemorySearchBarView;

public final class ClearTextClickListener2 implements View.OnClickListener {

    public AtMemorySearchBarView searchBar;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AtMemorySearchBarView atMemorySearchBarView = searchBar;
        boolean assertionsOff = AtMemorySearchBarView.$assertionsOff;
        // setText is called only when there is text, so an already empty field does not get a
        // redundant set and its text-change callbacks.
        if (atMemorySearchBarView.U.getText().length() > 0) {
            atMemorySearchBarView.U.setText("");
        }
        atMemorySearchBarView.U.requestFocus();
        KeyboardUtil.showKeyboard(atMemorySearchBarView.U);
    }
}
