/*
 * Reads fields of a FlatBuffers table located at bbPos within bb. Each accessor looks up its
 * vtable slot with __offset and reads the field when the offset is non-zero. Otherwise it returns
 * a default, or null for nested objects. Nested objects are read by initializing a caller-supplied
 * instance, so one object can be reused across reads.
 */
package unnamed;

public final class SceneNodeTable extends FlatTable {
  /**
   * Reads the field as a signed int and masks it to its unsigned 32-bit value. For example, stored
   * bits 0xFFFFFFFF give 4294967295 rather than -1. An absent field gives 0.
   */
  public final long firstValue() { int o = __offset(4); return o != 0 ? ((long) bb.getInt(o + bbPos)) & 0xFFFFFFFFL : 0L; }

  public final long secondValue() { int o = __offset(8); return o != 0 ? ((long) bb.getInt(o + bbPos)) & 0xFFFFFFFFL : 0L; }

  public final float radius() { int o = __offset(12); return o != 0 ? bb.getFloat(o + bbPos) : 0.0f; }

  /**
   * An offset-valued field: __indirect follows the stored offset to the sub-table, and the
   * caller's obj is initialized on it. When the field is absent, null is returned instead of obj.
   */
  public final Transform transform(Transform obj) { int o = __offset(14); if (o != 0) { obj.init(__indirect(o + bbPos), bb); } else { obj = null; } return obj; }

  /**
   * scaleX defaults to 1.0 when absent, while the other floats here default to 0.0.
   */
  public final float scaleX() { int o = __offset(6); return o != 0 ? bb.getFloat(o + bbPos) : 1.0f; }

  public final float scaleY() { int o = __offset(10); return o != 0 ? bb.getFloat(o + bbPos) : 0.0f; }

  /**
   * An absent field counts as visible (true). When present, any non-zero byte is true.
   */
  public final boolean isVisible() { int o = __offset(16); return o == 0 || 0 != bb.get(o + bbPos); }

  public final float rotation() { int o = __offset(22); return o != 0 ? bb.getFloat(o + bbPos) : 0.0f; }

  public final float pivotX() { int o = __offset(24); return o != 0 ? bb.getFloat(o + bbPos) : 0.0f; }

  public final float pivotY() { int o = __offset(26); return o != 0 ? bb.getFloat(o + bbPos) : 0.0f; }

  public final float opacity() { int o = __offset(28); return o != 0 ? bb.getFloat(o + bbPos) : 0.0f; }

  /**
   * Like transform, follows an offset to a separate table. A null result means no style is stored.
   */
  public final Style style(Style obj) { int o = __offset(20); if (o != 0) { obj.init(__indirect(o + bbPos), bb); } else { obj = null; } return obj; }

  // Stored inline as a struct, so no indirection is followed
  public final Extras extras(Extras obj) { int o = __offset(30); if (o != 0) { obj.init(o + bbPos, bb); } else { obj = null; } return obj; }
}
