/*
 * Forwards toggle events to the owner; on refresh it reapplies the owner's current state by
 * passing isToggled() back to setToggled.
 */
package unnamed;

public final class ToggleObserver implements ToggleCallbacks {
    public TabModelOwner owner;

    @Override
    public final void onToggled(boolean z) {
        this.owner.setToggled(z);
    }

    @Override
    public final void onRefresh() {
        TabModelOwner tabModelOwner = this.owner;
        tabModelOwner.setToggled(tabModelOwner.isToggled());
    }
}
