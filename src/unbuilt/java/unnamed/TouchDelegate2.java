/*
 * Routes touch callbacks to a ScrollController's AutoScrollHost, gated by the controller's enabled
 * flag. Scroll forwards deltas to the host. Press marks every observed item unselected and release
 * marks them selected again, each around forwarding to the host. tryClose and isActive read the
 * host directly without the enabled check.
 */
package unnamed;

public final class TouchDelegate2 implements TouchCallbacks {
    public ScrollController owner;

    @Override // unnamed.TouchCallbacks
    public final boolean onScroll(float dx, float dy) {
        if (!this.owner.enabled) {
            return false;
        }
        AutoScrollHost autoScrollHost = this.owner.autoScrollHost;
        autoScrollHost.scroll(dx, dy);
        return true;
    }

    @Override // unnamed.TouchCallbacks
    public final int tryClose() {
        AutoScrollHost autoScrollHost = this.owner.autoScrollHost;
        if (autoScrollHost == null) {
            // Returns 1 when there is no host to close, and 0 after asking an existing host to
            // close.
            return 1;
        }
        autoScrollHost.close(null, 0);
        return 0;
    }

    @Override // unnamed.TouchCallbacks
    public final boolean isActive() {
        AutoScrollHost autoScrollHost = this.owner.autoScrollHost;
        // Active means a host exists and its state equals 2.
        return autoScrollHost != null && autoScrollHost.state == 2;
    }

    @Override // unnamed.TouchCallbacks
    public final boolean onPress(float x, float y) {
        if (this.owner.enabled) {
            ObserverList2 observerList2 = this.owner.observers;
            observerList2.getClass();
            ObserverIterator observerIterator = new ObserverIterator(observerList2);
            while (observerIterator.hasNext()) {
                ((ObservedItem) observerIterator.next()).holder.selected.set(Boolean.FALSE);
            }
            // Requires a non-null host whenever the controller is enabled, since press is called
            // without a check.
            this.owner.autoScrollHost.press(x, y);
            return true;
        }
        return false;
    }

    @Override // unnamed.TouchCallbacks
    public final boolean onRelease() {
        if (this.owner.enabled) {
            ObserverList2 observerList2 = this.owner.observers;
            observerList2.getClass();
            ObserverIterator observerIterator = new ObserverIterator(observerList2);
            while (observerIterator.hasNext()) {
                ((ObservedItem) observerIterator.next()).holder.selected.set(Boolean.TRUE);
            }
            AutoScrollHost autoScrollHost = this.owner.autoScrollHost;
            autoScrollHost.release(false);
            return true;
        }
        return false;
    }
}
