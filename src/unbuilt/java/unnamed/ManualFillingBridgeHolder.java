/*
 * Mutable holder for a single manual-filling bridge reference, which is null until it is assigned.
 */
package unnamed;

import org.chromium.chrome.browser.keyboard_accessory.ManualFillingComponentBridge;

public final class ManualFillingBridgeHolder {
    public ManualFillingComponentBridge bridge;
}
