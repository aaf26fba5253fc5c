/*
 * Reports enabled as whatever mSheetCoordinator.toggleSheet(true) returns, so each check also
 * makes that call.
 */
package unnamed;

public final class DelegatingCheck implements EnabledCondition {
    public SideSheetCoordinator mSheetCoordinator;

    @Override
    public final boolean isEnabled() {
        return this.mSheetCoordinator.toggleSheet(true);
    }
}
