/*
 * Value holder for a brush family's coats, input model, client id and developer comment, plus a
 * native handle whose pointer getNativePointer reads. Equality, hashing and toString all cover
 * those four fields and leave the handle out.
 */
package unnamed;

import java.util.List;

public final class BrushFamily {
    public BrushFamily2 nativeHandle;
    public List coats;
    public BrushInputModel inputModel;
    public String clientBrushFamilyId;
    public String developerComment;

    public static final BrushTipType[] PROPERTIES = new BrushTipType[]{
            new SyntheticJavaProperty(BrushFamily.class, "getNativePointer()J")
    };
    public static final BrushFamilyCompanion DEFAULT_INSTANCE = new BrushFamilyCompanion();

    public final long getNativePointer() {
        BrushFamily2 nativeHandle = this.nativeHandle;
        BrushTipType brushTipType = BrushFamily.PROPERTIES[0];
        // Throws if nativeHandle was never set.
        return nativeHandle.nativePointer;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = false;
        if (o != null && o instanceof BrushFamily) {
            // The same instance skips the field checks and counts as equal; a null or
            // non-BrushFamily argument returns false.
            if (o != this) {
                BrushFamily other = (BrushFamily) o;
                if (!RuntimeUtils.equalsNullSafe(coats, other.coats)
                        || !RuntimeUtils.equalsNullSafe(inputModel, other.inputModel)
                        || !RuntimeUtils.equalsNullSafe(clientBrushFamilyId, other.clientBrushFamilyId)
                        || !RuntimeUtils.equalsNullSafe(developerComment, other.developerComment)) {
                    return result;
                }
            }
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on each field directly, so all four must be non-null; it hashes the same
        // four fields that equals compares, so equal families hash alike.
        return ((coats.hashCode() * 31 + inputModel.hashCode()) * 31 + clientBrushFamilyId.hashCode()) * 31
                + developerComment.hashCode();
    }

    @Override
    public final String toString() {
        return "BrushFamily(developerComment=" + developerComment + ", coats=" + coats + ", inputModel=" + inputModel
                + ", clientBrushFamilyId=" + clientBrushFamilyId + ")";
    }
}
