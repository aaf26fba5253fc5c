/*
 * Reads typed fields from a serialized table: each getter asks __offset for its field's fixed
 * vtable position, and an offset of 0 means the field is absent, giving false, 0, 0.0F or null
 * instead of a buffer read.
 */
package unnamed;

public final class LayoutTable extends ges {
    public final boolean isEnabled() {
        int offset = __offset(12);
        // Any nonzero stored byte counts as true.
        return offset != 0 && b.get(a + offset) != 0;
    }

    public final float getOpacity() {
        int offset = __offset(4);
        return offset != 0 ? b.getFloat(a + offset) : 0.0F;
    }

    public final int getCount() {
        int offset = __offset(6);
        return offset != 0 ? b.getInt(a + offset) : 0;
    }

    public final float getRadius() {
        int offset = __offset(14);
        return offset != 0 ? b.getFloat(a + offset) : 0.0F;
    }

    /**
     * Fills the caller's LayoutBounds in place and returns that same object, so one instance can
     * be reused; an absent field returns null and leaves the argument untouched.
     */
    public final LayoutBounds getBounds(LayoutBounds bounds) {
        int offset = __offset(10);
        if (offset != 0) {
            bounds.assign(__indirect(offset + a), b);
        } else {
            bounds = null;
        }
        return bounds;
    }

    public final int getIndex() {
        int offset = __offset(8);
        return offset != 0 ? b.getInt(a + offset) : 0;
    }
}
