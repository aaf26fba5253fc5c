/*
 * Rebuilds a LoyaltyWalletObject from a Parcel written in the field-tagged layout that
 * ParcelReader2 reads. readHeader gives the end position of the object's data, and the loop reads
 * one tagged field at a time until that position, keeping each value in a local and skipping tags
 * it does not know. After ensureAtEnd checks the position, the locals are copied into the object's
 * fields in tag order. newArray supplies typed arrays for the Parcelable contract.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

import java.util.ArrayList;

public final class LoyaltyWalletCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End offset of this object's data in the parcel; the loop stops when dataPosition reaches
        // it, so data after this object is left for the caller.
        int validateObjectHeader = ParcelReader2.readHeader(parcel);
        // Fields missing from the parcel keep these defaults: null for strings and parcelables, 0
        // for the int, false for the boolean.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        int i = 0;
        // Lists start empty rather than null, so an object whose parcel omits tag 13, 15, 18, 20,
        // 21 or 22 still gets a non-null list.
        ArrayList createTypedArrayList = new ArrayList<>();
        TimeInterval timeInterval = null;
        ArrayList createTypedArrayList2 = new ArrayList<>();
        String str11 = null;
        String str12 = null;
        ArrayList createTypedArrayList3 = new ArrayList<>();
        boolean z = false;
        ArrayList createTypedArrayList4 = new ArrayList<>();
        ArrayList createTypedArrayList5 = new ArrayList<>();
        ArrayList createTypedArrayList6 = new ArrayList<>();
        LoyaltyPoints loyaltyPoints = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            // Each field begins with a header int, which is passed whole to ParcelReader2 so it
            // can read the value that follows.
            int readInt = parcel.readInt();
            // Only the low 16 bits pick the field: a header of 0x0004000C masks to 12 and is read
            // as the int field.
            switch (65535 & readInt) {
                case 2:
                    str = ParcelReader2.readString(readInt, parcel);
                    break;
                case 3:
                    str2 = ParcelReader2.readString(readInt, parcel);
                    break;
                case 4:
                    str3 = ParcelReader2.readString(readInt, parcel);
                    break;
                case 5:
                    str4 = ParcelReader2.readString(readInt, parcel);
                    break;
                case 6:
                    str5 = ParcelReader2.readString(readInt, parcel);
                    break;
                case 7:
                    str6 = ParcelReader2.readString(readInt, parcel);
                    break;
                case 8:
                    str7 = ParcelReader2.readString(readInt, parcel);
                    break;
                case 9:
                    str8 = ParcelReader2.readString(readInt, parcel);
                    break;
                case 10:
                    str9 = ParcelReader2.readString(readInt, parcel);
                    break;
                case 11:
                    str10 = ParcelReader2.readString(readInt, parcel);
                    break;
                case 12:
                    i = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 13:
                    // Tags 13, 15, 18, 20, 21 and 22 read typed lists with the element type's
                    // CREATOR; 20 and 22 both hold UriData but land in separate fields.
                    createTypedArrayList = ParcelReader2.createTypedList(parcel, readInt, WalletObjectMessage.CREATOR);
                    break;
                case 14:
                    // Single nested parcelables (tags 14 and 23) are built with their own CREATOR
                    // and cast to the expected type.
                    timeInterval = (TimeInterval) ParcelReader2.createParcelable(parcel, readInt, TimeInterval.CREATOR);
                    break;
                case 15:
                    createTypedArrayList2 = ParcelReader2.createTypedList(parcel, readInt, LatLng.CREATOR);
                    break;
                case 16:
                    str11 = ParcelReader2.readString(readInt, parcel);
                    break;
                case 17:
                    str12 = ParcelReader2.readString(readInt, parcel);
                    break;
                case 18:
                    createTypedArrayList3 = ParcelReader2.createTypedList(parcel, readInt, LabelValueRow.CREATOR);
                    break;
                case 19:
                    z = ParcelReader2.readBoolean(readInt, parcel);
                    break;
                case 20:
                    createTypedArrayList4 = ParcelReader2.createTypedList(parcel, readInt, UriData.CREATOR);
                    break;
                case 21:
                    createTypedArrayList5 = ParcelReader2.createTypedList(parcel, readInt, TextModuleData.CREATOR);
                    break;
                case 22:
                    createTypedArrayList6 = ParcelReader2.createTypedList(parcel, readInt, UriData.CREATOR);
                    break;
                case 23:
                    loyaltyPoints = (LoyaltyPoints) ParcelReader2.createParcelable(parcel, readInt, LoyaltyPoints.CREATOR);
                    break;
                default:
                    // Unknown tags are skipped rather than rejected, so parcels written with extra
                    // fields still read.
                    ParcelReader2.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        // Checks the reader ended exactly at the header's end offset before the object is built.
        ParcelReader2.ensureAtEnd(validateObjectHeader, parcel);
        LoyaltyWalletObject loyaltyWalletObject = new LoyaltyWalletObject();
        // Tags 2 through 23 map in order onto U through p0, so adding a tag means keeping the
        // switch and this list in step.
        loyaltyWalletObject.U = str;
        loyaltyWalletObject.V = str2;
        loyaltyWalletObject.W = str3;
        loyaltyWalletObject.X = str4;
        loyaltyWalletObject.Y = str5;
        loyaltyWalletObject.Z = str6;
        loyaltyWalletObject.a0 = str7;
        loyaltyWalletObject.b0 = str8;
        loyaltyWalletObject.c0 = str9;
        loyaltyWalletObject.d0 = str10;
        loyaltyWalletObject.e0 = i;
        loyaltyWalletObject.f0 = createTypedArrayList;
        loyaltyWalletObject.g0 = timeInterval;
        loyaltyWalletObject.h0 = createTypedArrayList2;
        loyaltyWalletObject.i0 = str11;
        loyaltyWalletObject.j0 = str12;
        loyaltyWalletObject.k0 = createTypedArrayList3;
        loyaltyWalletObject.l0 = z;
        loyaltyWalletObject.m0 = createTypedArrayList4;
        loyaltyWalletObject.n0 = createTypedArrayList5;
        loyaltyWalletObject.o0 = createTypedArrayList6;
        loyaltyWalletObject.p0 = loyaltyPoints;
        return loyaltyWalletObject;
    }

    @Override
    public final Object[] newArray(int i) {
        // Array of the concrete element type with i null slots, as Parcelable.Creator requires.
        return new LoyaltyWalletObject[i];
    }
}
