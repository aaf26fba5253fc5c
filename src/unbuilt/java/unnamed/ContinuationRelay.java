/*
 * Two-argument callback that renders the owner's tab list with the given Composer, ignores its
 * second argument and returns the unit value.
 */
package unnamed;

public final class ContinuationRelay implements mbb {
    public EventSource owner;

    @Override
    public final Object q(Object obj, Object arg) {
        TabListComposables.renderTabList(this.owner, (Composer) obj, BitSpreader.spreadBits(9));
        return UnitValue.VALUE;
    }
}
