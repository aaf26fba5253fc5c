/*
 * Runs one of two endings for the editor state held in controller, chosen by the action byte given
 * at construction. A nonzero action sets finished and reports to the cancel callback. Zero first
 * checks the field list and, only if that passes, copies every field value into the profile, fills
 * profile.a, updates the address and reports it to the done callback. Both reporting paths end
 * with dismiss.
 */
package unnamed;

import J.N;

import java.util.List;
import java.util.UUID;

import org.chromium.base.Callback;
import org.chromium.components.autofill.AutofillAddressEditorUiInfo;
import org.chromium.components.autofill.AutofillAddressUiComponent;
import org.chromium.components.autofill.AutofillProfile;
import org.chromium.components.autofill.SubKeyRequester;
import org.chromium.ui.modelutil.PropertyModel;

public final class AutofillProfileSaveTask implements Runnable {
    public final byte action;
    public AutofillEditorController controller;

    public AutofillProfileSaveTask(byte b) {
        this.action = b;
    }

    @Override
    public final void run() {
        AutofillEditorController editorController = this.controller;
        BooleanPropertyKey visibleKey = EventKeys.VISIBLE;
        // Any nonzero byte takes the cancel branch, not only 1.
        if(this.action != 0) {
            editorController.editorModel.o(visibleKey, false);
            editorController.finished = true;
            N.VJ(251, ((SubKeyRequester)N.O(8)).a);
            // With discardOnCancel set, the cancel callback receives null instead of the address.
            AutofillAddress result = editorController.discardOnCancel ? null : editorController.address;
            ((EditorResultCallback)editorController.cancelCallback).onResult(result);
            editorController.dismiss();
            return;
        }
        PropertyModel model = editorController.editorModel;
        PropertyKey fieldsKey = EventKeys.FIELDS;
        boolean valid = PropertyModelUtils.dismissItems(((ItemListModel)model.h(fieldsKey)));
        PropertyModel editorModel = editorController.editorModel;
        // When dismissItems returns false the editor stays open. focusFirstError runs on the same
        // field list, and nothing is written to the profile or reported.
        if(!valid) {
            EditorErrors.focusFirstError(((ItemListModel)editorModel.h(fieldsKey)));
            return;
        }
        editorModel.o(visibleKey, false);
        editorController.finished = true;
        N.VJ(251, ((SubKeyRequester)N.O(8)).a);
        AutofillProfile autofillProfile = editorController.profile;
        PropertyModel primaryModel = editorController.primaryFieldModel;
        PropertyKey propertyKey = FieldPropertyKeys.VALUE_PROPERTY;
        autofillProfile.setInfo(36, ((String)primaryModel.h(propertyKey)), 4);
        autofillProfile.setInfo(14, ((String)editorController.secondaryFieldModel.h(propertyKey)), 4);
        AutofillAddressEditorUiInfo autofillAddressEditorUiInfo = editorController.uiInfo;
        autofillProfile.e = autofillAddressEditorUiInfo.a;
        for(AutofillAddressUiComponent component : (List<AutofillAddressUiComponent>)autofillAddressEditorUiInfo.b) {
            int type = component.a;
            // Component type 34 takes its value from extraFieldModel instead of the fieldModels
            // map.
            PropertyModel fieldModel = type == 34 ? editorController.extraFieldModel : ((PropertyModel)editorController.fieldModels.get(Integer.valueOf(type)));
            int componentType = component.a;
            // Type 36 was already written from the primary field above, so skipping it here keeps
            // that value from being overwritten.
            if(componentType != 36) {
                autofillProfile.setInfo(componentType, ((String)fieldModel.h(propertyKey)), 4);
            }
        }
        if(editorController.useNativeGuid) {
            autofillProfile.a = (String)N.OJOO(3, editorController.dataManager.nativePointer, autofillProfile, autofillProfile.a);
        }
        // If profile.a is still empty after the optional N.OJOO call, it receives a random UUID
        // string, so it is not left empty when the address is updated.
        if(autofillProfile.a.isEmpty()) {
            autofillProfile.a = UUID.randomUUID().toString();
        }
        editorController.address.update(editorController.profile);
        Callback doneCallback = editorController.doneCallback;
        AutofillAddress address = editorController.address;
        ((EditorResultCallback)doneCallback).onResult(address);
        editorController.dismiss();
    }
}
