/*
 * Handles the boolean result for one autofill suggestion in the keyboard accessory. It records a
 * metric. When the suggestion's payload is an AutofillAiPayload with its b flag set, it refreshes
 * that suggestion in both the secondary and primary item lists. It then sets the accessory
 * mediator's pending-AI state. Last, if the bridge still holds a native pointer, it passes the
 * suggestion index and the result to native code.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.keyboard_accessory.AutofillKeyboardAccessoryViewBridge;
import org.chromium.components.autofill.AutofillAiPayload;
import org.chromium.components.autofill.AutofillSuggestion;
import org.chromium.components.autofill.AutofillSuggestion$Payload;
import org.chromium.ui.modelutil.PropertyModel;
import org.solvitra.JniRawPtr;

public final class AutofillSuggestionCallback implements Callback {
    public AutofillKeyboardAccessoryViewBridge bridge;
    public int index;
    public AutofillKeyboardController controller;
    public AutofillSuggestion suggestion;

    @Override
    public final void onResult(Object obj) {
        AutofillKeyboardController autofillKeyboardController = controller;
        AutofillSuggestion autofillSuggestion = suggestion;
        AutofillKeyboardAccessoryViewBridge autofillKeyboardAccessoryViewBridge = bridge;
        int suggestionIndex = index;
        Boolean result = (Boolean) obj;
        AccessoryMetrics.record(2);
        AutofillSuggestion$Payload payload = autofillSuggestion.n;
        boolean isAiPayload = payload instanceof AutofillAiPayload;
        AutofillAiPayload autofillAiPayload = isAiPayload ? (AutofillAiPayload) payload : null;
        // A payload of any other type, or an AI payload with b false, skips the list refresh.
        if (autofillAiPayload != null && autofillAiPayload.b) {
            PropertyModel propertyModel = autofillKeyboardController.model;
            AutofillKeyboardController.refreshSuggestion((ItemListModel) propertyModel.h(AutofillAccessoryProperties.SECONDARY_ITEMS), autofillSuggestion);
            AutofillKeyboardController.refreshSuggestion((ItemListModel) propertyModel.h(AutofillAccessoryProperties.PRIMARY_ITEMS), autofillSuggestion);
        }
        AutofillAiPayload aiPayload = isAiPayload ? (AutofillAiPayload) payload : null;
        boolean hasAiSuggestion = aiPayload != null && aiPayload.b;
        // Unboxing throws a NullPointerException if the callback delivers null.
        boolean booleanValue = result;
        KeyboardAccessoryCoordinator coordinator = autofillKeyboardAccessoryViewBridge.c;
        // With no coordinator, the mediator update is skipped, but the native call below still
        // happens.
        if (coordinator != null) {
            KeyboardAccessoryMediator mediator = coordinator.mediator;
            // With an AI suggestion the mediator is only marked pending. Otherwise the flag
            // clears, and an accessory that is shown is reset and its visibility recomputed.
            if (hasAiSuggestion) {
                mediator.aiSuggestionPending = true;
            } else {
                mediator.aiSuggestionPending = false;
                if (mediator.isShown()) {
                    mediator.resetState();
                    mediator.updateVisibility();
                }
            }
        }
        JniRawPtr jniRawPtr = autofillKeyboardAccessoryViewBridge.a;
        // The native call is skipped when the bridge holds no pointer.
        if (jniRawPtr != null) {
            N.VIJZ(1, suggestionIndex, NativePointers.toLong(jniRawPtr), booleanValue);
        }
    }
}
