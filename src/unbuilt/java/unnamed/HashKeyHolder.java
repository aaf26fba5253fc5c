/*
 * Holds one static key that is computed once, at class initialisation, by a lookup in
 * MiniTables13's empty table against the registry's MINI_TABLE.
 */
package unnamed;

public abstract class HashKeyHolder {
    public static final long hashKey = MiniTables13.emptyTable.lookup("", UpbTableRegistry2.MINI_TABLE);
}
