/*
 * Tears down a virtual-card enrollment bubble in three independent steps. It finishes the enroll
 * state when that state is ready, and dismisses the bubble content through its delegate when a
 * dismiss is pending. Finally, when propertyModel.i passes for loadingKey, it calls o with false
 * and records loadingResult to the loading-result histogram.
 */
package unnamed;

import org.chromium.chrome.browser.autofill.vcn.AutofillVcnEnrollBottomSheetBridge;
import org.chromium.ui.modelutil.PropertyModel;

public final class VirtualCardEnrollBubble {
    public AutofillVcnEnrollBottomSheetBridge enrollBridge;
    public BubbleController bubbleController;
    public boolean hasPendingDismiss;
    public PropertyModel bubbleModel;
    public BottomSheetBridge2 bubbleDelegate;
    public VcnEnrollState enrollState;
    public byte loadingResult;

    public final void dismissBubble() {
        PropertyModel propertyModel = this.bubbleModel;
        VcnEnrollState vcnEnrollState = this.enrollState;
        if (vcnEnrollState.isReady) {
            vcnEnrollState.finish();
        }
        if (this.hasPendingDismiss) {
            this.bubbleDelegate.dismissContent(this.bubbleController, true, 9);
        }
        NamedKey namedKey = FeatureRegistry.loadingKey;
        // The histogram is recorded only on this path, in the same step as the o call.
        if (propertyModel.i(namedKey)) {
            propertyModel.o(namedKey, false);
            HistogramRecorder.recordEnumeration(this.loadingResult, 6, "Autofill.VirtualCardEnrollBubble.LoadingResult");
        }
    }
}
