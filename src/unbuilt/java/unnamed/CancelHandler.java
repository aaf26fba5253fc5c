/*
 * Three-argument callback that clears the mutex owner through its atomic updater, then unlocks
 * with a null owner, returning Unit.
 */
package unnamed;

public final class CancelHandler implements ActionHandler3 {
    public PageMutex owner;

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final PageMutex owner = this.owner;
        PageMutex.ownerUpdater.set(owner, null);
        owner.unlock(null);
        return UnitValue.INSTANCE;
    }
}
