/*
 * Tracks whether night mode is on for one host and notifies listeners when that changes. A mode of
 * 1 forces it off, 2 forces it on, and any other value follows NightModeManager's global enabled
 * flag. updateNightMode caches the result in isNightMode, which is null until the first update.
 * Only on a change does it set a flag bit and notify every registered listener. onDestroy detaches
 * observer from the manager's lifecycle observers.
 */
package unnamed;

public final class NightModeObserver implements Destroyable2, ObserverHost {
    public LifecycleObserver observer;
    public ObserverList2 observers;
    public int mode;
    public FlagsHolder flagsController;
    public Boolean isNightMode;

    public final void updateNightMode() {
        boolean nightMode;
        int i = this.mode;
        if (i == 1) {
            nightMode = false;
        } else if (i == 2) {
            nightMode = true;
        } else {
            nightMode = NightModeManager.getInstance().enabled;
        }
        Boolean current = this.isNightMode;
        // A null cache means the first call always records the value and notifies, even when night
        // mode is false.
        if (current == null || current.booleanValue() != nightMode) {
            this.isNightMode = Boolean.valueOf(nightMode);
            FlagsHolder flagsHolder = this.flagsController;
            // Night sets 1 << 1 = 2, and day sets 1 << 0 = 1.
            flagsHolder.set(1 << (nightMode ? 1 : 0));
            ObserverList2 observerList2 = this.observers;
            observerList2.getClass();
            ObserverIterator observerIterator = new ObserverIterator(observerList2);
            while (observerIterator.hasNext()) {
                ((NightModeListener) observerIterator.next()).onNightModeChanged();
            }
        }
    }

    @Override // unnamed.ObserverHost
    public final void addListener(NightModeListener nightModeListener) {
        this.observers.add(nightModeListener);
    }

    @Override // unnamed.ObserverHost
    public final void removeListener(NightModeListener nightModeListener) {
        this.observers.remove(nightModeListener);
    }

    @Override // unnamed.ObserverHost
    public final boolean isAvailable() {
        // Always false, whatever the mode.
        return false;
    }

    @Override // unnamed.ObserverHost
    public final boolean isActive() {
        // This returns false before the first update, since isNightMode is still null.
        Boolean bool = this.isNightMode;
        return bool != null && bool.booleanValue();
    }

    @Override // unnamed.Destroyable2
    public final void onDestroy() {
        NightModeManager.getInstance().lifecycleObservers.removeObserver(this.observer);
    }
}
