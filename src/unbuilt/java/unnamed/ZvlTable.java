/*
 * Static table of nine handler keys, each built with a null argument and exposed both as a named
 * field and at a fixed index in handlers.
 */
package unnamed;

public abstract class ZvlTable {
  public static final TextHolder[] handlers;
  public static final NamedKey quinaryHandler;
  public static final TextHolder septenaryHandler;
  public static final ColorPropertyKey secondaryHandler;
  public static final TextHolder sextaryHandler;
  public static final ColorPropertyKey primaryHandler;
  public static final TextHolder quaternaryHandler;
  public static final TextHolder octonaryHandler;
  public static final TextHolder nonaryHandler;
  public static final TextHolder tertiaryHandler;
  static {
    primaryHandler = new ColorPropertyKey(null);
    secondaryHandler = new ColorPropertyKey(null);
    tertiaryHandler = new TextHolder(null);
    quaternaryHandler = new TextHolder(null);
    quinaryHandler = new NamedKey(null);
    sextaryHandler = new TextHolder(null);
    septenaryHandler = new TextHolder(null);
    octonaryHandler = new TextHolder(null);
    nonaryHandler = new TextHolder(null);
    // The array is typed TextHolder, so the two ColorPropertyKey entries and the NamedKey must be
    // TextHolder subtypes for these stores to compile.
    TextHolder[] tableEntries = new TextHolder[9];
    tableEntries[0] = ZvlTable.primaryHandler;
    tableEntries[1] = ZvlTable.secondaryHandler;
    tableEntries[2] = ZvlTable.tertiaryHandler;
    tableEntries[3] = ZvlTable.quaternaryHandler;
    tableEntries[4] = ZvlTable.quinaryHandler;
    tableEntries[5] = ZvlTable.sextaryHandler;
    tableEntries[6] = ZvlTable.septenaryHandler;
    tableEntries[7] = ZvlTable.octonaryHandler;
    tableEntries[8] = ZvlTable.nonaryHandler;
    // Indexes follow the field order: 0 is primaryHandler, 4 is quinaryHandler and 8 is
    // nonaryHandler. The final field fixes the array reference, not its elements.
    handlers = tableEntries;
  }
}
