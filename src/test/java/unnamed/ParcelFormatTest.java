/*
 * Checks the field-numbered parcel format written by ParcelWriter and read by the parcelables'
 * CREATORs. Each test writes into its own Parcel, then rewinds it and hands it to a creator.
 * Hand-built parcels start with an object header, give each field a header with its field number
 * and size, and finish the object header over the written span. The tests check that fields after
 * a nested parcelable survive and that unknown fields are skipped. They also check that a null
 * string stays null, and that truncated, overrunning, wrongly sized or headerless data throws
 * BadParcelableException.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.gmscompliance.GmsDeviceComplianceResponse;
import com.google.android.gms.identitycredentials.CredentialInformation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Parcelables written in numbered fields and read back by their creators, as the host does. */
@RunWith(RobolectricTestRunner.class)
public class ParcelFormatTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh parcel, which tearDown
     * recycles.
     */
    private final Parcel parcel = Parcel.obtain();

    @After
    public void tearDown() {
        parcel.recycle();
    }

    private Object unparcel(Parcelable.Creator creator) {
        // Writing leaves the position at the end, so the parcel is rewound before the creator
        // reads it.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void fieldsAfterANestedParcelableAreStillRead() {
        GmsDeviceComplianceResponse response = new GmsDeviceComplianceResponse();
        response.status = 3;
        response.compliant = true;
        response.resolutionIntent = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0,
                new Intent("resolve"), PendingIntent.FLAG_IMMUTABLE);
        // 1L << 40 is 1099511627776, so the timestamp checks that a value beyond 32 bits survives.
        response.timestampMillis = 1L << 40;
        response.data = new byte[] {1, 2, 3};
        response.writeToParcel(parcel, 0);
        // Comparing every field after the round trip checks that the reader keeps its place past
        // the nested PendingIntent.
        GmsDeviceComplianceResponse read = (GmsDeviceComplianceResponse) unparcel(GmsDeviceComplianceResponse.CREATOR);
        assertEquals(response.resolutionIntent, read.resolutionIntent);
        assertEquals(3, read.status);
        assertTrue(read.compliant);
        assertEquals(1L << 40, read.timestampMillis);
        assertArrayEquals(new byte[] {1, 2, 3}, read.data);
    }

    @Test
    public void unknownFieldsAreSkippedAndANullStringStaysNull() {
        // The returned position is handed back to finishObjectHeader once every field is written.
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        // Fields 9 and 8 have no counterpart in what the test reads back; the reader has to step
        // over them by their declared sizes.
        ParcelWriter.writeString(parcel, 9, "from a newer writer");
        ParcelWriter.writeFieldHeader(parcel, 8, 8);
        parcel.writeLong(-1L);
        ParcelWriter.writeString(parcel, 1, null);
        ParcelWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(7);
        ParcelWriter.finishObjectHeader(start, parcel);
        CredentialInformation read = (CredentialInformation) unparcel(CredentialInformation.CREATOR);
        assertNull(read.credentialId);
        assertEquals(7, read.credentialRank);
        // The position ends at the data size, so reading consumed the object exactly to its end.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void malformedParcelsAreRejected() {
        CredentialInformation information = new CredentialInformation();
        information.credentialId = "id";
        information.writeToParcel(parcel, 0);
        // Cut short: the object header claims more data than the parcel holds.
        parcel.setDataSize(parcel.dataSize() - 4);
        assertThrows(BadParcelableException.class, () -> unparcel(CredentialInformation.CREATOR));

        // A field that runs past the end the object header gives.
        parcel.setDataSize(0);
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        // The header claims 4 bytes for field 2, but its int is written after finishObjectHeader,
        // outside the object.
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        ParcelWriter.finishObjectHeader(start, parcel);
        parcel.writeInt(1);
        assertThrows(BadParcelableException.class, () -> unparcel(CredentialInformation.CREATOR));

        // An int field whose header declares another size.
        parcel.setDataSize(0);
        start = ParcelWriter.beginObjectHeader(20293, parcel);
        // Field 2 is read as an int, so a declared size of 8 with a long behind it is refused
        // rather than skipped.
        ParcelWriter.writeFieldHeader(parcel, 2, 8);
        parcel.writeLong(1);
        ParcelWriter.finishObjectHeader(start, parcel);
        assertThrows(BadParcelableException.class, () -> unparcel(CredentialInformation.CREATOR));

        // Anything but an object header where the object should start.
        parcel.setDataSize(0);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(1);
        assertThrows(BadParcelableException.class, () -> unparcel(CredentialInformation.CREATOR));
    }
}
