/*
 * On click, asks Main to add or edit a bookmark for the tab that is current at click time.
 */
package com.google.android.apps.chrome;

import android.view.View;

class BookmarkClickListener implements View.OnClickListener {
    private final Main main;
    BookmarkClickListener(Main main) {
        this.main = main;
    }
    @Override
    public void onClick(View v) {
        main.addOrEditBookmark(main.getCurrentTab());
    }
}
