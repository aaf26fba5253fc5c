/*
 * Holds an immutable person record: lookup key, display name, photo URI, source package and
 * authority, an integer of capabilities, the matched selection type and value, and whether the
 * person is known. The constructor sets all nine final fields, and equals and hashCode compare
 * every one of them. writeToParcel writes them as fields 1 to 9: string fields, one nested Uri,
 * and two int fields written with explicit headers. toString lists the same fields in its own
 * order.
 */
package com.google.android.gms.people.peopleprovider;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Objects;

import unnamed.BundleUtils;
import unnamed.FieldDescriptionBuilder;
import unnamed.ParcelWriter;
import unnamed.PeopleProviderPersonCreator;

public final class PeopleProviderPerson extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator CREATOR = new PeopleProviderPersonCreator();
    public final String lookupKey;
    public final String displayName;
    public final Uri photoUri;
    public final String packageName;
    /**
     * Stored as a plain int; no value or bit meaning is checked anywhere here.
     */
    public final int capabilities;
    public final String matchedSelectionType;
    public final String matchedSelectionValue;
    public final String authority;
    /**
     * Written as the int 1 or 0 in field 9.
     */
    public final boolean isKnown;

    /**
     * Copies the nine arguments as given. authority comes after the selection fields here and in
     * the parcel, but before them in toString.
     */
    public PeopleProviderPerson(String lookupKey, String displayName, Uri photoUri, String packageName, int capabilities, String matchedSelectionType, String matchedSelectionValue, String authority, boolean isKnown) {
        this.lookupKey = lookupKey;
        this.displayName = displayName;
        this.photoUri = photoUri;
        this.packageName = packageName;
        this.capabilities = capabilities;
        this.matchedSelectionType = matchedSelectionType;
        this.matchedSelectionValue = matchedSelectionValue;
        this.authority = authority;
        this.isKnown = isKnown;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (obj instanceof PeopleProviderPerson) {
                PeopleProviderPerson peopleProviderPerson = (PeopleProviderPerson) obj;
                // The two primitives are compared first with ==, then the seven object fields
                // through Objects.equals, so a null photoUri matches only another null.
                if (this.capabilities == peopleProviderPerson.capabilities && this.isKnown == peopleProviderPerson.isKnown && Objects.equals(this.lookupKey, peopleProviderPerson.lookupKey) && Objects.equals(this.displayName, peopleProviderPerson.displayName) && Objects.equals(this.photoUri, peopleProviderPerson.photoUri) && Objects.equals(this.packageName, peopleProviderPerson.packageName) && Objects.equals(this.matchedSelectionType, peopleProviderPerson.matchedSelectionType) && Objects.equals(this.matchedSelectionValue, peopleProviderPerson.matchedSelectionValue) && Objects.equals(this.authority, peopleProviderPerson.authority)) {
                    return equal;
                }
            }
            equal = false;
        }
        return equal;
    }

    public final int hashCode() {
        Integer n;
        Boolean bl;
        // The primitives are boxed so Objects.hash can take them; the Integer hashes to its own
        // value and the Boolean to 1231 or 1237.
        n = Integer.valueOf(this.capabilities);
        bl = Boolean.valueOf(this.isKnown);
        // Every field used by equals is included, so equal persons always get equal hashes.
        return Objects.hash(this.lookupKey, this.displayName, this.photoUri, this.packageName, n, this.matchedSelectionType, this.matchedSelectionValue, this.authority, bl);
    }

    public final String toString() {
        FieldDescriptionBuilder toStringHelper;
        toStringHelper = BundleUtils.createWrapper(this);
        toStringHelper.addField("lookupKey", this.lookupKey);
        toStringHelper.addField("displayName", this.displayName);
        toStringHelper.addField("photoUri", this.photoUri);
        toStringHelper.addField("packageName", this.packageName);
        toStringHelper.addField("authority", this.authority);
        toStringHelper.addField("capabilities", this.capabilities);
        toStringHelper.addField("isKnown", this.isKnown);
        toStringHelper.addField("matchedSelectionType", this.matchedSelectionType);
        toStringHelper.addField("matchedSelectionValue", this.matchedSelectionValue);
        return toStringHelper.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(0x4F45, parcel);
        ParcelWriter.writeString(parcel, 1, this.lookupKey);
        ParcelWriter.writeString(parcel, 2, this.displayName);
        // The Uri is written as a nested parcelable with the caller's flags, unlike the plain
        // string fields.
        ParcelWriter.writeParcelable(parcel, 3, this.photoUri, flags);
        ParcelWriter.writeString(parcel, 4, this.packageName);
        // fieldValue is reused for isKnown further down, so capabilities must be written before
        // the variable is overwritten.
        int fieldValue = this.capabilities;
        // The int field header carries length 4, matching the four bytes of the writeInt that
        // follows.
        ParcelWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(fieldValue);
        ParcelWriter.writeString(parcel, 6, this.matchedSelectionType);
        ParcelWriter.writeString(parcel, 7, this.matchedSelectionValue);
        ParcelWriter.writeString(parcel, 8, this.authority);
        // True becomes 1 and false becomes 0.
        fieldValue = this.isKnown ? 1 : 0;
        ParcelWriter.writeFieldHeader(parcel, 9, 4);
        parcel.writeInt(fieldValue);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
