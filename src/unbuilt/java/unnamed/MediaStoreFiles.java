package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

/**
 * Utility helpers to work with files published via {@link MediaStore}.
 */
public abstract class MediaStoreFiles {

    /**
     * Opens a read-only file descriptor for a MediaStore URI.
     *
     * @param contentResolver content resolver used to open the file
     * @param fileUri MediaStore URI pointing to the file
     * @return file descriptor for reading
     * @throws FileNotFoundException if the file cannot be opened
     */
    public static AssetFileDescriptor openMediaDescriptor(
            ContentResolver contentResolver, Uri fileUri) throws FileNotFoundException {
        // "r" asks for read-only access, and null passes no cancellation signal. The caller owns
        // the returned descriptor and must close it.
        return MediaStore.openAssetFileDescriptor(contentResolver, fileUri, "r", null);
    }
}
