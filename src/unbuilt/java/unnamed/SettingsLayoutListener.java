/*
 * Layout-change listener for MultiColumnSettings with a mode fixed at construction. Mode 0 calls
 * refresh on settings.c1 on every layout change. Any other mode notifies each WidthChangeObserver
 * in settings.f1, and only when the view's width changed.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.settings.MultiColumnSettings;

public final class SettingsLayoutListener implements View.OnLayoutChangeListener {
    public MultiColumnSettings settings;
    public final byte mode;

    public SettingsLayoutListener(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        MultiColumnSettings m = this.settings;
        byte flag = mode;

        if (flag == 0) {
            m.c1.refresh();
        } else {
            // Compares widths only; e.g. bounds 0..400 moving to 100..500 keep width 400 and
            // notify no observer, and height changes never notify.
            boolean widthChanged = (right - left) != (oldRight - oldLeft);
            if (widthChanged) {
                ObserverList2 ol = m.f1;
                ol.getClass();
                ObserverIterator observerIt = new ObserverIterator(ol);
                while (observerIt.hasNext()) {
                    ((WidthChangeObserver) observerIt.next()).onWidthChanged();
                }
            }
        }
    }
}
