/*
 * Callback whose variant byte chooses how a digital-identity result reaches native code. Variants
 * 0 and 2 forward the credential response's protocol and data with 0 as the int argument. Variant
 * 1 and any other value forward an int obtained from the exception through
 * DigitalIdentityProvider.a, with empty strings.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.webid.DigitalIdentityProvider;

public final class DigitalIdentityCallback implements Callback {
    public final byte variant;
    public DigitalIdentityProvider provider;

    /**
     * The variant is fixed here; provider must be set before onResult runs or it throws.
     */
    public DigitalIdentityCallback(byte b) {
        this.variant = b;
    }

    @Override
    public final void onResult(Object p0) {
        switch (this.variant) {
            case 0: {
                DigitalIdentityProvider dip = provider;
                DigitalCredentialResponse response = (DigitalCredentialResponse) p0;
                int i = 0;
                long native_handleResponse = dip.a;
                // When dip.a is zero, the result is dropped and no native call is made.
                if (native_handleResponse != 0) {
                    String protocol = response.protocol;
                    String data2 = response.data;
                    N.VIJOO(9, i, native_handleResponse, protocol, data2);
                }
                return;
            }
            case 1: {
                DigitalIdentityProvider dip = provider;
                Exception dOMException = (Exception) p0;
                long native_handleResponse = dip.a;
                if (native_handleResponse != 0) {
                    // Protocol and data are sent as empty strings because an exception carries
                    // neither.
                    N.VIJOO(9, DigitalIdentityProvider.a(dOMException), native_handleResponse, "", "");
                }
                return;
            }
            // Identical to variant 0: the response's protocol and data are forwarded.
            case 2: {
                DigitalIdentityProvider dip = provider;
                DigitalCredentialResponse response = (DigitalCredentialResponse) p0;
                int i = 0;
                long native_handleResponse = dip.a;
                if (native_handleResponse != 0) {
                    String protocol = response.protocol;
                    String data2 = response.data;
                    N.VIJOO(9, i, native_handleResponse, protocol, data2);
                }
                return;
            }
            // Same as variant 1; any variant byte other than 0 to 2 lands here.
            default: {
                DigitalIdentityProvider dip = provider;
                Exception dOMException = (Exception) p0;
                long native_handleResponse = dip.a;
                if (native_handleResponse != 0) {
                    N.VIJOO(9, DigitalIdentityProvider.a(dOMException), native_handleResponse, "", "");
                }
                return;
            }
        }
    }
}
