/*
 * Builds a ShareKitFragment for a share request. Its arguments bundle holds a request key, the
 * session id when the request is a RuntimeConfiguration, and the request itself as a Parcelable.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.libraries.sharing.sharekit.data.RuntimeConfiguration;
import com.google.android.libraries.sharing.sharekit.data.ShareKitRequest;

public final class ShareFragmentFactory {
    public static SheetFragment newInstance(ShareKitRequest request) {
        StaticHandle fragmentHandle = ShareKitFragment.HANDLE;
        StaticHandle componentHandle = ShareKitComponent.HANDLE;
        // The request-key extra maps to a fixed key string, and the session id and request are
        // added to the same bundle afterwards.
        Bundle bundle = Bundles.bundleOf(new KeyValuePair[]{new KeyValuePair("com.google.android.libraries.sharing.sharekit.EXTRA_REQUEST_KEY", "com.google.android.libraries.sharing.sharekit.fragment.REQUEST_KEY")});
        if (request instanceof RuntimeConfiguration) {
            bundle.putString("com.google.android.libraries.sharing.sharekit.EXTRA_SESSION_ID", ((RuntimeConfiguration) request).V);
        }
        bundle.putParcelable("com.google.android.libraries.sharing.sharekit.EXTRA_REQUEST", request);
        ShareKitFragment shareFragment = new ShareKitFragment();
        ((BaseFragment) shareFragment).applyArguments(bundle);
        return shareFragment;
    }
}
