/*
 * Calls onChanged on every ProfileObserver in its observer list through an ObserverIterator; an
 * empty list does nothing.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

public final class ObserverNotifier2 {
    public ObserverList2 observers;
    public Profile profile;
    public static ProfileScopedCache sharedInstance;

    public final void notifyObservers() {
        ObserverList2 observerList = this.observers;
        observerList.getClass();
        ObserverIterator observerIterator = new ObserverIterator(observerList);
        while (observerIterator.hasNext()) {
            ((ProfileObserver) observerIterator.next()).onChanged();
        }
    }
}
