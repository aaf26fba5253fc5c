/*
 * Holds one shared default UpbMessageWrapper2, built from MiniTables2.miniTable at class load.
 */
package unnamed;

public abstract class DefaultsHolder5 {
    public static final UpbMessageWrapper2 DEFAULT = new UpbMessageWrapper2(MiniTables2.miniTable);
}
