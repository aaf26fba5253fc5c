/*
 * Creates a UpbMiniTable through UpbMiniTable.a from a descriptor string, and when the class
 * initializes, a static block passes an array of other classes' mini tables to that table's e
 * method.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Holds a mini table and links its sub-tables.
 */
public abstract class MessageTables {

  public static final UpbMiniTable DESCRIPTOR =
          UpbMiniTable.a("$3333333333333333a3333a33333");

  static {
    // The array holds 25 entries and is read by position; several holders repeat, with
    // DefaultFactory supplying 18 entries, so changing the order changes which table sits at each
    // index.
    DESCRIPTOR.e(new UpbMiniTable[] {
    DefaultFactory.MINI_TABLE,
    DefaultFactory.MINI_TABLE,
    DefaultFactory.MINI_TABLE,
    DefaultFactory.MINI_TABLE,
    UpbMiniTableHolder2.MINI_TABLE,
    DefaultFactory.MINI_TABLE,
    DefaultFactory.MINI_TABLE,
    DefaultFactory.MINI_TABLE,
    DefaultFactory.MINI_TABLE,
    NestedMiniTableHolder.MINI_TABLE,
    NestedMiniTableHolder.MINI_TABLE,
    NestedMiniTableHolder.MINI_TABLE,
    NestedMiniTableHolder.MINI_TABLE,
    DefaultFactory.MINI_TABLE,
    NestedMiniTableHolder.MINI_TABLE,
    DefaultFactory.MINI_TABLE,
    DefaultFactory.MINI_TABLE,
    DefaultFactory.MINI_TABLE,
    DefaultFactory.MINI_TABLE,
    DefaultFactory.MINI_TABLE,
    DefaultFactory.MINI_TABLE,
    MiniTableHolder3.miniTable,
    DefaultFactory.MINI_TABLE,
    DefaultFactory.MINI_TABLE,
    DefaultFactory.MINI_TABLE });
  }
}
