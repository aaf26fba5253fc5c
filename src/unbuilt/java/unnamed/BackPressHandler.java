/*
 * Routes a back press to the host's back handler when its enabled supplier yields true. Otherwise
 * it asks the coordinator to update its current state with 2 and true. It also exposes the host's
 * visibility supplier.
 */
package unnamed;

public final class BackPressHandler implements BookmarkRowHost {

    public ChromeSettings host;

    @Override
    public final int getMaxAttempts() {
        ChromeSettings chromeSettings = this.host;
        // The supplier must hold a Boolean; a null value throws on unboxing.
        if (((Boolean) chromeSettings.coordinator.host.backHandler.getEnabledSupplier().get()).booleanValue()) {
            chromeSettings.coordinator.host.backHandler.onBackPressed();
        } else {
            chromeSettings.coordinator.update(chromeSettings.coordinator.getCurrentState(), 2, true);
        }
        // Returns 0 whichever branch ran.
        return 0;
    }


        @Override
        public final CallbackSupplier getVisibilityFlow() {
            return this.host.visibilitySupplier;
        }
}
