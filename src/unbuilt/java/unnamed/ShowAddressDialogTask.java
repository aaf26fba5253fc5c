/*
 * Shows an alert dialog about one autofill address identified by guid. It reads a URL string for
 * that guid through the native bridge and formats it for display. The positive button hands the
 * fragment, data manager and guid to an AddressDialogListener, and the negative button has no
 * listener.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.autofill.PersonalDataManager;
import org.chromium.chrome.browser.autofill.settings.AutofillProfilesFragment;
import org.chromium.url.GURL;

public final class ShowAddressDialogTask implements Runnable {
    public AutofillProfilesFragment fragment;
    public String guid;

    @Override
    public final void run() {
        AutofillProfilesFragment autofillProfilesFragment = this.fragment;
        String s = this.guid;
        AddressDialogTexts dialogTexts = AutofillProfilesFragment.n1;
        PersonalDataManager personalDataManager = PersonalDataManagerFactory.getPersonalDataManager(autofillProfilesFragment.g1);
        String s1 = (String)N.OJO(5, personalDataManager.W, s);
        // A null or empty string is shown as empty text and is never parsed as a GURL.
        String s2 = s1 == null || s1.isEmpty() ? "" : UrlNativeBridge.nativeGurlToString(1, new GURL(s1));
        AlertBuilder dialogBuilder = new AlertBuilder(autofillProfilesFragment.Y0.a);
        dialogBuilder.setTitle(2132018533);
        // The formatted URL string is the format argument of the message.
        dialogBuilder.params.message = autofillProfilesFragment.b1(2132018532, s2);
        AddressDialogListener listener = new AddressDialogListener();
        listener.fragment = autofillProfilesFragment;
        listener.personalDataManager = personalDataManager;
        listener.guid = s;
        dialogBuilder.setPositiveButton(2132021735, listener);
        dialogBuilder.setNegativeButton(2132018741, null);
        dialogBuilder.show();
    }
}
