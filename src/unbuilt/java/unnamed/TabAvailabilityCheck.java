/*
 * Reports readiness by asking ConditionHelper.check about the tab and its params, passing 2 and
 * false.
 */
package unnamed;

public final class TabAvailabilityCheck implements ConditionCheck {
    public SyncedTabGroup tab;
    public Params params;
    public ConditionHelper helper;

    @Override
    public final boolean isReady() {
        return helper
                .check(tab, params, 2, false);
    }
}
