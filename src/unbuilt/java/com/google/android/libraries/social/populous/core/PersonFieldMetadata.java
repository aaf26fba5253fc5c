/*
 * Immutable Parcelable metadata attached to a person field. The constructor stores 23 values,
 * passing list inputs through ImmutableList3 and gathering source types into a new EnumSet.
 * newBuilder supplies a builder preset from PeopleApiAffinity.DEFAULT. equals, hashCode and
 * writeToParcel each cover all 23 fields. The order fixed by writeToParcel is the layout any
 * reader must follow, and nullable boxed values are written with a presence int ahead of the
 * value.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;

import unnamed.BehaviorUtils;
import unnamed.EnumSetUtil;
import unnamed.ImmutableList3;
import unnamed.IntList;
import unnamed.ParcelUtils;
import unnamed.PersonFieldMetadataBuilder;
import unnamed.PersonFieldMetadataCreator;
import unnamed.SuggestionProvenance;
import unnamed.TabMetadataProto;
import unnamed.VisibilityCodec;

public final class PersonFieldMetadata implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PersonFieldMetadataCreator();
    public final IntList acls;
    public final AgentInfo agentInfo;
    public final PeopleApiAffinity affinity;
    public final double score;
    public final int minimumValue;
    /**
     * ContactMethodField.compareTo orders fields by this value.
     */
    public final int maximumValue;
    public final boolean primary;
    public final boolean verified;
    public final ImmutableList3 attributes;
    /**
     * Declared as a raw EnumSet, but the constructor always builds it as a set of
     * SuggestionProvenance.
     */
    public final EnumSet sourceTypes;
    public final ImmutableList3 tags;
    public final boolean deleted;
    public final boolean readOnly;
    public final boolean hidden;
    public final boolean locked;
    public final boolean trusted;
    public final boolean sensitive;
    public final int visibility;
    public final String etag;
    public final String sourceKey;
    /**
     * updateTime and rank are boxed so they can be null, and writeToParcel records whether each is
     * present.
     */
    public final Long updateTime;
    public final TabMetadataProto sourceInfo;
    public final Integer rank;

    /**
     * Takes all 23 values by position. Many neighbouring booleans and ints share a type, so
     * swapped arguments still compile.
     */
    public PersonFieldMetadata(PeopleApiAffinity affinity, double score, int minimumValue,
            int maximumValue, boolean primary, boolean verified, List attributes, ImmutableList3 acls,
            Collection sourceTypes, List tags, boolean deleted, boolean readOnly, boolean hidden,
            boolean locked, boolean trusted, boolean sensitive, int visibility, String etag,
            String sourceKey, Long updateTime, TabMetadataProto sourceInfo, Integer rank,
            AgentInfo agentInfo) {
        this.affinity = affinity;
        this.score = score;
        this.minimumValue = minimumValue;
        this.maximumValue = maximumValue;
        this.primary = primary;
        this.verified = verified;
        this.attributes = ImmutableList3.copyOf(attributes);
        // Only acls goes through copyOfNullable, while attributes and tags use copyOf.
        this.acls = ImmutableList3.copyOfNullable(acls);
        // Starting from an empty SuggestionProvenance EnumSet makes the field an EnumSet of that
        // type whatever Collection the caller passes.
        EnumSet sourceTypeSet = EnumSet.noneOf(SuggestionProvenance.class);
        EnumSetUtil.addAll(sourceTypeSet, sourceTypes);
        this.sourceTypes = sourceTypeSet;
        this.tags = ImmutableList3.copyOf(tags);
        this.deleted = deleted;
        this.readOnly = readOnly;
        this.hidden = hidden;
        this.locked = locked;
        this.trusted = trusted;
        this.sensitive = sensitive;
        this.visibility = visibility;
        this.etag = etag;
        this.sourceKey = sourceKey;
        this.updateTime = updateTime;
        this.sourceInfo = sourceInfo;
        this.rank = rank;
        this.agentInfo = agentInfo;
    }

    /**
     * Returns a builder whose defaults are the default affinity, zero ints, false flags,
     * IntList.INSTANCE lists, an empty provenance set and null optional fields.
     */
    public static PersonFieldMetadataBuilder newBuilder() {
        PersonFieldMetadataBuilder builder = new PersonFieldMetadataBuilder();
        AutoValue_PeopleApiAffinity peopleApiAffinity = PeopleApiAffinity.DEFAULT;
        builder.affinity = peopleApiAffinity;
        // The builder's score default is read from the default affinity, so the two start out
        // equal.
        builder.score = peopleApiAffinity.score;
        builder.containerType = 0;
        builder.fieldType = 0;
        builder.verified = false;
        builder.primary = false;
        // One shared IntList.INSTANCE seeds three builder fields.
        IntList intList = IntList.INSTANCE;
        builder.containerMetadata = intList;
        builder.source = intList;
        builder.flags = EnumSet.noneOf(SuggestionProvenance.class);
        builder.displayMetadata = intList;
        builder.deleted = false;
        builder.hidden = false;
        builder.readOnly = false;
        builder.suggested = false;
        builder.inferred = false;
        // priority is the only int default here set to 1 rather than 0.
        builder.priority = 1;
        // The five trailing fields start as null.
        builder.displayName = null;
        builder.sourceId = null;
        builder.lastUpdated = null;
        builder.membership = null;
        builder.agent = null;
        return builder;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PersonFieldMetadata)) {
            return false;
        }
        PersonFieldMetadata pfm = (PersonFieldMetadata) obj;
        // Score compares by bit pattern, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches the Double hash used in hashCode. Visibility uses BehaviorUtils.equivalent
        // paired with BehaviorUtils.boxed in hashCode, so changing one of them needs the other to
        // change too.
        if (!Objects.equals(affinity, pfm.affinity)
                || Double.doubleToLongBits(score) != Double.doubleToLongBits(pfm.score)
                || minimumValue != pfm.minimumValue
                || maximumValue != pfm.maximumValue || primary != pfm.primary
                || verified != pfm.verified
                || !Objects.equals(attributes, pfm.attributes) || !Objects.equals(acls, pfm.acls)
                || !Objects.equals(sourceTypes, pfm.sourceTypes) || !Objects.equals(tags, pfm.tags)
                || deleted != pfm.deleted || readOnly != pfm.readOnly || hidden != pfm.hidden
                || locked != pfm.locked
                || trusted != pfm.trusted
                || sensitive != pfm.sensitive
                || !BehaviorUtils.equivalent(visibility, pfm.visibility)
                || !Objects.equals(etag, pfm.etag)
                || !Objects.equals(sourceKey, pfm.sourceKey)
                || !Objects.equals(updateTime, pfm.updateTime)
                || !Objects.equals(sourceInfo, pfm.sourceInfo) || !Objects.equals(rank, pfm.rank)
                || !Objects.equals(agentInfo, pfm.agentInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Covers the same 23 fields as equals, in constructor-argument order, with primitives
        // boxed so that Objects.hash can take them.
        return Objects.hash(new Object[]{affinity, Double.valueOf(score), Integer.valueOf(minimumValue),
                Integer.valueOf(maximumValue),
                Boolean.valueOf(primary),
                Boolean.valueOf(verified), attributes, acls, sourceTypes, tags, Boolean.valueOf(deleted),
                Boolean.valueOf(readOnly),
                Boolean.valueOf(hidden),
                Boolean.valueOf(locked),
                Boolean.valueOf(trusted),
                Boolean.valueOf(sensitive), BehaviorUtils.boxed(visibility), etag,
                sourceKey,
                updateTime, sourceInfo, rank, agentInfo});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Nested parcelables and lists are written with flags 0 rather than the incoming flags.
        parcel.writeParcelable(affinity, 0);
        parcel.writeDouble(score);
        parcel.writeInt(minimumValue);
        parcel.writeInt(maximumValue);
        // Each boolean becomes an int, 1 for true and 0 for false.
        parcel.writeInt(primary ? 1 : 0);
        parcel.writeInt(verified ? 1 : 0);
        parcel.writeParcelableList(attributes, 0);
        parcel.writeParcelableList(acls, 0);
        ParcelUtils.writeEnumSet(parcel, sourceTypes);
        parcel.writeParcelableList(tags, 0);
        parcel.writeInt(deleted ? 1 : 0);
        parcel.writeInt(readOnly ? 1 : 0);
        parcel.writeInt(hidden ? 1 : 0);
        parcel.writeInt(locked ? 1 : 0);
        parcel.writeInt(trusted ? 1 : 0);
        parcel.writeInt(sensitive ? 1 : 0);
        // Visibility is written in its VisibilityCodec form, not raw.
        parcel.writeInt(VisibilityCodec.encode(visibility));
        parcel.writeString(etag);
        parcel.writeString(sourceKey);
        // A nullable Long is written as a presence int followed by the value: 1 then the time when
        // set, and only 0 when null.
        parcel.writeInt(updateTime != null ? 1 : 0);
        if (updateTime != null) {
            parcel.writeLong(updateTime);
        }
        ParcelUtils.writeProto(parcel, sourceInfo);
        // Same pattern with the ternary flipped: rank 5 writes 1 then 5, while a null rank writes
        // only 0.
        parcel.writeInt(rank == null ? 0 : 1);
        if (rank != null) {
            parcel.writeInt(rank);
        }
        // agentInfo comes last, and a reader must consume every field above in exactly this order.
        parcel.writeParcelable(agentInfo, 0);
    }
}
