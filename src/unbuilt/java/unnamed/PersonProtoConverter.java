/*
 * Converts protocol-buffer person, group and label-group data held in a RequestContext into
 * AutoValue autocompletion objects. buildAutocompletion chooses a branch from the context. A
 * person container goes straight to buildPersonAutocompletion. Group and label-group containers
 * first turn each member into its own one-person context and then reuse buildPersonAutocompletion.
 * An alternate result is copied with a newly built profile-keys message. Per contact method, the
 * static helpers build names, photos, roster details and field metadata. Every failure is reported
 * through ErrorLogger or ErrorLog and ends in a null return rather than an exception.
 */
package unnamed;

import com.google.android.libraries.social.populous.$AutoValue_Autocompletion;
import com.google.android.libraries.social.populous.AutoValue_Autocompletion;
import com.google.android.libraries.social.populous.AutoValue_IdentityInfo;
import com.google.android.libraries.social.populous.Autocompletion;
import com.google.android.libraries.social.populous.ClientSpecificGroupDataWrapper;
import com.google.android.libraries.social.populous.Group;
import com.google.android.libraries.social.populous.GroupMember;
import com.google.android.libraries.social.populous.Person;
import com.google.android.libraries.social.populous.PersonMetadata;
import com.google.android.libraries.social.populous.core.$AutoValue_SourceIdentity;
import com.google.android.libraries.social.populous.core.AffinityMetadata;
import com.google.android.libraries.social.populous.core.AgentInfo;
import com.google.android.libraries.social.populous.core.AgentInfo$AgentBranding;
import com.google.android.libraries.social.populous.core.AutoValue_Agent;
import com.google.android.libraries.social.populous.core.AutoValue_ContainerInfo;
import com.google.android.libraries.social.populous.core.AutoValue_DynamiteExtendedData;
import com.google.android.libraries.social.populous.core.AutoValue_Email_Certificate;
import com.google.android.libraries.social.populous.core.AutoValue_Email_Certificate_CertificateStatus;
import com.google.android.libraries.social.populous.core.AutoValue_Email_EmailSecurityData;
import com.google.android.libraries.social.populous.core.AutoValue_Email_ExtendedData;
import com.google.android.libraries.social.populous.core.AutoValue_GroupOrigin;
import com.google.android.libraries.social.populous.core.AutoValue_InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.AutoValue_PeopleApiAffinity;
import com.google.android.libraries.social.populous.core.AutoValue_PersonExtendedData;
import com.google.android.libraries.social.populous.core.AutoValue_Photo;
import com.google.android.libraries.social.populous.core.AutoValue_SourceIdentity;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.DynamiteExtendedData$OrganizationInfo;
import com.google.android.libraries.social.populous.core.DynamiteExtendedData$OrganizationInfo$ConsumerInfo;
import com.google.android.libraries.social.populous.core.DynamiteExtendedData$OrganizationInfo$CustomerInfo;
import com.google.android.libraries.social.populous.core.DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId;
import com.google.android.libraries.social.populous.core.Email;
import com.google.android.libraries.social.populous.core.Email$Certificate$CertificateStatus;
import com.google.android.libraries.social.populous.core.GroupMetadata;
import com.google.android.libraries.social.populous.core.Name;
import com.google.android.libraries.social.populous.core.PeopleApiAffinity;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.android.libraries.social.populous.core.Reachability;
import com.google.android.libraries.social.populous.core.RosterDetails;
import com.google.android.libraries.social.populous.core.SourceIdentity;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * Holds no state apart from clientConfig. The static helpers can be called without an instance.
 * buildAutocompletion, buildPersonAutocompletion and getSortedSourceIds read clientConfig, so it
 * has to be assigned before they run.
 */
public final class PersonProtoConverter {
    /**
     * Read for V, which is handed to SourceFilter as allowedSources, and for s0, which decides how
     * notification targets are typed. Nothing in this class assigns it, so a caller sets it; a
     * null value throws NullPointerException on the first instance call.
     */
    public ClientConfigInternal clientConfig;

    /**
     * Copies the name and photo from ContactDetails into any ProfileBuilder. Bit 2 of X guards the
     * name and bit 1 guards the photo. A clear bit leaves the builder's field as it was; it is
     * never cleared. A set bit with a null sub-message still yields a value, built from the
     * default instance. fieldGroupsList reaches only the name's metadata; the photo always gets
     * empty metadata from buildPhoto.
     */
    public static void applyContactDetails(ContactDetails contactDetails, ProfileBuilder builder, yxi fieldGroupsList) {
        if ((contactDetails.X & 2) != 0) {
            NameProto nameProto = contactDetails.Z;
            if (nameProto == null) {
                nameProto = NameProto.DEFAULT_INSTANCE;
            }
            // Callers pass the result of getFieldTypes here, so the container's field types become
            // the field groups in the name metadata.
            builder.setName(buildName(nameProto, fieldGroupsList));
        }
        if ((contactDetails.X & 1) != 0) {
            PhotoProto photoProto = contactDetails.Y;
            if (photoProto == null) {
                photoProto = PhotoProto.DEFAULT_INSTANCE;
            }
            builder.setPhoto(buildPhoto(photoProto));
        }
    }

    /**
     * Sets roster details only when bit 0x80 of the person's X is set. They are built from Y and Z
     * of h0, or of the default instance when h0 is null.
     */
    public static void applyRosterDetails(PersonProto personProto, ProfileBuilder builder) {
        if ((personProto.X & 0x80) != 0) {
            RosterProto rosterProto = personProto.h0;
            if (rosterProto == null) {
                rosterProto = RosterProto.DEFAULT_INSTANCE;
            }
            builder.setRosterDetails(new RosterDetails(rosterProto.Y, rosterProto.Z));
        }
    }

    /**
     * Builds the metadata for one contact method at position index in the sorted list of all
     * contact methods. It copies flags from the person and its contact details and derives an
     * affinity with score 0.0. It adds agent info (bit 0x400), flag and types from sourceDetails,
     * and the optional field groups. It then chooses the primary container by precedence: a kind-1
     * source id, then the contact id of the context's person entity, then the source identity
     * found for that entity.
     */
    public static PersonFieldMetadata buildFieldMetadata(RequestContext context, PersonProto personProto, int index, yxi fieldGroupsList, yxi sourceDetails) {
        FieldMetadataBuilder metadataBuilder = PersonFieldMetadata.d();
        metadataBuilder.state = 0;
        metadataBuilder.index = index;
        ContactDetails contactDetails = personProto.a0;
        if (contactDetails == null) {
            contactDetails = ContactDetails.DEFAULT_INSTANCE;
        }
        PhotoProto photoProto = contactDetails.Y;
        if (photoProto == null) {
            photoProto = PhotoProto.DEFAULT_INSTANCE;
        }
        // A photo source of 0 is read as 1, as in buildPhoto, and only source 4 marks the photo as
        // default. A source of 4 therefore gives defaultPhoto true, while sources 0 and 1 both
        // give false.
        int photoSourceInt = ProtoEnumUtil.forNumber(photoProto.Z);
        if (photoSourceInt == 0) {
            photoSourceInt = 1;
        }
        metadataBuilder.defaultPhoto = (photoSourceInt == 4);
        ContactDetails cd = personProto.a0;
        if (cd == null) {
            cd = ContactDetails.DEFAULT_INSTANCE;
        }
        // contactFlag comes from b0 of the contact details. verified, primary and visible are
        // taken directly from e0, d0 and c0 of the person, whatever the container reports.
        metadataBuilder.contactFlag = cd.b0;
        metadataBuilder.verified = personProto.e0;
        metadataBuilder.primary = personProto.d0;
        metadataBuilder.visible = personProto.c0;
        // The encoded id and timestamp are always reset to an empty string and 0 here, and nothing
        // later in this method fills them in.
        metadataBuilder.encodedId = "";
        metadataBuilder.timestamp = 0L;

        ContactDetails cdAffinity = personProto.a0;
        if (cdAffinity == null) {
            cdAffinity = ContactDetails.DEFAULT_INSTANCE;
        }
        ValueProto valueProto = cdAffinity.a0;
        if (valueProto == null) {
            valueProto = ValueProto.DEFAULT_INSTANCE;
        }
        // The affinity id is w() of Y on the contact details' value message. Default instances
        // stand in for a missing contact details or value message, so an affinity is always built.
        // Its score is always 0.0, with AffinityMetadata.T and true as the remaining arguments.
        String affinityId = valueProto.Y.w();
        metadataBuilder.affinity = new AutoValue_PeopleApiAffinity(0.0d, affinityId, AffinityMetadata.T, true);

        int personBits = personProto.X;
        // Profile metadata is attached only when bit 0x10 of the person is set. Otherwise the
        // builder keeps what PersonFieldMetadata.d() gave it.
        if ((personBits & 0x10) != 0) {
            ProfileMetadata pm = personProto.f0;
            metadataBuilder.profileMetadata = pm == null ? ProfileMetadata.DEFAULT_INSTANCE : pm;
        }

        if ((personBits & 0x400) != 0) {
            AgentProto agentProto = personProto.k0;
            if (agentProto == null) {
                agentProto = AgentProto.DEFAULT_INSTANCE;
            }

            // proto numbers are shifted to one-based enum values, 0 meaning unrecognized
            int agentServiceEnumVal = agentProto.Z;
            // Z of 0 becomes 1 and Z of 1 becomes 2. Any other number becomes 0, which the next
            // line turns into 1, so Z of 7 is treated exactly like Z of 0.
            int serviceType;
            if (agentServiceEnumVal != 0) {
                if (agentServiceEnumVal != 1) {
                    serviceType = 0;
                } else {
                    serviceType = 2;
                }
            } else {
                serviceType = 1;
            }
            // The agent type is 2 only when EnumMapper.ordinal of the mapped service value is 1;
            // every other ordinal gives agent type 1.
            int agentType = EnumMapper.ordinal(serviceType == 0 ? 1 : serviceType) != 1 ? 1 : 2;

            // State a0 values 0, 1 and 2 become 1, 2 and 3, and any other number becomes 0, which
            // is replaced by 1 before the ordinal lookup.
            int agentStateEnumVal = agentProto.a0;
            int surfaceType = 3;
            int state;
            if (agentStateEnumVal != 0) {
                if (agentStateEnumVal != 1) {
                    if (agentStateEnumVal != 2) {
                        state = 0;
                    } else {
                        state = 3;
                    }
                } else {
                    state = 2;
                }
            } else {
                state = 1;
            }
            int stateOrdinal = EnumMapper.ordinal(state == 0 ? 1 : state);
            // An ordinal of 1 gives agentState 2, an ordinal of 2 gives 3, and any other ordinal
            // gives 1, so agentState is always 1, 2 or 3.
            int agentState = stateOrdinal != 1 ? stateOrdinal != 2 ? 1 : 3 : 2;

            int surface;
            // Surface b0 values 0 to 6 become 1 to 7. Anything else becomes 0, which is replaced
            // by 1 before the ordinal lookup below.
            switch (agentProto.b0) {
                case 0:
                    surface = 1;
                    break;
                case 1:
                    surface = 2;
                    break;
                case 2:
                    surface = 3;
                    break;
                case 3:
                    surface = 4;
                    break;
                case 4:
                    surface = 5;
                    break;
                case 5:
                    surface = 6;
                    break;
                case 6:
                    surface = 7;
                    break;
                default:
                    surface = 0;
                    break;
            }
            // Ordinal 1 maps to 2. Ordinal 2 keeps the initial 3. Ordinals 3 to 6 map to 4 to 7,
            // and any other ordinal maps to 1, so surfaceType always ends between 1 and 7.
            switch (EnumMapper.ordinal(surface == 0 ? 1 : surface)) {
                case 1:
                    surfaceType = 2;
                    break;
                case 2:
                    break;
                case 3:
                    surfaceType = 4;
                    break;
                case 4:
                    surfaceType = 5;
                    break;
                case 5:
                    surfaceType = 6;
                    break;
                case 6:
                    surfaceType = 7;
                    break;
                default:
                    surfaceType = 1;
                    break;
            }

            AgentInfo$AgentBranding branding;
            // Branding is built from Y, Z and a0 of c0 only when bit 0x10 of the agent is set;
            // otherwise AgentInfo receives null branding.
            if ((agentProto.X & 0x10) != 0) {
                AgentBrandingProto brandingProto = agentProto.c0;
                if (brandingProto == null) {
                    brandingProto = AgentBrandingProto.DEFAULT_INSTANCE;
                }
                branding = new AgentInfo$AgentBranding(brandingProto.Y, brandingProto.Z, brandingProto.a0);
            } else {
                branding = null;
            }
            metadataBuilder.agentInfo = new AgentInfo(agentProto.Y, agentType, agentState, surfaceType, branding);
        }

        // Flag and types are applied only when c() of sourceDetails is true and its container
        // details are non-null. Otherwise the builder keeps its initial values.
        if (sourceDetails.c()) {
            ContainerDetails details = ((SourceDetails) sourceDetails.b()).getContainerDetails();
            if (details != null) {
                metadataBuilder.isFlagged = details.isFlagged();
                // The types are replaced in place: the builder's own collection is cleared and
                // then refilled. EnumSet.copyOf throws IllegalArgumentException for an empty
                // collection that is not an EnumSet, and the isEmpty check keeps that call from
                // being reached. An empty type set leaves the builder's existing types untouched.
                if (!details.getTypes().isEmpty()) {
                    EnumSet types = EnumSet.copyOf(details.getTypes());
                    AbstractCollection collection = metadataBuilder.types;
                    collection.clear();
                    collection.addAll(types);
                }
            }
        }
        // Callers pass getFieldSubtypes here, so the field groups of the contact method's own
        // metadata come from the subtypes, while the name metadata gets the types.
        if (fieldGroupsList.c()) {
            metadataBuilder.fieldGroups = r8d.w(r8d.w((Collection) fieldGroupsList.b()));
        }

        ArrayList containerInfoList = new ArrayList<>();
        // containerSet records that the primary container has been chosen. The first candidate
        // wins, and every later candidate only adds a ContainerInfo entry.
        boolean containerSet = false;
        for (SourceIdProto sourceId : (Iterable<SourceIdProto>) personProto.b0) {
            int sourceKind = sourceId.X;
            // Only source ids of kind 1 count. The first one sets fromProfile and becomes the
            // primary PROFILE container. Every kind-1 id, the first included, is also recorded
            // with true as its last argument. The repeated kind checks inside always hold, so the
            // id is always Y cast to String.
            if (sourceKind == 1) {
                ContainerType containerType = ContainerType.PROFILE;
                if (!containerSet) {
                    metadataBuilder.fromProfile = true;
                    metadataBuilder.containerType = containerType;
                    metadataBuilder.containerId = sourceKind == 1 ? (String) sourceId.Y : "";
                    containerSet = true;
                }
                String s = sourceKind == 1 ? (String) sourceId.Y : "";
                containerInfoList.add(new AutoValue_ContainerInfo(containerType, s, true));
            }
        }

        // The contact container is used only when the EntityProto of the context's person entity
        // has bit 8. Its numeric b0 becomes a string, so b0 of 42 gives containerId "42". It
        // becomes primary only when no kind-1 source id came first, and it is recorded with false.
        boolean hasPerson = context.hasPersonEntity();
        yxi containerOptional = context.container;
        if (hasPerson) {
            ContainerProto container = (ContainerProto) containerOptional.b();
            EntityProto entityProto = (container.X == 1 ? (PersonEntity) container.Y : PersonEntity.DEFAULT_INSTANCE).Z;
            if (((entityProto == null ? EntityProto.DEFAULT_INSTANCE : entityProto).Y & 8) != 0) {
                ContainerProto contactContainer = (ContainerProto) containerOptional.b();
                EntityProto entityForContact = (contactContainer.X == 1 ? (PersonEntity) contactContainer.Y : PersonEntity.DEFAULT_INSTANCE).Z;
                long contactId = (entityForContact == null ? EntityProto.DEFAULT_INSTANCE : entityForContact).b0;
                ContainerType containerType2 = ContainerType.CONTACT;
                if (!containerSet) {
                    metadataBuilder.containerType = containerType2;
                    metadataBuilder.containerId = String.valueOf(contactId);
                    containerSet = true;
                }
                String valueOf = String.valueOf(contactId);
                containerInfoList.add(new AutoValue_ContainerInfo(containerType2, valueOf, false));
            }
        }

        if (context.hasPersonEntity()) {
            ContainerProto container = (ContainerProto) containerOptional.b();
            // The source identity found for the person entity comes last in precedence and is
            // taken only when both lookups' c() is true. containerSet is left unchanged here
            // because nothing after this point reads it.
            yxi sourceDetailsOptional = context.findSourceDetails(container.X == 1 ? (PersonEntity) container.Y : PersonEntity.DEFAULT_INSTANCE);
            if (sourceDetailsOptional.c() && ((SourceDetails) sourceDetailsOptional.b()).getSourceIdentity().c()) {
                SourceIdentity sourceIdentity = (SourceIdentity) ((SourceDetails) sourceDetailsOptional.b()).getSourceIdentity().b();
                if (!containerSet) {
                    metadataBuilder.containerType = (($AutoValue_SourceIdentity) sourceIdentity).T;
                    metadataBuilder.containerId = (($AutoValue_SourceIdentity) sourceIdentity).U;
                }
                ContainerType type = (($AutoValue_SourceIdentity) sourceIdentity).T;
                String details = (($AutoValue_SourceIdentity) sourceIdentity).U;
                containerInfoList.add(new AutoValue_ContainerInfo(type, details, false));
            }
            // containerInfos is stored only inside this hasPersonEntity block and only when at
            // least one candidate exists. Without a person entity, the PROFILE entries collected
            // above are not attached to the metadata.
            if (!containerInfoList.isEmpty()) {
                metadataBuilder.containerInfos = r8d.w(r8d.w(containerInfoList));
            }
        }
        return metadataBuilder.build();
    }

    /**
     * Builds a Name whose metadata carries only the optional field groups, with an empty encoded
     * id and a timestamp of 0. Y is always passed through Name.d, while Z and a0 are used only
     * with bits 2 and 4 and are otherwise null. The honorific type (bit 8) and phonetic type (bit
     * 0x10) default to 1 when their bit is clear or forNumber returns 0.
     */
    public static Name buildName(NameProto nameProto, yxi fieldGroupsList) {
        FieldMetadataBuilder metadataBuilder = PersonFieldMetadata.d();
        metadataBuilder.encodedId = "";
        metadataBuilder.timestamp = 0L;
        if (fieldGroupsList.c()) {
            metadataBuilder.fieldGroups = r8d.w(r8d.w((Collection) fieldGroupsList.b()));
        }
        String cleanName = Name.d(nameProto.Y);
        String cleanFamily = (nameProto.X & 2) != 0 ? Name.d(nameProto.Z) : null;
        String cleanMid = (nameProto.X & 4) != 0 ? Name.d(nameProto.a0) : null;

        int honorificEnum = 1;
        if ((nameProto.X & 8) != 0) {
            int honorificType = HonorificType.forNumber(nameProto.b0);
            if (honorificType != 0) honorificEnum = honorificType;
        }

        int phoneticEnum = 1;
        if ((nameProto.X & 0x10) != 0) {
            int phoneticType = PhoneticType.forNumber(nameProto.c0);
            if (phoneticType != 0) phoneticEnum = phoneticType;
        }

        String initial;
        // The initial is taken from the raw Y rather than the Name.d result. A leading digit
        // becomes "#", and any other first character is upper-cased; for example "bob" gives "B"
        // and "3rd" gives "#". An empty Y gives Name.d of an empty string.
        if (!nameProto.Y.isEmpty()) {
            char first = nameProto.Y.charAt(0);
            if (Character.isDigit(first)) {
                initial = Name.d("#");
            } else {
                initial = Name.d(Character.toString(Character.toUpperCase(first)));
            }
        } else {
            initial = Name.d("");
        }
        PersonFieldMetadata metadata = metadataBuilder.build();
        return new Name(cleanName, cleanFamily, cleanMid, initial, honorificEnum, phoneticEnum, metadata);
    }

    /**
     * Builds a photo with empty metadata and 1 as its first argument. A null Y is reported as
     * "Null value" and null is returned, so callers such as applyContactDetails then store null.
     */
    public static AutoValue_Photo buildPhoto(PhotoProto photoProto) {
        PersonFieldMetadata metadata = PersonFieldMetadata.d().build();
        String uri = photoProto.Y;
        if (uri != null) {
            int sourceInt = ProtoEnumUtil.forNumber(photoProto.Z);
            if (sourceInt == 0) {
                sourceInt = 1;
            }
            // isPrimary is false only for source 4, after 0 has been read as 1. This is the
            // inverse of defaultPhoto in buildFieldMetadata, so the same proto gives isPrimary
            // true exactly when that method gives defaultPhoto false.
            boolean isPrimary = sourceInt != 4;
            // With bit 4 set, the extra value is yxi.a of a0; otherwise it is u0.T.
            yxi extra = (photoProto.X & 4) != 0 ? yxi.a(photoProto.a0) : u0.T;
            return new AutoValue_Photo(1, uri, extra, metadata, isPrimary);
        }
        ErrorLogger.reportNull("Null value");
        return null;
    }

    /**
     * Returns true only when source details exist for the person and their container details
     * report isPrimary. Missing details or null container details give false.
     * buildPersonAutocompletion leaves out every contact method for which this returns true.
     */
    public static boolean isPrimaryValue(PersonProto person, RequestContext context) {
        yxi sourceDetailsOptional = context.findSourceDetails(person);
        if (sourceDetailsOptional.c()) {
            ContainerDetails details = ((SourceDetails) sourceDetailsOptional.b()).getContainerDetails();
            if (details != null && details.isPrimary()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps the container details' field types in a qbl, or returns u0.T when there are no source
     * details or the container details are null. Callers pass the result to applyContactDetails,
     * so it ends up in name metadata.
     */
    public static yxi getFieldTypes(PersonProto person, RequestContext context) {
        yxi sourceDetailsOptional = context.findSourceDetails(person);
        if (sourceDetailsOptional.c()) {
            ContainerDetails details = ((SourceDetails) sourceDetailsOptional.b()).getContainerDetails();
            if (details != null) {
                Set types = details.getFieldTypes();
                return new qbl(types);
            }
        }
        return u0.T;
    }

    /**
     * Performs the same lookup as getFieldTypes but returns the field subtypes. Callers pass the
     * result to buildFieldMetadata, where it becomes the field groups of the contact method's
     * metadata.
     */
    public static yxi getFieldSubtypes(PersonProto person, RequestContext context) {
        yxi sourceDetailsOptional = context.findSourceDetails(person);
        if (sourceDetailsOptional.c()) {
            ContainerDetails details = ((SourceDetails) sourceDetailsOptional.b()).getContainerDetails();
            if (details != null) {
                Set subtypes = details.getFieldSubtypes();
                return new qbl(subtypes);
            }
        }
        return u0.T;
    }

    /**
     * Returns one autocompletion, or null after reporting an error. When the context has a
     * container, the container's case picks a person, group or label-group build. When it has
     * none, the alternate result is rebuilt with a new profile-keys message.
     */
    public final AutoValue_Autocompletion buildAutocompletion(RequestContext context) {
        yxi containerOptional = context.container;
        yxi alternateOptional = context.alternateResult;
        // The shift gives 1 when c() of the container is true and 2 when it is false.
        // EnumMapper.ordinal turns that into resultKind: 0 takes the container branch, 1 takes the
        // alternate-result branch, and any other value is reported as "Unsupported data type.".
        int resultKind = EnumMapper.ordinal(2 >>> (containerOptional.c() ? 1 : 0));
        if (resultKind == 0) {
            int containerCase = ((ContainerProto) containerOptional.b()).X;
            // Container cases 1, 2 and 3 keep their number, case 0 becomes 4, and any other case
            // becomes 0 before the ordinal. containerKind 0 builds a single person. Kind 1 reads a
            // GroupProto, kind 2 reads a LabelGroupProto, and any other kind is reported as
            // unsupported.
            int containerKind = EnumMapper.ordinal(containerCase != 0 ? containerCase != 1 ? containerCase != 2 ? containerCase != 3 ? 0 : 3 : 2 : 1 : 4);
            AutoValue_Autocompletion autocompletion;
            if (containerKind != 0) {
                if (containerKind != 1) {
                    if (containerKind == 2) {
                        if (containerOptional.c()) {
                            int caseValue = ((ContainerProto) containerOptional.b()).X;
                        }
                        // Case 3 holds the LabelGroupProto in Y. Any other case falls back to the
                        // default instance, which leads to a group with no members.
                        ContainerProto container = (ContainerProto) containerOptional.b();
                        LabelGroupProto labelGroup;
                        if (container.X == 3) {
                            labelGroup = (LabelGroupProto) container.Y;
                        } else {
                            labelGroup = LabelGroupProto.DEFAULT_INSTANCE;
                        }
                        // Each PersonProto in Z becomes a one-person context so that
                        // buildPersonAutocompletion can be reused. Only the member's V goes into a
                        // GroupMember with setBits 2; label groups carry no membership data.
                        m8d memberListBuilder = r8d.k();
                        for (PersonProto member : (Iterable<PersonProto>) labelGroup.Z) {
                            // wrap the single member in its own person entity
                            obb entityBuilder = new PersonEntityBuilder(PersonEntity.DEFAULT_INSTANCE);
                            entityBuilder.f();
                            PersonEntity entity = (PersonEntity) entityBuilder.U;
                            // A null member throws NullPointerException here, before any member
                            // for this group is added.
                            Objects.requireNonNull(member);
                            pvd persons = entity.Y;
                            // When T of the entity's person list is false, the list is replaced by
                            // the result of b0, called with twice its size, and stored back on the
                            // entity before the add. The member therefore lands in the list the
                            // entity holds.
                            if (!((w4) persons).T) {
                                persons = persons.b0(persons.size() << 1);
                                entity.Y = persons;
                            }
                            persons.add(member);
                            PersonEntity builtEntity = (PersonEntity) entityBuilder.b();
                            // toBuilder keeps everything else from the outer context. Only the
                            // container is swapped for a new ContainerProto with case X of 1 whose
                            // Y is the one-member entity, which is the shape
                            // buildPersonAutocompletion reads.
                            RequestContextBuilder contextBuilder = context.toBuilder();
                            obb containerBuilder = new ContainerProtoBuilder(ContainerProto.DEFAULT_INSTANCE);
                            containerBuilder.f();
                            ContainerProto memberContainer = (ContainerProto) containerBuilder.U;
                            memberContainer.Y = builtEntity;
                            memberContainer.X = 1;
                            contextBuilder.setContainer((ContainerProto) containerBuilder.b());
                            $AutoValue_Autocompletion memberAutocompletion = buildPersonAutocompletion(contextBuilder.build());
                            AutocompletionBuilder memberBuilder = GroupMember.d();
                            memberBuilder.setBits = 2;
                            memberBuilder.value = memberAutocompletion.V;
                            memberListBuilder.c(memberBuilder.buildMember());
                        }
                        // Details are looked up for the label group itself. They supply the name's
                        // field groups through FieldSelector 2 and, when the flag is on, the
                        // profile keys through FieldSelector 0.
                        yxi groupDetails = context.findDetails(labelGroup);
                        gim members = memberListBuilder.g();
                        AutocompletionBuilder autoBuilder = Autocompletion.d();
                        GroupOrAgentBuilder groupBuilder = Group.d();
                        groupBuilder.members = r8d.w(members);
                        String groupKey = labelGroup.a0;
                        // A null a0 is reported as "Null key" and null is returned. Otherwise the
                        // same string becomes both key and groupId, so the inner null check always
                        // passes.
                        if (groupKey != null) {
                            groupBuilder.key = groupKey;
                            if (groupKey != null) {
                                groupBuilder.groupId = groupKey;
                                ContactDetails contactDetails = labelGroup.Y;
                                if (contactDetails == null) {
                                    contactDetails = ContactDetails.DEFAULT_INSTANCE;
                                }
                                Name name;
                                // Name and photo follow the same bit 2 and bit 1 rule as
                                // applyContactDetails, but a clear bit gives a null origin field
                                // rather than an untouched one.
                                if ((contactDetails.X & 2) != 0) {
                                    yxi fieldGroups = groupDetails.g(new FieldSelector((byte) 2));
                                    NameProto nameProto = contactDetails.Z;
                                    name = buildName(nameProto == null ? NameProto.DEFAULT_INSTANCE : nameProto, fieldGroups);
                                } else {
                                    name = null;
                                }
                                AutoValue_Photo photo;
                                if ((contactDetails.X & 1) != 0) {
                                    PhotoProto photoProto = contactDetails.Y;
                                    photo = buildPhoto(photoProto == null ? PhotoProto.DEFAULT_INSTANCE : photoProto);
                                } else {
                                    photo = null;
                                }
                                // Label groups always get exactly one origin, of type
                                // "CONTACT_LABEL", carrying the label's name and photo.
                                groupBuilder.origins = r8d.w(r8d.A(new AutoValue_GroupOrigin("CONTACT_LABEL", name, photo)));
                                AutocompletionBuilder groupMetadataBuilder = GroupMetadata.d();
                                // Only bit 4 of setBits is raised, and label is set to an empty
                                // string. Unlike the group branch, no member-presence or flagged
                                // values are written here.
                                groupMetadataBuilder.setBits |= 4;
                                groupMetadataBuilder.label = "";
                                ContactDetails cdAffinity = labelGroup.Y;
                                ValueProto valueProto = (cdAffinity == null ? ContactDetails.DEFAULT_INSTANCE : cdAffinity).a0;
                                String affinityId = (valueProto == null ? ValueProto.DEFAULT_INSTANCE : valueProto).Y.w();
                                // The affinity is built as in buildFieldMetadata: score 0.0, id
                                // from w() of the value message's Y, and default instances when a
                                // message is missing.
                                groupMetadataBuilder.value = new AutoValue_PeopleApiAffinity(0.0, affinityId, AffinityMetadata.T, true);
                                GroupFlags.INSTANCE.supplier.getClass();
                                // The flag comes from GroupFlagRegistry.cache at key 5. When the
                                // cache holds none, the factory creates one from the string id, 5
                                // and true. Profile keys are read only when isEnabled(null) is
                                // true; otherwise content stays null.
                                Object flag = GroupFlagRegistry.cache.get(5);
                                Set profileKeys;
                                if (((FeatureFlag) (flag == null ? GroupFlagRegistry.factory.create("45686942", 5, true) : flag)).isEnabled(null)) {
                                    profileKeys = (Set) groupDetails.g(new FieldSelector((byte) 0)).f();
                                } else {
                                    profileKeys = null;
                                }
                                groupMetadataBuilder.content = profileKeys == null ? null : k9d.w(profileKeys);
                                groupBuilder.metadata = groupMetadataBuilder.buildMetadata();
                                autoBuilder.content = groupBuilder.build();
                                return autoBuilder.build();
                            }
                            ErrorLogger.reportNull("Null groupId");
                            return null;
                        }
                        ErrorLogger.reportNull("Null key");
                        return null;
                    }
                    ErrorLog.reportError("Unsupported data type.");
                    return null;
                }
                if (containerOptional.c()) {
                    int caseValue = ((ContainerProto) containerOptional.b()).X;
                }
                // Case 2 holds the GroupProto in Y; any other case falls back to the default
                // instance. Each PersonEntity in Z is built through buildPersonAutocompletion and
                // then decorated with membership data from its b0.
                ContainerProto container = (ContainerProto) containerOptional.b();
                GroupProto group;
                if (container.X == 2) {
                    group = (GroupProto) container.Y;
                } else {
                    group = GroupProto.DEFAULT_INSTANCE;
                }
                m8d memberListBuilder = r8d.k();
                for (PersonEntity memberEntity : (Iterable<PersonEntity>) group.Z) {
                    RequestContextBuilder contextBuilder = context.toBuilder();
                    obb containerBuilder = new ContainerProtoBuilder(ContainerProto.DEFAULT_INSTANCE);
                    containerBuilder.f();
                    ContainerProto memberContainer = (ContainerProto) containerBuilder.U;
                    // The member is already a PersonEntity, so it is placed directly into a new
                    // container with case 1. A null entry throws NullPointerException.
                    Objects.requireNonNull(memberEntity);
                    memberContainer.Y = memberEntity;
                    memberContainer.X = 1;
                    contextBuilder.setContainer((ContainerProto) containerBuilder.b());
                    // Each member gets a context built from the outer one. The member's V, not the
                    // whole autocompletion, becomes the GroupMember value.
                    $AutoValue_Autocompletion memberAutocompletion = buildPersonAutocompletion(contextBuilder.build());
                    AutocompletionBuilder memberBuilder = GroupMember.d();
                    memberBuilder.setBits = 2;
                    memberBuilder.value = memberAutocompletion.V;
                    MembershipProto membership = memberEntity.b0;
                    // Membership bit 1 copies the relation. An unknown number, for which forNumber
                    // returns null, becomes RELATION_UNSPECIFIED.
                    if (((membership == null ? MembershipProto.DEFAULT_INSTANCE : membership).X & 1) != 0) {
                        if (membership == null) {
                            membership = MembershipProto.DEFAULT_INSTANCE;
                        }
                        RelationType relation = RelationType.forNumber(membership.Y);
                        if (relation == null) {
                            relation = RelationType.RELATION_UNSPECIFIED;
                        }
                        memberBuilder.relation = relation;
                    }
                    MembershipProto memberInfo = memberEntity.b0;
                    // Bit 2 copies Y of the boolean message and raises bit 1 of extraSetBits. Bits
                    // 0x20 and 0x10 copy c0 as the label and b0 as the content, each falling back
                    // to the default instance when null. A clear bit leaves that member field as
                    // the builder created it.
                    if (((memberInfo == null ? MembershipProto.DEFAULT_INSTANCE : memberInfo).X & 2) != 0) {
                        BooleanValueProto booleanProto = (memberInfo == null ? MembershipProto.DEFAULT_INSTANCE : memberInfo).Z;
                        if (booleanProto == null) {
                            booleanProto = BooleanValueProto.DEFAULT_INSTANCE;
                        }
                        memberBuilder.booleanValue = booleanProto.Y;
                        memberBuilder.extraSetBits |= 1;
                    }
                    if (((memberInfo == null ? MembershipProto.DEFAULT_INSTANCE : memberInfo).X & 0x20) != 0) {
                        MemberDetailProto labelDetail = (memberInfo == null ? MembershipProto.DEFAULT_INSTANCE : memberInfo).c0;
                        if (labelDetail == null) {
                            labelDetail = MemberDetailProto.DEFAULT_INSTANCE;
                        }
                        memberBuilder.label = labelDetail;
                    }
                    if (((memberInfo == null ? MembershipProto.DEFAULT_INSTANCE : memberInfo).X & 0x10) != 0) {
                        if (memberInfo == null) {
                            memberInfo = MembershipProto.DEFAULT_INSTANCE;
                        }
                        MemberDetailProto contentDetail = memberInfo.b0;
                        if (contentDetail == null) {
                            contentDetail = MemberDetailProto.DEFAULT_INSTANCE;
                        }
                        memberBuilder.content = contentDetail;
                    }
                    memberListBuilder.c(memberBuilder.buildMember());
                }
                yxi groupDetails = context.findDetails(group);
                // flagged is false whenever no details exist for the group.
                boolean flagged = groupDetails.c() && ((ContainerDetails) groupDetails.b()).isFlagged();
                AbstractCollection members = memberListBuilder.g();
                GroupOrAgentBuilder groupBuilder = Group.d();
                groupBuilder.members = r8d.w(members);
                String groupKey = group.d0;
                // A null d0 is reported as "Null key", and the method returns null through
                // autocompletion. The same string serves as both key and groupId.
                if (groupKey != null) {
                    groupBuilder.key = groupKey;
                    if (groupKey != null) {
                        groupBuilder.groupId = groupKey;
                        ContactDetails contactDetails = group.Y;
                        if (contactDetails == null) {
                            contactDetails = ContactDetails.DEFAULT_INSTANCE;
                        }
                        Name name;
                        if ((contactDetails.X & 2) != 0) {
                            yxi fieldGroups = groupDetails.g(new FieldSelector((byte) 2));
                            NameProto nameProto = contactDetails.Z;
                            name = buildName(nameProto == null ? NameProto.DEFAULT_INSTANCE : nameProto, fieldGroups);
                        } else {
                            name = null;
                        }
                        AutoValue_Photo photo;
                        if ((contactDetails.X & 1) != 0) {
                            PhotoProto photoProto = contactDetails.Y;
                            photo = buildPhoto(photoProto == null ? PhotoProto.DEFAULT_INSTANCE : photoProto);
                        } else {
                            photo = null;
                        }
                        // The origin type is e0 only when group bit 8 is set; otherwise the single
                        // origin has a null type.
                        String originType = (group.X & 8) != 0 ? group.e0 : null;
                        groupBuilder.origins = r8d.w(r8d.A(new AutoValue_GroupOrigin(originType, name, photo)));
                        AutocompletionBuilder groupMetadataBuilder = GroupMetadata.d();
                        // relation wraps c0 when group bit 2 is set and wraps null otherwise.
                        // booleanValue is true when at least one Z member was built.
                        groupMetadataBuilder.relation = yxi.a((group.X & 2) != 0 ? Integer.valueOf(group.c0) : null);
                        groupMetadataBuilder.booleanValue = !members.isEmpty();
                        byte setBits = (byte) (groupMetadataBuilder.setBits | 1);
                        groupMetadataBuilder.isFlagged = flagged;
                        // After this line, setBits has bits 1, 2 and 4 set in addition to whatever
                        // GroupMetadata.d() started with.
                        groupMetadataBuilder.setBits = (byte) ((byte) (setBits | 2) | 4);
                        groupMetadataBuilder.label = "";
                        ContactDetails cdAffinity = group.Y;
                        ValueProto valueProto = (cdAffinity == null ? ContactDetails.DEFAULT_INSTANCE : cdAffinity).a0;
                        String affinityId = (valueProto == null ? ValueProto.DEFAULT_INSTANCE : valueProto).Y.w();
                        groupMetadataBuilder.value = new AutoValue_PeopleApiAffinity(0.0, affinityId, AffinityMetadata.T, true);
                        GroupFlags.INSTANCE.supplier.getClass();
                        Object flag = GroupFlagRegistry.cache.get(5);
                        // This is the same cached key-5 flag lookup as in the label-group branch.
                        // Profile keys are attached only when the flag is enabled.
                        FeatureFlag groupFlag = (FeatureFlag) (flag == null ? GroupFlagRegistry.factory.create("45686942", 5, true) : flag);
                        k9d noKeys = null;
                        Set profileKeys;
                        if (groupFlag.isEnabled(null)) {
                            profileKeys = (Set) groupDetails.g(new FieldSelector((byte) 0)).f();
                        } else {
                            profileKeys = null;
                        }
                        groupMetadataBuilder.content = profileKeys != null ? k9d.w(profileKeys) : noKeys;
                        groupBuilder.metadata = groupMetadataBuilder.buildMetadata();
                        // Client data is attached only when bit 0x400 of the group is set.
                        // Re-reading the container yields the same message as group, since both
                        // read case 2 of the same container.
                        ContainerProto dataContainer = (ContainerProto) containerOptional.b();
                        if (((dataContainer.X == 2 ? (GroupProto) dataContainer.Y : GroupProto.DEFAULT_INSTANCE).X & 0x400) != 0) {
                            ContainerProto clientContainer = (ContainerProto) containerOptional.b();
                            ClientGroupDataProto clientData = (clientContainer.X == 2 ? (GroupProto) clientContainer.Y : GroupProto.DEFAULT_INSTANCE).i0;
                            groupBuilder.clientData = new ClientSpecificGroupDataWrapper(clientData == null ? ClientGroupDataProto.DEFAULT_INSTANCE : clientData);
                        }
                        // Entries in a0 form a second list stored in extra. They go through
                        // buildPersonAutocompletion like the Z members but carry none of the
                        // membership fields.
                        if (group.a0.size() > 0) {
                            m8d extraMemberListBuilder = r8d.k();
                            for (PersonEntity memberEntity : (Iterable<PersonEntity>) group.a0) {
                                RequestContextBuilder contextBuilder = context.toBuilder();
                                obb containerBuilder = new ContainerProtoBuilder(ContainerProto.DEFAULT_INSTANCE);
                                containerBuilder.f();
                                ContainerProto memberContainer = (ContainerProto) containerBuilder.U;
                                Objects.requireNonNull(memberEntity);
                                memberContainer.Y = memberEntity;
                                memberContainer.X = 1;
                                contextBuilder.setContainer((ContainerProto) containerBuilder.b());
                                $AutoValue_Autocompletion memberAutocompletion = buildPersonAutocompletion(contextBuilder.build());
                                AutocompletionBuilder memberBuilder = GroupMember.d();
                                memberBuilder.setBits = 2;
                                memberBuilder.value = memberAutocompletion.V;
                                extraMemberListBuilder.c(memberBuilder.buildMember());
                            }
                            groupBuilder.extra = r8d.w(extraMemberListBuilder.g());
                        }
                        AutocompletionBuilder autoBuilder = Autocompletion.d();
                        autoBuilder.content = groupBuilder.build();
                        return autoBuilder.build();
                    }
                    ErrorLogger.reportNull("Null groupId");
                } else {
                    ErrorLogger.reportNull("Null key");
                }
                autocompletion = null;
            } else {
                // Person containers take the plain single-person build with the context unchanged.
                autocompletion = buildPersonAutocompletion(context);
            }
            return autocompletion;
        }
        if (resultKind == 1) {
            // Without a container, the alternate result is copied through its builder. Field Y of
            // the copy is replaced by a new ProfileKeysProto that lists the number of every
            // profile key type, and bit 0x10 is raised.
            vbb alternateResult = (AlternateResultProto) alternateOptional.b();
            // FieldSelector 0 selects the profile keys from the details of the alternate result.
            // Only each key's type is kept; the rest of the key is dropped.
            Set profileKeys = (Set) context.findDetails(alternateResult).g(new FieldSelector((byte) 0)).f();
            m8d keyTypeBuilder = r8d.k();
            for (ProfileKey profileKey : (Set<ProfileKey>) profileKeys) {
                keyTypeBuilder.c(profileKey.type);
            }
            AutocompletionBuilder autoBuilder = Autocompletion.d();
            obb resultBuilder = (AlternateResultProtoBuilder) alternateResult.v();
            obb keysBuilder = new ProfileKeysProtoBuilder(ProfileKeysProto.DEFAULT_INSTANCE);
            // f() is called on the builder before each direct write to U, and the same pattern
            // repeats for every field below. Y is set to an empty string with bit 1, and Z to 0
            // with bit 2.
            keysBuilder.f();
            ProfileKeysProto keysProto = (ProfileKeysProto) keysBuilder.U;
            keysProto.X |= 1;
            keysProto.Y = "";
            keysBuilder.f();
            ProfileKeysProto keysProto2 = (ProfileKeysProto) keysBuilder.U;
            keysProto2.X = 2 | keysProto2.X;
            keysProto2.Z = 0L;
            r8d keyTypes = keyTypeBuilder.g();
            keysBuilder.f();
            ProfileKeysProto keysProto3 = (ProfileKeysProto) keysBuilder.U;
            vrd typeNumbers = keysProto3.a0;
            // When T of the number list is false, a0 is replaced by the result of b0 called with
            // twice V. The type numbers are then appended in the order of the collected list, so
            // two keys give a two-element a0.
            if (!typeNumbers.T) {
                keysProto3.a0 = typeNumbers.b0(typeNumbers.V << 1);
            }
            u2 keyTypeIterator = keyTypes.listIterator(0);
            while (keyTypeIterator.hasNext()) {
                ProfileKeyType keyType = (ProfileKeyType) keyTypeIterator.next();
                keysProto3.a0.f(keyType.number);
            }
            keysBuilder.f();
            ProfileKeysProto keysProto4 = (ProfileKeysProto) keysBuilder.U;
            // b0 is set to 0 with bit 4. The message therefore always holds an empty string, two
            // zeros and the type numbers.
            keysProto4.X |= 4;
            keysProto4.b0 = 0;
            resultBuilder.f();
            AlternateResultProto resultProto = (AlternateResultProto) resultBuilder.U;
            ProfileKeysProto builtKeys = (ProfileKeysProto) keysBuilder.b();
            resultProto.Y = builtKeys;
            resultProto.X |= 0x10;
            autoBuilder.alternateResult = (AlternateResultProto) resultBuilder.b();
            return autoBuilder.build();
        }
        // Reached when resultKind is neither 0 nor 1.
        ErrorLog.reportError("Unsupported data type.");
        return null;
    }

    /**
     * Builds one person from a context whose container holds a PersonEntity in case 1. It needs a
     * primary contact method, then collects source identities and person metadata. It then walks
     * the sorted contact methods four times, keeping non-primary entries of case 2 as emails, 3 as
     * phones, 4 as notification targets and 16 as agents. Entity data, fields and extras are added
     * last. A null required value in any field returns null for the whole person.
     */
    public final AutoValue_Autocompletion buildPersonAutocompletion(RequestContext context) {
        ClientConfigInternal localConfig = this.clientConfig;
        context.hasPersonEntity();
        yxi containerOptional = context.container;
        ContainerProto rootContainer = (ContainerProto) containerOptional.b();
        PersonEntity pep;
        // A container that is not case 1 is read as the default PersonEntity, which has no persons
        // and no entity data.
        if (rootContainer.X == 1) {
            pep = (PersonEntity) rootContainer.Y;
        } else {
            pep = PersonEntity.DEFAULT_INSTANCE;
        }
        // Name and photo come only from the contact details of the primary contact method, and its
        // field types become the name's field groups. Without a primary contact method, "Unable to
        // find primary contact method." is reported and null is returned.
        yxi primaryPerson = context.primaryContactMethod();
        if (primaryPerson.c()) {
            ContactDetails contactDetails = ((PersonProto) primaryPerson.b()).a0;
            if (contactDetails == null) {
                contactDetails = ContactDetails.DEFAULT_INSTANCE;
            }
            yxi contactDetailsContainer = getFieldTypes((PersonProto) primaryPerson.b(), context);
            PersonBuilder personBuilder = Person.d();
            PersonMetadataBuilder pmb = PersonMetadata.d();
            pmb.type = 2;
            m8d identities = r8d.k();
            // Identities are gathered in a fixed order. First come the kind-1 source ids of every
            // contact method that passes SourceFilter with clientConfig.V, as PROFILE. Next comes
            // the entity's contact id when EntityProto bit 8 is set, as CONTACT. Last comes the
            // source identity found for the container's entity.
            k9d allowedSources = localConfig.V;
            r8d allPeopleInProfile = context.contactMethods();
            SourceFilter sourceFilter = new SourceFilter();
            sourceFilter.allowedSources = allowedSources;
            u2 profileIterator = r8d.r(new n7e(allPeopleInProfile, sourceFilter)).listIterator(0);
            while (profileIterator.hasNext()) {
                for (SourceIdProto sourceId : (Iterable<SourceIdProto>) ((PersonProto) profileIterator.next()).b0) {
                    int sourceKind = sourceId.X;
                    if (sourceKind == 1) {
                        String containerId = sourceKind == 1 ? (String) sourceId.Y : "";
                        identities.c(new AutoValue_SourceIdentity(ContainerType.PROFILE, containerId, null));
                    }
                }
            }

            ContainerProto cp = (ContainerProto) containerOptional.b();
            EntityProto entityProto = (cp.X == 1 ? (PersonEntity) cp.Y : PersonEntity.DEFAULT_INSTANCE).Z;
            if (entityProto == null) {
                entityProto = EntityProto.DEFAULT_INSTANCE;
            }
            if ((entityProto.Y & 8) != 0) {
                // b0 is numeric, so a b0 of 42 becomes the identifier "42".
                String resourceName = String.valueOf(entityProto.b0);
                identities.c(new AutoValue_SourceIdentity(ContainerType.CONTACT, resourceName, null));
            }

            if (((ContainerProto) containerOptional.b()).X == 1) {
                ContainerProto sourceContainer = (ContainerProto) containerOptional.b();
                yxi sdOptional = context.findSourceDetails(sourceContainer.X == 1 ? (PersonEntity) sourceContainer.Y : PersonEntity.DEFAULT_INSTANCE);
                if (sdOptional.c()) {
                    yxi sid = ((SourceDetails) sdOptional.b()).getSourceIdentity();
                    if (sid.c()) {
                        identities.c((SourceIdentity) sid.b());
                    }
                }
            }

            gim identityList = identities.g();
            // A null list is reported as "Null sourceIdsList" and leads to the null return at the
            // end.
            if (identityList != null) {
                pmb.identityInfo = new AutoValue_IdentityInfo(identityList);
                GroupFlags.INSTANCE.supplier.getClass();
                Object flag = GroupFlagRegistry.cache.get(5);
                Set profileKeys;
                if (((FeatureFlag) (flag == null ? GroupFlagRegistry.factory.create("45686942", 5, true) : flag)).isEnabled(null)) {
                    // This is the same key-5 flag as in the group branches. When it is enabled,
                    // profile keys are read through FieldSelector 0 from the details of the person
                    // entity itself.
                    profileKeys = (Set) context.findDetails(pep).g(new FieldSelector((byte) 0)).f();
                } else {
                    profileKeys = null;
                }
                pmb.profileKeys = profileKeys == null ? null : k9d.w(profileKeys);

                // primaryValue wraps, in a qbl, Y of the first person in the entity whose j0
                // message has bit 1. With no person entity or no such phone message, it stays at
                // the absent value u0.T.
                boolean hasPerson = context.hasPersonEntity();
                yxi absent = u0.T;
                yxi phoneOpt = absent;
                if (hasPerson) {
                    ContainerProto phoneContainer = (ContainerProto) containerOptional.b();
                    for (PersonProto person : (Iterable<PersonProto>) (phoneContainer.X == 1 ? (PersonEntity) phoneContainer.Y : PersonEntity.DEFAULT_INSTANCE).Y) {
                        PhoneProto phoneProto = person.j0;
                        if (((phoneProto == null ? PhoneProto.DEFAULT_INSTANCE : phoneProto).X & 1) != 0) {
                            phoneOpt = new qbl((phoneProto == null ? PhoneProto.DEFAULT_INSTANCE : phoneProto).Y);
                            break;
                        }
                    }
                }
                pmb.primaryValue = phoneOpt;
                // contextValue comes from the context and is marked with bit 1 of setBits. muted
                // is marked with bit 2 below.
                pmb.contextValue = context.personMetadataValue();
                pmb.setBits |= 1;

                boolean muted;
                // muted is a0 of the entity's membership only when membership bit 8 is set. In
                // every other case it is false, including when the context has no person entity.
                if (context.hasPersonEntity()) {
                    ContainerProto mutedContainer = (ContainerProto) containerOptional.b();
                    MembershipProto mProto = (mutedContainer.X == 1 ? (PersonEntity) mutedContainer.Y : PersonEntity.DEFAULT_INSTANCE).b0;
                    if (((mProto == null ? MembershipProto.DEFAULT_INSTANCE : mProto).X & 8) != 0) {
                        muted = (mProto == null ? MembershipProto.DEFAULT_INSTANCE : mProto).a0;
                    } else {
                        muted = false;
                    }
                } else {
                    muted = false;
                }
                pmb.muted = muted;
                pmb.setBits |= 2;
                personBuilder.metadata = pmb.build();

                gim toAdd;
                // A clear name or photo bit gives the empty list gim.X, so the person's names and
                // photos always hold zero or one entry.
                if ((contactDetails.X & 2) != 0) {
                    NameProto nameProto = contactDetails.Z;
                    toAdd = r8d.A(buildName(nameProto == null ? NameProto.DEFAULT_INSTANCE : nameProto, contactDetailsContainer));
                } else {
                    boolean assertionsOff = r8d.$assertionsOff;
                    toAdd = gim.X;
                }
                personBuilder.names = r8d.w(toAdd);
                gim toAdd2;
                if ((contactDetails.X & 1) != 0) {
                    PhotoProto photoProto = contactDetails.Y;
                    toAdd2 = r8d.A(buildPhoto(photoProto == null ? PhotoProto.DEFAULT_INSTANCE : photoProto));
                } else {
                    toAdd2 = gim.X;
                }
                personBuilder.photos = r8d.w(toAdd2);

                // getSortedSourceIds returns an unsorted copy, which is sorted in place here by
                // ContextComparator. i counts every contact method, not only emails, and becomes
                // the field index: a list sorted as phone then email gives the email index 1.
                ArrayList sourceIdsList = getSortedSourceIds(context);
                Collections.sort(sourceIdsList, new ContextComparator(context));
                m8d emailListBuilder = r8d.k();
                for (int i = 0; i < sourceIdsList.size(); i++) {
                    PersonProto personProto = (PersonProto) sourceIdsList.get(i);
                    yxi containerType2 = getFieldTypes(personProto, context);
                    yxi fv3 = getFieldSubtypes(personProto, context);
                    // Only case 2 entries that isPrimaryValue does not mark as primary are built
                    // into emails.
                    if (personProto.Y == 2 && !isPrimaryValue(personProto, context)) {
                        ContactMethodBuilder emailBuilder2 = Email.e();
                        String uri = (personProto.Y == 2 ? (EmailProto) personProto.Z : EmailProto.DEFAULT_INSTANCE).Y;
                        // A null address aborts the whole person build with null, not just this
                        // email.
                        if (uri == null) {
                            ErrorLogger.reportNull("Null value");
                            return null;
                        }
                        emailBuilder2.value = uri;
                        if ((personProto.X & 0x20) != 0) {
                            emailBuilder2.label = yxi.a(personProto.g0);
                        }
                        // The subtypes feed this field metadata, while the types feed
                        // applyContactDetails below. The two lookups therefore end up on different
                        // objects.
                        emailBuilder2.metadata = buildFieldMetadata(context, personProto, i, fv3, context.findSourceDetails(personProto));
                        ContactDetails contactDetails2 = personProto.a0;
                        if (contactDetails2 == null) {
                            contactDetails2 = ContactDetails.DEFAULT_INSTANCE;
                        }
                        applyContactDetails(contactDetails2, emailBuilder2, containerType2);
                        applyRosterDetails(personProto, emailBuilder2);
                        // Certificates are built only when Z of the email holds at least one. Each
                        // certificate gets empty metadata, the long Y converted to double, and a
                        // status from Z. The status maps 0 to 1 and then ordinals 1 to 4 to VALID,
                        // MISSING, EXPIRED and REVOKED, and any other ordinal to UNKNOWN.
                        if ((personProto.Y == 2 ? (EmailProto) personProto.Z : EmailProto.DEFAULT_INSTANCE).Z.size() > 0) {
                            m8d certificateList = r8d.k();
                            for (CertificateProto certificateProto : (Iterable<CertificateProto>) (personProto.Y == 2 ? (EmailProto) personProto.Z : EmailProto.DEFAULT_INSTANCE).Z) {
                                PersonFieldMetadata build = PersonFieldMetadata.d().build();
                                double validityNotBefore = Long.valueOf(certificateProto.Y).doubleValue();
                                int certificateStatusInt = CertificateStatusProto.forNumber(certificateProto.Z);
                                if (certificateStatusInt == 0) {
                                    certificateStatusInt = 1;
                                }
                                int statusInt = EnumMapper.ordinal(certificateStatusInt);
                                CertificateState status = statusInt != 1
                                        ? statusInt != 2
                                        ? statusInt != 3 ? statusInt != 4 ? CertificateState.UNKNOWN : CertificateState.CERTIFICATE_REVOKED
                                        : CertificateState.CERTIFICATE_EXPIRED : CertificateState.CERTIFICATE_MISSING : CertificateState.CERTIFICATE_VALID;
                                boolean assertionsOff = Email$Certificate$CertificateStatus.$assertionsOff;
                                AutoValue_Email_Certificate_CertificateStatus certificateStatus = new AutoValue_Email_Certificate_CertificateStatus(validityNotBefore, status);
                                String c = certificateProto.a0;
                                // a0 of the certificate is passed through unchanged as the third
                                // value.
                                certificateList.c(new AutoValue_Email_Certificate(build, certificateStatus, c));
                            }
                            gim certs = certificateList.g();
                            if (certs == null) {
                                ErrorLogger.reportNull("Null certificates");
                                return null;
                            }
                            emailBuilder2.certificates = certs;
                        }

                        int emailCase = personProto.Y;
                        // Extended data is built when email bit 4 or bit 2 is set. The first flag
                        // is Y of the security message in both cases. The security data from its Z
                        // exists only with bit 2, so with only bit 4 securityData is null.
                        if (((emailCase == 2 ? (EmailProto) personProto.Z : EmailProto.DEFAULT_INSTANCE).X & 4) != 0
                                || ((emailCase == 2 ? (EmailProto) personProto.Z : EmailProto.DEFAULT_INSTANCE).X & 2) != 0) {
                            SecurityProto secProto = (emailCase == 2 ? (EmailProto) personProto.Z : EmailProto.DEFAULT_INSTANCE).a0;
                            if (secProto == null) {
                                secProto = SecurityProto.DEFAULT_INSTANCE;
                            }
                            boolean verifiedSend = secProto.Y;
                            AutoValue_Email_EmailSecurityData securityData;
                            if (((emailCase == 2 ? (EmailProto) personProto.Z : EmailProto.DEFAULT_INSTANCE).X & 2) != 0) {
                                SecurityProto smimeProto = (emailCase == 2 ? (EmailProto) personProto.Z : EmailProto.DEFAULT_INSTANCE).a0;
                                if (smimeProto == null) {
                                    smimeProto = SecurityProto.DEFAULT_INSTANCE;
                                }
                                boolean smime = smimeProto.Z;
                                securityData = new AutoValue_Email_EmailSecurityData(smime);
                            } else {
                                securityData = null;
                            }

                            SourceListProto originSrcList = (personProto.Y == 2 ? (EmailProto) personProto.Z : EmailProto.DEFAULT_INSTANCE).b0;
                            if (originSrcList == null) {
                                originSrcList = SourceListProto.DEFAULT_INSTANCE;
                            }
                            // When X of the source list is already a soa, it is used directly.
                            // Otherwise a new poa is created with both U and T set to that list.
                            // Iteration then runs over T, or over the wrapper itself when T is
                            // null.
                            pvd sourceEntries = originSrcList.X;
                            soa sources;
                            if (sourceEntries instanceof soa) {
                                sources = (soa) sourceEntries;
                            } else {
                                poa wrapper = new poa();
                                sources = wrapper;
                                wrapper.U = sourceEntries;
                                sources.T = sourceEntries;
                            }
                            Iterable sourceIdIterable = sources.T;
                            if (sourceIdIterable == null) {
                                sourceIdIterable = sources;
                            }
                            Iterator sourceIterator = sourceIdIterable.iterator();
                            yxi origin;
                            // Picks the first source whose Y is 1, which maps to 2. Y of 0, or any
                            // number above 1, ends as 1 and is skipped. With no match, origin is
                            // u0.T.
                            while (true) {
                                if (!sourceIterator.hasNext()) {
                                    origin = absent;
                                    break;
                                }
                                Object nextSource = sourceIterator.next();
                                int sourceProtoTypeVal = ((EmailSourceProto) nextSource).Y;
                                int sourceProtoTypeInt;
                                if (sourceProtoTypeVal != 0) {
                                    if (sourceProtoTypeVal != 1) {
                                        sourceProtoTypeInt = 0;
                                    } else {
                                        sourceProtoTypeInt = 2;
                                    }
                                } else {
                                    sourceProtoTypeInt = 1;
                                }
                                if (sourceProtoTypeInt == 0) {
                                    sourceProtoTypeInt = 1;
                                }
                                if (sourceProtoTypeInt == 2) {
                                    origin = new qbl(nextSource);
                                    break;
                                }
                            }
                            // FieldSelector 1 is applied to the chosen origin, and
                            // INTERNAL_EXTERNAL_STATE_UNSPECIFIED is given to e as its argument.
                            // The extended data then combines the flag, the security data and this
                            // state.
                            ExtendedProtoState extendedState = (ExtendedProtoState) origin.g(new FieldSelector((byte) 1)).e(ExtendedProtoState.INTERNAL_EXTERNAL_STATE_UNSPECIFIED);
                            emailBuilder2.extendedData = new AutoValue_Email_ExtendedData(verifiedSend, securityData, extendedState);
                        }

                        // Reachability needs person bit 0x100. Its type maps 0 to 1. Its string Z
                        // is used only when reachability bit 2 is set, and otherwise yxi.a
                        // receives null.
                        if ((personProto.X & 0x100) != 0) {
                            ReachabilityProto reachProto = personProto.i0;
                            if (reachProto == null) {
                                reachProto = ReachabilityProto.DEFAULT_INSTANCE;
                            }
                            int reachType = ReachabilityTypeUtil.forNumber(reachProto.Y);
                            if (reachType == 0) {
                                reachType = 1;
                            }
                            ReachabilityProto reachProto2 = personProto.i0;
                            String reachValue;
                            if (((reachProto2 == null ? ReachabilityProto.DEFAULT_INSTANCE : reachProto2).X & 2) != 0) {
                                if (reachProto2 == null) {
                                    reachProto2 = ReachabilityProto.DEFAULT_INSTANCE;
                                }
                                reachValue = reachProto2.Z;
                            } else {
                                reachValue = null;
                            }
                            Reachability reachability = new Reachability();
                            reachability.T = reachType;
                            reachability.U = yxi.a(reachValue);
                            emailBuilder2.reachability = yxi.a(reachability);
                        }
                        // Each finished email is appended in sorted order, so the emails list
                        // keeps the ContextComparator order.
                        emailListBuilder.c(emailBuilder2.buildEmail());
                    }
                }
                personBuilder.emails = r8d.w(emailListBuilder.g());

                // The list is rebuilt and sorted again, and i is once more the position among all
                // contact methods. Only case 3 entries not marked primary become phones.
                ArrayList phoneSources = getSortedSourceIds(context);
                Collections.sort(phoneSources, new ContextComparator(context));
                m8d phoneBuilderList = r8d.k();
                for (int i = 0; i < phoneSources.size(); i++) {
                    PersonProto proto4 = (PersonProto) phoneSources.get(i);
                    yxi fieldTypes = getFieldTypes(proto4, context);
                    yxi fieldSubtypes = getFieldSubtypes(proto4, context);
                    if (proto4.Y == 3 && !isPrimaryValue(proto4, context)) {
                        // The builder's optional fields all start at u0.T before the value is
                        // read. buildPhone completes the phone after the shared helpers have run.
                        ContactMethodBuilder phoneBuilder2 = new ContactMethodBuilder((byte) 1);
                        phoneBuilder2.name = absent;
                        phoneBuilder2.label = absent;
                        phoneBuilder2.photo = absent;
                        phoneBuilder2.rosterDetails = absent;
                        phoneBuilder2.reachability = absent;
                        String value = (proto4.Y == 3 ? (PhoneNumberProto) proto4.Z : PhoneNumberProto.DEFAULT_INSTANCE).Y;
                        // As for emails, a null phone value returns null for the whole person.
                        if (value == null) {
                            ErrorLogger.reportNull("Null value");
                            return null;
                        }
                        phoneBuilder2.value = value;
                        if ((proto4.X & 0x20) != 0) {
                            phoneBuilder2.label = yxi.a(proto4.g0);
                        }
                        int phoneCase = proto4.Y;
                        // Z and a0 of the phone message go into the builder's extendedData and
                        // certificates fields.
                        phoneBuilder2.extendedData = (phoneCase == 3 ? (PhoneNumberProto) proto4.Z : PhoneNumberProto.DEFAULT_INSTANCE).Z;
                        phoneBuilder2.certificates = (phoneCase == 3 ? (PhoneNumberProto) proto4.Z : PhoneNumberProto.DEFAULT_INSTANCE).a0;
                        // Index, subtypes and source details are passed the same way as for
                        // emails, and the field types again go to applyContactDetails.
                        phoneBuilder2.metadata = buildFieldMetadata(context, proto4, i, fieldSubtypes, context.findSourceDetails(proto4));
                        ContactDetails cd3c = proto4.a0;
                        if (cd3c == null) {
                            cd3c = ContactDetails.DEFAULT_INSTANCE;
                        }
                        applyContactDetails(cd3c, phoneBuilder2, fieldTypes);
                        applyRosterDetails(proto4, phoneBuilder2);
                        if ((proto4.X & 0x100) != 0) {
                            ReachabilityProto reachProto = proto4.i0;
                            if (reachProto == null) {
                                reachProto = ReachabilityProto.DEFAULT_INSTANCE;
                            }
                            int reachTypeVal = ReachabilityTypeUtil.forNumber(reachProto.Y);
                            if (reachTypeVal == 0) {
                                reachTypeVal = 1;
                            }
                            ReachabilityProto reachProto2 = proto4.i0;
                            String reachValue;
                            if (((reachProto2 == null ? ReachabilityProto.DEFAULT_INSTANCE : reachProto2).X & 2) != 0) {
                                if (reachProto2 == null) {
                                    reachProto2 = ReachabilityProto.DEFAULT_INSTANCE;
                                }
                                reachValue = reachProto2.Z;
                            } else {
                                reachValue = null;
                            }
                            Reachability reachability4 = new Reachability();
                            reachability4.T = reachTypeVal;
                            reachability4.U = yxi.a(reachValue);
                            phoneBuilder2.reachability = yxi.a(reachability4);
                        }
                        phoneBuilderList.c(phoneBuilder2.buildPhone());
                    }
                }
                personBuilder.phones = r8d.w(phoneBuilderList.g());

                // Targets come from case 4 entries not marked primary. type starts at 3 and the
                // optional fields at u0.T. b0 of the target is kept as extraValue when target bit
                // 2 is set.
                ArrayList targetSources = getSortedSourceIds(context);
                Collections.sort(targetSources, new ContextComparator(context));
                m8d targetBuilderList = r8d.k();
                for (int i = 0; i < targetSources.size(); i++) {
                    PersonProto targetSource = (PersonProto) targetSources.get(i);
                    yxi targetFieldTypes = getFieldTypes(targetSource, context);
                    yxi targetFieldSubtypes = getFieldSubtypes(targetSource, context);
                    int targetCase = targetSource.Y;
                    if (targetCase == 4 && !isPrimaryValue(targetSource, context)) {
                        TargetProto target;
                        if (targetSource.Y == 4) {
                            target = (TargetProto) targetSource.Z;
                        } else {
                            target = TargetProto.DEFAULT_INSTANCE;
                        }
                        NotificationTargetBuilder targetBuilder = new NotificationTargetBuilder();
                        targetBuilder.name = absent;
                        targetBuilder.photo = absent;
                        targetBuilder.rosterDetails = absent;
                        targetBuilder.extraValue = absent;
                        targetBuilder.type = 3;
                        targetBuilder.metadata = buildFieldMetadata(context, targetSource, i, targetFieldSubtypes, context.findSourceDetails(targetSource));
                        ContactDetails targetDetails = targetSource.a0;
                        if (targetDetails == null) {
                            targetDetails = ContactDetails.DEFAULT_INSTANCE;
                        }
                        applyContactDetails(targetDetails, targetBuilder, targetFieldTypes);
                        applyRosterDetails(targetSource, targetBuilder);
                        if ((target.X & 2) != 0) {
                            targetBuilder.extraValue = yxi.a(target.b0);
                        }
                        // The labeled block fills value, type and originating fields. When s0 of
                        // clientConfig is false and the target flag (cache key 3, created with
                        // false when missing) is off, the first mapping runs and breaks out.
                        // Otherwise control drops to the typed mapping after the inner block.
                        targetTypes:
                        {
                            if (!localConfig.s0) {
                                TargetFlags.INSTANCE.supplier.getClass();
                                Object targetFlag = TargetFlagRegistry.cache.get(3);
                                if (targetFlag == null) {
                                    targetFlag = TargetFlagRegistry.factory.create("45687007", 3, false);
                                }
                                if (!((FeatureFlag) targetFlag).isEnabled(null)) {
                                    targetBuilder.type = 3;
                                    if ((target.X & 1) != 0) {
                                        // Target bit 1 sets the target type and a0 as the value
                                        // first. The value-case paths below overwrite the value
                                        // only when that bit is clear.
                                        targetBuilder.targetType = TargetType.OBFUSCATED_GAIA_ID;
                                        targetBuilder.setValue(target.a0);
                                    }
                                    int valueCase = target.Y;
                                    // Value cases 0, 2 and 3 become 3, 1 and 2, and any other case
                                    // becomes 0, before EnumMapper.ordinal. Kind 0 takes the final
                                    // email path and kind 1 the phone path. Any other kind keeps
                                    // a0 as the value with an empty originating list, or, when bit
                                    // 1 is clear, continue skips this target entirely.
                                    int valueKind = EnumMapper.ordinal(valueCase != 0 ? valueCase != 2 ? valueCase != 3 ? 0 : 2 : 1 : 3);
                                    int targetBits = target.X;
                                    if (valueKind != 0) {
                                        if (valueKind != 1) {
                                            if ((targetBits & 1) != 0) {
                                                gim emptyFields = gim.X;
                                                if (emptyFields != null) {
                                                    targetBuilder.originatingFields = emptyFields;
                                                    break targetTypes;
                                                }
                                                ErrorLogger.reportNull("Null originatingFields");
                                                return null;
                                            }
                                            continue;
                                        }
                                        if ((targetBits & 1) == 0) {
                                            targetBuilder.targetType = TargetType.PHONE;
                                            targetBuilder.setValue(target.Y == 3 ? (String) target.Z : "");
                                        }
                                        // findOriginatingField locates the field the target came
                                        // from, and OriginFieldFunction (byte 1 here) maps it with
                                        // this converter, the sorted list, the context and the
                                        // current field. The result supplies the metadata of one
                                        // phone, which becomes the only originating field.
                                        // PersonFieldMetadata.d().build() is given to e as its
                                        // argument.
                                        yxi originSource = context.findOriginatingField(target);
                                        OriginFieldFunction originFunction = new OriginFieldFunction((byte) 1);
                                        originFunction.converter = this;
                                        originFunction.fields = targetSources;
                                        originFunction.context = context;
                                        originFunction.field = targetSource;
                                        yxi originMetadata = originSource.g(originFunction);
                                        ContactMethodBuilder phoneBuilder = new ContactMethodBuilder((byte) 1);
                                        phoneBuilder.name = absent;
                                        phoneBuilder.label = absent;
                                        phoneBuilder.photo = absent;
                                        phoneBuilder.rosterDetails = absent;
                                        phoneBuilder.reachability = absent;
                                        String phoneValue;
                                        // The phone string is Z of the target for case 3 and an
                                        // empty string otherwise, so the null check below is never
                                        // reached with null.
                                        if (target.Y == 3) {
                                            phoneValue = (String) target.Z;
                                        } else {
                                            phoneValue = "";
                                        }
                                        if (phoneValue != null) {
                                            phoneBuilder.value = phoneValue;
                                            PersonFieldMetadata originFieldMetadata = (PersonFieldMetadata) originMetadata.e(PersonFieldMetadata.d()
                                                    .build());
                                            if (originFieldMetadata != null) {
                                                phoneBuilder.metadata = originFieldMetadata;
                                                gim originFields = r8d.A(phoneBuilder.buildPhone());
                                                if (originFields != null) {
                                                    targetBuilder.originatingFields = originFields;
                                                    break targetTypes;
                                                }
                                                ErrorLogger.reportNull("Null originatingFields");
                                                return null;
                                            }
                                            ErrorLogger.reportNull("Null metadata");
                                            return null;
                                        }
                                        ErrorLogger.reportNull("Null value");
                                        return null;
                                    }
                                    // This email path mirrors the phone path, with
                                    // OriginFieldFunction byte 0 and an Email builder. The value
                                    // is Z of the target for case 2 and an empty string otherwise.
                                    if ((targetBits & 1) == 0) {
                                        targetBuilder.targetType = TargetType.EMAIL;
                                        targetBuilder.setValue(target.Y == 2 ? (String) target.Z : "");
                                    }
                                    yxi originSource = context.findOriginatingField(target);
                                    OriginFieldFunction originFunction = new OriginFieldFunction((byte) 0);
                                    originFunction.converter = this;
                                    originFunction.fields = targetSources;
                                    originFunction.context = context;
                                    originFunction.field = targetSource;
                                    yxi originMetadata = originSource.g(originFunction);
                                    ContactMethodBuilder emailBuilder = Email.e();
                                    String emailValue;
                                    if (target.Y == 2) {
                                        emailValue = (String) target.Z;
                                    } else {
                                        emailValue = "";
                                    }
                                    if (emailValue != null) {
                                        emailBuilder.value = emailValue;
                                        PersonFieldMetadata originFieldMetadata = (PersonFieldMetadata) originMetadata.e(PersonFieldMetadata.d()
                                                .build());
                                        if (originFieldMetadata != null) {
                                            emailBuilder.metadata = originFieldMetadata;
                                        } else {
                                            ErrorLogger.reportNull("Null metadata");
                                        }
                                        gim originFields = r8d.A(emailBuilder.buildEmail());
                                        if (originFields != null) {
                                            targetBuilder.originatingFields = originFields;
                                            break targetTypes;
                                        }
                                        ErrorLogger.reportNull("Null originatingFields");
                                        return null;
                                    }
                                    ErrorLogger.reportNull("Null value");
                                    return null;
                                }
                            }
                            // The typed mapping runs after the flag check. Kind 0 gives type 4
                            // with the case-2 string, and kind 1 gives type 5 with the case-3
                            // string. Kind 2 gives type 6 with a0 as the value, but only when bit
                            // 1 is set; otherwise continue drops the target. A set bit 1 also
                            // copies a0 into the builder's id field. Any other kind keeps type 3
                            // and sets no value here.
                            int mappedCase = target.Y;
                            int mappedKind = EnumMapper.ordinal(mappedCase != 0 ? mappedCase != 2 ? mappedCase != 3 ? 0 : 2 : 1 : 3);
                            if (mappedKind != 0) {
                                if (mappedKind != 1) {
                                    if (mappedKind == 2) {
                                        if ((target.X & 1) == 0) {
                                            continue;
                                        }
                                        targetBuilder.type = 6;
                                        targetBuilder.setValue(target.a0);
                                        if ((target.X & 1) != 0) {
                                            targetBuilder.obfuscatedId = target.a0;
                                        }
                                    }
                                } else {
                                    targetBuilder.type = 5;
                                    targetBuilder.setValue(target.Y == 3 ? (String) target.Z : "");
                                    if ((target.X & 1) != 0) {
                                        targetBuilder.obfuscatedId = target.a0;
                                    }
                                }
                            } else {
                                targetBuilder.type = 4;
                                targetBuilder.setValue(target.Y == 2 ? (String) target.Z : "");
                                if ((target.X & 1) != 0) {
                                    targetBuilder.obfuscatedId = target.a0;
                                }
                            }
                        }
                        // Missing metadata falls back to a fresh instance whose affinity is
                        // PeopleApiAffinity.T and whose affinityValue is U of that affinity.
                        PersonFieldMetadata targetMetadata = targetBuilder.metadata;
                        if (!(targetMetadata == null ? absent : new qbl(targetMetadata)).c()) {
                            FieldMetadataBuilder defaultMetadata = PersonFieldMetadata.d();
                            defaultMetadata.affinityValue = (defaultMetadata.affinity = PeopleApiAffinity.T).U;
                            targetBuilder.metadata = defaultMetadata.build();
                        }
                        // Missing originating fields fall back to the empty list gim.X, so only
                        // the typed mapping reaches this default.
                        gim originatingFields = targetBuilder.originatingFields;
                        if (!(originatingFields == null ? absent : new qbl(originatingFields)).c()) {
                            boolean assertionsOff = r8d.$assertionsOff;
                            gim emptyFields = gim.X;
                            if (emptyFields == null) {
                                ErrorLogger.reportNull("Null originatingFields");
                                return null;
                            }
                            targetBuilder.originatingFields = emptyFields;
                        }
                        // A zero type, or null metadata, originating fields or value, fails the
                        // whole person. The missing names are logged; a target with no value gives
                        // "Missing required properties: value". Null is then returned.
                        if (targetBuilder.type == 0 || targetBuilder.metadata == null || targetBuilder.originatingFields == null || targetBuilder.value == null) {
                            StringBuilder stringBuilder = new StringBuilder();
                            if (targetBuilder.type == 0) {
                                stringBuilder.append(" type");
                            }
                            if (targetBuilder.metadata == null) {
                                stringBuilder.append(" metadata");
                            }
                            if (targetBuilder.originatingFields == null) {
                                stringBuilder.append(" originatingFields");
                            }
                            if (targetBuilder.value == null) {
                                stringBuilder.append(" value");
                            }
                            ErrorLog.reportError("Missing required properties:".concat(String.valueOf(stringBuilder)));
                            return null;
                        }
                        // The two slots the builder does not fill always receive u0.T.
                        targetBuilderList.c(new AutoValue_InAppNotificationTarget(targetBuilder.type, absent, targetBuilder.name, absent,
                                targetBuilder.metadata, targetBuilder.photo, targetBuilder.rosterDetails, targetBuilder.targetType,
                                targetBuilder.originatingFields, targetBuilder.obfuscatedId, targetBuilder.value, targetBuilder.extraValue));
                    }
                }
                personBuilder.notificationTargets = r8d.w(targetBuilderList.g());

                // The fourth pass keeps case 16 entries not marked primary. i is again the
                // position among all sorted contact methods.
                ArrayList agentSources = getSortedSourceIds(context);
                Collections.sort(agentSources, new ContextComparator(context));
                m8d agentBuilderList = r8d.k();
                for (int i = 0; i < agentSources.size(); i++) {
                    PersonProto agentSource = (PersonProto) agentSources.get(i);
                    yxi fieldTypes4 = getFieldTypes(agentSource, context);
                    yxi fieldSubtypes4 = getFieldSubtypes(agentSource, context);

                    if (agentSource.Y == 16 && !isPrimaryValue(agentSource, context)) {
                        int agentCase = agentSource.Y;
                        // Only agent entries whose inner case X is 1 are built; other case-16
                        // entries are skipped without any error.
                        if ((agentCase == 16 ? (AgentFieldProto) agentSource.Z : AgentFieldProto.DEFAULT_INSTANCE).X == 1) {
                            // the group builder's fields hold the agent's properties here
                            GroupOrAgentBuilder agentBuilder2 = new GroupOrAgentBuilder();
                            agentBuilder2.groupId = absent;
                            agentBuilder2.metadata = absent;
                            agentBuilder2.origins = absent;
                            agentBuilder2.members = absent;
                            AgentState agentState = AgentState.AGENT_STATE_UNSPECIFIED;
                            agentBuilder2.extra = agentState;

                            AgentFieldProto agentProto3;
                            if (agentCase == 16) {
                                agentProto3 = (AgentFieldProto) agentSource.Z;
                            } else {
                                agentProto3 = AgentFieldProto.DEFAULT_INSTANCE;
                            }
                            // Z of the inner value message becomes the agent's key, and a null Z
                            // returns null for the whole person.
                            String agentValue = (agentProto3.X == 1 ? (AgentValueProto) agentProto3.Y : AgentValueProto.DEFAULT_INSTANCE).Z;
                            if (agentValue == null) {
                                ErrorLogger.reportNull("Null value");
                                return null;
                            }
                            agentBuilder2.key = agentValue;

                            AgentFieldProto agentProto4;
                            if (agentCase == 16) {
                                agentProto4 = (AgentFieldProto) agentSource.Z;
                            } else {
                                agentProto4 = AgentFieldProto.DEFAULT_INSTANCE;
                            }
                            // members wraps Y of the inner value message through yxi.a.
                            agentBuilder2.members = yxi.a((agentProto4.X == 1 ? (AgentValueProto) agentProto4.Y : AgentValueProto.DEFAULT_INSTANCE).Y);

                            AgentFieldProto agentProto5;
                            if (agentSource.Y == 16) {
                                agentProto5 = (AgentFieldProto) agentSource.Z;
                            } else {
                                agentProto5 = AgentFieldProto.DEFAULT_INSTANCE;
                            }
                            int agentStateValue = (agentProto5.X == 1 ? (AgentValueProto) agentProto5.Y : AgentValueProto.DEFAULT_INSTANCE).a0;
                            // a0 of 0 keeps AGENT_STATE_UNSPECIFIED, 1 gives AGENT_STATE_DELETED,
                            // and any other number gives UNRECOGNIZED. extra is therefore never
                            // null at the check below.
                            if (agentStateValue != 0) {
                                if (agentStateValue != 1) {
                                    agentState = null;
                                } else {
                                    agentState = AgentState.AGENT_STATE_DELETED;
                                }
                            }
                            if (agentState == null) {
                                agentState = AgentState.UNRECOGNIZED;
                            }
                            agentBuilder2.extra = agentState;
                            // The field metadata is kept in clientData of the builder and later
                            // passed as the agent's metadata.
                            agentBuilder2.clientData = buildFieldMetadata(context, agentSource, i, fieldSubtypes4, context.findSourceDetails(agentSource));

                            ContactDetails agentDetails = agentSource.a0;
                            if (agentDetails == null) {
                                agentDetails = ContactDetails.DEFAULT_INSTANCE;
                            }
                            // Only name and photo are applied to agents; they receive no roster
                            // details or reachability.
                            applyContactDetails(agentDetails, agentBuilder2, fieldTypes4);
                            PersonFieldMetadata metadata8 = (PersonFieldMetadata) agentBuilder2.clientData;
                            // A missing metadata falls back to an empty one, so after this line
                            // only a null key can fail the check below.
                            if (!(metadata8 == null ? absent : new qbl(metadata8)).c()) {
                                agentBuilder2.clientData = PersonFieldMetadata.d().build();
                            }
                            if (agentBuilder2.key == null || (PersonFieldMetadata) agentBuilder2.clientData == null || (AgentState) agentBuilder2.extra == null) {
                                StringBuilder stringBuilder = new StringBuilder();
                                if (agentBuilder2.key == null) {
                                    stringBuilder.append(" value");
                                }
                                if ((PersonFieldMetadata) agentBuilder2.clientData == null) {
                                    stringBuilder.append(" metadata");
                                }
                                if ((AgentState) agentBuilder2.extra == null) {
                                    stringBuilder.append(" agentState");
                                }
                                ErrorLog.reportError("Missing required properties:".concat(String.valueOf(stringBuilder)));
                                return null;
                            }
                            // groupId, metadata and origins of the builder are still u0.T here.
                            // members carries the inner Y, and extra carries the state.
                            AutoValue_Agent agent = new AutoValue_Agent(absent, (yxi) agentBuilder2.groupId, absent, agentBuilder2.key,
                                    (PersonFieldMetadata) agentBuilder2.clientData, (yxi) agentBuilder2.metadata, (yxi) agentBuilder2.origins,
                                    (yxi) agentBuilder2.members, (AgentState) agentBuilder2.extra);
                            agentBuilderList.c(agent);
                        }
                    }
                }
                personBuilder.agents = r8d.w(agentBuilderList.g());

                // profileId is Y of the first kind-1 source id on any person of the entity. Unlike
                // the identities, this search is not filtered by clientConfig.V. The labeled break
                // stops both loops at the first hit, and with no hit profileId is left unset.
                yxi profileId = absent;
                profileSearch:
                for (PersonProto person10 : (Iterable<PersonProto>) pep.Y) {
                    for (SourceIdProto sourceId : (Iterable<SourceIdProto>) person10.b0) {
                        int sourceKind = sourceId.X;
                        if (sourceKind == 1) {
                            String groupId = sourceKind == 1 ? (String) sourceId.Y : "";
                            profileId = new qbl(groupId);
                            break profileSearch;
                        }
                    }
                }
                if (profileId.c()) {
                    personBuilder.profileId = (String) profileId.b();
                }

                // Entity bit 2 adds the EntityProto itself and extended data whose first flag is
                // a0. Organization data is built only with entity bit 1 and is null otherwise.
                if ((pep.X & 2) != 0) {
                    EntityProto entity = pep.Z;
                    personBuilder.entity = entity == null ? EntityProto.DEFAULT_INSTANCE : entity;
                    boolean followed = (entity == null ? EntityProto.DEFAULT_INSTANCE : entity).a0;
                    AutoValue_DynamiteExtendedData dynamiteData;
                    if (((entity == null ? EntityProto.DEFAULT_INSTANCE : entity).Y & 1) != 0) {
                        OrganizationDetailsProto org = (entity == null ? EntityProto.DEFAULT_INSTANCE : entity).Z;
                        if (org == null) {
                            org = OrganizationDetailsProto.DEFAULT_INSTANCE;
                        }
                        // Each enum falls back to its unknown value when its bit is clear or
                        // forNumber returns null. Bits 0x40, 1 and 2 guard the DND state, the
                        // entity type and the presence state.
                        DndState dndState = DndState.UNKNOWN_DND_STATE;
                        if ((org.X & 0x40) != 0) {
                            DndState parsedDndState = DndState.forNumber(org.e0);
                            if (parsedDndState != null) {
                                dndState = parsedDndState;
                            }
                        }
                        EntityType entityType = EntityType.UNKNOWN_ENTITY_TYPE;
                        if ((org.X & 1) != 0) {
                            EntityType parsedEntityType = EntityType.forNumber(org.Y);
                            if (parsedEntityType != null) {
                                entityType = parsedEntityType;
                            }
                        }
                        PresenceState presenceState = PresenceState.UNDEFINED_PRESENCE;
                        if ((org.X & 2) != 0) {
                            PresenceState parsedPresenceState = PresenceState.forNumber(org.Z);
                            if (parsedPresenceState != null) {
                                presenceState = parsedPresenceState;
                            }
                        }
                        // a0 (bit 4), b0 (bit 8), c0 (bit 0x10) and d0 (bit 0x20) are each null
                        // when their bit is clear.
                        Long orgValue = (org.X & 4) != 0 ? Long.valueOf(org.a0) : null;
                        int orgBits = org.X;
                        String orgName = (orgBits & 8) != 0 ? org.b0 : null;
                        String title = (orgBits & 0x10) != 0 ? org.c0 : null;
                        String department = (orgBits & 0x20) != 0 ? org.d0 : null;

                        DynamiteExtendedData$OrganizationInfo organizationInfo;
                        // Organization type needs bit 0x80 and is null without it. Case 1 builds
                        // consumer info. Case 2 builds customer info whose id is set only when
                        // both the customer bit 1 and the id bit 1 are present. Any other case
                        // builds an info with neither.
                        if ((orgBits & 0x80) != 0) {
                            OrganizationTypeProto orgProto2 = org.f0;
                            if (orgProto2 == null) {
                                orgProto2 = OrganizationTypeProto.DEFAULT_INSTANCE;
                            }
                            int orgType = orgProto2.X;
                            if (orgType == 1) {
                                DynamiteExtendedData$OrganizationInfo$ConsumerInfo consumerInfo = new DynamiteExtendedData$OrganizationInfo$ConsumerInfo();
                                organizationInfo = new DynamiteExtendedData$OrganizationInfo(null, consumerInfo);
                            } else if (orgType == 2) {
                                String id;
                                if (((orgType == 2 ? (CustomerProto) orgProto2.Y : CustomerProto.DEFAULT_INSTANCE).X & 1) != 0) {
                                    CustomerIdProto customerId = (orgType == 2 ? (CustomerProto) orgProto2.Y : CustomerProto.DEFAULT_INSTANCE).Y;
                                    if (((customerId == null ? CustomerIdProto.DEFAULT_INSTANCE : customerId).X & 1) != 0) {
                                        CustomerIdProto customerId2 = (orgType == 2 ? (CustomerProto) orgProto2.Y : CustomerProto.DEFAULT_INSTANCE).Y;
                                        id = (customerId2 == null ? CustomerIdProto.DEFAULT_INSTANCE : customerId2).Y;
                                    } else {
                                        id = null;
                                    }
                                } else {
                                    id = null;
                                }
                                DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId cid = new DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId();
                                cid.T = id;
                                DynamiteExtendedData$OrganizationInfo$CustomerInfo customerInfo = new DynamiteExtendedData$OrganizationInfo$CustomerInfo();
                                customerInfo.T = cid;
                                organizationInfo = new DynamiteExtendedData$OrganizationInfo(customerInfo, null);
                            } else {
                                organizationInfo = new DynamiteExtendedData$OrganizationInfo(null, null);
                            }
                        } else {
                            organizationInfo = null;
                        }
                        dynamiteData = new AutoValue_DynamiteExtendedData(dndState, entityType, presenceState, orgValue,
                                orgName, title, department, organizationInfo);
                    } else {
                        dynamiteData = null;
                    }
                    personBuilder.extendedData = new AutoValue_PersonExtendedData(followed, dynamiteData);
                }

                // The fields message is attached only with entity bit 8, falling back to the
                // default instance when a0 is null.
                if ((pep.X & 8) != 0) {
                    PersonFieldsProto fieldsProto = pep.a0;
                    personBuilder.fields = fieldsProto == null ? PersonFieldsProto.DEFAULT_INSTANCE : fieldsProto;
                }

                // Extras come from the source details of the container itself and are set only
                // when both lookups' c() is true.
                yxi podContext = context.findSourceDetails(containerOptional.b());
                if (podContext.c()) {
                    yxi extras = ((SourceDetails) podContext.b()).getExtras();
                    if (extras.c()) {
                        personBuilder.extras = (PersonExtrasProto) extras.b();
                    }
                }
                AutocompletionBuilder autocompletionBuilder = Autocompletion.d();
                // The finished person becomes the autocompletion's value.
                autocompletionBuilder.value = personBuilder.build();
                return autocompletionBuilder.build();
            }
            ErrorLogger.reportNull("Null sourceIdsList");
        } else {
            ErrorLog.reportError("Unable to find primary contact method.");
        }
        return null;
    }

    /**
     * Returns a new, mutable ArrayList of the context's contact methods that pass SourceFilter
     * with clientConfig.V. Despite the name, it does not sort: callers sort the returned copy in
     * place with ContextComparator, which the copy makes possible without touching the context's
     * own list.
     */
    public final ArrayList getSortedSourceIds(RequestContext context) {
        k9d clientConfigSources = clientConfig.V;
        r8d contactMethods = context.contactMethods();
        SourceFilter filter = new SourceFilter();
        filter.allowedSources = clientConfigSources;
        r8d finalSourceList = r8d.r(new n7e(contactMethods, filter));
        return new ArrayList<>(finalSourceList);
    }
}
