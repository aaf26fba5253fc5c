/*
 * Copies the byte array given as the pipe's input object into the write end of a content-provider
 * pipe; a null array still gives a flushed, closed and so empty stream.
 */
package unnamed;

import android.content.ContentProvider;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Writes a byte array payload into a content-provider pipe; write errors are ignored.
 */
public final class ByteArrayPipeWriter implements ContentProvider.PipeDataWriter {
    @Override
    public final void writeDataToPipe(ParcelFileDescriptor output, Uri uri, String mimeType, Bundle extras, Object inputObj) {
        // The cast sits outside the try, so an input object that is not a byte array throws
        // ClassCastException to the caller.
        byte[] bytes = (byte[])inputObj;
        try {
            OutputStream outputStream = new FileOutputStream(output.getFileDescriptor());
            try {
                if (bytes != null) {
                    outputStream.write(bytes);
                }
                outputStream.flush();
            } catch (Throwable th) {
                try {
                    outputStream.close();
                } catch (Throwable th2) {
                }
                // Closing before rethrowing keeps the stream from staying open after a failed
                // write; the outer catch takes only Exception, so an Error still escapes.
                throw th;
            }
            outputStream.close();
        } catch (Exception unused) {

        }
    }
}
