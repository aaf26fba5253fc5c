/*
 * Accepts every value except 2, which passes only while TabGroupUtils.isTabGroupSyncEnabled()
 * returns true.
 */
package unnamed;

public final class ActivityFilter implements ActivityPredicate {
    @Override
    public final boolean shouldInclude(Integer integer) {
        return integer.intValue() == 2 ? TabGroupUtils.isTabGroupSyncEnabled() : true;
    }
}
