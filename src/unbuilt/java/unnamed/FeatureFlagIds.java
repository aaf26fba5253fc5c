/*
 * Holds one flag key, computed once at class load by a lookup in MiniTables10.EMPTY_TABLE.
 */
package unnamed;

public abstract class FeatureFlagIds {
    public static final long flagKey = MiniTables10.EMPTY_TABLE.lookup("#ozksoj3", FlagNamespace.DEFAULT);
}
