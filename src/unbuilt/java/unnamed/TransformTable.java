/*
 * FlatBuffers table reader for transform values. Each getter looks up its field's vtable slot with
 * __offset and reads at tableOffset plus that offset, or returns 0 when the field is absent. Slots
 * 4, 6 and 8 hold unsigned 32-bit ints widened to long. Slots 10 through 18 hold floats.
 */
package unnamed;

public final class TransformTable extends FlatBufferTable4 {
    public final long getSequence() {
        int o = this.__offset(8);
        // The mask keeps the value unsigned: a stored -1 reads as 4294967295.
        return o != 0 ? (long) this.byteBuffer.getInt(o + this.tableOffset) & 0xFFFFFFFFL : 0L;
    }

    public final float getScale() {
        int o = this.__offset(10);
        return o != 0 ? this.byteBuffer.getFloat(o + this.tableOffset) : 0.0F;
    }

    public final float getOpacity() {
        int o = this.__offset(18);
        return o != 0 ? this.byteBuffer.getFloat(o + this.tableOffset) : 0.0F;
    }

    public final float getRotation() {
        int o = this.__offset(12);
        return o != 0 ? this.byteBuffer.getFloat(o + this.tableOffset) : 0.0F;
    }

    public final long getId() {
        int o = this.__offset(6);
        return o != 0 ? (long) this.byteBuffer.getInt(o + this.tableOffset) & 0xFFFFFFFFL : 0L;
    }

    public final float getAlpha() {
        int o = this.__offset(14);
        return o != 0 ? this.byteBuffer.getFloat(o + this.tableOffset) : 0.0F;
    }

    public final long getFlags() {
        int o = this.__offset(4);
        return o != 0 ? (long) this.byteBuffer.getInt(o + this.tableOffset) & 0xFFFFFFFFL : 0L;
    }

    public final float getPivotY() {
        int o = this.__offset(16);
        return o != 0 ? this.byteBuffer.getFloat(o + this.tableOffset) : 0.0F;
    }
}
