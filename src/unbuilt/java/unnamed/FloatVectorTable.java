package unnamed;

/** Table with an unsigned int vector, a float vector, a float value and a nested table. */
public final class FloatVectorTable extends FlatBufferTable4 {
    public final long getUnsignedIntAt(int j) {
        // Vtable slots 4, 6, 8 and 10 are fields 0 to 3. An absent field reads as 0 or empty.
        int o = __offset(4);
        // The mask widens without sign, so a stored -1 reads as 4294967295. j must be below
        // getUnsignedIntCount().
        return o != 0 ? byteBuffer.getInt(__vector(o) + j * 4) & 0xFFFFFFFFL : 0;
    }

    public final int getUnsignedIntCount() {
        int o = __offset(4);
        return o != 0 ? __vector_len(o) : 0;
    }

    public final float getScale() {
        int o = __offset(8);
        return o != 0 ? byteBuffer.getFloat(o + tableOffset) : 0;
    }

    // Points the given table at the nested one, or returns null when the field is absent.
    public final FlatBufferTable2 getChild(FlatBufferTable2 flatBufferDescriptor) {
        int o = __offset(10);
        if (o != 0) {
            flatBufferDescriptor.assign(__indirect(o + tableOffset), byteBuffer);
        } else {
            flatBufferDescriptor = null;
        }
        return flatBufferDescriptor;
    }

    public final float getFloatAt(int j) {
        // j must be below getFloatCount(); the index is not bounds-checked.
        int o = __offset(6);
        return o != 0 ? byteBuffer.getFloat(__vector(o) + j * 4) : 0;
    }

    public final int getFloatCount() {
        int o = __offset(6);
        return o != 0 ? __vector_len(o) : 0;
    }
}
