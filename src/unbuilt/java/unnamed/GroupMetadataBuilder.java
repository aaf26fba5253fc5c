/*
 * Collects the parts of a group metadata value. It builds the value only when three flag bits are
 * set and query and affinity are non-null. Otherwise it reports a violation listing every missing
 * property and returns null.
 */
package unnamed;

import com.google.android.libraries.social.populous.core.AutoValue_GroupMetadata;
import com.google.android.libraries.social.populous.core.AutoValue_PeopleApiAffinity;

public final class GroupMetadataBuilder {
    public CallStateHolder members;
    public boolean canExpandMembers;
    public boolean isBoosted;
    public ImmutableHashSet sessionId;
    public String query;
    public AutoValue_PeopleApiAffinity peopleApiAffinity;
    /**
     * Bit 1 marks canExpandMembers as set, bit 2 isBoosted and bit 4 the session id; the value 7
     * means all three are set.
     */
    public byte initializedFlags;

    public final AutoValue_GroupMetadata build() {
        AutoValue_GroupMetadata result;
        if (initializedFlags == 7 && query != null && peopleApiAffinity != null) {
            // members and sessionId are passed without any null check, and the fourth argument is
            // always 0L.
            result = new AutoValue_GroupMetadata(members, canExpandMembers, isBoosted, 0L, query, peopleApiAffinity, sessionId);
            result.U = 0;
        } else {
            StringBuilder missing = new StringBuilder();
            if ((initializedFlags & 1) == 0) missing.append(" canExpandMembers");
            if ((initializedFlags & 2) == 0) missing.append(" isBoosted");
            if ((initializedFlags & 4) == 0) missing.append(" querySessionId");
            if (query == null) missing.append(" query");
            if (peopleApiAffinity == null) missing.append(" peopleApiAffinity");
            // For example, flags 5 with a null query give the message "Missing required
            // properties: isBoosted query".
            Assertions.reportViolation("Missing required properties:".concat(String.valueOf(missing)));
            result = null;
        }
        return result;
    }
}
