/*
 * A plain holder pairing a message and a title with the enrollment bottom-sheet bridge.
 */
package unnamed;

import org.chromium.chrome.browser.autofill.vcn.AutofillVcnEnrollBottomSheetBridge;

public final class VcnEnrollParams {
    public String message;
    public String title;
    public AutofillVcnEnrollBottomSheetBridge bridge;
}
