/*
 * Computes featureHash once, at class load, from a mini-table lookup.
 */
package unnamed;

public abstract class FeatureTrialFlags {
    public static final long featureHash = MiniTables13.emptyTable.lookup("#caxoxc3", UpbTables.MINI_TABLE);
}
