/*
 * Reads optional reference fields from a FlatBuffers table. Each getter asks __offset for one
 * vtable slot, and when the field is present it points the caller's reusable ref at the field's
 * absolute position in the buffer and returns that ref; when the field is absent it returns null.
 * The slot arguments step by two from 4, one for each vtable entry, so 4 is the first field and 20
 * is the ninth.
 */
package unnamed;

public final class FlatTableAccessor extends FlatBufferTable {

    /**
     * Slot 20; when __offset returns 12 and position is 100, ref.a receives 112. A zero offset
     * means the field is absent, so null is returned and ref is left untouched.
     */
    public final w38 getOffset20Ref(w38 ref) {
        int offset = __offset(20);
        if (offset != 0) {
            ref.a(offset + this.position, this.buffer);
            return ref;
        }
        return null;
    }

    /**
     * Slot 8, the third field; the rule for absent fields is the same.
     */
    public final w38 getOffset8Ref(w38 ref) {
        int offset = __offset(8);
        if (offset != 0) {
            ref.a(offset + this.position, this.buffer);
            return ref;
        }
        return null;
    }

    public final w38 getOffset14Ref(w38 ref) {
        int offset = __offset(14);
        if (offset != 0) {
            ref.a(offset + this.position, this.buffer);
            return ref;
        }
        return null;
    }

    public final w38 getOffset16Ref(w38 ref) {
        int offset = __offset(16);
        if (offset != 0) {
            ref.a(offset + this.position, this.buffer);
            return ref;
        }
        return null;
    }

    public final w38 getOffset6Ref(w38 ref) {
        int offset = __offset(6);
        if (offset != 0) {
            ref.a(offset + this.position, this.buffer);
            return ref;
        }
        return null;
    }

    public final w38 getOffset10Ref(w38 ref) {
        int offset = __offset(10);
        if (offset != 0) {
            ref.a(offset + this.position, this.buffer);
            return ref;
        }
        return null;
    }

    public final w38 getOffset12Ref(w38 ref) {
        int offset = __offset(12);
        if (offset != 0) {
            ref.a(offset + this.position, this.buffer);
            return ref;
        }
        return null;
    }

    /**
     * Slot 4, the first field in the vtable.
     */
    public final w38 getOffset4Ref(w38 ref) {
        int offset = __offset(4);
        if (offset != 0) {
            ref.a(offset + this.position, this.buffer);
            return ref;
        }
        return null;
    }

    /**
     * Slot 18, the eighth field.
     */
    public final w38 getOffset18Ref(w38 ref) {
        int offset = __offset(18);
        if (offset != 0) {
            ref.a(offset + this.position, this.buffer);
            return ref;
        }
        return null;
    }
}
