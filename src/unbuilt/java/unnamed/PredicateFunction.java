/*
 * A Boolean predicate whose kind byte selects the test. Kind 0 checks for PAPI_TOPN or CLOUD
 * provenance, kind 1 reads isNetworkBacked, and kind 2 checks for any provenance other than
 * UNKNOWN_PROVENANCE. Any other kind checks that an EnumSet is non-empty, so the input type must
 * match the kind.
 */
package unnamed;

import java.util.EnumSet;

public final class PredicateFunction implements ObjectMapper {
    public final byte kind;

    public PredicateFunction(byte b) {
        this.kind = b;
    }

    @Override // unnamed.ObjectMapper
    public final Object apply(Object obj) {
        byte b = this.kind;
        if (b != 0) {
            if (b != 1) {
                if (b != 2) {
                    return Boolean.valueOf(!((EnumSet) obj).isEmpty());
                }
                return Boolean.valueOf(obj != SuggestionProvenance.UNKNOWN_PROVENANCE);
            }
            return Boolean.valueOf(((SuggestionProvenance) obj).isNetworkBacked);
        }
        SuggestionProvenance suggestionProvenance = (SuggestionProvenance) obj;
        return Boolean.valueOf(suggestionProvenance == SuggestionProvenance.PAPI_TOPN || suggestionProvenance == SuggestionProvenance.CLOUD);
    }
}
