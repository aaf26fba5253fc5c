/*
 * Value record of a TextIntrinsics reference and a start and end index, with equality, hashing and
 * a readable string form.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {

    public TextIntrinsics intrinsics;

    public int startIndex;
    public int endIndex;

    @Override
    public final boolean equals(Object obj) {
        // intrinsics is compared by identity, so records that hold distinct intrinsics objects are
        // unequal even when those objects are equal.
        return this == obj
                || ((obj instanceof ParagraphIntrinsicInfo)
                        && intrinsics == ((ParagraphIntrinsicInfo) obj).intrinsics
                        && startIndex == ((ParagraphIntrinsicInfo) obj).startIndex
                        && endIndex == ((ParagraphIntrinsicInfo) obj).endIndex);
    }

    @Override
    public final int hashCode() {
        // intrinsics must be non-null here; with intrinsics hash h, start 2 and end 5 the result
        // is (h*31+2)*31+5 = 961h+67.
        return (((0 * 31 + intrinsics.hashCode()) * 31 + Integer.hashCode(startIndex)) * 31
                + Integer.hashCode(endIndex));
    }

    @Override
    public final String toString() {
        return "ParagraphIntrinsicInfo(intrinsics="
                + intrinsics
                + ", startIndex="
                + startIndex
                + ", endIndex="
                + endIndex
                + ")";
    }
}
