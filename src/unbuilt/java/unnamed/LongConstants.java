/*
 * Reads one long from ConfigTable under a fixed key at class load, falling back to
 * LongDefaults.DEFAULT_VALUE.
 */
package unnamed;

public abstract class LongConstants {
  public static final long VALUE =
      ConfigTable.table.getLong(
          "#xncmrc3",
          LongDefaults.DEFAULT_VALUE
      );
}
