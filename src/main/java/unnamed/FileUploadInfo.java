/*
 * Holds one upload's MIME type, name, file descriptor and URI as plain public fields.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

public final class FileUploadInfo {
    public String mimeType;
    public String name;
    public ParcelFileDescriptor pfd;
    public String uri;
}
