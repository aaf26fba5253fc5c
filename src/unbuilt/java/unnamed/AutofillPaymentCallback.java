/*
 * Handles a callback result according to mMode. Mode 0 opens the given URL string in a custom tab
 * from the fragment's activity. Mode 1 ignores the clicked view and opens a fixed settings URL.
 * Any other mode reads a Boolean and, when it is true, passes the fragment's native pointer to
 * N.VJ.
 */
package unnamed;

import J.N;

import android.view.View;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.autofill.settings.AutofillPaymentMethodsFragment;
import org.chromium.chrome.browser.customtabs.CustomTabActivity;
import org.solvitra.JniUniquePtr;

public final class AutofillPaymentCallback implements Callback {

    public final byte mMode;
    public AutofillPaymentMethodsFragment mFragment;

    public AutofillPaymentCallback(byte mode) {
        mMode = mode;
    }

    @Override
    public final void onResult(Object result) {
        String url;
        AutofillPaymentMethodsFragment fragment = mFragment;
        switch (mMode) {
            case 0:
                url = (String) result;
                FragmentTracker unused = AutofillPaymentMethodsFragment.o1;
                CustomTabActivity.x3(fragment.getActivity(), url);
                break;
            case 1:
                View view = (View) result;
                FragmentTracker unused2 = AutofillPaymentMethodsFragment.o1;
                CustomTabActivity.x3(fragment.getActivity(),
                                                       "https://wallet.google.com/wallet?p=settings&utm_source=chrome&utm_medium=settings&utm_campaign=settings");
                break;
            default:
                Boolean useNewCacheDirOnExternalStorageRefusal = (Boolean) result;
                FragmentTracker unused3 = AutofillPaymentMethodsFragment.o1;
                // A false result does nothing.
                if (useNewCacheDirOnExternalStorageRefusal.booleanValue()) {
                    ProfileNativeHandle profileNativeHandle = fragment.l1;
                    // The native handle is created from g1 on first use and cached on the
                    // fragment, so later calls reuse it.
                    if (profileNativeHandle == null) {
                        fragment.l1 =
                                new ProfileNativeHandle(
                                        fragment.g1);
                        profileNativeHandle = fragment.l1;
                    }
                    JniUniquePtr mNativePtr = profileNativeHandle.nativePtr;
                    // When the handle holds no native pointer, an error is logged and no native
                    // call is made.
                    if (mNativePtr != null) {
                        long p = NativePointers.getNativePointer(mNativePtr);
                        N.VJ(42, p);
                        break;
                    } else {
                        Assertions.logError("The native delegate was cleaned up or not initialized.");
                    }
                }
                break;
        }
    }
}
