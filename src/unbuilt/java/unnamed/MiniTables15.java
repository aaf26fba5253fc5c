/*
 * Builds a upb mini table from an encoded string and links it to four other tables and parsers
 * when the class loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MiniTables15 {
  // clang-format off
  public static final UpbMiniTable miniTable = UpbMiniTable.a("$)!)!!3/a3!!33!!");
  // clang-format on

  static {
    // Linking runs once in the static initializer, so the table is complete before other code
    // reads it.
    miniTable.e(
        LinkedMiniTables.miniTable,
        SecondaryMessageParser.instance,
        EmptyProtoTable.miniTable,
        MiniTables12.miniTable);
  }
}
