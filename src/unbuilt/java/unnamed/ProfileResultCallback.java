/*
 * Callback whose handling of a result depends on kind. Kind 0 passes an Integer to each
 * TabObserver5 in the owner's observers. Kind 1 copies both halves of a ValuePair into the owner.
 * Other kinds forward a Profile to the owner's profile observer when one exists.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileResultCallback implements Callback {
    public final byte kind;
    public Record owner;

    public ProfileResultCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object obj) {
        switch (kind) {
            case 0:
                // The Integer is unboxed once, so a null result throws here before any observer is
                // notified.
                int value = (Integer) obj;
                ObserverIterator iterator = new ObserverIterator(owner.observers);
                while (iterator.hasNext()) ((TabObserver5) iterator.next()).onValueChanged(value);
                return;
            case 1:
                ValuePair pair = (ValuePair) obj;
                owner.firstValue = pair.first;
                owner.secondValue = pair.second;
                return;
            default:
                Profile profile = (Profile) obj;
                JankTracker webContentsStateBridge = owner.tabHost.profileHolder.profileObserver;
                // When no profile observer exists, the profile is dropped without error.
                if (webContentsStateBridge != null) {
                    webContentsStateBridge.setProfile(profile);
                }
        }
    }
}
