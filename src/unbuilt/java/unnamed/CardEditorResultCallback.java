/*
 * Handles results sent back to an AutofillServerCardEditor; the type byte, fixed at construction,
 * picks the action, and editor must be set before onResult runs. Type 0 opens a URL string in a
 * custom tab. Type 2 (an Integer) and any other type (a Boolean) treat the result as a user
 * confirmation; when it is confirmed they call native code through the editor's pointer with its
 * enrollmentCallback and mark the editor as awaiting a response. Type 1 handles a Boolean outcome
 * and updates the enroll button and the enrolled flag.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.autofill.settings.AutofillServerCardEditor;
import org.chromium.chrome.browser.customtabs.CustomTabActivity;
import org.solvitra.JniUniquePtr;

public final class CardEditorResultCallback implements Callback {
    public AutofillServerCardEditor editor;
    public final byte type;

    public CardEditorResultCallback(byte type) {
        this.type = type;
    }

    @Override
    public final void onResult(Object obj) {
        AutofillServerCardEditor autofillServerCardEditor = this.editor;
        switch (this.type) {
            case 0:
                CustomTabActivity.openInCustomTab(autofillServerCardEditor.getActivity(), (String) obj);
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                // If the editor is already destroyed, the outcome only frees the native pointer
                // and nulls it, so it is destroyed once and later callers find it gone; the UI is
                // left alone.
                if (autofillServerCardEditor.destroyed) {
                    ProfileNativeHandle profileNativeHandle = autofillServerCardEditor.nativeHandle;
                    JniUniquePtr jniUniquePtr = profileNativeHandle.nativePtr;
                    if (jniUniquePtr != null) {
                        jniUniquePtr.destroy();
                        profileNativeHandle.nativePtr = null;
                    }
                    return;
                }
                autofillServerCardEditor.awaitingResponse = false;
                // The button is re-enabled either way; only a success flips virtualCardEnrolled,
                // and the label follows the new state.
                if (!bool.booleanValue()) {
                    autofillServerCardEditor.enrollButton.setEnabled(true);
                } else {
                    autofillServerCardEditor.virtualCardEnrolled = !autofillServerCardEditor.virtualCardEnrolled;
                    autofillServerCardEditor.enrollButton.setEnabled(true);
                    autofillServerCardEditor.enrollButton.setText(autofillServerCardEditor.virtualCardEnrolled ? 2132018339 : 2132018340);
                }
                return;
            case 2:
                // An Integer of 1 counts as accepted; any other value records false and re-enables
                // the button.
                if (((Integer) obj).intValue() == 1) {
                    HistogramRecorder.recordBoolean("Autofill.VirtualCard.SettingsPageEnrollment", true);
                    ProfileNativeHandle profileNativeHandle2 = autofillServerCardEditor.nativeHandle;
                    Callback callback = autofillServerCardEditor.enrollmentCallback;
                    JniUniquePtr jniUniquePtr2 = profileNativeHandle2.nativePtr;
                    // With a null native pointer, an error is logged and the method returns
                    // without setting awaitingResponse.
                    if (jniUniquePtr2 != null) {
                        N.VJO(21, JniPtrUtil.getPointer(jniUniquePtr2), callback);
                        autofillServerCardEditor.awaitingResponse = true;
                        return;
                    }
                    Logger4.reportError("The native delegate was cleaned up or not initialized.");
                    return;
                }
                HistogramRecorder.recordBoolean("Autofill.VirtualCard.SettingsPageEnrollment", false);
                autofillServerCardEditor.enrollButton.setEnabled(true);
                return;
            default:
                // True sends the card's instrumentId to native code; false only re-enables the
                // button.
                if (((Boolean) obj).booleanValue()) {
                    ProfileNativeHandle profileNativeHandle3 = autofillServerCardEditor.nativeHandle;
                    long instrumentId = autofillServerCardEditor.card.instrumentId;
                    Callback callback2 = autofillServerCardEditor.enrollmentCallback;
                    JniUniquePtr jniUniquePtr3 = profileNativeHandle3.nativePtr;
                    if (jniUniquePtr3 != null) {
                        N.VJJO(2, JniPtrUtil.getPointer(jniUniquePtr3), instrumentId, callback2);
                        autofillServerCardEditor.awaitingResponse = true;
                        return;
                    }
                    Logger4.reportError("The native delegate was cleaned up or not initialized.");
                    return;
                }
                autofillServerCardEditor.enrollButton.setEnabled(true);
                return;
        }
    }
}
