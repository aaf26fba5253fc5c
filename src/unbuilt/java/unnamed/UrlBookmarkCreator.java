/*
 * Decodes a Barcode UrlBookmark from a Parcel. It reads the end position from the header, then
 * walks tagged fields, taking field 2 as the title and field 3 as the url.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode$UrlBookmark;

public final class
UrlBookmarkCreator
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        final int header = ParcelReader2.readHeader(parcel);
        // Fields absent from the parcel stay null on the bookmark.
        String title = null;
        String url = null;
        while (parcel.dataPosition() < header) {
            final int n = parcel.readInt();
            // The low 16 bits of each tag give the field id, so 0x00100003 selects url; other ids
            // go to skipField and decoding continues.
            switch (0xFFFF & n) {
                case 2 -> title = ParcelReader2.readString(n, parcel);
                case 3 -> url = ParcelReader2.readString(n, parcel);
                default -> ParcelReader2.skipField(n, parcel);
            }
        }
        ParcelReader2.finish(header, parcel);
        final Barcode$UrlBookmark bookmark = new Barcode$UrlBookmark();
        bookmark.U = title;
        bookmark.V = url;
        return bookmark;
    }

    @Override
    public final Object[] newArray(int i) {
        return new Barcode$UrlBookmark[i];
    }
}
