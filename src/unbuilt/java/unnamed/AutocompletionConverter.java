/*
 * Converts a ContactData request into an autocompletion that holds a person, a group, or a custom
 * result. buildAutocompletion picks the branch from which of data.request and data.query is
 * present and from the request's bitField case. The two group branches wrap each member contact in
 * a one-item sub-request and pass it through buildPersonAutocompletion, then keep the person from
 * each result. buildPersonAutocompletion builds the identity metadata, names and photos. It then
 * makes separate passes for emails, phones, in-app notification targets and agents over the
 * contacts kept by getSortedContacts and sorted with ContactComparator, and each pass calls
 * buildFieldMetadata, addNameAndPhoto and addRosterDetails. The static helpers read the
 * ShareStatus of the State that ContactData.lookup returns, and the instance methods need
 * clientConfig to be set before they run.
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
import com.google.android.libraries.social.populous.core.AutoValue_AffinityMetadata;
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
 * Utility class for building autocompletions.
 */
public final class AutocompletionConverter {

  /**
   * Read by buildPersonAutocompletion and getSortedContacts without a null check, so it must be
   * assigned before either runs. Its W set decides which contacts are kept, and its t0 flag
   * selects how in-app notification targets are resolved.
   */
  public ClientConfigInternal clientConfig;

  /**
   * Fills the name only when bit 2 of profile.bitField is set and the photo only when bit 1 is
   * set, so either can stay unset on the builder. A set bit with a null sub-message still produces
   * a value, built from the DEFAULT_INSTANCE. Callers pass the getSourceIds result as maybeNames,
   * and buildName uses it as the name's container metadata.
   */
  public static void addNameAndPhoto(
      ContactProfile profile, PersonFieldsBuilder builder, CallStateHolder maybeNames) {
    if ((profile.bitField & 2) != 0) {
      NameProto nameProto = profile.name;
      builder.setName(buildName(nameProto == null ? NameProto.DEFAULT_INSTANCE : nameProto, maybeNames));
    }

    if ((profile.bitField & 1) != 0) {
      KeyProto keyProto = profile.photo;
      builder.setPhoto(buildPhoto(keyProto == null ? KeyProto.DEFAULT_INSTANCE : keyProto));
    }
  }

  /**
   * Roster details are written only when bit 0x80 of contact.bitField is set, and otherwise the
   * builder is left as it was. The two member counts come from contact.button, which falls back to
   * the default instance when null.
   */
  public static void addRosterDetails(Contact contact, PersonFieldsBuilder builder) {
    if ((contact.bitField & 0x80) != 0) {
      TabMetadataProto tabMetadataProto = contact.button;
      if (tabMetadataProto == null) {
        tabMetadataProto = TabMetadataProto.DEFAULT_INSTANCE;
      }

      builder.setRosterDetails(new RosterDetails(
        tabMetadataProto.directUserMemberCount, tabMetadataProto.directGroupMemberCount));
    }
  }

  /**
   * Builds the per-field metadata shared by emails, phones, notification targets and agents.
   * Callers pass containerType 0 and the contact's index in the sorted list as fieldType. They
   * pass getContainerIds as containerMetadata and data.lookup(contact) as userContainer. Null
   * sub-messages along the way are read through their DEFAULT_INSTANCE, so a sparse contact still
   * yields metadata.
   */
  public static PersonFieldMetadata buildFieldMetadata(
      ContactData source,
      Contact contact,
      int containerType,
      int fieldType,
      CallStateHolder containerMetadata,
      CallStateHolder userContainer) {

    PersonFieldMetadataBuilder builder = PersonFieldMetadata.e();
    builder.containerType = containerType;
    builder.fieldType = fieldType;

    // Set flags.
    ContactProfile profile = contact.primaryIcon;
    KeyProto keyProto = (profile == null ? ContactProfile.DEFAULT_INSTANCE : profile).photo;
    // A mapped code of 0 is treated as 1, and verified is true only when the result is 4. For
    // example, a code of 0 becomes 1 and so leaves verified false.
    int photoTypeCode = NumberMapper.mapToCode((keyProto == null ? KeyProto.DEFAULT_INSTANCE : keyProto).type);
    builder.verified = (photoTypeCode == 0 ? 1 : photoTypeCode) == 4;
    ContactProfile profile2 = contact.primaryIcon;
    builder.deleted = (profile2 == null ? ContactProfile.DEFAULT_INSTANCE : profile2).deleted;
    builder.readOnly = contact.selected;
    builder.suggested = contact.visible;
    builder.inferred = contact.enabled;

    // Source ID and affinity.
    builder.sourceId = "";
    builder.lastUpdated = 0L;
    ContactProfile profile3 = contact.primaryIcon;
    StringMessage2 stringMessage2 = (profile3 == null ? ContactProfile.DEFAULT_INSTANCE : profile3).source;
    String affinityId =
        (stringMessage2 == null ? StringMessage2.DEFAULT_INSTANCE : stringMessage2).id.toUtf8String();
    AutoValue_AffinityMetadata affinityMetadata = AffinityMetadata.U;
    builder.affinity = new AutoValue_PeopleApiAffinity(0.0, affinityId, affinityMetadata, true);

    int contactBits = contact.bitField;
    // Membership.
    if ((contactBits & 0x10) != 0) {
      MembershipProto membership = contact.label;
      builder.membership = membership == null ? MembershipProto.DEFAULT_INSTANCE : membership;
    }

    // Agent information.
    if ((contactBits & 0x400) != 0) {
      AgentProto agentProto = contact.agent;
      builder.agent = new AgentInfo((agentProto == null ? AgentProto.DEFAULT_INSTANCE : agentProto).value);
    }

    // Sharing status/primary info.
    if (userContainer.isPresent()) {
      ShareStatus shareStatus = ((State) userContainer.get()).getShareStatus();
      if (shareStatus != null) {
        builder.primary = shareStatus.isLocked();
        // The emptiness check is needed because EnumSet.copyOf throws IllegalArgumentException on
        // an empty collection that is not itself an EnumSet.
        if (!shareStatus.getPendingIds().isEmpty()) {
          EnumSet pendingIds = EnumSet.copyOf(shareStatus.getPendingIds());
          AbstractCollection flags = builder.flags;
          flags.clear();
          flags.addAll(pendingIds);
        }
      }
    }

   // Container metadata.
   if (containerMetadata.isPresent()) {
     builder.containerMetadata = FrozenList.copyOf(FrozenList.copyOf((Collection) containerMetadata.get()));
   }

    // Display metadata.
    ArrayList entries = new ArrayList<>();
    Iterator entryIterator = contact.status.iterator();
    boolean foundContact = false;
    while (entryIterator.hasNext()) {
      FieldEntry fieldEntry = (FieldEntry) entryIterator.next();
      int width = fieldEntry.width;
      // Width 1 marks an entry whose height holds a String. The repeated width check in the
      // ternaries would give "" for any other width.
      if (width == 1) {
        if (!foundContact) {
          // Only the first width-1 entry marks the field hidden. The timestamp and source-identity
          // sources never set hidden.
          builder.hidden = true;
          builder.priority = 2;
          builder.displayName = width == 1 ? (String) fieldEntry.height : "";
          foundContact = true;
        }
        String string = width == 1 ? (String) fieldEntry.height : "";
        entries.add(new AutoValue_ContainerInfo(string, 2, true));
      }
    }

    // This source applies only when the request is present, its bitField case is 1 (a ProtoList),
    // and bit 8 of that list's extra is set. Otherwise the default instances make the bit test
    // fail.
    boolean hasRequest = source.hasRequest();
    CallStateHolder request = source.request;
    if (hasRequest) {
      RequestProto tokenRequest = (RequestProto) request.get();
      ExtendedDataProto extendedData = (tokenRequest.bitField == 1 ? (ProtoList) tokenRequest.value
          : ProtoList.DEFAULT_INSTANCE).extra;
      if (((extendedData == null ? ExtendedDataProto.DEFAULT_INSTANCE : extendedData).bitField & 8) != 0) {
        RequestProto tokenRequest2 = (RequestProto) request.get();
        ExtendedDataProto extendedData2 = (tokenRequest2.bitField == 1 ? (ProtoList) tokenRequest2.value
            : ProtoList.DEFAULT_INSTANCE).extra;
        long timestamp = (extendedData2 == null ? ExtendedDataProto.DEFAULT_INSTANCE : extendedData2).timestamp;
        if (!foundContact) {
          builder.priority = 3;
          // The timestamp is rendered in decimal, so 1700 becomes "1700" as both the display name
          // and the entry id.
          builder.displayName = String.valueOf(timestamp);
          foundContact = true;
        }
        String string = String.valueOf(timestamp);
        entries.add(new AutoValue_ContainerInfo(string, 3, false));
      }
    }

    // lookup receives the request's ProtoList, or the default list when the case is not 1. The
    // source identity is used only when both the State and its identity are present.
    if (source.hasRequest()) {
      RequestProto tokenRequest = (RequestProto) request.get();
      CallStateHolder containerOpt = source.lookup(tokenRequest.bitField == 1 ? (ProtoList) tokenRequest.value
          : ProtoList.DEFAULT_INSTANCE);
      if (containerOpt.isPresent() && ((State) containerOpt.get()).getSourceIdentity().isPresent()) {
        SourceIdentity sourceIdentity =
            (SourceIdentity) ((State) containerOpt.get()).getSourceIdentity().get();
        // foundContact is not set here, but this is the last source, so nothing later reads it.
        if (!foundContact) {
          builder.priority = (($AutoValue_SourceIdentity) sourceIdentity).U;
          builder.displayName = (($AutoValue_SourceIdentity) sourceIdentity).V;
        }
        int provenance = (($AutoValue_SourceIdentity) sourceIdentity).U;
        String sourceId = (($AutoValue_SourceIdentity) sourceIdentity).V;
        entries.add(new AutoValue_ContainerInfo(sourceId, provenance, false));
      }
      // Entries reach displayMetadata only on this request branch and only when at least one was
      // gathered. Otherwise displayMetadata keeps its builder value.
      if (!entries.isEmpty()) {
         builder.displayMetadata = FrozenList.copyOf(FrozenList.copyOf(entries));
      }
    }

    return builder.build();
  }

  /**
   * Builds a Name from NameProto and attaches metadata that carries only the container metadata
   * passed in. displayName is always filled. givenName and familyName stay null unless bits 0x2
   * and 0x4 are set. color and fieldType both start at 1 and are replaced only when their bit is
   * set and the mapped code is non-zero.
   */
  public static Name buildName(NameProto proto, CallStateHolder containerMetadata) {
    // First compose this name's meta data.
    PersonFieldMetadataBuilder builder = PersonFieldMetadata.e();
    builder.sourceId = "";
    builder.lastUpdated = 0L;
    if (containerMetadata.isPresent()) {
      builder.containerMetadata = FrozenList.copyOf(FrozenList.copyOf((Collection) containerMetadata.get()));
    }

    // Every string in the Name, including the group key, is passed through Name.e before it is
    // stored.
    String displayName = Name.e(proto.displayName);

    String givenName = null;
    if ((proto.bitField & 0x2) != 0) {
      givenName = Name.e(proto.givenName);
    }

    String familyName = null;
    if ((proto.bitField & 0x4) != 0) {
      familyName = Name.e(proto.familyName);
    }

    int fieldType = 1;
    int color = 1;
    if ((proto.bitField & 0x8) != 0) {
      // A type that maps to 0 keeps the default of 1, so color is never 0 here.
      int originInt = ModeMapper.toInternalCode(proto.type);
      if(originInt != 0) color = originInt;
    }

    if ((proto.bitField & 0x10) != 0) {
      // As with color, a source that decodes to 0 leaves fieldType at 1.
      int sourceInt = EnumConverters.decodeIntValue(proto.source);
      if(sourceInt != 0) fieldType = sourceInt;
    }

    // Names are grouped by their upper-cased first character, digits under "#".
    String groupKey;
    // charAt(0) is reached only for a non-empty display name. An empty one gets Name.e(""), and a
    // non-letter such as '-' stays the same under toUpperCase.
    if (!proto.displayName.isEmpty()) {
      char firstChar = proto.displayName.charAt(0);
      if (Character.isDigit(firstChar)) {
        groupKey = Name.e("#");
      } else {
        groupKey = Name.e(Character.toString(Character.toUpperCase(firstChar)));
      }
    } else {
      groupKey = Name.e("");
    }

    PersonFieldMetadata builderInfo = builder.build();

    return new Name(displayName, givenName, familyName, groupKey, color, fieldType, builderInfo);
  }

  /**
   * Builds a photo whose metadata is a freshly built default PersonFieldMetadata. Here verified is
   * true when the mapped code, with 0 read as 1, is not 4. The relevance value is present only
   * when bit 4 is set.
   */
  public static AutoValue_Photo buildPhoto(KeyProto keyProto) {
    PersonFieldMetadata metadata = PersonFieldMetadata.e().build();
    String keyValue = keyProto.value;
    AutoValue_Photo photo;
    if (keyValue != null) {
      int photoTypeCode = NumberMapper.mapToCode(keyProto.type);
      boolean verified = (photoTypeCode == 0 ? 1 : photoTypeCode) != 4;
      CallStateHolder relevanceScoreOpt = (keyProto.bitField & 4) != 0
          ? CallStateHolder.fromNullable(keyProto.data)
          : AbsentCallState.INSTANCE;
      photo = new AutoValue_Photo(1, keyValue, relevanceScoreOpt, metadata, verified);
    } else {
      NullErrors.raise("Null value");
      photo = null;
    }
    return photo;
  }

  /**
   * True only when the contact's State exists, has a non-null ShareStatus, and that status is
   * active. The four field passes in buildPersonAutocompletion skip any contact for which this
   * returns true.
   */
  public static boolean isVerified(Contact contact, ContactData contactData) {
    CallStateHolder userContainer = contactData.lookup(contact);

    if (userContainer.isPresent()) {
      ShareStatus shareStatus = ((State) userContainer.get()).getShareStatus();
      if (shareStatus != null && shareStatus.isActive()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Retrieves the selected sourceIds for the given field.
   *
   * @param contact The {@link Contact} field.
   * @param contactData The {@link ContactData} field.
   */
  public static CallStateHolder getSourceIds(Contact contact, ContactData contactData) {

    // The result is absent when there is no State or its ShareStatus is null. Otherwise it wraps
    // the selected ids as returned, and callers hand it to addNameAndPhoto and to buildName as
    // container metadata.
    CallStateHolder userContainer = contactData.lookup(contact);
    if (userContainer.isPresent()) {
      ShareStatus shareStatus = ((State) userContainer.get()).getShareStatus();
      if (shareStatus != null) {
        Set selectedIds = shareStatus.getSelectedIds();
        return new PresentCallState(selectedIds);
      }
    }
    return AbsentCallState.INSTANCE;
  }

  /**
   * Retrieves the excluded ids for the given field.
   *
   * @param contact The {@link Contact} field.
   * @param contactData The {@link ContactData} field.
   */
  public static CallStateHolder getContainerIds(Contact contact, ContactData contactData) {

    // Same lookup pattern as getSourceIds, but it wraps the excluded ids. The field passes use the
    // result as buildFieldMetadata's containerMetadata argument.
    CallStateHolder userContainer = contactData.lookup(contact);
    if (userContainer.isPresent()) {
      ShareStatus shareStatus = ((State) userContainer.get()).getShareStatus();
      if (shareStatus != null) {
        Set excludedIds = shareStatus.getExcludedIds();
        return new PresentCallState(excludedIds);
      }
    }
    return AbsentCallState.INSTANCE;
  }

  /**
   * Converts contact data into an autocompletion.
   *
   * @param data The data from the request.
   * @return A populated autocompletion, or null when the data type is unsupported or a required
   *     field is missing.
   */
  public final AutoValue_Autocompletion buildAutocompletion(ContactData data) {
    CallStateHolder containerOpt = data.request;
    CallStateHolder queryProtoOptional = data.query;
    // 2 >>> 1 gives 1 when the request is present, and 2 >>> 0 gives 2 when it is absent. After
    // NumberUtil.normalizeCode, 0 takes the request branch below, 1 takes the custom query branch,
    // and any other value reaches Assertions.fail.
    int extType = NumberUtil.normalizeCode(2 >>> (containerOpt.isPresent() ? 1 : 0));
    if (extType != 0) {
      if (extType == 1) {
        // The custom path needs data.query to hold a CustomResultProto. The state lookup mapped
        // with ExternalStateMapper 0 must yield a set, because the loop iterates it with no null
        // check.
        ProtoMessage customMessage = (CustomResultProto) queryProtoOptional.get();
        Set sourceTypeEntries =
            (Set) data.lookupState(customMessage).transform(new ExternalStateMapper((byte) 0)).orNull();
        FrozenListBuilder sourceTypesBuilder = FrozenList.builder();
        for (SourceTypeEntry entry : (Set<SourceTypeEntry>) sourceTypeEntries) {
          sourceTypesBuilder.add(entry.type);
        }
        AutocompletionBuilder builder = Autocompletion.e();
        // The result is a copy of the query message with only its result metadata replaced. Every
        // other field of the query is carried over through toBuilder.
        MessageBuilder resultBuilder = (CustomResultProtoBuilder) customMessage.toBuilder();
        ResultMetadataProto defaultMetadata = ResultMetadataProto.DEFAULT_INSTANCE;
        // The metadata starts from the default instance and sets id "", timestamp 0, the collected
        // source types and count 0. Each field also sets its presence bit (1, 2, and 4 for count).
        // ensureMutable runs before each write so that instance is writable when the field is
        // assigned.
        MessageBuilder metadataBuilder = new ResultMetadataProtoBuilder(defaultMetadata);
        metadataBuilder.ensureMutable();
        ResultMetadataProto metadata1 = (ResultMetadataProto) metadataBuilder.instance;
        metadata1.bitField |= 1;
        metadata1.id = "";
        metadataBuilder.ensureMutable();
        ResultMetadataProto metadata2 = (ResultMetadataProto) metadataBuilder.instance;
        metadata2.bitField |= 2;
        metadata2.timestamp = 0L;
        FrozenList sourceTypes = sourceTypesBuilder.build();
        metadataBuilder.ensureMutable();
        ResultMetadataProto metadata3 = (ResultMetadataProto) metadataBuilder.instance;
        IntMessageList typeList = metadata3.sourceTypes;
        // A shared, immutable int list is replaced by a writable copy with twice its size as
        // capacity before any addInt. For example, a list of 3 gets room for 6.
        if (!typeList.mutable) {
          metadata3.sourceTypes = typeList.copyWithCapacity(typeList.size << 1);
        }
        FrozenListIterator typeIterator = sourceTypes.listIterator(0);
        while (typeIterator.hasNext()) {
          SourceTypeEnum sourceType = (SourceTypeEnum) typeIterator.next();
          // Each source type is stored as its enum number, in the order the set produced them.
          metadata3.sourceTypes.addInt(sourceType.number);
        }
        metadataBuilder.ensureMutable();
        ResultMetadataProto metadata4 = (ResultMetadataProto) metadataBuilder.instance;
        metadata4.bitField |= 4;
        metadata4.count = 0;
        resultBuilder.ensureMutable();
        CustomResultProto result = (CustomResultProto) resultBuilder.instance;
        ResultMetadataProto builtMetadata = (ResultMetadataProto) metadataBuilder.build();
        result.resultMetadata = builtMetadata;
        // Bit 0x10 marks resultMetadata as present on the result. It is set after the field so the
        // built message carries both.
        result.bitField |= 0x10;
        builder.customResult = (CustomResultProto) resultBuilder.build();
        return builder.build();
      }
      Assertions.fail("Unsupported data type.");
    } else {
      RequestProto requestProto = (RequestProto) containerOpt.get();
      int extendedCode;
      // The request's case is mapped before normalization as 0→4, 1→1, 2→2, 3→3 and anything else
      // →0. Each branch below reads the payload only when bitField equals its own case: 1 for
      // person, 3 for the label group, 2 for the settings group. Otherwise it uses the default
      // instance.
      switch (requestProto.bitField) {
        case 0: extendedCode = 4; break;
        case 1: extendedCode = 1; break;
        case 2: extendedCode = 2; break;
        case 3: extendedCode = 3; break;
        default: extendedCode = 0; break;
      }
      int type = NumberUtil.normalizeCode(extendedCode);
      // After normalization, 0 builds a person, 2 builds a group from ProtoMessage1, 1 builds a
      // group from SearchSettings, and any other value reaches Assertions.fail.
      if (type == 0) {
        return buildPersonAutocompletion(data);
      } else if (type != 1) {
        if (type == 2) {
          if (containerOpt.isPresent()) {
            int unused = ((RequestProto) containerOpt.get()).bitField;
          }
          RequestProto proto = (RequestProto) containerOpt.get();
          ProtoMessage1 groupProto;
          if (proto.bitField == 3) {
            groupProto = (ProtoMessage1) proto.value;
          } else {
            groupProto = ProtoMessage1.DEFAULT_INSTANCE;
          }

          FrozenListBuilder memberBuilder = FrozenList.builder();
          // Each contact becomes its own one-item ProtoList sent as a case-1 sub-request, so
          // buildPersonAutocompletion treats it as a whole person request. The member type is 2,
          // and no relation or contact details are copied on this branch.
          for (Contact contact : (Iterable<Contact>) groupProto.defaultState) {
            ProtoList defaultList = ProtoList.DEFAULT_INSTANCE;
            MessageBuilder innerBuilder = new ProtoListBuilder(defaultList);
            innerBuilder.ensureMutable();
            ProtoList innerList = (ProtoList) innerBuilder.instance;
            Objects.requireNonNull(contact);
            MessageList items = innerList.items;
            // The item list is copied with doubled capacity when it is not mutable. The copy is
            // stored back into innerList before the add, so the built list holds the contact.
            if (!((AbstractMessageList) items).mutable) {
              items = items.copyWithCapacity(items.size() << 1);
              innerList.items = items;
            }
            items.add(contact);
            ProtoList subData = (ProtoList) innerBuilder.build();

            // The sub-request is added to a new request builder from data, so the original data
            // keeps its own request.
            RequestBuilder2 dataBuilder = data.newRequestBuilder();
            RequestProto defaultRequest = RequestProto.DEFAULT_INSTANCE;
            MessageBuilder requestBuilder = new RequestProtoBuilder(defaultRequest);
            requestBuilder.ensureMutable();
            RequestProto subRequest = (RequestProto) requestBuilder.instance;
            subRequest.value = subData;
            subRequest.bitField = 1;
            dataBuilder.add((RequestProto) requestBuilder.build());

            $AutoValue_Autocompletion autocompletion = buildPersonAutocompletion(dataBuilder.build());
            GroupMemberBuilder memberBuilderInternal = GroupMember.e();
            memberBuilderInternal.memberType = 2;
            memberBuilderInternal.person = autocompletion.W;
            memberBuilder.add(memberBuilderInternal.build());
          }

          // The group's State feeds two things: the names, through ExternalStateMapper 2, and the
          // session id set, through mapper 0 when SearchFlags is on.
          CallStateHolder userContainer = data.lookupState(groupProto);
          FrozenArrayList members = memberBuilder.build();

          AutocompletionBuilder builder = Autocompletion.e();
          GroupBuilder groupBuilder = Group.e();
          groupBuilder.membersSnippet = FrozenList.copyOf(members);
          String label = groupProto.label;
          // A null label goes to NullErrors.raise("Null key") and, if raise returns, falls through
          // to return null at the end of the method. A non-null label is used as both key and
          // groupId.
          if (label != null) {
            groupBuilder.key = label;
            if (label != null) {
              groupBuilder.groupId = label;
              ContactProfile profile = groupProto.button;
              if (profile == null) {
                profile = ContactProfile.DEFAULT_INSTANCE;
              }
              Name name;
              // Name and photo follow the same bit 2 and bit 1 rules as addNameAndPhoto, but here
              // a clear bit leaves them null inside the origin.
              if ((profile.bitField & 2) != 0) {
                CallStateHolder maybeNames = userContainer.transform(new ExternalStateMapper((byte) 2));
                NameProto nameProto = profile.name;
                name = buildName(nameProto == null ? NameProto.DEFAULT_INSTANCE : nameProto, maybeNames);
              } else {
                name = null;
              }
              AutoValue_Photo photo;
              if ((profile.bitField & 1) != 0) {
                KeyProto keyProto = profile.photo;
                photo = buildPhoto(keyProto == null ? KeyProto.DEFAULT_INSTANCE : keyProto);
              } else {
                photo = null;
              }

              // The single origin is tagged "CONTACT_LABEL" and carries the profile's name and
              // photo, either of which may be null.
              groupBuilder.origins =
                  FrozenList.copyOf(FrozenList.of(new AutoValue_GroupOrigin("CONTACT_LABEL", name, photo)));

              GroupMetadataBuilder metaBuilder = GroupMetadata.e();
              // Flag bit 4 is set with an empty query. The affinity has score 0.0 and takes its id
              // from the UTF-8 source id of groupProto.button.
              metaBuilder.flags |= 4;
              metaBuilder.query = "";

              ContactProfile profile2 = groupProto.button;
              StringMessage2 stringMessage2 =
                  (profile2 == null ? ContactProfile.DEFAULT_INSTANCE : profile2).source;
              String affinityId =
                  (stringMessage2 == null ? StringMessage2.DEFAULT_INSTANCE : stringMessage2).id.toUtf8String();
              AutoValue_AffinityMetadata affinityMetadata = AffinityMetadata.U;
              metaBuilder.peopleApiAffinity =
                  new AutoValue_PeopleApiAffinity(0.0, affinityId, affinityMetadata, true);

              Set sourceIdsList;
              if (SearchFlags.isEnabled()) {
                sourceIdsList = (Set) userContainer.transform(new ExternalStateMapper((byte) 0)).orNull();
              } else {
                sourceIdsList = null;
              }

              // sessionId is null when SearchFlags is off or the mapped set is absent. Otherwise
              // it is a FrozenSet copy of that set.
              metaBuilder.sessionId = sourceIdsList == null ? null : FrozenSet.copyOf(sourceIdsList);
              groupBuilder.metadata = metaBuilder.build();
              builder.group = groupBuilder.build();
              return builder.build();
            }
            NullErrors.raise("Null groupId");
          } else {
            NullErrors.raise("Null key");
          }
        } else {
          Assertions.fail("Unsupported data type.");
        }
      } else {
        if (containerOpt.isPresent()) {
          int unused = ((RequestProto) containerOpt.get()).bitField;
        }
        RequestProto proto = (RequestProto) containerOpt.get();
        SearchSettings settings;
        // The settings branch takes the payload only for case 2 and otherwise reads an empty
        // default SearchSettings. With the default, no members are built and the query is read
        // from the default instance.
        if (proto.bitField == 2) {
          settings = (SearchSettings) proto.value;
        } else {
          settings = SearchSettings.DEFAULT_INSTANCE;
        }

        FrozenListBuilder memberBuilder = FrozenList.builder();
        // Each sortOrder entry is already a ProtoList, so it becomes the sub-request value
        // directly, without the wrapping used in the label branch.
        for (ProtoList contact : (Iterable<ProtoList>) settings.sortOrder) {
          RequestBuilder2 dataBuilder = data.newRequestBuilder();
          RequestProto defaultRequest = RequestProto.DEFAULT_INSTANCE;
          MessageBuilder requestBuilder = new RequestProtoBuilder(defaultRequest);
          requestBuilder.ensureMutable();
          RequestProto subRequest = (RequestProto) requestBuilder.instance;
          Objects.requireNonNull(contact);
          subRequest.value = contact;
          subRequest.bitField = 1;
          dataBuilder.add((RequestProto) requestBuilder.build());

          $AutoValue_Autocompletion autocompletion = buildPersonAutocompletion(dataBuilder.build());

          GroupMemberBuilder memberBuilderInternal = GroupMember.e();
          memberBuilderInternal.memberType = 2;
          memberBuilderInternal.person = autocompletion.W;
          MemberDetailsProto extendedData = contact.extendedData;
          // The relation is copied only when bit 1 of the member details is set. A number that
          // fromNumber does not recognise becomes RELATION_UNSPECIFIED.
          if (((extendedData == null ? MemberDetailsProto.DEFAULT_INSTANCE : extendedData).bitField & 1) != 0) {
            if (extendedData == null) {
              extendedData = MemberDetailsProto.DEFAULT_INSTANCE;
            }
            GroupMemberRelation relation = GroupMemberRelation.fromNumber(extendedData.size);
            if (relation == null) {
              relation = GroupMemberRelation.RELATION_UNSPECIFIED;
            }
            memberBuilderInternal.relation = relation;
          }

          MemberDetailsProto extendedData2 = contact.extendedData;
          // canRemove comes from the flags message when bit 2 is set, and bit 1 of the member's
          // flags records that it was set.
          if (((extendedData2 == null ? MemberDetailsProto.DEFAULT_INSTANCE : extendedData2).bitField & 2) != 0) {
            FlagProto flags = (extendedData2 == null ? MemberDetailsProto.DEFAULT_INSTANCE : extendedData2).flags;
            if (flags == null) {
              flags = FlagProto.DEFAULT_INSTANCE;
            }
            memberBuilderInternal.canRemove = flags.enabled;
            memberBuilderInternal.flags |= 1;
          }

          // The email (bit 0x20) and the phone (bit 0x10) are copied independently. A null message
          // becomes its default Duration2 instance.
          if (((extendedData2 == null ? MemberDetailsProto.DEFAULT_INSTANCE : extendedData2).bitField & 0x20) != 0) {
            Duration2 email = (extendedData2 == null ? MemberDetailsProto.DEFAULT_INSTANCE : extendedData2).email;
            if (email == null) {
              email = Duration2.DEFAULT_INSTANCE;
            }
            memberBuilderInternal.emailAddress = email;
          }

          if (((extendedData2 == null ? MemberDetailsProto.DEFAULT_INSTANCE : extendedData2).bitField & 0x10) != 0) {
            if (extendedData2 == null) {
              extendedData2 = MemberDetailsProto.DEFAULT_INSTANCE;
            }
            Duration2 phone = extendedData2.phone;
            if (phone == null) {
              phone = Duration2.DEFAULT_INSTANCE;
            }
            memberBuilderInternal.phoneNumber = phone;
          }

          memberBuilder.add(memberBuilderInternal.build());
        }

        // boosted is true only when the settings' state is present and, read as a ShareStatus, is
        // locked.
        CallStateHolder userContainer = data.lookupState(settings);
        boolean boosted = userContainer.isPresent() && ((ShareStatus) userContainer.get()).isLocked();

        AbstractCollection members = memberBuilder.build();

        GroupBuilder groupBuilder = Group.e();
        groupBuilder.membersSnippet = FrozenList.copyOf(members);

        // As in the label branch, a null query raises "Null key" and the method returns null. A
        // non-null query becomes both key and groupId.
        String query = settings.query;
        if (query != null) {
          groupBuilder.key = query;
          if (query != null) {
            groupBuilder.groupId = query;

            ContactProfile profile = settings.profile;
            if (profile == null) {
              profile = ContactProfile.DEFAULT_INSTANCE;
            }

            Name name;
            if ((profile.bitField & 2) != 0) {
              CallStateHolder maybeNames = userContainer.transform(new ExternalStateMapper((byte) 2));
              NameProto nameProto = profile.name;
              name = buildName(nameProto == null ? NameProto.DEFAULT_INSTANCE : nameProto, maybeNames);
            } else {
              name = null;
            }

            AutoValue_Photo photo;
            if ((profile.bitField & 1) != 0) {
              KeyProto keyProto = profile.photo;
              photo = buildPhoto(keyProto == null ? KeyProto.DEFAULT_INSTANCE : keyProto);
            } else {
              photo = null;
            }

            // The origin's label is the settings locale when bit 8 is set and null otherwise.
            String sessionId = (settings.bitField & 8) != 0 ? settings.locale : null;
            groupBuilder.origins =
                FrozenList.copyOf(FrozenList.of(new AutoValue_GroupOrigin(sessionId, name, photo)));

            GroupMetadataBuilder metaBuilder = GroupMetadata.e();
            // The member count is the page size only when bit 2 is set. canExpandMembers is true
            // when at least one sortOrder member was built.
            metaBuilder.members = CallStateHolder.fromNullable(
                (settings.bitField & 2) != 0 ? Integer.valueOf(settings.pageSize) : null);
            metaBuilder.canExpandMembers = !members.isEmpty();
            byte flags = (byte) (metaBuilder.flags | 1);
            metaBuilder.isBoosted = boosted;
            // Bits 1, 2 and 4 are all ORed into flags, so starting from 0 the result is 7.
            metaBuilder.flags = (byte) ((byte) (flags | 2) | 4);
            metaBuilder.query = "";

            ContactProfile profile2 = settings.profile;
            StringMessage2 stringMessage2 =
                (profile2 == null ? ContactProfile.DEFAULT_INSTANCE : profile2).source;
            String affinityId =
                (stringMessage2 == null ? StringMessage2.DEFAULT_INSTANCE : stringMessage2).id.toUtf8String();
            AutoValue_AffinityMetadata affinityMetadata = AffinityMetadata.U;
            metaBuilder.peopleApiAffinity =
                new AutoValue_PeopleApiAffinity(0.0, affinityId, affinityMetadata, true);

            Set sourceIdsList;
            if (SearchFlags.isEnabled()) {
              sourceIdsList = (Set) userContainer.transform(new ExternalStateMapper((byte) 0)).orNull();
            } else {
              sourceIdsList = null;
            }

            metaBuilder.sessionId = sourceIdsList == null ? null : FrozenSet.copyOf(sourceIdsList);
            groupBuilder.metadata = metaBuilder.build();

            RequestProto settingsRequest = (RequestProto) containerOpt.get();
            // The client data is read from the request again through the same case-2 check, so it
            // comes from the same settings. It is attached only when bit 0x800 is set.
            if (((settingsRequest.bitField == 2 ? (SearchSettings) settingsRequest.value
                : SearchSettings.DEFAULT_INSTANCE).bitField & 0x800) != 0) {
              RequestProto settingsRequest2 = (RequestProto) containerOpt.get();
              GroupClientDataProto clientData = (settingsRequest2.bitField == 2
                  ? (SearchSettings) settingsRequest2.value
                  : SearchSettings.DEFAULT_INSTANCE).metadata;
              groupBuilder.clientData = new ClientSpecificGroupDataWrapper(
                  clientData == null ? GroupClientDataProto.DEFAULT_INSTANCE : clientData);
            }

            // Each filterMode entry becomes a member of type 2 through the same sub-request path,
            // with no member details. deletedGroupMembers is assigned only when there is at least
            // one entry.
            if (settings.filterMode.size() > 0) {
              FrozenListBuilder deletedMembersBuilder = FrozenList.builder();
              for (ProtoList contact : (Iterable<ProtoList>) settings.filterMode) {
                RequestBuilder2 dataBuilder = data.newRequestBuilder();
                RequestProto defaultRequest = RequestProto.DEFAULT_INSTANCE;
                MessageBuilder builder2 = new RequestProtoBuilder(defaultRequest);
                builder2.ensureMutable();
                RequestProto subRequest = (RequestProto) builder2.instance;
                Objects.requireNonNull(contact);
                subRequest.value = contact;
                subRequest.bitField = 1;
                dataBuilder.add((RequestProto) builder2.build());
                $AutoValue_Autocompletion autocompletion = buildPersonAutocompletion(dataBuilder.build());

                GroupMemberBuilder memberBuilderInternal = GroupMember.e();
                memberBuilderInternal.memberType = 2;
                memberBuilderInternal.person = autocompletion.W;
                deletedMembersBuilder.add(memberBuilderInternal.build());
              }
              groupBuilder.deletedGroupMembers = FrozenList.copyOf(deletedMembersBuilder.build());
            }
            AutocompletionBuilder builder = Autocompletion.e();
            builder.group = groupBuilder.build();
            return builder.build();
          }
          NullErrors.raise("Null groupId");
        } else {
          NullErrors.raise("Null key");
        }
      }
    }
    // Reached only after Assertions.fail or NullErrors.raise returns without throwing.
    return null;
  }

  /**
   * Builds a person autocompletion from the contacts of the request.
   */
  public final AutoValue_Autocompletion buildPersonAutocompletion(ContactData data) {
    ClientConfigInternal clientConfig = this.clientConfig;

    data.hasRequest();

    CallStateHolder containerOpt = data.request;
    RequestProto requestProto = (RequestProto) containerOpt.get();
    ProtoList protoList;
    if (requestProto.bitField == 1) {
      protoList = (ProtoList) requestProto.value;
    } else {
      protoList = ProtoList.DEFAULT_INSTANCE;
    }

    // A primary contact is required. Without one, Assertions.fail is called and null is returned.
    CallStateHolder primaryOpt = data.getPrimaryContact();
    if (!primaryOpt.isPresent()) {
      Assertions.fail("Unable to find primary contact method.");
      return null;
    }

    ContactProfile contact = ((Contact) primaryOpt.get()).primaryIcon;
    if (contact == null) {
      contact = ContactProfile.DEFAULT_INSTANCE;
    }

    // The primary contact's selected ids are passed to buildName as the container metadata of the
    // person's name.
    CallStateHolder source = getSourceIds((Contact) primaryOpt.get(), data);

    PersonBuilder2 builder = Person.e();
    PersonMetadataBuilder metadataBuilder = PersonMetadata.e();
    metadataBuilder.autocompletionType = 2;
    FrozenListBuilder source2 = FrozenList.builder();

    // Identity source ids are gathered in this order: width-1 status entries of every kept contact
    // (type 2), the request extra's timestamp when bit 8 is set (type 3), then the request's State
    // source identity when the case is 1. For example, two contacts with one entry each plus a
    // timestamp give three ids.
    FrozenSet sourceTypes = clientConfig.W;
    FrozenList contacts = data.getContacts();
    SourceTypeFilter filter = new SourceTypeFilter();
    filter.sourceTypes = sourceTypes;
    FrozenListIterator contactIterator =
        FrozenList.fromCollection(new FilteringCollection(contacts, filter)).listIterator(0);
    String empty = "";
    while (contactIterator.hasNext()) {
      for (FieldEntry fieldEntry : (Iterable<FieldEntry>) ((Contact) contactIterator.next()).status) {
        int width = fieldEntry.width;
        if (width == 1) {
          String string = width == 1 ? (String) fieldEntry.height : "";
          source2.add(new AutoValue_SourceIdentity(2, string, null));
        }
      }
    }

    RequestProto requestProto2 = (RequestProto) containerOpt.get();
    ExtendedDataProto extendedDataProto = (requestProto2.bitField == 1 ? (ProtoList) requestProto2.value
        : ProtoList.DEFAULT_INSTANCE).extra;
    if (extendedDataProto == null) {
      extendedDataProto = ExtendedDataProto.DEFAULT_INSTANCE;
    }
    if ((extendedDataProto.bitField & 0x8) != 0) {
      String timestamp = String.valueOf(extendedDataProto.timestamp);
      source2.add(new AutoValue_SourceIdentity(3, timestamp, null));
    }

    if (((RequestProto) containerOpt.get()).bitField == 1) {
      RequestProto requestProto3 = (RequestProto) containerOpt.get();
      CallStateHolder containerOpt2 = data.lookup(requestProto3.bitField == 1
          ? (ProtoList) requestProto3.value : ProtoList.DEFAULT_INSTANCE);
      if (containerOpt2.isPresent()) {
        CallStateHolder sourceIdentity = ((State) containerOpt2.get()).getSourceIdentity();
        if (sourceIdentity.isPresent()) {
          source2.add((SourceIdentity) sourceIdentity.get());
        }
      }
    }

    FrozenArrayList sessionId = source2.build();
    // The built identity list is checked for null before it is used. A null result raises and
    // returns null.
    if (sessionId == null) {
      NullErrors.raise("Null sourceIdsList");
      return null;
    }

    metadataBuilder.identity = new AutoValue_IdentityInfo(sessionId);
    Set contactTypes;
    // metadata.source is a FrozenSet copy of the request list's mapped state set, and it is null
    // when SearchFlags is off or the set is absent.
    if (SearchFlags.isEnabled()) {
      contactTypes = (Set) data.lookupState(protoList).transform(new ExternalStateMapper((byte) 0)).orNull();
    } else {
      contactTypes = null;
    }
    metadataBuilder.source = contactTypes == null ? null : FrozenSet.copyOf(contactTypes);

    boolean hasRequest = data.hasRequest();
    CallStateHolder absent = AbsentCallState.INSTANCE;
    CallStateHolder avatar = absent;
    // The avatar is the badge value of the first request item whose badge has bit 1 set. The loop
    // stops at that item, and with no such item the avatar stays absent.
    if (hasRequest) {
      RequestProto avatarRequest = (RequestProto) containerOpt.get();
      Iterator itemIterator = (avatarRequest.bitField == 1 ? (ProtoList) avatarRequest.value
          : ProtoList.DEFAULT_INSTANCE).items.iterator();
      while (itemIterator.hasNext()) {
        StringMessage3 stringMessage = ((Contact) itemIterator.next()).badge;
        if (((stringMessage == null ? StringMessage3.DEFAULT_INSTANCE : stringMessage).bitField & 1) != 0) {
          String string = (stringMessage == null ? StringMessage3.DEFAULT_INSTANCE : stringMessage).value;
          avatar = new PresentCallState(string);
          break;
        }
      }
    }

    metadataBuilder.avatar = avatar;
    metadataBuilder.isSelf = data.isSelf();
    // Flag bit 1 is set after isSelf is stored, and bit 2 after isBlocked is stored.
    metadataBuilder.flags |= 1;

    boolean blocked;
    // blocked is true only when the request is present, its list's extended data has bit 8 set,
    // and that data's blocked field is true.
    if (data.hasRequest()) {
      RequestProto otherRequestProto = (RequestProto) containerOpt.get();
      MemberDetailsProto details = (otherRequestProto.bitField == 1 ? (ProtoList) otherRequestProto.value
          : ProtoList.DEFAULT_INSTANCE).extendedData;
      if (((details == null ? MemberDetailsProto.DEFAULT_INSTANCE : details).bitField & 8) != 0) {
        blocked = (details == null ? MemberDetailsProto.DEFAULT_INSTANCE : details).blocked;
      } else {
        blocked = false;
      }
    } else {
      blocked = false;
    }
    metadataBuilder.isBlocked = blocked;
    metadataBuilder.flags |= 2;

    builder.metadata = metadataBuilder.build();
    FrozenArrayList names;
    // The names and photos lists hold at most one element each, taken from the primary contact's
    // profile under bits 2 and 1. They are stored into the builder's relations and addresses
    // fields.
    if ((contact.bitField & 2) != 0) {
      NameProto nameProto = contact.name;
      names = FrozenList.of(buildName(nameProto == null ? NameProto.DEFAULT_INSTANCE : nameProto, source));
    } else {
      names = FrozenArrayList.EMPTY;
    }
    builder.relations = FrozenList.copyOf(names);
    FrozenArrayList photos;
    if ((contact.bitField & 1) != 0) {
      KeyProto keyProto = contact.photo;
      photos = FrozenList.of(buildPhoto(keyProto == null ? KeyProto.DEFAULT_INSTANCE : keyProto));
    } else {
      photos = FrozenArrayList.EMPTY;
    }
    builder.addresses = FrozenList.copyOf(photos);

    // Emails.
    ArrayList sortedContacts = getSortedContacts(data);
    Collections.sort(sortedContacts, new ContactComparator(data));
    FrozenListBuilder emails = FrozenList.builder();
    for (int index = 0; index < sortedContacts.size(); index++) {
      Contact proto2 = (Contact) sortedContacts.get(index);
      CallStateHolder share2 = getSourceIds(proto2, data);
      CallStateHolder share3 = getContainerIds(proto2, data);
      // Case 2 of the contact value selects an email, and contacts that isVerified reports are
      // skipped.
      if (proto2.height == 2 && !isVerified(proto2, data)) {
        EmailBuilder emailBuilder = Email.f();
        String value = (proto2.height == 2 ? (EmailProto) proto2.extra : EmailProto.DEFAULT_INSTANCE).value;
        if (value == null) {
          NullErrors.raise("Null value");
          return null;
        }
        emailBuilder.value = value;
        // The last-updated value comes from the contact's title, and only when bit 0x20 is set.
        if ((proto2.bitField & 0x20) != 0) {
          emailBuilder.lastUpdated = CallStateHolder.fromNullable(proto2.title);
        }
        emailBuilder.metadata = buildFieldMetadata(data, proto2, 0, index, share3, data.lookup(proto2));

        ContactProfile metaInfo = proto2.primaryIcon;
        if (metaInfo == null) {
          metaInfo = ContactProfile.DEFAULT_INSTANCE;
        }
        addNameAndPhoto(metaInfo, emailBuilder, share2);
        addRosterDetails(proto2, emailBuilder);

        if ((proto2.height == 2 ? (EmailProto) proto2.extra : EmailProto.DEFAULT_INSTANCE).certificates.size() > 0) {
          FrozenListBuilder builder2 = FrozenList.builder();
          for (StateMessageProto cert : (Iterable<StateMessageProto>)
              (proto2.height == 2 ? (EmailProto) proto2.extra : EmailProto.DEFAULT_INSTANCE).certificates) {
            PersonFieldMetadata certificateMetadata = PersonFieldMetadata.e().build();
            // Certificate times are widened from long milliseconds to double. The kind maps to a
            // status code, with 0 read as 1, and normalized codes 1 to 4 become statuses 2 to 5.
            // Any other code becomes 1, so code 3 gives status 4.
            double timestamp = Long.valueOf(cert.timestampMillis).doubleValue();
            int statusCode = CertificateStatusMapper.fromNumber(cert.kind);
            if (statusCode == 0) {
              statusCode = 1;
            }

            int status;
            switch (NumberUtil.normalizeCode(statusCode)) {
              case 1: status = 2; break;
              case 2: status = 3; break;
              case 3: status = 4; break;
              case 4: status = 5; break;
              default: status = 1; break;
            }

            AutoValue_Email_Certificate_CertificateStatus certificateStatus =
                new AutoValue_Email_Certificate_CertificateStatus(timestamp, status);
            builder2.add(new AutoValue_Email_Certificate(certificateMetadata, certificateStatus, cert.text));
          }

          // Certificates are attached only when the email has at least one. Otherwise the builder
          // keeps its own certificates value.
          FrozenArrayList certificates1 = builder2.build();
          if (certificates1 == null) {
            NullErrors.raise("Null certificates");
            return null;
          }
          emailBuilder.certificates = certificates1;
        }

        int valueCase = proto2.height;
        // Extended data is built when bit 4 or bit 2 of the email is set. signed comes from the
        // security message, and the encryption data exists only when bit 2 is set, so with only
        // bit 4 set it is null.
        if (((valueCase == 2 ? (EmailProto) proto2.extra : EmailProto.DEFAULT_INSTANCE).bitField & 4) != 0
            || ((valueCase == 2 ? (EmailProto) proto2.extra : EmailProto.DEFAULT_INSTANCE).bitField & 2) != 0) {
          EmailSecurityProto emailSecurityProto =
              (valueCase == 2 ? (EmailProto) proto2.extra : EmailProto.DEFAULT_INSTANCE).security;
          if (emailSecurityProto == null) {
            emailSecurityProto = EmailSecurityProto.DEFAULT_INSTANCE;
          }

          boolean signed = emailSecurityProto.signed;
          AutoValue_Email_EmailSecurityData emailSecurityData1;
          if (((valueCase == 2 ? (EmailProto) proto2.extra : EmailProto.DEFAULT_INSTANCE).bitField & 2) != 0) {
            EmailSecurityProto securityProto =
                (valueCase == 2 ? (EmailProto) proto2.extra : EmailProto.DEFAULT_INSTANCE).security;
            if (securityProto == null) {
              securityProto = EmailSecurityProto.DEFAULT_INSTANCE;
            }
            boolean encrypted = securityProto.encrypted;
            emailSecurityData1 = new AutoValue_Email_EmailSecurityData(encrypted);
          } else {
            emailSecurityData1 = null;
          }

          ExternalStateProto externalStateProto =
              (proto2.height == 2 ? (EmailProto) proto2.extra : EmailProto.DEFAULT_INSTANCE).extended;
          if (externalStateProto == null) {
            externalStateProto = ExternalStateProto.DEFAULT_INSTANCE;
          }
          MessageList states = externalStateProto.states;
          Iterable externalStates;
          FluentSequence settingsList;
          // A list that is already a FluentSequence is used as is. Otherwise it is wrapped with
          // states as both source and delegate, and the non-null delegate is what gets iterated.
          if (states instanceof FluentSequence) {
            settingsList = (FluentSequence) states;
            externalStates = settingsList;
          } else {
            WrappingFluentSequence wrapping = new WrappingFluentSequence();
            wrapping.source = states;
            wrapping.delegate = states;
            settingsList = wrapping;
            externalStates = settingsList;
          }
          Iterable delegate = settingsList.delegate;
          if (delegate != null) {
            externalStates = delegate;
          }

          // The search looks for the first state whose kind is 1, which maps to 2. Kind 0 maps to
          // 1 and any other kind maps to 0 then to 1, so both are passed over. For example, kinds
          // [0, 1] pick the second state, and no match leaves the result absent.
          Iterator iterator = externalStates.iterator();
          CallStateHolder externalStateOptional;
          while (true) {
            if (!iterator.hasNext()) {
              externalStateOptional = absent;
              break;
            }

            Object o = iterator.next();
            int mappedKind;
            switch (((ExternalState) o).kind) {
              case 0: mappedKind = 1; break;
              case 1: mappedKind = 2; break;
              default: mappedKind = 0; break;
            }

            int normalizeCode = mappedKind == 0 ? 1 : mappedKind;
            if (normalizeCode == 2) {
              externalStateOptional = new PresentCallState(o);
              break;
            }
          }
          // The chosen state is mapped with ExternalStateMapper 1, and
          // INTERNAL_EXTERNAL_STATE_UNSPECIFIED is used when nothing matched.
          InternalExternalState internalExternalState =
              (InternalExternalState) externalStateOptional
                  .transform(new ExternalStateMapper((byte) 1))
                  .or(InternalExternalState.INTERNAL_EXTERNAL_STATE_UNSPECIFIED);

          emailBuilder.extendedData =
              new AutoValue_Email_ExtendedData(signed, emailSecurityData1, internalExternalState);
        }

        // Reachability is attached only when bit 0x100 is set. A type that maps to 0 becomes 1,
        // and the value is read only when bit 2 of the reachability is set, otherwise it is null.
        if ((proto2.bitField & 0x100) != 0) {
          ReachabilityProto reachabilityProto = proto2.dialog;
          if (reachabilityProto == null) {
            reachabilityProto = ReachabilityProto.DEFAULT_INSTANCE;
          }

          int internalEnum = ReachabilityMapper.fromNumber(reachabilityProto.type);
          if (internalEnum == 0) {
            internalEnum = 1;
          }

          ReachabilityProto reachabilityProto2 = proto2.dialog;
          String string;
          if (((reachabilityProto2 == null ? ReachabilityProto.DEFAULT_INSTANCE : reachabilityProto2).bitField & 2) != 0) {
            if (reachabilityProto2 == null) {
              reachabilityProto2 = ReachabilityProto.DEFAULT_INSTANCE;
            }
            string = reachabilityProto2.value;
          } else {
            string = null;
          }

          Reachability reachability = new Reachability();
          reachability.U = internalEnum;
          reachability.V = CallStateHolder.fromNullable(string);
          emailBuilder.reachability = CallStateHolder.fromNullable(reachability);
        }
        emails.add(emailBuilder.buildEmail());
      }
    }
    builder.emails = FrozenList.copyOf(emails.build());

    // Phones.
    ArrayList phoneSortedContacts = getSortedContacts(data);
    Collections.sort(phoneSortedContacts, new ContactComparator(data));
    FrozenListBuilder phones = FrozenList.builder();
    for (int id = 0; id < phoneSortedContacts.size(); id++) {
      Contact proto2 = (Contact) phoneSortedContacts.get(id);
      CallStateHolder share2 = getSourceIds(proto2, data);
      CallStateHolder share3 = getContainerIds(proto2, data);
      // Case 3 selects a phone. The builder's optional fields are set to absent first, so any not
      // filled below stay absent rather than null.
      if (proto2.height == 3 && !isVerified(proto2, data)) {
        EmailBuilder phoneBuilder = new EmailBuilder((byte) 1);
        phoneBuilder.formattedValue = absent;
        phoneBuilder.lastUpdated = absent;
        phoneBuilder.label = absent;
        phoneBuilder.canonicalValue = absent;
        phoneBuilder.reachability = absent;

        String value = (proto2.height == 3 ? (PhoneProto) proto2.extra : PhoneProto.DEFAULT_INSTANCE).value;
        if (value == null) {
          NullErrors.raise("Null value");
          return null;
        }
        phoneBuilder.value = value;
        if ((proto2.bitField & 0x20) != 0) {
          phoneBuilder.lastUpdated = CallStateHolder.fromNullable(proto2.title);
        }
        int valueCase = proto2.height;
        // The phone's type and label are stored into the builder's extendedData and certificates
        // fields before buildPhone.
        phoneBuilder.extendedData = (valueCase == 3 ? (PhoneProto) proto2.extra : PhoneProto.DEFAULT_INSTANCE).type;
        phoneBuilder.certificates = (valueCase == 3 ? (PhoneProto) proto2.extra : PhoneProto.DEFAULT_INSTANCE).label;

        phoneBuilder.metadata = buildFieldMetadata(data, proto2, 0, id, share3, data.lookup(proto2));

        ContactProfile metaInfo = proto2.primaryIcon;
        if (metaInfo == null) {
          metaInfo = ContactProfile.DEFAULT_INSTANCE;
        }
        addNameAndPhoto(metaInfo, phoneBuilder, share2);
        addRosterDetails(proto2, phoneBuilder);

        if ((proto2.bitField & 0x100) != 0) {
          ReachabilityProto reachabilityProto = proto2.dialog;
          if (reachabilityProto == null) {
            reachabilityProto = ReachabilityProto.DEFAULT_INSTANCE;
          }

          int internalEnum = ReachabilityMapper.fromNumber(reachabilityProto.type);
          if (internalEnum == 0) {
            internalEnum = 1;
          }

          ReachabilityProto reachabilityProto2 = proto2.dialog;
          String string;
          if (((reachabilityProto2 == null ? ReachabilityProto.DEFAULT_INSTANCE : reachabilityProto2).bitField & 2) != 0) {
            if (reachabilityProto2 == null) {
              reachabilityProto2 = ReachabilityProto.DEFAULT_INSTANCE;
            }
            string = reachabilityProto2.value;
          } else {
            string = null;
          }
          Reachability reachability = new Reachability();
          reachability.U = internalEnum;
          reachability.V = CallStateHolder.fromNullable(string);
          phoneBuilder.reachability = CallStateHolder.fromNullable(reachability);
        }
        phones.add(phoneBuilder.buildPhone());
      }
    }
    builder.phones = FrozenList.copyOf(phones.build());

    // In-app notification targets.
    ArrayList sortedContacts2 = getSortedContacts(data);
    Collections.sort(sortedContacts2, new ContactComparator(data));
    FrozenListBuilder targets = FrozenList.builder();
    for (int num = 0; num < sortedContacts2.size(); num++) {
      Contact proto2 = (Contact) sortedContacts2.get(num);
      CallStateHolder share2 = getSourceIds(proto2, data);
      CallStateHolder share3 = getContainerIds(proto2, data);
      int valueCase = proto2.height;
      // Case 4 selects an in-app notification target. type starts at 3, and the target's metadata,
      // name, photo and roster details are filled before its kind is resolved.
      if (valueCase == 4 && !isVerified(proto2, data)) {
        NotificationProto notificationProto =
            proto2.height == 4 ? (NotificationProto) proto2.extra : NotificationProto.DEFAULT_INSTANCE;

        NotificationTargetBuilder e = new NotificationTargetBuilder();
        e.contactId = absent;
        e.name = absent;
        e.photo = absent;
        e.label = absent;
        e.type = 3;
        e.metadata = buildFieldMetadata(data, proto2, 0, num, share3, data.lookup(proto2));

        ContactProfile metaInfo = proto2.primaryIcon;
        if (metaInfo == null) {
          metaInfo = ContactProfile.DEFAULT_INSTANCE;
        }
        addNameAndPhoto(metaInfo, e, share2);
        addRosterDetails(proto2, e);

        // The label is copied only when bit 2 of the notification is set.
        if ((notificationProto.bitField & 2) != 0) {
          e.label = CallStateHolder.fromNullable(notificationProto.label);
        }

        // The first path runs only when clientConfig.t0 is false and the registry flag reads
        // false, with false as its default. Reaching the end of this block without a break falls
        // through to the second path below.
        resolveTarget:
        {
          if (!clientConfig.t0) {
            ContactFlags flags = (ContactFlags) ContactFlagsHolder.instance.delegate.value;
            if (!(Boolean) ContactFlags.registry.readFlag("45687007", 3, false).get()) {
              e.type = 3;
              // When the host bit is set, targetType 3 and the host value are set first. The email
              // and phone cases below overwrite them only when no host is present.
              if ((notificationProto.bitField & 1) != 0) {
                e.targetType = 3;
                e.setValue(notificationProto.host);
              }
              int notificationCase = notificationProto.type;
              // Before normalizeCode, notification case 0 gives 3, case 2 gives 1, case 3 gives 2,
              // and anything else gives 0.
              int internalEnum = NumberUtil.normalizeCode(
                  notificationCase != 0 ? notificationCase != 2 ? notificationCase != 3 ? 0 : 2 : 1 : 3);
              int notificationBits = notificationProto.bitField;
              if (internalEnum != 0) {
                int hasHost = notificationBits & 1;
                if (internalEnum != 1) {
                  // For a code other than 0 or 1: a host leaves the block with empty originating
                  // fields, while no host continues the outer loop, so no target is added for this
                  // contact.
                  if (hasHost != 0) {
                    FrozenArrayList emptyFields = FrozenArrayList.EMPTY;
                    if (emptyFields != null) {
                      e.originatingFields = emptyFields;
                      break resolveTarget;
                    }
                    NullErrors.raise("Null originatingFields");
                    return null;
                  }
                  continue;
                }

                // Phone target.
                if (hasHost == 0) {
                  e.targetType = 2;
                  e.setValue(notificationProto.type == 3 ? (String) notificationProto.value : "");
                }
                // The target's metadata comes from the looked-up target transformed by the
                // converter. That converter is given this object, the sorted list, the data and
                // the contact. When the lookup is absent, a default PersonFieldMetadata is used.
                CallStateHolder targetOpt = data.lookupTarget(notificationProto);
                PersonFieldMetadataConverter helper = new PersonFieldMetadataConverter((byte) 1);
                helper.converter = this;
                helper.candidates = sortedContacts2;
                helper.data = data;
                helper.contact = proto2;
                CallStateHolder metadataOpt = targetOpt.transform(helper);
                EmailBuilder phoneBuilder = new EmailBuilder((byte) 1);
                phoneBuilder.formattedValue = absent;
                phoneBuilder.lastUpdated = absent;
                phoneBuilder.label = absent;
                phoneBuilder.canonicalValue = absent;
                phoneBuilder.reachability = absent;
                String string;
                if (notificationProto.type == 3) {
                  string = (String) notificationProto.value;
                } else {
                  string = "";
                }
                if (string != null) {
                  phoneBuilder.value = string;
                  PersonFieldMetadata metadata =
                      (PersonFieldMetadata) metadataOpt.or(PersonFieldMetadata.e().build());
                  if (metadata != null) {
                    phoneBuilder.metadata = metadata;
                    // The phone is the single originating field, and leaving the block skips the
                    // second path.
                    FrozenArrayList fields = FrozenList.of(phoneBuilder.buildPhone());
                    if (fields != null) {
                      e.originatingFields = fields;
                      break resolveTarget;
                    }
                    NullErrors.raise("Null originatingFields");
                    return null;
                  }
                  NullErrors.raise("Null metadata");
                  return null;
                }
                NullErrors.raise("Null value");
                return null;
              }

              // Email target.
              if ((notificationBits & 1) == 0) {
                e.targetType = 4;
                e.setValue(notificationProto.type == 2 ? (String) notificationProto.value : "");
              }
              CallStateHolder targetOpt = data.lookupTarget(notificationProto);
              PersonFieldMetadataConverter helper = new PersonFieldMetadataConverter((byte) 0);
              helper.converter = this;
              helper.candidates = sortedContacts2;
              helper.data = data;
              helper.contact = proto2;
              CallStateHolder metadataOpt = targetOpt.transform(helper);
              EmailBuilder emailBuilder = Email.f();
              String string;
              if (notificationProto.type == 2) {
                string = (String) notificationProto.value;
              } else {
                string = "";
              }
              if (string != null) {
                emailBuilder.value = string;
                PersonFieldMetadata metadata =
                    (PersonFieldMetadata) metadataOpt.or(PersonFieldMetadata.e().build());
                if (metadata != null) {
                  emailBuilder.metadata = metadata;
                  FrozenArrayList fields = FrozenList.of(emailBuilder.buildEmail());
                  if (fields != null) {
                    e.originatingFields = fields;
                    break resolveTarget;
                  }
                  NullErrors.raise("Null originatingFields");
                  return null;
                }
                NullErrors.raise("Null metadata");
                return null;
              }
              NullErrors.raise("Null value");
              return null;
            }
          }

          // The second path uses the same case mapping and sets type 4, 5 or 6 for codes 0, 1 and
          // 2, copying the host whenever bit 1 is set. Code 2 without a host continues the loop
          // and adds no target. Any other code leaves type 3.
          int notificationCase = notificationProto.type;
          int internalEnum = NumberUtil.normalizeCode(
              notificationCase != 0 ? notificationCase != 2 ? notificationCase != 3 ? 0 : 2 : 1 : 3);
          if (internalEnum != 0) {
            if (internalEnum != 1) {
              if (internalEnum == 2) {
                if ((notificationProto.bitField & 1) == 0) {
                  continue;
                }
                e.type = 6;
                e.setValue(notificationProto.host);
                if ((notificationProto.bitField & 1) != 0) {
                  e.host = notificationProto.host;
                }
              }
            } else {
              e.type = 5;
              e.setValue(notificationProto.type == 3 ? (String) notificationProto.value : "");
              if ((notificationProto.bitField & 1) != 0) {
                e.host = notificationProto.host;
              }
            }
          } else {
            e.type = 4;
            e.setValue(notificationProto.type == 2 ? (String) notificationProto.value : "");
            if ((notificationProto.bitField & 1) != 0) {
              e.host = notificationProto.host;
            }
          }
        }

        PersonFieldMetadata currentMetadata = e.metadata;
        // A target with no metadata gets a default one whose affinity and affinityValue are both
        // taken from PeopleApiAffinity.U.
        if (!(currentMetadata == null ? absent : new PresentCallState(currentMetadata)).isPresent()) {
          PersonFieldMetadataBuilder fieldMetadataBuilder = PersonFieldMetadata.e();
          fieldMetadataBuilder.affinityValue = (fieldMetadataBuilder.affinity = PeopleApiAffinity.U).V;
          e.metadata = fieldMetadataBuilder.build();
        }
        FrozenArrayList originatingFields = e.originatingFields;
        // Missing originating fields are replaced by the empty list before the required-property
        // check.
        if (!(originatingFields == null ? absent : new PresentCallState(originatingFields)).isPresent()) {
          FrozenArrayList emptyFields = FrozenArrayList.EMPTY;
          if (emptyFields == null) {
            NullErrors.raise("Null originatingFields");
            return null;
          }
          e.originatingFields = emptyFields;
        }
        // Every missing name is appended after a space. For example, a null value alone gives
        // "Missing required properties: value", and null is returned after Assertions.fail.
        if (e.type == 0 || e.metadata == null || e.originatingFields == null || e.value == null) {
          StringBuilder missing = new StringBuilder();
          if (e.type == 0) {
            missing.append(" type");
          }
          if (e.metadata == null) {
            missing.append(" metadata");
          }
          if (e.originatingFields == null) {
            missing.append(" originatingFields");
          }
          if (e.value == null) {
            missing.append(" value");
          }
          Assertions.fail("Missing required properties:".concat(String.valueOf(missing)));
          return null;
        }
        targets.add(new AutoValue_InAppNotificationTarget(e.type, absent, e.contactId, absent, e.metadata,
            e.name, e.photo, e.targetType, e.originatingFields, e.host, e.value, e.label));
      }
    }
    builder.inAppNotificationTargets = FrozenList.copyOf(targets.build());

    // Agents.
    ArrayList sortedContacts3 = getSortedContacts(data);
    Collections.sort(sortedContacts3, new ContactComparator(data));
    FrozenListBuilder agents = FrozenList.builder();
    for (int index = 0; index < sortedContacts3.size(); index++) {
      Contact proto2 = (Contact) sortedContacts3.get(index);
      CallStateHolder share2 = getSourceIds(proto2, data);
      CallStateHolder share3 = getContainerIds(proto2, data);
      // Case 16 selects an agent, but only when its inner value case is 1. Other inner cases are
      // skipped without error.
      if (proto2.height == 16 && !isVerified(proto2, data)) {
        int valueCase = proto2.height;
        if ((valueCase == 16 ? (AgentDataProto) proto2.extra : AgentDataProto.DEFAULT_INSTANCE).valueCase == 1) {
          AgentBuilder agentBuilder = new AgentBuilder();
          agentBuilder.contactId = absent;
          agentBuilder.name = absent;
          agentBuilder.photo = absent;
          agentBuilder.clientId = absent;
          agentBuilder.agentState = 1;
          AgentDataProto agentData;
          if (valueCase == 16) {
            agentData = (AgentDataProto) proto2.extra;
          } else {
            agentData = AgentDataProto.DEFAULT_INSTANCE;
          }
          String value = (agentData.valueCase == 1 ? (AgentDetailsProto) agentData.value
              : AgentDetailsProto.DEFAULT_INSTANCE).value;
          if (value == null) {
            NullErrors.raise("Null value");
            return null;
          }
          agentBuilder.value = value;
          AgentDataProto agentData2;
          if (valueCase == 16) {
            agentData2 = (AgentDataProto) proto2.extra;
          } else {
            agentData2 = AgentDataProto.DEFAULT_INSTANCE;
          }
          agentBuilder.clientId = CallStateHolder.fromNullable((agentData2.valueCase == 1
              ? (AgentDetailsProto) agentData2.value : AgentDetailsProto.DEFAULT_INSTANCE).clientId);
          AgentDataProto agentData3;
          if (proto2.height == 16) {
            agentData3 = (AgentDataProto) proto2.extra;
          } else {
            agentData3 = AgentDataProto.DEFAULT_INSTANCE;
          }
          int state = (agentData3.valueCase == 1 ? (AgentDetailsProto) agentData3.value
              : AgentDetailsProto.DEFAULT_INSTANCE).state;
          // The agent state maps 0→1, 1→2 and anything else to 0, which then becomes 3. For
          // example, a state of 5 gives 3, so agentState is non-zero for every input.
          int agentState;
          if (state != 0) {
            if (state != 1) {
              agentState = 0;
            } else {
              agentState = 2;
            }
          } else {
            agentState = 1;
          }
          agentBuilder.agentState = agentState == 0 ? 3 : agentState;
          agentBuilder.metadata = buildFieldMetadata(data, proto2, 0, index, share3, data.lookup(proto2));

          ContactProfile metaInfo = proto2.primaryIcon;
          if (metaInfo == null) {
            metaInfo = ContactProfile.DEFAULT_INSTANCE;
          }
          addNameAndPhoto(metaInfo, agentBuilder, share2);

          // A missing metadata is replaced by a default one. After that, only a null value can
          // make the required check below fail.
          PersonFieldMetadata currentMetadata = agentBuilder.metadata;
          if (!(currentMetadata == null ? absent : new PresentCallState(currentMetadata)).isPresent()) {
            agentBuilder.metadata = PersonFieldMetadata.e().build();
          }
          if (agentBuilder.value == null || agentBuilder.metadata == null || agentBuilder.agentState == 0) {
            StringBuilder missing = new StringBuilder();
            if (agentBuilder.value == null) {
              missing.append(" value");
            }
            if (agentBuilder.metadata == null) {
              missing.append(" metadata");
            }
            if (agentBuilder.agentState == 0) {
              missing.append(" agentState");
            }
            Assertions.fail("Missing required properties:".concat(String.valueOf(missing)));
            return null;
          }
          agents.add(new AutoValue_Agent(absent, agentBuilder.contactId, absent, agentBuilder.value,
              agentBuilder.metadata, agentBuilder.name, agentBuilder.photo, agentBuilder.clientId,
              agentBuilder.agentState));
        }
      }
    }
    builder.agents = FrozenList.copyOf(agents.build());

    // The first source id of the request's contacts.
    CallStateHolder profileIdOpt = absent;
    Iterator itemIterator = protoList.items.iterator();
    search:
    while (itemIterator.hasNext()) {
      Iterator entryIterator = ((Contact) itemIterator.next()).status.iterator();
      FieldEntry fieldEntry;
      int width;
      do {
        if (!entryIterator.hasNext()) {
          continue search;
        }
        fieldEntry = (FieldEntry) entryIterator.next();
        width = fieldEntry.width;
      } while (width != 1);
      String string = width == 1 ? (String) fieldEntry.height : empty;
      profileIdOpt = new PresentCallState(string);
      break;
    }
    if (profileIdOpt.isPresent()) {
      builder.profileId = (String) profileIdOpt.get();
    }

    // Person extended data is built only when bit 2 of the request list is set. Its Dynamite part
    // exists only when bit 1 of the extra is set.
    if ((protoList.bitField & 2) != 0) {
      ExtendedDataProto extra = protoList.extra;
      builder.extendedDataProto = extra == null ? ExtendedDataProto.DEFAULT_INSTANCE : extra;
      boolean enabled = (extra == null ? ExtendedDataProto.DEFAULT_INSTANCE : extra).enabled;
      AutoValue_DynamiteExtendedData dynamiteData;
      if (((extra == null ? ExtendedDataProto.DEFAULT_INSTANCE : extra).bitField & 1) != 0) {
        DynamiteDataProto dynamite = (extra == null ? ExtendedDataProto.DEFAULT_INSTANCE : extra).dynamite;
        if (dynamite == null) {
          dynamite = DynamiteDataProto.DEFAULT_INSTANCE;
        }
        // Status (bit 0x40), kind (bit 1) and category (bit 2) each fall back to 1 when their bit
        // is clear or the code decodes to 0.
        int status;
        if ((dynamite.bitField & 0x40) != 0) {
          int code = DynamiteEnums.decodeStatus(dynamite.status);
          status = code == 0 ? 1 : code;
        } else {
          status = 1;
        }
        int kind;
        if ((dynamite.bitField & 1) != 0) {
          int code = DynamiteEnums.decodeKind(dynamite.kind);
          kind = code == 0 ? 1 : code;
        } else {
          kind = 1;
        }
        int category;
        if ((dynamite.bitField & 2) != 0) {
          int code = DynamiteEnums.decodeCategory(dynamite.category);
          category = code == 0 ? 1 : code;
        } else {
          category = 1;
        }
        // The timestamp and the three texts are null unless their bits (4, 8, 0x10, 0x20) are set.
        Long timestamp = (dynamite.bitField & 4) != 0 ? Long.valueOf(dynamite.timestamp) : null;
        int dynamiteBits = dynamite.bitField;
        String primaryText = (dynamiteBits & 8) != 0 ? dynamite.primaryText : null;
        String secondaryText = (dynamiteBits & 0x10) != 0 ? dynamite.secondaryText : null;
        String tertiaryText = (dynamiteBits & 0x20) != 0 ? dynamite.tertiaryText : null;
        DynamiteExtendedData$OrganizationInfo info;
        // Organization info exists only when bit 0x80 is set. Case 1 gives consumer info, case 2
        // gives customer info, and any other case gives info with both parts null.
        if ((dynamiteBits & 0x80) != 0) {
          OrganizationProto organization = dynamite.organization;
          if (organization == null) {
            organization = OrganizationProto.DEFAULT_INSTANCE;
          }
          int organizationCase = organization.valueCase;
          if (organizationCase == 1) {
            DynamiteExtendedData$OrganizationInfo$ConsumerInfo consumerInfo =
                new DynamiteExtendedData$OrganizationInfo$ConsumerInfo();
            info = new DynamiteExtendedData$OrganizationInfo(null, consumerInfo);
          } else if (organizationCase == 2) {
            String customerIdValue;
            // The customer id text is set only when both the customer's bit 1 and the id message's
            // bit 1 are set. Otherwise the CustomerId holds null.
            if (((organizationCase == 2 ? (CustomerProto) organization.value
                : CustomerProto.DEFAULT_INSTANCE).bitField & 1) != 0) {
              CustomerIdProto idProto = (organizationCase == 2 ? (CustomerProto) organization.value
                  : CustomerProto.DEFAULT_INSTANCE).customerId;
              if (((idProto == null ? CustomerIdProto.DEFAULT_INSTANCE : idProto).bitField & 1) != 0) {
                CustomerIdProto idProto2 = (organizationCase == 2 ? (CustomerProto) organization.value
                    : CustomerProto.DEFAULT_INSTANCE).customerId;
                customerIdValue = (idProto2 == null ? CustomerIdProto.DEFAULT_INSTANCE : idProto2).id;
              } else {
                customerIdValue = null;
              }
            } else {
              customerIdValue = null;
            }
            DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId customerId =
                new DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId();
            customerId.U = customerIdValue;
            DynamiteExtendedData$OrganizationInfo$CustomerInfo customerInfo =
                new DynamiteExtendedData$OrganizationInfo$CustomerInfo();
            customerInfo.U = customerId;
            info = new DynamiteExtendedData$OrganizationInfo(customerInfo, null);
          } else {
            info = new DynamiteExtendedData$OrganizationInfo(null, null);
          }
        } else {
          info = null;
        }
        dynamiteData = new AutoValue_DynamiteExtendedData(status, kind, category, timestamp, primaryText,
            secondaryText, tertiaryText, info);
      } else {
        dynamiteData = null;
      }
      builder.extendedData = new AutoValue_PersonExtendedData(enabled, dynamiteData);
    }
    // Auxiliary data is copied only when bit 8 of the request list is set, and a null message
    // becomes the default instance.
    if ((protoList.bitField & 8) != 0) {
      AuxiliaryDataProto auxiliaryData = protoList.auxiliaryData;
      builder.auxiliaryData = auxiliaryData == null ? AuxiliaryDataProto.DEFAULT_INSTANCE : auxiliaryData;
    }
    // The source data is taken from the State looked up by the request object itself, and only
    // when both that State and its source data are present.
    CallStateHolder stateOpt = data.lookup(containerOpt.get());
    if (stateOpt.isPresent()) {
      CallStateHolder sourceDataOpt = ((State) stateOpt.get()).getSourceData();
      if (sourceDataOpt.isPresent()) {
        builder.sourceData = (SourceDataProto) sourceDataOpt.get();
      }
    }
    AutocompletionBuilder autocompletionBuilder = Autocompletion.e();
    autocompletionBuilder.person = builder.build();
    return autocompletionBuilder.build();
  }

  /**
   * Returns only the contacts kept by SourceTypeFilter over clientConfig's source type set, in
   * their original order. Callers do the sorting. A new ArrayList is returned so Collections.sort
   * can reorder it without touching the FrozenList it was copied from.
   */
  public final ArrayList getSortedContacts(ContactData data) {
    // Keeps only the contacts whose source type is configured.
    FrozenSet sourceTypes = clientConfig.W;
    FrozenList all = data.getContacts();
    SourceTypeFilter emailComparator = new SourceTypeFilter();
    emailComparator.sourceTypes = sourceTypes;
    FrozenList sortedContacts = FrozenList.fromCollection(new FilteringCollection(all, emailComparator));
    return new ArrayList<>(sortedContacts);
  }
}
