/*
 * Maps a Profile to a new MerchantTrustSignalsEventStorage, passing the storage and the profile to
 * native code through N.VOO with the selector 23 before the storage is returned.
 */
package unnamed;

import J.N;

import java.util.function.Function;

import org.chromium.chrome.browser.merchant_viewer.MerchantTrustSignalsEventStorage;
import org.chromium.chrome.browser.profiles.Profile;

public final class MerchantStorageFactory implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Profile profile = (Profile) obj;
        MerchantTrustSignalsEventStorage merchantTrustSignalsEventStorage = new MerchantTrustSignalsEventStorage();
        N.VOO(23, merchantTrustSignalsEventStorage, profile);
        return merchantTrustSignalsEventStorage;
    }
}
