/*
 * On click, switches Main's tab overview between shown and hidden.
 */
package com.google.android.apps.chrome;

import android.view.View;

class ToggleOverviewClickListener implements View.OnClickListener {
    private final Main main;
    ToggleOverviewClickListener(Main main) {
        this.main = main;
    }
    @Override
    public void onClick(View v) {
        main.toggleOverview();
    }
}
