/*
 * Runnable that forwards mBundle to mTarget through one of four hooks chosen by mMode. Mode 0 also
 * passes the fragment's own dispatchTarget. Both fields must be set before run.
 */
package unnamed;

import android.os.Bundle;

/** Task that delivers a Bundle to a fragment. */
public final class BundleDispatchTask implements Runnable {
    public final byte mMode;
    public ComponentFragmentBase mTarget;
    public Bundle mBundle;

    public BundleDispatchTask(byte mode) {
        mMode = mode;
    }

    @Override
    public final void run() {
        switch (mMode) {
            case 0:
                ComponentFragmentBase fragment = mTarget;
                Bundle bundle = mBundle;
                fragment.dispatchBundle(fragment.dispatchTarget, bundle);
                break;
            case 1:
                mTarget.onBundleAttached(mBundle);
                break;
            case 2:
                mTarget.onBundleRestored(mBundle);
                break;
            // Any mode other than 0 to 2 goes to onBundleReceived.
            default:
                mTarget.onBundleReceived(mBundle);
                break;
        }
    }
}
