/*
 * Records value i in the virtual-card enrollment link histogram with bound 3. It then passes the
 * editor's activity and the string to CustomTabActivity.x3.
 */
package unnamed;

import org.chromium.chrome.browser.autofill.settings.AutofillServerCardEditor;
import org.chromium.chrome.browser.customtabs.CustomTabActivity;

public final class VirtualCardLinkHandler {
    public AutofillServerCardEditor editor;

    public final void handleLinkClick(int i, String str) {
        AutofillServerCardEditor autofillServerCardEditor = this.editor;
        HistogramRecorder.recordEnumerated(i, 3, "Autofill.VirtualCard.SettingsPageEnrollment.LinkClicked");
        CustomTabActivity.x3(autofillServerCardEditor.getActivity(), str);
    }
}
