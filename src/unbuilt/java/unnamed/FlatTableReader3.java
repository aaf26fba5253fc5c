/*
 * Reads fields of a FlatBuffers table by vtable slot. Each getter asks __offset for its slot, and
 * an offset of 0 means the field is absent. Absent scalars fall back to 0, false or 0.0f, and
 * absent sub-tables return null. Table getters do not allocate: they re-point the object passed in
 * at the sub-table and return it.
 */
package unnamed;

public final class FlatTableReader3 extends FlatBufferTable4 {
	public final FloatVectorTable2 getTable(FloatVectorTable2 reuse) {
		int offset = __offset(6);
		if (offset != 0) {
			// __indirect follows the stored relative offset to the sub-table's start. Because
			// reuse is mutated and returned, an earlier result taken from the same object is
			// overwritten.
			reuse.assign(__indirect(offset + tableOffset), bb);
			return reuse;
		}
		return null;
	}

	public final boolean isEnabled() {
		int offset = __offset(14);
		// A boolean is stored as one byte, so any nonzero byte reads as true.
		return offset != 0 && bb.get(offset + tableOffset) != 0;
	}

	public final float getOpacity() {
		int offset = __offset(18);
		// Floats are read directly at the field position; for example, an absent opacity reads as
		// 0.0f.
		return offset != 0 ? bb.getFloat(offset + tableOffset) : 0.0f;
	}

	public final StyleTable getStyle(StyleTable reuse) {
		int offset = __offset(16);
		if (offset != 0) {
			reuse.assign(__indirect(offset + tableOffset), bb);
			return reuse;
		}
		return null;
	}

	public final boolean isVisible() {
		int offset = __offset(8);
		return offset != 0 && bb.get(offset + tableOffset) != 0;
	}

	public final float getWidth() {
		int offset = __offset(12);
		return offset != 0 ? bb.getFloat(offset + tableOffset) : 0.0f;
	}

	public final StyleTable getBorder(StyleTable reuse) {
		int offset = __offset(10);
		if (offset != 0) {
			reuse.assign(__indirect(offset + tableOffset), bb);
			return reuse;
		}
		return null;
	}

	public final int getCount() {
		int offset = __offset(4);
		return offset != 0 ? bb.getInt(offset + tableOffset) : 0;
	}
}
