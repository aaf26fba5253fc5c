/*
 * Handles the answer to an entity settings link-out dialog: each answer is logged as a boolean
 * histogram named after the entity type, and when the action is 1 a native call is made with the
 * entity type's code and the bridge's native pointer. It always returns 0.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.keyboard_accessory.AutofillKeyboardAccessoryViewBridge;
import org.chromium.components.autofill.autofill_ai.EntityInstance;
import org.chromium.components.autofill.autofill_ai.EntityType;
import org.solvitra.JniRawPtr;

public final class EntityLinkoutHandler implements ChunkReader2 {

    public AutofillKeyboardController owner;
    public AutofillKeyboardAccessoryViewBridge bridge;
    public EntityInstance entityInstance;

    @Override
    public int readChunk(CompoundButtonController controller, int action, boolean selected) {
        AutofillKeyboardController ctrl = this.owner;
        AutofillKeyboardAccessoryViewBridge bridge = this.bridge;
        EntityInstance entityInstance = this.entityInstance;
        // getClass here only forces a NullPointerException if owner is null.
        ctrl.getClass();
        EntityType entityType = entityInstance.b;
        // The histogram name ends with the entity type's g value, and the recorded sample is true
        // only when the action is 1.
        HistogramRecorder.recordBooleanHistogram("Autofill.Ai.SettingsLinkoutDialog." + entityType.g, action == 1);
        if (action == 1) {
            int internalCode = entityType.a;
            JniRawPtr rawPtr = bridge.a;
            // If the bridge no longer holds a native pointer, the native call is skipped, though
            // the histogram has already been recorded.
            if (rawPtr != null) {
                N.VIJ(20, internalCode, NativePointers.getAddress(rawPtr));
            }
        }
        return 0;
    }
}
