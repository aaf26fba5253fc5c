/*
 * Mutable builder that gathers person-field metadata in public fields and turns it into a
 * PersonFieldMetadata with a single constructor call.
 */
package unnamed;

import com.google.android.libraries.social.populous.core.AgentInfo;
import com.google.android.libraries.social.populous.core.AutoValue_PeopleApiAffinity;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;

import java.util.EnumSet;

public final class PersonFieldMetadataBuilder {
    public AutoValue_PeopleApiAffinity affinity;
    public double score;
    public int rank;
    public int fieldRank;
    public boolean primary;
    public boolean verified;
    public ImmutableSequence containerInfos;
    public MetadataProto metadataProto;
    public EnumSet provenance;
    public ImmutableSequence matchInfos;
    public boolean deduplicated;
    public boolean fromDirectory;
    public boolean hidden;
    public boolean readOnly;
    public boolean editable;
    public int sourceType;
    public String encodedContainerId;
    public String lookupKey;
    /**
     * Boxed so that it can stay null when no update time is set.
     */
    public Long lastUpdated;
    public ExtensionData extensionData;
    public AgentInfo agent;

    /**
     * Fields are passed as they stand without checks, so unset references go through as null and
     * primitives as 0 or false; two constructor slots always receive the constants false and null
     * instead of a field.
     */
    public final PersonFieldMetadata build() {
        return new PersonFieldMetadata(this.affinity, this.score, this.rank, this.fieldRank, this.primary, this.verified, this.containerInfos, this.metadataProto, this.provenance, this.matchInfos, this.deduplicated, this.fromDirectory, false, this.hidden, this.readOnly, this.editable, this.sourceType, this.encodedContainerId, this.lookupKey, this.lastUpdated, this.extensionData, null, this.agent);
    }
}
