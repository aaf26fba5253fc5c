/*
 * On receiving a country code, shows a please-wait ProgressDialog on the controller and records
 * the code both as pending and as the profile loader's selection. It then calls requestSubKeys for
 * that country.
 */
package unnamed;

import android.app.ProgressDialog;

import org.chromium.base.Callback;

public final class ProgressDialogCallback implements Callback {
    public AutofillEditorController presenter;

    @Override
    public final void onResult(Object callbackArgument) {
        AutofillEditorController autofillEditorController = this.presenter;
        String countryCode = (String) callbackArgument;

        // A new dialog replaces whatever progressDialog held before, and it is shown before
        // requestSubKeys starts.
        autofillEditorController.progressDialog = new ProgressDialog(autofillEditorController.context);
        autofillEditorController.progressDialog.setMessage(autofillEditorController.context.getText(R.string.please_wait));
        autofillEditorController.progressDialog.show();

        autofillEditorController.pendingCountryCode = countryCode;
        autofillEditorController.profileLoader.selectedCountryCode = countryCode;
        autofillEditorController.requestSubKeys(countryCode);
    }

}
