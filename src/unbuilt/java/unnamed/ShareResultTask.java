/*
 * Delivers a share result through the hosting fragment's result API, or stores the canceled result
 * when delivery cannot happen. Delivery needs the fragment to be added and its fragment manager
 * either null or not state-saved. It then clears the result state, bundles the result under the
 * ShareKitResult class-name key, sends it with requestKey and tells the optional session callback.
 * It returns UnitValue.INSTANCE whichever branch runs.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.libraries.sharing.sharekit.data.ShareKitResult;

public final class ShareResultTask implements Supplier2 {
    public GroupHeader sessionHandle;
    public ShareKitResult shareKitResult;
    public ShareKitResult canceledResult;

    @Override
    public final Object get() {
        GroupHeader header = this.sessionHandle;
        ShareKitResult shareKitResult = this.shareKitResult;
        ShareKitResult shareKitResult2 = this.canceledResult;
        ComponentFragmentBase componentFragmentBase = header.fragment;
        if (componentFragmentBase.isAdded()) {
            HostFragmentManager fragmentManager = componentFragmentBase.fragmentManager;
            // A null fragment manager here counts as not state-saved, so delivery goes ahead.
            if (fragmentManager == null || !fragmentManager.isStateSaved()) {
                header.getResultState().setValue(null);
                String str = header.requestKey;
                // A missing requestKey throws before any result is sent, but only after the result
                // state was already cleared.
                if (str == null) {
                    ConcurrentInit0.throwUninitializedProperty("requestKey");
                    throw null;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("com.google.android.libraries.sharing.sharekit.data.ShareKitResult", shareKitResult);
                componentFragmentBase.requireFragmentManager().setFragmentResult(str, bundle);
                // The session callback is optional and is told only after the fragment result has
                // been set.
                ResultHolder13 resultHolder13 = header.sessionHandle;
                if (resultHolder13 != null) {
                    resultHolder13.callback.onShareResult(shareKitResult);
                }
            } else {
                header.getResultState().setValue(shareKitResult2);
            }
        } else {
            // A fragment that is not added gets the canceled result stored, just like the
            // state-saved case.
            header.getResultState().setValue(shareKitResult2);
        }
        return UnitValue.INSTANCE;
    }
}
