/*
 * Runs the Save (kind 0) or Cancel (any other kind) step of an address editor held in an
 * AutofillDataState. Saving checks the editor items, copies three field values into the profile,
 * settles its a value, reports the address through saveCallback and tears the editor down.
 * Cancelling skips the checks and reports through cancelCallback. Both paths clear editorModel, so
 * the state needs a fresh editor model before run is called again.
 */
package unnamed;

import J.N;

import java.util.UUID;

import org.chromium.base.Callback;
import org.chromium.components.autofill.AutofillProfile;
import org.chromium.ui.modelutil.PropertyModel;

public final class ProfileSaveTask implements Runnable {

    public final byte kind;
    public AutofillDataState dataState;

    public ProfileSaveTask(byte b) {
        this.kind = b;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        AutofillDataState autofillDataState = this.dataState;
        BoolPropertyKey boolPropertyKey = EventKeys.VISIBLE;
        if (b == 0) {
            // If any item is invalid, the errors are shown and the method returns with the editor
            // still visible and nothing saved.
            if (!PropertyModelUtils.allValid((ItemListModel) autofillDataState.editorModel.h(EventKeys.EDITOR_ITEMS))) {
                PropertyToggler.showErrors((ItemListModel) autofillDataState.editorModel.h(EventKeys.EDITOR_ITEMS));
                return;
            }
            autofillDataState.editorModel.o(boolPropertyKey, false);
            AutofillProfile autofillProfile = autofillDataState.address.profile;
            PropertyModel propertyModel = autofillDataState.firstInfoModel;
            // A missing model leaves that profile field untouched, but its null value still
            // reaches address.update below.
            String firstValue = propertyModel != null ? (String) propertyModel.h(FieldPropertyKeys.VALUE) : null;
            if (propertyModel != null) {
                autofillProfile.setInfo(7, firstValue, 4);
            }
            PropertyModel propertyModel2 = autofillDataState.secondInfoModel;
            String secondValue = propertyModel2 != null ? (String) propertyModel2.h(FieldPropertyKeys.VALUE) : null;
            if (propertyModel2 != null) {
                autofillProfile.setInfo(14, secondValue, 4);
            }
            PropertyModel propertyModel3 = autofillDataState.thirdInfoModel;
            String thirdValue = propertyModel3 != null ? (String) propertyModel3.h(FieldPropertyKeys.VALUE) : null;
            if (propertyModel3 != null) {
                autofillProfile.setInfo(9, thirdValue, 4);
            }
            if (autofillDataState.useNativeSave) {
                // With useNativeSave set, the profile's a is replaced by the string the native
                // call returns for this profile.
                autofillProfile.a = (String) N.OJOO(3, autofillDataState.nativeHolder.nativePointer, autofillProfile, autofillProfile.a);
            }
            // An empty a at this point gets a random UUID string. That value is the one passed to
            // address.update.
            if (autofillProfile.a.isEmpty()) {
                autofillProfile.a = UUID.randomUUID().toString();
            }
            autofillDataState.address.update(autofillProfile.a, firstValue, secondValue, thirdValue);
            // The binding is destroyed and the editor model cleared only after the save callback
            // has run.
            autofillDataState.address.setStatus(0);
            ((ProfileCallback) autofillDataState.saveCallback).onResult(autofillDataState.address);
            PropertyBinding propertyBinding = autofillDataState.binding;
            if (propertyBinding != null) {
                propertyBinding.destroy();
                autofillDataState.binding = null;
            }
            autofillDataState.editorModel = null;
            return;
        }
        autofillDataState.editorModel.o(boolPropertyKey, false);
        Callback callback = autofillDataState.cancelCallback;
        // A new profile is reported as null, while an existing one reports its unchanged address.
        AddressSuggestion addressSuggestion = autofillDataState.isNewProfile ? null : autofillDataState.address;
        ((ProfileCallback) callback).onResult(addressSuggestion);
        PropertyBinding propertyBinding2 = autofillDataState.binding;
        if (propertyBinding2 != null) {
            propertyBinding2.destroy();
            autofillDataState.binding = null;
        }
        autofillDataState.editorModel = null;
    }
}
