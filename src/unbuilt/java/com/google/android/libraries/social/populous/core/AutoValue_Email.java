/*
 * Holds an email contact entry as fields and writes it into an Android Parcel. The constructor
 * checks each argument except extendedData for null, in parameter order, so the first null
 * argument decides which message is raised. writeToParcel emits the fields in a fixed order: each
 * optional Maybe becomes a presence byte followed by its payload only when present, and the
 * certificate list becomes a typed array.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EmailCreator;
import unnamed.FieldList;
import unnamed.MatchCollection;
import unnamed.Maybe;
import unnamed.Preconditions3;

public final class AutoValue_Email extends $AutoValue_Email implements Parcelable {
  public static final Parcelable.Creator CREATOR = new EmailCreator();
  public static final ClassLoader classLoader = AutoValue_Email.class.getClassLoader();

  public AutoValue_Email(
      final Maybe rosterDetails,
      final CharSequence value,
      final PersonFieldMetadata metadata,
      final Maybe typeLabel,
      final Maybe name,
      final Maybe photo,
      final ExtendedData extendedData,
      final Maybe reachability,
      final FieldList certificates) {
    // Each null argument is passed to Preconditions3.throwNullPointerException with its field
    // name. The throw null that follows ends construction even if that call returns, because
    // throwing null raises a NullPointerException.
    if (rosterDetails == null) {
      Preconditions3.throwNullPointerException("Null rosterDetails");
      throw null;
    } else {
      this.rosterDetails = rosterDetails;
      if (value == null) {
        Preconditions3.throwNullPointerException("Null value");
        throw null;
      } else {
        this.value = value;
        if (metadata == null) {
          Preconditions3.throwNullPointerException("Null metadata");
          throw null;
        } else {
          this.metadata = metadata;
          if (typeLabel == null) {
            Preconditions3.throwNullPointerException("Null typeLabel");
            throw null;
          } else {
            this.typeLabel = typeLabel;
            if (name == null) {
              Preconditions3.throwNullPointerException("Null name");
              throw null;
            } else {
              this.name = name;
              if (photo == null) {
                Preconditions3.throwNullPointerException("Null photo");
                throw null;
              } else {
                this.photo = photo;
                // extendedData is stored without a check, so it is the one field that can be null;
                // writeToParcel flags it with a null test instead of isPresent.
                this.extendedData = extendedData;
                if (reachability == null) {
                  Preconditions3.throwNullPointerException("Null reachability");
                  throw null;
                } else {
                  this.reachability = reachability;
                  if (certificates == null) {
                    Preconditions3.throwNullPointerException("Null certificates");
                    throw null;
                  } else {
                    this.certificates = certificates;
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Zero means the parcel carries no file descriptors.
   */
  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    Email.ExtendedData extendedData = this.extendedData;
    Maybe reachability = this.reachability;
    Maybe photo = this.photo;
    Maybe name = this.name;
    Maybe typeLabel = this.typeLabel;
    Maybe rosterDetails = this.rosterDetails;
    // Each Maybe is written as a byte, 1 if present and 0 if not, with its payload following only
    // when present. For example, an absent rosterDetails puts a single 0 byte directly before the
    // value string. The reading side must consume the fields in this same order.
    parcel.writeByte((byte) (rosterDetails.isPresent() ? 1 : 0));
    if (rosterDetails.isPresent()) {
      parcel.writeParcelable((Parcelable) rosterDetails.get(), 0);
    }
    CharSequence value = this.value;
    // toString turns any CharSequence into a plain String for the parcel, and a null value becomes
    // an empty string.
    parcel.writeString(value != null ? value.toString() : "");
    // metadata gets no presence byte because the constructor rejects null for it.
    parcel.writeParcelable(this.metadata, 0);
    parcel.writeByte((byte) (typeLabel.isPresent() ? 1 : 0));
    if (typeLabel.isPresent()) {
      parcel.writeString((String) typeLabel.get());
    }
    parcel.writeByte((byte) (name.isPresent() ? 1 : 0));
    if (name.isPresent()) {
      parcel.writeParcelable((Parcelable) name.get(), 0);
    }
    parcel.writeByte((byte) (photo.isPresent() ? 1 : 0));
    if (photo.isPresent()) {
      parcel.writeParcelable((Parcelable) photo.get(), 0);
    }
    parcel.writeByte((byte) (extendedData == null ? 0 : 1));
    if (extendedData != null) {
      parcel.writeParcelable(extendedData, 0);
    }
    parcel.writeByte((byte) (reachability.isPresent() ? 1 : 0));
    if (reachability.isPresent()) {
      parcel.writeParcelable((Parcelable) reachability.get(), 0);
    }
    // certificates is cast to MatchCollection and copied into an AutoValue_Email_Certificate
    // array. writeTypedArray then writes that array element by element with flags 0.
    parcel.writeTypedArray(
        (AutoValue_Email_Certificate[]) ((MatchCollection) this.certificates).toArray(new AutoValue_Email_Certificate[0]),
        0);
  }
}
