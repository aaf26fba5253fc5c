/*
 * Registers a mini table under a fixed key string when the class loads and keeps the id that comes
 * back.
 */
package unnamed;

public abstract class ProtoKeys {
    public static final long KEY_ID = MiniTableRegistry.INSTANCE.register("#h~3", ProtoMiniTables4.miniTable);
}
