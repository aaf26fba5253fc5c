/*
 * Value object of three ints and two nullable strings. It has a shared EMPTY instance with all
 * zeros and nulls, and equals and hashCode that compare field by field. It also holds five string
 * constants, "0" to "4".
 */
package unnamed;

import java.util.Objects;

public final class ViewState {
    public static final ViewState EMPTY;

    public int mode;
    public int flags;
    public int level;
    public String label;
    public String tag;

    static {
        ViewState state = new ViewState();
        state.mode = 0;
        state.flags = 0;
        state.level = 0;
        state.label = null;
        state.tag = null;
        EMPTY = state;
    }

    public static final String INDEX_0;
    public static final String INDEX_1;
    public static final String INDEX_2;
    public static final String INDEX_3;
    public static final String INDEX_4;

    static {
        String adRequest = AdConstants.DEFAULT_VALUE;
        INDEX_0 = "0";
        INDEX_1 = "1";
        INDEX_2 = "2";
        INDEX_3 = "3";
        INDEX_4 = "4";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewState)) {
            return false;
        }
        ViewState other = ((ViewState) obj);
        // Ints compare directly and strings with Objects.equals, so two null labels or tags count
        // as equal.
        return (mode == other.mode) &&
                (flags == other.flags) &&
                (level == other.level) &&
                Objects.equals(label, other.label) &&
                Objects.equals(tag, other.tag);
    }

    @Override
    public final int hashCode() {
        // Each field is added and the running value is multiplied by 31 between fields; null
        // strings add 0. EMPTY hashes to 527 * 31^4 = 486695567. Objects that are equal under
        // equals share every field, so they get the same hash.
        int result = 527;
        result += mode;
        result *= 31;
        result += flags;
        result *= 31;
        result += level;
        result *= 31;
        int labelCode = 0;
        if (label != null) {
            labelCode = label.hashCode();
        }
        result += labelCode;
        result *= 31;
        int tagCode = 0;
        if (tag != null) {
            tagCode = tag.hashCode();
        }
        result += tagCode;
        return result;
    }
}
