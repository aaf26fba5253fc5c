/*
 * Holds one long key, computed once when the class loads.
 */
package unnamed;

public abstract class EmptyStringKey {
    public static final long emptyKey;
    
    static {
        emptyKey = MiniTableHolder22.EMPTY.c("", KeyMiniTable.table);
    }
}
