/*
 * Click handler that toggles the reader mode links setting. It reads the current value through a
 * native call, logs the change event and the new value, and writes the inverted value back.
 */
package unnamed;

import J.N;

import android.view.View;

import org.chromium.chrome.browser.reader_mode.ReaderModePrefsView;

public final class LinksToggleListener implements View.OnClickListener {
    public ReaderModePrefsView prefsView;

    @Override
    public final void onClick(View view) {
        ReaderModePrefsView prefsView = this.prefsView;
        CurrentPageHandle handle = prefsView.g0;
        boolean enabled = !N.ZJ(100, handle.nativePointer);
        EventLogger.logEvent("DomDistiller.Android.LinksEnabledChanged");
        HistogramRecorder.recordBoolean("DomDistiller.Android.LinksEnabled", enabled);
        N.VJZ(42, handle.nativePointer, enabled);
    }
}
