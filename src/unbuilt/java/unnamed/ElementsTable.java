package unnamed;

/**
 * FlatBuffers table accessor over bb at bb_pos. Each method asks __offset for a vtable slot and
 * reads the field there, or falls back to a default when the slot is 0. The readChildAt methods
 * follow the stored reference with __indirect and point the reader passed in at the child table,
 * so one reader object can be reused across calls without allocating.
 */
public final class ElementsTable extends Table {
  public ElementsNodeTable readChildAt6(ElementsNodeTable nodeTable) {
    // Slot 4 is the first field and each later field adds 2, so 6 is the second field. A result of
    // 0 means the field is absent: null is returned and the nodeTable passed in is left untouched.
    int offset = ((Table) this).__offset(6);
    if (offset != 0) {
      // assign repositions the given object, so any earlier result obtained with this same
      // instance now refers to this child instead.
      nodeTable.assign(((Table) this).__indirect(offset + this.bb_pos), this.bb);
    } else {
      nodeTable = null;
    }
    return nodeTable;
  }

  public ElementsNodeTable readChildAt8(ElementsNodeTable nodeTable) {
    int offset = ((Table) this).__offset(8);
    if (offset != 0) {
      nodeTable.assign(((Table) this).__indirect(offset + this.bb_pos), this.bb);
    } else {
      nodeTable = null;
    }
    return nodeTable;
  }

  public ElementsNodeTable readChildAt4(ElementsNodeTable nodeTable) {
    int offset = ((Table) this).__offset(4);
    if (offset != 0) {
      nodeTable.assign(((Table) this).__indirect(offset + this.bb_pos), this.bb);
    } else {
      nodeTable = null;
    }
    return nodeTable;
  }

  public int getShortAt10() {
    int offset = ((Table) this).__offset(10);
    // An absent field reads as 0, so callers cannot tell it apart from a stored 0.
    return offset != 0 ? this.bb.getInt(offset + this.bb_pos) : 0;
  }

  public FlatTableReader readChildAt18(FlatTableReader flatTableReader) {
    // Same pattern as readChildAt6, but it fills a FlatTableReader; an absent slot gives null.
    int offset = ((Table) this).__offset(18);
    if (offset != 0) {
      flatTableReader.assign(((Table) this).__indirect(offset + this.bb_pos), this.bb);
    } else {
      flatTableReader = null;
    }
    return flatTableReader;
  }

  public FlatTableReader readChildAt20(FlatTableReader flatTableReader) {
    int offset = ((Table) this).__offset(20);
    if (offset != 0) {
      flatTableReader.assign(((Table) this).__indirect(offset + this.bb_pos), this.bb);
    } else {
      flatTableReader = null;
    }
    return flatTableReader;
  }

  public FlatTableReader readChildAt14(FlatTableReader flatTableReader) {
    int offset = ((Table) this).__offset(14);
    if (offset != 0) {
      flatTableReader.assign(((Table) this).__indirect(offset + this.bb_pos), this.bb);
    } else {
      flatTableReader = null;
    }
    return flatTableReader;
  }

  public FlatTableReader readChildAt12(FlatTableReader flatTableReader) {
    int offset = ((Table) this).__offset(12);
    if (offset != 0) {
      flatTableReader.assign(((Table) this).__indirect(offset + this.bb_pos), this.bb);
    } else {
      flatTableReader = null;
    }
    return flatTableReader;
  }

  public int getIntAt16() {
    int offset = ((Table) this).__offset(16);
    // As with getShortAt10, an absent field and a stored 0 both return 0.
    return offset != 0 ? this.bb.getInt(offset + this.bb_pos) : 0;
  }
}
