/*
 * A content fetcher that opens a content Uri as a ParcelFileDescriptor and closes that descriptor
 * when done. A media store Uri takes a dedicated opening path when the fetcher allows it and two
 * version checks pass. Other Uris go through the content resolver's asset descriptor call. The
 * stored resolver is used for opening, not the resolver argument.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ParcelFileDescriptorFetcher extends ContentFetcher {
    @Override
    public final void close(Object content) throws IOException {
        ParcelFileDescriptor pfd = (ParcelFileDescriptor) content;
        pfd.close();
    }

    @Override
    public final Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final Object openDescriptor(ContentResolver resolver, Uri uri) throws FileNotFoundException {
        AssetFileDescriptor afd;
        // All four conditions must hold: the flag is set, the Uri is a media store Uri, the
        // platform is Android R or later, and SdkInfo reports 17 or more.
        if (this.allowMediaStore && MediaStoreUris.isMediaStoreUri(uri) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkInfo.getLevel() >= 17) {
            afd = MediaStoreFiles.openMediaDescriptor(this.contentResolver, uri);
        } else {
            afd = this.contentResolver.openAssetFileDescriptor(uri, "");
        }
        // A null descriptor becomes a FileNotFoundException that names the Uri, so a null is never
        // returned.
        if (afd == null) {
            throw new FileNotFoundException("FileDescriptor is null for: ".concat(String.valueOf(uri)));
        }
        return afd.getParcelFileDescriptor();
    }

    public ParcelFileDescriptorFetcher(ContentResolver contentResolver, Uri uri, boolean allowMediaStore) {
        super(contentResolver, uri, allowMediaStore);
    }
}
