/*
 * Streams an Android asset, named by a request URI, as bytes, and reports transfer start, progress
 * and end to its base class. open resolves the asset path, skips to the requested position and
 * records how many bytes remain; read drains up to that count; close releases the stream.
 * assetManager must be set before open, and read depends on a successful open.
 */
package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;

import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamDataSource extends AbstractDataSource {

    public InputStream inputStream;
    public Uri uri;
    public long remaining;
    public boolean opened;

    public AssetManager assetManager;

    public AssetStreamDataSource(boolean isNetwork) {
        super(isNetwork);
    }

    @Override
    public final long open(DataRequest dataSpec) throws AssetDataSource$AssetDataSourceException {
        try {
            uri = dataSpec.uri;
            long position = dataSpec.position;

            String path = uri.getPath();
            // "/android_asset/" is 15 characters, so "/android_asset/a/b.mp4" becomes "a/b.mp4".
            // Any other leading slash is dropped, so "/x.bin" becomes "x.bin".
            if (path.startsWith("/android_asset/")) {
                path = path.substring(/* start= */ 15);
            } else if (path.startsWith("/")) {
                path = path.substring(/* start= */ 1);
            }

            onTransferInitializing(dataSpec);
            inputStream = assetManager.open(path, AssetManager.ACCESS_RANDOM);
            long skipped = inputStream.skip(position);
            // If the stream cannot skip as far as the requested position, open fails with code
            // 2008 instead of reading from the wrong offset.
            if (skipped < position) {
                throw new AssetDataSource$AssetDataSourceException(2008, null);
            }
            if (dataSpec.length != -1L) {
                remaining = dataSpec.length;
            } else {
                // With no requested length, available() supplies the count. Integer.MAX_VALUE is
                // stored as -1, which read treats as no limit.
                remaining = inputStream.available();
                if (remaining == Integer.MAX_VALUE) {
                    // Length unknown
                    remaining = -1L;
                }
            }
        } catch (AssetDataSource$AssetDataSourceException e) {
            throw e;
        } catch (IOException e) {
            // A FileNotFoundException maps to code 2005 and any other I/O failure to 2000. opened
            // stays false, so a later close does not report a transfer end.
            throw new AssetDataSource$AssetDataSourceException(
                    e instanceof FileNotFoundException ? 2005 : 2000, e);
        }

        opened = true;
        onTransferStarted(dataSpec);

        return remaining;
    }

    @Override
    public final void close() throws AssetDataSource$AssetDataSourceException {
        uri = null;
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new AssetDataSource$AssetDataSourceException(2000, e);
        } finally {
            inputStream = null;
            if (opened) {
                opened = false;
                onTransferEnded();
            }
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws AssetDataSource$AssetDataSourceException {
        if (readLength == 0) {
            return 0;
        } else if (remaining == 0) {
            return -1;
        }

        int bytesRead;
        try {
            // A known remaining count caps the request. With 100 bytes left and a readLength of
            // 4096, at most 100 bytes are read.
            int bytesToRead = remaining == -1L ? readLength : (int) Math.min(remaining, readLength);
            String deviceInfo = MediaUtil.DEVICE_INFO;
            bytesRead = inputStream.read(buffer, offset, bytesToRead);
        } catch (IOException e) {
            throw new AssetDataSource$AssetDataSourceException(2000, e);
        }
        if (bytesRead == -1) {
            return -1;
        }

        if (remaining != -1L) {
            remaining -= bytesRead;
        }
        onBytesTransferred(bytesRead);
        return bytesRead;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }
}
