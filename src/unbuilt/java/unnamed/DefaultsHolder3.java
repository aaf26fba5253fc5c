/*
 * Holds a shared SchemaMessageHolder built from UpbMiniTables4's mini table.
 */
package unnamed;

public abstract class DefaultsHolder3 {
  public static final SchemaMessageHolder DEFAULTS = new SchemaMessageHolder(UpbMiniTables4.miniTable);
}
