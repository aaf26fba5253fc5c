/*
 * View holder whose view is the z1 field of its tab list editor toolbar, read each time getView
 * runs.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.tasks.tab_management.TabListEditorToolbar;

public final class TabListEditorViewHolder extends BaseViewHolder {
    public TabListEditorToolbar toolbar;

    @Override
    public final View getView() {
        return this.toolbar.z1;
    }
}
