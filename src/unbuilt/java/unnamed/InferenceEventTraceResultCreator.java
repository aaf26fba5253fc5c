/*
 * Rebuilds an InferenceEventTraceResult from a parcel by reading numbered fields until the end
 * position from the header, then copying each value onto the result. Each field number from 1 to
 * 71 except 49 has a fixed reader type: int, long, boolean, double, float, string, or an int, long
 * or byte array. Numbers the switch does not list go to skipUnknownField, and a field that never
 * appears leaves its local at its start value. readHeader runs first and finishHeader runs after
 * the loop, bracketing all reads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.aicore.aidl.InferenceEventTraceResult;

/**
 * Uses raw Parcelable.Creator types, so createFromParcel returns the result typed as Object.
 */
public final class InferenceEventTraceResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned int is used as the position where this object's fields end; the loop below
        // stops once dataPosition reaches it.
        int readHeader = ParcelReader2.readHeader(parcel);
        // Each local holds the value of the parcel field with the same number.
        int field1 = 0;
        // Each local's type matches the reader its case calls: fields 1 to 4 are ints and field 5
        // is a long.
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        long field5 = 0L;
        int field6 = 0;
        int field7 = 0;
        int field8 = 0;
        long field9 = 0L;
        long field10 = 0L;
        long field11 = 0L;
        long field12 = 0L;
        long field13 = 0L;
        long field14 = 0L;
        int field15 = 0;
        int field16 = 0;
        int field17 = 0;
        int field18 = 0;
        // The only boolean field, false unless field 19 is present.
        boolean field19 = false;
        int field20 = 0;
        long field21 = 0L;
        double field22 = 0.0d;
        double field23 = 0.0d;
        int field24 = 0;
        float field25 = 0.0f;
        // Array locals start null, so an array field absent from the parcel reaches the result as
        // null.
        byte[] field26 = null;
        int field27 = 0;
        int field28 = 0;
        long field29 = 0L;
        long field30 = 0L;
        // Fields 31, 37 and 45 start at -1, not 0. When the parcel omits them the result gets -1,
        // as it does for the long fields 63, 64 and 70.
        int field31 = -1;
        int field32 = 0;
        int field33 = 0;
        int field34 = 0;
        int field35 = 0;
        int field36 = 0;
        int field37 = -1;
        int field38 = 0;
        long field39 = 0L;
        long field40 = 0L;
        int[] field41 = null;
        int field42 = 0;
        // Field 43 starts as the string "unknown", which the result keeps when field 43 is absent.
        // A present field 43 replaces it with whatever readString returns.
        String field43 = "unknown";
        byte[] field44 = null;
        int field45 = -1;
        long field46 = 0L;
        byte[] field47 = null;
        int field48 = 0;
        // There is no field49 local. Field number 49 has no case, so it goes to skipUnknownField
        // like any other unlisted number.
        long[] field50 = null;
        long field51 = 0L;
        long field52 = 0L;
        int field53 = 0;
        int field54 = 0;
        long field55 = 0L;
        long field56 = 0L;
        byte[] field57 = null;
        byte[] field58 = null;
        long field59 = 0L;
        int field60 = 0;
        long field61 = 0L;
        int field62 = 0;
        long field63 = -1L;
        long field64 = -1L;
        byte[] field65 = null;
        int field66 = 0;
        int field67 = 0;
        int field68 = 0;
        int field69 = 0;
        long field70 = -1L;
        int field71 = 0;
        // Fields may arrive in any order and any subset. Each pass consumes one field, and the
        // loop relies on every reader and skipUnknownField moving dataPosition forward.
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Only the low 16 bits pick the case, while the whole int still goes to the reader.
            // For example, a header of 65541 gives 65541 & 65535 = 5, so it is read as a long into
            // field5.
            switch (65535 & readInt) {
                case 1:
                    // A second occurrence of the same field number overwrites the earlier value,
                    // so the last one read wins.
                    field1 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 2:
                    field2 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 3:
                    field3 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 4:
                    field4 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 5:
                    // The long fields are 5, 9 to 14, 21, 29, 30, 39, 40, 46, 51, 52, 55, 56, 59,
                    // 61, 63, 64 and 70, each read with readLong.
                    field5 = ParcelReader2.readLong(readInt, parcel);
                    break;
                case 6:
                    field6 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 7:
                    field7 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 8:
                    field8 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 9:
                    field9 = ParcelReader2.readLong(readInt, parcel);
                    break;
                case 10:
                    field10 = ParcelReader2.readLong(readInt, parcel);
                    break;
                case 11:
                    field11 = ParcelReader2.readLong(readInt, parcel);
                    break;
                case 12:
                    field12 = ParcelReader2.readLong(readInt, parcel);
                    break;
                case 13:
                    field13 = ParcelReader2.readLong(readInt, parcel);
                    break;
                case 14:
                    field14 = ParcelReader2.readLong(readInt, parcel);
                    break;
                case 15:
                    field15 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 16:
                    field16 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 17:
                    field17 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 18:
                    field18 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 19:
                    field19 = ParcelReader2.readBoolean(readInt, parcel);
                    break;
                case 20:
                    field20 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 21:
                    field21 = ParcelReader2.readLong(readInt, parcel);
                    break;
                case 22:
                    // Fields 22 and 23 are the only doubles, and field 25 is the only float.
                    field22 = ParcelReader2.readDouble(readInt, parcel);
                    break;
                case 23:
                    field23 = ParcelReader2.readDouble(readInt, parcel);
                    break;
                case 24:
                    field24 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 25:
                    field25 = ParcelReader2.readFloat(readInt, parcel);
                    break;
                case 26:
                    // The byte-array fields 26, 44, 47, 57, 58 and 65 store the array
                    // readByteArray returns.
                    field26 = ParcelReader2.readByteArray(readInt, parcel);
                    break;
                case 27:
                    field27 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 28:
                    field28 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 29:
                    field29 = ParcelReader2.readLong(readInt, parcel);
                    break;
                case 30:
                    field30 = ParcelReader2.readLong(readInt, parcel);
                    break;
                case 31:
                    field31 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 32:
                    field32 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 33:
                    field33 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 34:
                    field34 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 35:
                    field35 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 36:
                    field36 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 37:
                    field37 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 38:
                    field38 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 39:
                    field39 = ParcelReader2.readLong(readInt, parcel);
                    break;
                case 40:
                    field40 = ParcelReader2.readLong(readInt, parcel);
                    break;
                case 41:
                    // Field 41 is the only int array and field 50 the only long array.
                    field41 = ParcelReader2.readIntArray(readInt, parcel);
                    break;
                case 42:
                    field42 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 43:
                    field43 = ParcelReader2.readString(readInt, parcel);
                    break;
                case 44:
                    field44 = ParcelReader2.readByteArray(readInt, parcel);
                    break;
                case 45:
                    field45 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 46:
                    field46 = ParcelReader2.readLong(readInt, parcel);
                    break;
                case 47:
                    field47 = ParcelReader2.readByteArray(readInt, parcel);
                    break;
                case 48:
                    field48 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 50:
                    field50 = ParcelReader2.readLongArray(readInt, parcel);
                    break;
                case 51:
                    field51 = ParcelReader2.readLong(readInt, parcel);
                    break;
                case 52:
                    field52 = ParcelReader2.readLong(readInt, parcel);
                    break;
                case 53:
                    field53 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 54:
                    field54 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 55:
                    field55 = ParcelReader2.readLong(readInt, parcel);
                    break;
                case 56:
                    field56 = ParcelReader2.readLong(readInt, parcel);
                    break;
                case 57:
                    field57 = ParcelReader2.readByteArray(readInt, parcel);
                    break;
                case 58:
                    field58 = ParcelReader2.readByteArray(readInt, parcel);
                    break;
                case 59:
                    field59 = ParcelReader2.readLong(readInt, parcel);
                    break;
                case 60:
                    field60 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 61:
                    field61 = ParcelReader2.readLong(readInt, parcel);
                    break;
                case 62:
                    field62 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 63:
                    field63 = ParcelReader2.readLong(readInt, parcel);
                    break;
                case 64:
                    field64 = ParcelReader2.readLong(readInt, parcel);
                    break;
                case 65:
                    field65 = ParcelReader2.readByteArray(readInt, parcel);
                    break;
                case 66:
                    field66 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 67:
                    field67 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 68:
                    field68 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 69:
                    field69 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 70:
                    field70 = ParcelReader2.readLong(readInt, parcel);
                    break;
                case 71:
                    field71 = ParcelReader2.readInt(readInt, parcel);
                    break;
                default:
                    // Unlisted numbers, such as 0, 49 or anything from 72 up, are passed to
                    // skipUnknownField with the full header int.
                    ParcelReader2.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        // Given the same end position from readHeader, once dataPosition has reached or passed it.
        ParcelReader2.finishHeader(readHeader, parcel);
        // The result is created only after every field is read, so an exception thrown while
        // reading leaves no partly filled object.
        InferenceEventTraceResult inferenceEventTraceResult = new InferenceEventTraceResult();
        // Each result field receives its local directly, so absent fields carry the start values
        // set above.
        inferenceEventTraceResult.U = field1;
        // Field 40 goes to V, right after U, although its number is far from 1; its neighbours 39
        // and 41 go to H0 and I0.
        inferenceEventTraceResult.V = field40;
        inferenceEventTraceResult.W = field2;
        inferenceEventTraceResult.X = field3;
        inferenceEventTraceResult.Y = field4;
        inferenceEventTraceResult.Z = field5;
        inferenceEventTraceResult.a0 = field6;
        inferenceEventTraceResult.b0 = field7;
        inferenceEventTraceResult.c0 = field8;
        inferenceEventTraceResult.d0 = field9;
        inferenceEventTraceResult.e0 = field10;
        inferenceEventTraceResult.f0 = field11;
        inferenceEventTraceResult.g0 = field12;
        inferenceEventTraceResult.h0 = field13;
        inferenceEventTraceResult.i0 = field14;
        inferenceEventTraceResult.j0 = field15;
        inferenceEventTraceResult.k0 = field16;
        inferenceEventTraceResult.l0 = field17;
        inferenceEventTraceResult.m0 = field18;
        inferenceEventTraceResult.n0 = field19;
        inferenceEventTraceResult.o0 = field20;
        inferenceEventTraceResult.p0 = field21;
        inferenceEventTraceResult.q0 = field22;
        inferenceEventTraceResult.r0 = field23;
        inferenceEventTraceResult.s0 = field24;
        inferenceEventTraceResult.t0 = field25;
        inferenceEventTraceResult.u0 = field26;
        inferenceEventTraceResult.v0 = field27;
        inferenceEventTraceResult.w0 = field28;
        inferenceEventTraceResult.x0 = field29;
        inferenceEventTraceResult.y0 = field30;
        // Field 52 goes to S0 here, while 51 goes to R0 further down; 53 and 54 go to T0 and U0,
        // and 55 and 56 to V0 and W0.
        inferenceEventTraceResult.S0 = field52;
        // z0 takes field 31 and F0 takes field 37, both -1 when absent.
        inferenceEventTraceResult.z0 = field31;
        inferenceEventTraceResult.A0 = field32;
        inferenceEventTraceResult.B0 = field33;
        inferenceEventTraceResult.C0 = field34;
        inferenceEventTraceResult.D0 = field35;
        inferenceEventTraceResult.T0 = field53;
        inferenceEventTraceResult.U0 = field54;
        inferenceEventTraceResult.E0 = field36;
        inferenceEventTraceResult.F0 = field37;
        inferenceEventTraceResult.G0 = field38;
        inferenceEventTraceResult.H0 = field39;
        inferenceEventTraceResult.I0 = field41;
        inferenceEventTraceResult.J0 = field42;
        // K0 gets field 43, which is "unknown" when absent.
        inferenceEventTraceResult.K0 = field43;
        inferenceEventTraceResult.L0 = field44;
        inferenceEventTraceResult.M0 = field45;
        inferenceEventTraceResult.N0 = field46;
        inferenceEventTraceResult.O0 = field47;
        inferenceEventTraceResult.P0 = field48;
        inferenceEventTraceResult.Q0 = field50;
        inferenceEventTraceResult.V0 = field55;
        inferenceEventTraceResult.W0 = field56;
        inferenceEventTraceResult.R0 = field51;
        inferenceEventTraceResult.X0 = field57;
        inferenceEventTraceResult.Y0 = field58;
        // From field 59 on, names follow numbers in step: 59 to Z0, 60 to a1, and so on up to 71
        // to l1.
        inferenceEventTraceResult.Z0 = field59;
        inferenceEventTraceResult.a1 = field60;
        inferenceEventTraceResult.b1 = field61;
        inferenceEventTraceResult.c1 = field62;
        inferenceEventTraceResult.d1 = field63;
        inferenceEventTraceResult.e1 = field64;
        inferenceEventTraceResult.f1 = field65;
        inferenceEventTraceResult.g1 = field66;
        inferenceEventTraceResult.h1 = field67;
        inferenceEventTraceResult.i1 = field68;
        inferenceEventTraceResult.j1 = field69;
        // k1 gets field 70, which starts at -1L like d1 and e1 from fields 63 and 64.
        inferenceEventTraceResult.k1 = field70;
        inferenceEventTraceResult.l1 = field71;
        return inferenceEventTraceResult;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a typed array of length i with every slot null; a negative i throws
        // NegativeArraySizeException.
        return new InferenceEventTraceResult[i];
    }
}
