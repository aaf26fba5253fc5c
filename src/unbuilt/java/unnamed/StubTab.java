/*
 * Tab implementation backed by no Tab object. It keeps only an id, an incognito flag, a state byte
 * and a URL, returns fixed zeros, false values, defaults and an empty title for everything else,
 * and ignores observer add and remove calls. The URL is filled in lazily from the last used
 * regular profile whenever GURL.m returns true for the stored one.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.url.GURL;

public final class StubTab implements TabInterface {
    public boolean incognito;
    public byte state;
    public int tabId;
    public GURL url;
    public final CardObserver stateHolder = Flows.create(0);
    public final ComposeboxController observers = new ComposeboxController();

    @Override
    public final int getTabId() {
        return this.tabId;
    }

    @Override
    public final Tab getTab() {
        // Callers always get null here, so any code that needs a real Tab has to handle that.
        return null;
    }

    @Override
    public final boolean isIncognito() {
        return this.incognito;
    }

    @Override
    public final LaunchSource getSource() {
        return LaunchSource.DEFAULT;
    }

    @Override
    public final GURL getUrl() {
        // The profile's URL replaces the field and is kept, so later calls skip the lookup unless
        // the check holds again.
        if (GURL.m(this.url)) {
            this.url = Profile.getLastUsedRegularProfile().urlHolder.url;
        }
        return this.url;
    }

    @Override
    public final TabPresentation getPresentation() {
        return TabPresentation.DEFAULT;
    }

    @Override
    public final String getTitle() {
        return "";
    }

    @Override
    public final ComposeboxController getObservers() {
        return this.observers;
    }

    @Override
    public final CallbackSupplier getStateHolder() {
        return this.stateHolder;
    }

    @Override
    public final int getWebContentsCount() {
        return 0;
    }

    @Override
    public final int getProgress(boolean z) {
        return 0;
    }

    @Override
    public final int getState(boolean z) {
        // The flag is ignored, and the stored byte is widened with its sign, so values above 127
        // come back negative.
        return this.state;
    }

    /**
     * Observers passed here are neither stored nor notified; getObservers returns the object's own
     * list regardless.
     */
    @Override
    public final void addObserver(LifecycleListener5 lifecycleListener5) {
    }

    @Override
    public final int getLaunchCount() {
        return 0;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final boolean isCrashed() {
        return false;
    }

    @Override
    public final boolean isDestroyed() {
        return false;
    }

    @Override
    public final boolean isFrozen() {
        return false;
    }

    @Override
    public final boolean isPinned() {
        return false;
    }

    @Override
    public final void removeObserver(LifecycleListener5 lifecycleListener5) {
    }

    @Override
    public final int getPosition() {
        return 0;
    }
}
