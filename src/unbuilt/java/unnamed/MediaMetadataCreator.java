/*
 * Rebuilds a Cast MediaMetadata from a parcel. It first reads where the object ends, then reads
 * field headers until that position, keeping web images (field 2), a bundle (field 3) and a
 * metadata type (field 4). Unknown fields are skipped, and the end position is checked before the
 * object is built.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

public final class MediaMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int enclosingPos = ParcelReader2.readObjectEnd(parcel);
        ArrayList webImages = null;
        Bundle bundle = null;
        // Fields missing from the parcel leave the image list and bundle null and the type at 0.
        int metadataType = 0;

        while (parcel.dataPosition() < enclosingPos) {
            int header = parcel.readInt();
            // The low 16 bits of each header give the field id; for example, header 0x00100004
            // selects field 4.
            switch (0xFFFF & header) {
                case 2:
                    webImages = ParcelReader2.createTypedList(parcel, header, WebImage.CREATOR);
                    break;
                case 3:
                    bundle = ParcelReader2.readBundle(header, parcel);
                    break;
                case 4:
                    metadataType = ParcelReader2.readInt(header, parcel);
                    break;
                default:
                    // Skipping unknown ids keeps the read position in step, so later fields still
                    // parse.
                    ParcelReader2.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(enclosingPos, parcel);
        return new MediaMetadata(webImages, bundle, metadataType);
    }

    @Override
    public final Object[] newArray(int i) {
        // Called by the platform to allocate typed arrays when unparcelling.
        return new MediaMetadata[i];
    }
}
