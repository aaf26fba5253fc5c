/*
 * Person metadata value with four nullable fields (personId, identityInfo, matches, rank), a
 * required nonzero autocompletionType, a required Maybe label and two booleans. writeToParcel
 * writes them in constructor order. Every optional field is preceded by a presence byte of 1 or 0
 * and followed by its value only when the byte is 1, so the reader must consume that byte first.
 */
package com.google.android.libraries.social.populous;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

import unnamed.EnumMapper;
import unnamed.Match;
import unnamed.MatchCollection;
import unnamed.MatchGroup;
import unnamed.Maybe;
import unnamed.ParcelHelper;
import unnamed.PersonMetadataCreator;
import unnamed.Preconditions3;

public final class AutoValue_PersonMetadata extends $AutoValue_PersonMetadata implements Parcelable {

  public AutoValue_PersonMetadata(
      final String personId,
      final IdentityInfo identityInfo,
      final int autocompletionType,
      final MatchGroup matches,
      final Maybe disambiguationLabel,
      final boolean suggestedContact,
      final boolean verifiedContact,
      final Integer rank) {
    this.personId = personId;
    this.identityInfo = identityInfo;
    // As with the other int-coded types, 0 stands for a missing autocompletionType.
    if (autocompletionType == 0) {
      Preconditions3.nullPointer("Null autocompletionType");
      throw null;
    } else {
      this.autocompletionType = autocompletionType;
      this.matches = matches;
      // The Maybe itself may not be null; whether a label exists is carried by isPresent instead.
      if (disambiguationLabel == null) {
        Preconditions3.nullPointer("Null disambiguationLabel");
        throw null;
      } else {
        this.disambiguationLabel = disambiguationLabel;
        this.suggestedContact = suggestedContact;
        this.verifiedContact = verifiedContact;
        this.rank = rank;
      }
    }
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    Integer rankValue = this.rank;
    MatchCollection matchItems = this.matches;
    IdentityInfo info = this.identityInfo;
    Maybe label = this.disambiguationLabel;
    String id = this.personId;
    byte present;
    if (id == null) {
      present = 0;
    } else {
      present = 1;
    }

    parcel.writeByte(present);
    if (id != null) {
      parcel.writeString(id);
    }

    if (info == null) {
      present = 0;
    } else {
      present = 1;
    }

    parcel.writeByte(present);
    if (info != null) {
      parcel.writeParcelable(info, 0);
    }

    int type = this.autocompletionType;
    int typeValue = EnumMapper.toValue(type);
    parcel.writeInt(typeValue);
    if (matchItems == null) {
      present = 0;
    } else {
      present = 1;
    }

    parcel.writeByte(present);
    if (matchItems != null) {
      // Matches are copied into a Match array and wrapped as a fixed-size List for
      // ParcelHelper.writeEnumCollection. An empty but non-null collection still gets presence
      // byte 1.
      Match[] matchArray = (Match[])matchItems.toArray(new Match[0]);
      List matchList = Arrays.asList(matchArray);
      ParcelHelper.writeEnumCollection(parcel, matchList);
    }

    boolean hasLabel = label.isPresent();
    // The label uses the same 1-or-0 byte scheme, driven by isPresent rather than a null test, and
    // the present value is cast to String.
    parcel.writeByte((byte)(hasLabel ? 1 : 0));
    if (label.isPresent()) {
      String labelText = (String)label.get();
      parcel.writeString(labelText);
    }

    Boolean suggested = this.suggestedContact;
    parcel.writeValue(suggested);
    Boolean verified = this.verifiedContact;
    parcel.writeValue(verified);
    if (rankValue == null) {
      present = 0;
    } else {
      present = 1;
    }

    parcel.writeByte(present);
    if (rankValue != null) {
      // rank is unboxed only after the null check, so a missing rank writes byte 0 and nothing
      // else.
      parcel.writeInt(rankValue);
    }
  }

  public static final Creator CREATOR = new PersonMetadataCreator();
  public static final ClassLoader classLoader;

  static {
    ClassLoader loader = AutoValue_PersonMetadata.class.getClassLoader();
    classLoader = loader;
  }
}
