package unnamed;

/**
 * Read-only FlatBuffers table view with scalar fields (two unsigned ints, two floats, one boolean)
 * and four child tables. When __offset reports a field missing, every getter returns a default: 0,
 * 0.0f, false or null.
 */
public final class FlatStatsTable extends Table {
  public long getUnsignedIntAt18() {
    int offset = ((Table) this).__offset(18);
    // getInt gives a signed value. Widening it to long and masking with 4294967295L keeps the low
    // 32 bits, so stored bits 0xFFFFFFFF read as 4294967295 instead of -1.
    return offset != 0 ? ((long) this.bb.getInt(offset + this.bb_pos)) & 4294967295L : 0L;
  }

  public long getUnsignedIntAt6() {
    int offset = ((Table) this).__offset(6);
    return offset != 0 ? ((long) this.bb.getInt(offset + this.bb_pos)) & 4294967295L : 0L;
  }

  public float getFloatAt4() {
    int offset = ((Table) this).__offset(4);
    return offset != 0 ? this.bb.getFloat(offset + this.bb_pos) : 0.0f;
  }

  public boolean getBoolAt10() {
    int offset = ((Table) this).__offset(10);
    // A single byte is read and any nonzero byte counts as true; an absent field is false.
    return (offset == 0 || this.bb.get(offset + this.bb_pos) == 0) ? false : true;
  }

  public float getFloatAt8() {
    int offset = ((Table) this).__offset(8);
    return offset != 0 ? this.bb.getFloat(offset + this.bb_pos) : 0.0f;
  }

  public StatsField20Table readChildAt20(StatsField20Table childTable) {
    int offset = ((Table) this).__offset(20);
    // The caller's childTable is repositioned onto the child and returned. If the slot is absent,
    // null comes back and childTable is not modified.
    if (offset != 0) {
      childTable.assign(((Table) this).__indirect(offset + this.bb_pos), this.bb);
    } else {
      childTable = null;
    }
    return childTable;
  }

  public StatsField14Table readChildAt14(StatsField14Table childTable) {
    int offset = ((Table) this).__offset(14);
    if (offset != 0) {
      childTable.assign(((Table) this).__indirect(offset + this.bb_pos), this.bb);
    } else {
      childTable = null;
    }
    return childTable;
  }

  public StatsField16Table readChildAt16(StatsField16Table childTable) {
    int offset = ((Table) this).__offset(16);
    if (offset != 0) {
      childTable.assign(((Table) this).__indirect(offset + this.bb_pos), this.bb);
    } else {
      childTable = null;
    }
    return childTable;
  }

  public StatsField12Table readChildAt12(StatsField12Table childTable) {
    int offset = ((Table) this).__offset(12);
    if (offset != 0) {
      childTable.assign(((Table) this).__indirect(offset + this.bb_pos), this.bb);
    } else {
      childTable = null;
    }
    return childTable;
  }
}
