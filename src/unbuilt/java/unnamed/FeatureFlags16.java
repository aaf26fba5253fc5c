/*
 * Reads one long flag value from a mini table once, at class initialization.
 */
package unnamed;

public abstract class FeatureFlags16 {
    public static final long experimentFlag;

    static {
        experimentFlag = MiniTableHolder22.INSTANCE.readLong("#stctjj3", MiniTables16.MINI_TABLE);
    }
}
