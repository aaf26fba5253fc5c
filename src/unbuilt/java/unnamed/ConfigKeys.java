/*
 * Holds one long constant, created once at class load from a fixed string and a shared table.
 */
package unnamed;

public abstract class ConfigKeys {
    public static final long configKey = MiniTables10.EMPTY_TABLE.create("#gbiymd3", ProtoMiniTables2.miniTable);
}
