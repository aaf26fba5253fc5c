/*
 * On click, opens a new tab page through the tab creator that is current at click time.
 */
package com.google.android.apps.chrome;

import android.view.View;

class CreateNewTabClickListener implements View.OnClickListener {
    private final Main main;
    CreateNewTabClickListener(Main main) {
        this.main = main;
    }
    @Override
    public void onClick(View v) {
        main.getCurrentTabCreator().launchNTP();
    }
}
