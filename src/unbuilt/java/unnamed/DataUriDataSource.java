/*
 * Serves the bytes encoded in a data URI from memory. open splits the text after the scheme at
 * commas and decodes the payload as Base64 or as URL-encoded text. It then sets readPosition and
 * bytesRemaining from the spec's position and length. read copies from the decoded array and
 * advances both counters, and close drops the array.
 */
package unnamed;

import android.net.Uri;
import android.util.Base64;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class DataUriDataSource extends BaseDataSource {
    public DataSpec dataSpec;
    public byte[] data;
    public int readPosition;
    public int bytesRemaining;

    @Override
    public final Uri getUri() {
        DataSpec dataSpec = this.dataSpec;
        return dataSpec != null ? dataSpec.uri : null;
    }

    @Override
    public final long open(DataSpec dataSpec) throws ParserException, DataSourceException, UnsupportedEncodingException {
        n(dataSpec);
        this.dataSpec = dataSpec;
        Uri dataUri = dataSpec.uri;
        long dataLength = dataSpec.length;
        Uri uri = dataUri.normalizeScheme();
        "data".equals(uri.getScheme());
        String schemeSpecificPart = uri.getSchemeSpecificPart();
        String adConstant = AdConstants.value;
        // A limit of -1 keeps trailing empty strings, so "data:," gives two empty parts, while a
        // payload containing its own comma yields three parts and is rejected.
        String[] parts = schemeSpecificPart.split(",", -1);
        if (parts.length != 2) {
            String message = "Unexpected URI format: ".concat(String.valueOf(uri));
            throw new ParserException(message, null, true, 0);
        }
        String payload = parts[1];
        byte[] bytes;
        if (parts[0].contains(";base64")) {
            try {
                bytes = Base64.decode(payload, 0);
                this.data = bytes;
            } catch (IllegalArgumentException e) {
                String message = "Error while parsing Base64 encoded string: " + payload;
                throw new ParserException(message, e, true, 0);
            }
        } else {
            // Non-Base64 payloads are percent-decoded under US-ASCII and then stored as UTF-8
            // bytes.
            bytes = URLDecoder.decode(payload, StandardCharsets.US_ASCII.name()).getBytes(StandardCharsets.UTF_8);
            this.data = bytes;
        }
        long position = dataSpec.position;
        int size = bytes.length;
        // A position equal to the size is allowed and leaves zero bytes; anything past it clears
        // data before throwing, so close will not call m.
        if (position > size) {
            this.data = null;
            throw new DataSourceException(2008);
        }
        // For 10 decoded bytes at position 3 with length 4, remaining is 7 and bytesRemaining
        // becomes 4; with length -1 it stays 7 and open returns 7.
        int remaining = bytesRemaining = size - (readPosition = (int) position);
        if (dataLength != -1L) {
            bytesRemaining = (int) Math.min(remaining, dataLength);
        }
        o(dataSpec);
        return dataLength == -1L ? bytesRemaining : dataLength;
    }

    @Override
    public final void close() {
        if (data != null) {
            data = null;
            m();
        }
        dataSpec = null;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        int count;
        // A zero-length request returns 0 even at the end; -1 comes back only when a nonzero
        // request finds nothing left.
        if (length == 0) {
            count = 0;
        } else {
            int remaining = bytesRemaining;
            if (remaining == 0) {
                count = -1;
            } else {
                count = Math.min(length, remaining);
                byte[] data = this.data;
                String adConstant = AdConstants.value;
                System.arraycopy(data, readPosition, buffer, offset, count);
                readPosition += count;
                this.bytesRemaining -= count;
                bytesTransferred(count);
            }
        }
        return count;
    }

    public DataUriDataSource(boolean isNetwork) {
        super(isNetwork);
    }
}
