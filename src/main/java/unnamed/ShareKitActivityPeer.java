package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.google.android.libraries.sharing.sharekit.data.ShareKitRequest;

/** A share-kit activity's peer: the request it was started with, its handler and the activity. */
public final class ShareKitActivityPeer {
    public static final ClassNameLogger logger =
            ClassNameLogger.fromClassName("com/google/android/libraries/sharing/sharekit/activity/ShareKitActivityPeer");
    public ShareKitRequest request;
    public ShareKitHandler handler;
    public FragmentActivity activity;
}
