/*
 * Rebuilds a CommonWalletObject from a Parcel. The parcel holds a run of fields, each starting
 * with an int header whose low 16 bits give the field id. createFromParcel reads fields in any
 * order up to a bound, skips ids it does not know, validates the end, then copies each local into
 * the object. A field missing from the parcel keeps its default: null for strings and the
 * interval, 0, false, or an empty list. newArray backs typed array creation for Parcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

import java.util.ArrayList;

public final class CommonWalletObjectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is not a start position; the loop below uses it as the end bound for
        // dataPosition.
        int start = ParcelReader2.readHeader(parcel);
        // Lists start empty rather than null, so an absent list field yields an empty list.
        ArrayList messages = new ArrayList<>();
        ArrayList locations = new ArrayList<>();
        ArrayList labelValueRows = new ArrayList<>();
        ArrayList uriDataList = new ArrayList<>();
        ArrayList textModules = new ArrayList<>();
        ArrayList extraUriDataList = new ArrayList<>();
        String stringField2 = null;
        String stringField14 = null;
        TimeInterval timeInterval = null;
        String stringField4 = null;
        String stringField5 = null;
        String stringField6 = null;
        String stringField7 = null;
        String stringField8 = null;
        String stringField9 = null;
        String stringField15 = null;
        int intField = 0;
        boolean booleanField = false;
        String stringField3 = null;
        // Each ParcelReader2 read advances dataPosition, which is what ends the loop.
        while (parcel.dataPosition() < start) {
            int header = parcel.readInt();
            // Masking keeps the low 16 bits as the field id; e.g. header 65538 & 65535 = 2, so it
            // is read as string field 2. Readers still receive the full header.
            switch (header & 65535) {
                case 2:
                    stringField2 = ParcelReader2.readString(header, parcel);
                    break;
                case 3:
                    stringField3 = ParcelReader2.readString(header, parcel);
                    break;
                case 4:
                    stringField4 = ParcelReader2.readString(header, parcel);
                    break;
                case 5:
                    stringField5 = ParcelReader2.readString(header, parcel);
                    break;
                case 6:
                    stringField6 = ParcelReader2.readString(header, parcel);
                    break;
                case 7:
                    stringField7 = ParcelReader2.readString(header, parcel);
                    break;
                case 8:
                    stringField8 = ParcelReader2.readString(header, parcel);
                    break;
                case 9:
                    stringField9 = ParcelReader2.readString(header, parcel);
                    break;
                case 10:
                    intField = ParcelReader2.readInt(header, parcel);
                    break;
                case 11:
                    // If an id appears twice, the later value replaces the earlier one, as in
                    // every case here.
                    messages = ParcelReader2.readTypedList(parcel, header, WalletObjectMessage.CREATOR);
                    break;
                case 12:
                    timeInterval = (TimeInterval) ParcelReader2.readTypedObject(parcel, header, TimeInterval.CREATOR);
                    break;
                case 13:
                    locations = ParcelReader2.readTypedList(parcel, header, LatLng.CREATOR);
                    break;
                case 14:
                    stringField14 = ParcelReader2.readString(header, parcel);
                    break;
                case 15:
                    stringField15 = ParcelReader2.readString(header, parcel);
                    break;
                case 16:
                    labelValueRows = ParcelReader2.readTypedList(parcel, header, LabelValueRow.CREATOR);
                    break;
                case 17:
                    booleanField = ParcelReader2.readBoolean(header, parcel);
                    break;
                case 18:
                    uriDataList = ParcelReader2.readTypedList(parcel, header, UriData.CREATOR);
                    break;
                case 19:
                    textModules = ParcelReader2.readTypedList(parcel, header, TextModuleData.CREATOR);
                    break;
                case 20:
                    extraUriDataList = ParcelReader2.readTypedList(parcel, header, UriData.CREATOR);
                    break;
                // Unknown ids are skipped using the header, so parsing continues with the next
                // field.
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        // Runs only after the loop ends, with the same bound, before any object is built.
        ParcelReader2.validateObjectHeader(start, parcel);
        CommonWalletObject obj = new CommonWalletObject(0);
        // Field ids 2 to 9 map to U through b0, 10 to c0, 11 to 20 to d0 through m0.
        obj.U = stringField2;
        obj.V = stringField3;
        obj.W = stringField4;
        obj.X = stringField5;
        obj.Y = stringField6;
        obj.Z = stringField7;
        obj.a0 = stringField8;
        obj.b0 = stringField9;
        obj.c0 = intField;
        obj.d0 = messages;
        obj.e0 = timeInterval;
        obj.f0 = locations;
        obj.g0 = stringField14;
        obj.h0 = stringField15;
        obj.i0 = labelValueRows;
        obj.j0 = booleanField;
        obj.k0 = uriDataList;
        obj.l0 = textModules;
        obj.m0 = extraUriDataList;
        return obj;
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size whose elements are all null.
        return new CommonWalletObject[size];
    }
}
