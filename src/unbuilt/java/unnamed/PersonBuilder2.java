/*
 * Gathers the parts of a Person and assembles it in build. If no metadata was set, build creates
 * default metadata with autocompletion type 2 and stores it back in the builder, so later builds
 * reuse that same instance. Every other field is passed through as set, including nulls.
 */
package unnamed;

import com.google.android.libraries.social.populous.AutoValue_PersonMetadata;
import com.google.android.libraries.social.populous.Person;
import com.google.android.libraries.social.populous.PersonMetadata;
import com.google.android.libraries.social.populous.core.AutoValue_PersonExtendedData;

public final class PersonBuilder2 {
    public AutoValue_PersonMetadata metadata;
    public PersonSourceInfo sourceInfo;
    public ImmutableList3 emails;
    public ImmutableList3 phones;
    public ImmutableList3 addresses;
    public ImmutableList3 photos;
    public ImmutableList3 organizations;
    public ImmutableList3 relations;
    public AutoValue_PersonExtendedData extendedData;
    public PersonAvatarInfo avatarInfo;
    public EnumDispatch visibility;
    public String personId;

    public final Person build() {
        AutoValue_PersonMetadata metadata = this.metadata;
        if (metadata == null) {
            PersonMetadataBuilder builder = PersonMetadata.e();
            builder.autocompletionType = 2;
            metadata = builder.build();
            this.metadata = metadata;
        }
        // The argument order differs from the field order. Photos, organizations and relations
        // come before addresses, and a literal false sits between personId and extendedData.
        return new Person(metadata, this.emails, this.phones, this.photos, this.organizations, this.relations, this.addresses, this.personId, false, this.extendedData, this.avatarInfo, this.visibility, this.sourceInfo);
    }
}
