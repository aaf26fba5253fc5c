/*
 * Reads a FlatBuffers table with fields in vtable slots from 4 to 20: a timestamp, a label string
 * and six nested tables read through caller-supplied reader objects.
 */
package unnamed;

public final class SurveyConfigTable extends Table {

  public final long getTimestamp() {
    int o = __offset(18);
    // Reads the unsigned 32-bit value stored inline in the table as a non-negative long; an absent
    // field gives 0.
    return o != 0 ? bb.getInt(bb_pos + o) & 0xFFFFFFFFL : 0;
  }

  public final String getLabel() {
    int o = __offset(12);
    return o != 0 ? __string(bb_pos + o) : null;
  }

  public final FlatTableReader getHeader(FlatTableReader obj) {
    int o = __offset(16);
    if (o != 0) {
      // The passed reader is pointed at the nested table and returned, so one reader can be reused
      // across calls. An absent field returns null and leaves the reader untouched.
      obj.init(__indirect(o + bb_pos), bb);
    } else {
      obj = null;
    }
    return obj;
  }

  public final FlatTableReader getFooter(FlatTableReader obj) {
    int o = __offset(20);
    if (o != 0) {
      obj.init(__indirect(o + bb_pos), bb);
    } else {
      obj = null;
    }
    return obj;
  }

  public final FlatTableReader getQuestion(FlatTableReader obj) {
    int o = __offset(8);
    if (o != 0) {
      obj.init(__indirect(o + bb_pos), bb);
    } else {
      obj = null;
    }
    return obj;
  }

  public final FlatTableReader getOptions(FlatTableReader obj) {
    int o = __offset(10);
    if (o != 0) {
      obj.init(__indirect(o + bb_pos), bb);
    } else {
      obj = null;
    }
    return obj;
  }

  public final FlatTableReaderAlt getSurvey(FlatTableReaderAlt obj) {
    int o = __offset(4);
    if (o != 0) {
      obj.init(__indirect(o + bb_pos), bb);
    } else {
      obj = null;
    }
    return obj;
  }

  public final FlatTableReaderAlt getResponse(FlatTableReaderAlt obj) {
    int o = __offset(6);
    if (o != 0) {
      obj.init(__indirect(o + bb_pos), bb);
    } else {
      obj = null;
    }
    return obj;
  }
}
