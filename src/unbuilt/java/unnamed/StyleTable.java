/*
 * Read-only accessor over a table in the FlatBuffers style. Each getter asks __offset for its
 * field's slot. An answer of 0 means the field is absent and yields a default. Otherwise the value
 * is read at that offset plus a, or followed through __indirect for nested records.
 */
package unnamed;

public final class StyleTable extends ogs {
    /**
     * Record getters fill the caller's reusable record and return it. When the field is absent
     * they return null and leave the record untouched.
     */
    public final ShapeRecord getSourceTable(ShapeRecord layerRecord) {
        int _offset = __offset(36);
        if (_offset != 0) {
            layerRecord.assign(__indirect(_offset + this.a), this.b);
            return layerRecord;
        }
        return null;
    }

    public final ShapeRecord getTargetTable(ShapeRecord layerRecord) {
        int _offset = __offset(4);
        if (_offset != 0) {
            layerRecord.assign(__indirect(_offset + this.a), this.b);
            return layerRecord;
        }
        return null;
    }

    /**
     * Absent scale reads as 0, whereas absent opacity reads as 1, so the two floats do not share a
     * default.
     */
    public final float getScale() {
        int _offset = __offset(10);
        return _offset != 0 ? this.b.getFloat(_offset + this.a) : 0.0f;
    }

    public final float getOpacity() {
        int _offset = __offset(12);
        return _offset != 0 ? this.b.getFloat(_offset + this.a) : 1.0f;
    }

    /**
     * Absent int fields, here and in getPriority, read as 0.
     */
    public final int getBlendMode() {
        int _offset = __offset(26);
        return _offset != 0 ? this.b.getInt(_offset + this.a) : 0;
    }

    /**
     * Boolean fields read one value that counts as true when nonzero, and they are false when
     * absent.
     */
    public final boolean isVisible() {
        int _offset = __offset(30);
        if (_offset != 0) {
            return this.b.get(_offset + this.a) != 0;
        }
        return false;
    }

    public final boolean isEnabled() {
        int __offset = __offset(28);
        if (__offset != 0) {
            return this.b.get(__offset + this.a) != 0;
        }
        return false;
    }

    /**
     * Same fill-and-return pattern with a BorderRecord; a caller reusing one record sees it
     * overwritten on each successful call.
     */
    public final BorderRecord getTransform(BorderRecord border) {
        int _offset = __offset(20);
        if (_offset != 0) {
            border.assign(__indirect(_offset + this.a), this.b);
            return border;
        }
        return null;
    }

    public final boolean isLocked() {
        int _offset = __offset(6);
        if (_offset != 0) {
            return this.b.get(_offset + this.a) != 0;
        }
        return false;
    }

    /**
     * The four color getters share the FlatRecord type. One record can be reused across them, but
     * each successful call overwrites it.
     */
    public final FlatRecord getFillColor(FlatRecord flatRecord) {
        int _offset = __offset(24);
        if (_offset != 0) {
            flatRecord.assign(__indirect(_offset + this.a), this.b);
            return flatRecord;
        }
        return null;
    }

    public final FlatRecord getStrokeColor(FlatRecord flatRecord) {
        int _offset = __offset(32);
        if (_offset != 0) {
            flatRecord.assign(__indirect(_offset + this.a), this.b);
            return flatRecord;
        }
        return null;
    }

    public final FlatRecord getShadowColor(FlatRecord flatRecord) {
        int _offset = __offset(34);
        if (_offset != 0) {
            flatRecord.assign(__indirect(_offset + this.a), this.b);
            return flatRecord;
        }
        return null;
    }

    public final FlatRecord getBorderColor(FlatRecord flatRecord) {
        int _offset = __offset(22);
        if (_offset != 0) {
            flatRecord.assign(__indirect(_offset + this.a), this.b);
            return flatRecord;
        }
        return null;
    }

    public final int getPriority() {
        int _offset = __offset(16);
        return _offset != 0 ? this.b.getInt(_offset + this.a) : 0;
    }

    /**
     * Slot 18 fills a LayerRecord rather than a ShapeRecord, so callers need a separate record
     * type for it.
     */
    public final LayerRecord getAnimation(LayerRecord layerRecord) {
        int _offset = __offset(18);
        if (_offset != 0) {
            layerRecord.assign(__indirect(_offset + this.a), this.b);
            return layerRecord;
        }
        return null;
    }
}
