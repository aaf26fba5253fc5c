/*
 * Runnable that writes its enabled flag to the owner's promoStore under a fixed resource id, with
 * false as third argument.
 */
package unnamed;

public final class PrefUpdateTask implements Runnable {
    public SearchPromoController owner;
    public boolean enabled;

    @Override
    public final void run() {
        this.owner.promoStore.updateBoolean(2130774872, this.enabled, false);
    }
}
