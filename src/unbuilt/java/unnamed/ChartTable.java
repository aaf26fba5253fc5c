/*
 * Reads fields of a table stored in byteBuffer, each getter finding its field through __offset
 * with a fixed slot number. A zero from __offset means the field is absent, and the getter then
 * returns 0, false or null. Scalars are read at tableOffset plus the found offset, while nested
 * tables are reached through __indirect and loaded into an object the caller supplies.
 */
package unnamed;

public final class ChartTable extends FlatBufferTable4 {
    public final long getStartIndex() {
        int g = __offset(18);
        if (g != 0) {
            // Masking with 0xffffffffL reads the stored 32 bits as unsigned, so a stored -1 comes
            // back as 4294967295 rather than a negative long.
            return byteBuffer.getInt(g + tableOffset) & 0xffffffffL;
        }
        return 0L;
    }

    public final long getCount() {
        int g = __offset(6);
        if (g != 0) {
            return byteBuffer.getInt(g + tableOffset) & 0xffffffffL;
        }
        return 0L;
    }

    public final float getScale() {
        int g = __offset(4);
        if (g != 0) {
            return byteBuffer.getFloat(g + tableOffset);
        }
        return 0.0f;
    }

    public final boolean isEnabled() {
        int g = __offset(10);
        // Any nonzero stored byte reads as true; an absent field reads as false.
        return g != 0 && byteBuffer.get(g + tableOffset) != 0;
    }

    public final float getOffset() {
        int g = __offset(8);
        if (g != 0) {
            return byteBuffer.getFloat(g + tableOffset);
        }
        return 0.0f;
    }

    /**
     * The passed object is reused: it is pointed at the nested table and returned, or null is
     * returned when the field is absent, so callers must use the return value rather than the
     * argument.
     */
    public final FloatTable getLabels(FloatTable floatTable) {
        int g = __offset(20);
        if (g != 0) {
            floatTable.assign(__indirect(g + tableOffset), byteBuffer);
        } else {
            floatTable = null;
        }
        return floatTable;
    }

    /**
     * Same reuse rule as getLabels, for slot 14.
     */
    public final AxisTable getAxis(AxisTable axisTable) {
        int g = __offset(14);
        if (g != 0) {
            axisTable.assign(__indirect(g + tableOffset), byteBuffer);
        } else {
            axisTable = null;
        }
        return axisTable;
    }

    public final FlatTableReader2 getLegend(FlatTableReader2 keyValuePairTable) {
        int g = __offset(16);
        if (g != 0) {
            keyValuePairTable.assign(__indirect(g + tableOffset), byteBuffer);
        } else {
            keyValuePairTable = null;
        }
        return keyValuePairTable;
    }

    public final FloatVectorTable getTitle(FloatVectorTable floatVectorTable) {
        int g = __offset(12);
        if (g != 0) {
            floatVectorTable.assign(__indirect(g + tableOffset), byteBuffer);
        } else {
            floatVectorTable = null;
        }
        return floatVectorTable;
    }
}
