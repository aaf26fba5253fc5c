/*
 * Turns a content URI into an AttachmentMessage. loadAttachment resolves the display name, size
 * and MIME type, and applies a size limit that depends on whether the network is metered. It then
 * reads the bytes with one retry, sniffs the image format from the header, may re-encode the image
 * and builds a thumbnail, recording histograms along the way and returning a Boolean.
 * deliverResult turns that Boolean, plus the fields loadAttachment left behind, into a message or
 * null for the callback, so it relies on loadAttachment having run first.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.chromium.base.Callback;
import org.chromium.base.FileUtils;

public final class FileAttachmentFetcher extends AsyncTaskBase {
    /**
     * context, contentResolver, uri and callback are used without null checks, so they must be set
     * before the task runs.
     */
    public Context context;
    public ContentResolver contentResolver;
    public Uri uri;
    public Callback<AttachmentMessage> callback;
    /**
     * deliverResult reports this as the message's size. loadAttachment works from the size column
     * it queries and never writes this field.
     */
    public long size;
    /**
     * Copied unchanged into every AttachmentMessage.
     */
    public byte sourceType;
    /**
     * May stay null when neither the resolver nor local decoding yields a thumbnail.
     */
    public BitmapDrawable thumbnail;
    /**
     * fileName, mimeType and data are written by loadAttachment; deliverResult returns null if any
     * of them is missing.
     */
    public String fileName;
    /**
     * May be rewritten to image/jpeg when the bytes are converted.
     */
    public String mimeType;
    public byte[] data;

    /**
     * Decodes the bytes with ImageDecoder and compresses them again at quality 100 in the given
     * format. Decoding failures reach the caller.
     */
    public static byte[] reencodeBitmap(byte[] data, Bitmap.CompressFormat format) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(data)), new BitmapDecoderOptions());
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(format, 100, out);
            return out.toByteArray();
        } finally {
            // Runs even when compress throws, so once decoding has succeeded the decoded bitmap is
            // recycled on every path.
            bitmap.recycle();
        }
    }

    @Override
    public final Object loadAttachment() {
        Context context = this.context;
        ContentResolver contentResolver = this.contentResolver;
        Uri uri = this.uri;
        // The query may return null. The name then falls back to the URI's last path segment and
        // the size stays unknown.
        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        Long size;
        try {
            String displayName = uri.getLastPathSegment();
            if (cursor != null) {
                int column = cursor.getColumnIndex("_display_name");
                // A missing column (-1) or an empty cursor keeps the fallback name, and so does an
                // empty display name value.
                if (column != -1 && cursor.moveToFirst()) {
                    String value = cursor.getString(column);
                    if (!TextUtils.isEmpty(value)) {
                        displayName = value;
                    }
                }
            }

            this.fileName = displayName;

            if (cursor != null) {
                // size stays null for a missing column, an empty cursor or an SQL NULL; later code
                // treats null as an unknown size.
                size = null;
                int column = cursor.getColumnIndex("_size");
                if (column != -1 && cursor.moveToFirst()) {
                    boolean isNull = cursor.isNull(column);
                    if (!isNull) {
                        size = cursor.getLong(column);
                    }
                }
            } else {
                size = null;
            }
        } catch (Throwable th) {
            // Close failures are swallowed so that the original throwable is the one rethrown.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable ignored) {
                }
            }
            throw th;
        }
        if (cursor != null) cursor.close();
        this.mimeType = contentResolver.getType(uri);
        // Without a name or a MIME type the load fails, and deliverResult then reports null.
        if (TextUtils.isEmpty(this.fileName) || TextUtils.isEmpty(this.mimeType)) {
            return Boolean.valueOf(false);
        }
        Long l = size;
        if (l != null) {
            int code = MimeTypeUtil.getCode(this.mimeType);
            // Size is recorded in whole kilobytes, truncated: 5,000,000 bytes gives 4882. The same
            // sample goes to an overall histogram and to one suffixed by the format name of the
            // MIME code.
            int kb = (int) (l.longValue() / 1024);
            HistogramRecorder2 recorder = SharedRegistry.sharedState;
            recorder.record(2, "Omnibox.MobileFusebox.FileAttachmentSize", kb, 100, 100000, 100);
            recorder.record(2, "Omnibox.MobileFusebox.FileAttachmentSize." + FormatNames.nameOf(code), kb, 100, 100000, 100);
        }
        // A metered active network lowers the size limit below.
        boolean metered = ((ConnectivityManager) context.getSystemService("connectivity")).isActiveNetworkMetered();
        // MIME code 2 skips the limit entirely. Any other type needs a known size no larger than
        // 20,000,000 bytes on a metered network, or 100,000,000 otherwise; 30,000,000 bytes fails
        // when metered and passes when not. An unknown size fails with no sample, while an
        // oversized file records 2 (metered) or 3 (unmetered).
        if (MimeTypeUtil.getCode(this.mimeType) != 2) {
            Long sizeToCheck = size;
            if (sizeToCheck == null || sizeToCheck.longValue() > (metered ? 20000000L : 100000000L)) {
                if (sizeToCheck != null) {
                    HistogramRecorder.recordEnumeration(metered ? 2 : 3, 4, "Omnibox.MobileFusebox.AttachmentSizeLimitCheck");
                }
                return Boolean.valueOf(false);
            }
        }
        // A passing check records 0 (metered) or 1 (unmetered).
        HistogramRecorder.recordEnumeration(metered ? 0 : 1, 4, "Omnibox.MobileFusebox.AttachmentSizeLimitCheck");
        String str = this.mimeType;
        Long expectedSize = size;
        int format = MimeTypeUtil.getCode(str);
        // status values are set as follows: 0 for a complete first read, 1 for a complete retry, 3
        // when attempts run out or an error follows some data, 4 for an IOException with no data,
        // and 5 for an OutOfMemoryError with no data. Values 2 and 6 are assigned after the loop.
        int status = 2;
        byte[] bytes = null;
        int attempt = 0;
        // At most two attempts, each reopening the stream and reading it whole.
        while (true) {
            if (attempt >= 2) {
                status = 3;
                break;
            }
            byte[] readBytes = null;
            try {
                InputStream inputStream = contentResolver.openInputStream(uri);
                // A null stream counts as a failed attempt rather than an error.
                if (inputStream == null) {
                    readBytes = null;
                } else {
                    try {
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        FileUtils.copyStream(inputStream, output);
                        readBytes = output.toByteArray();
                    } catch (Throwable th) {
                        try {
                            inputStream.close();
                        } catch (Throwable ignored) {
                        }
                        throw th;
                    }
                }
                if (inputStream != null) inputStream.close();
            } catch (IOException e) {
                Log.w("cr_FbAttachFetcher", "Failed to read attachment data", e);
                // An error ends the retries. With data from an earlier attempt it counts as
                // partial (3), otherwise as 4.
                status = (bytes != null && bytes.length > 0) ? 3 : 4;
                break;
            } catch (OutOfMemoryError e2) {
                Log.w("cr_FbAttachFetcher", "Failed to read attachment data", e2);
                status = (bytes != null && bytes.length > 0) ? 3 : 5;
                break;
            }
            // Keeps the longest read seen, so a shorter second read never replaces a longer first
            // one.
            if (readBytes != null && (bytes == null || readBytes.length > bytes.length)) {
                bytes = readBytes;
            }
            if (bytes != null) {
                int length = bytes.length;
                // A read is complete when it is non-empty and either no positive expected size is
                // known or the length reaches it. Example: with 1000 expected, a first read of 800
                // retries and a second read of 1000 ends with status 1.
                if (length > 0 && (expectedSize == null || expectedSize.longValue() <= 0 || length >= expectedSize.longValue())) {
                    status = attempt > 0 ? 1 : 0;
                    break;
                }
            }
            // attempt is incremented before logging, so the message shows 1 for the first failed
            // try.
            attempt++;
            StringBuilder logMsg = new StringBuilder().append("Attachment read incomplete (attempt ").append(attempt).append("): got ").append(readBytes == null ? 0 : readBytes.length).append(" bytes, expected ");
            Object obj = expectedSize;
            if (expectedSize == null) {
                obj = "unknown";
            }
            Log.w("cr_FbAttachFetcher", logMsg.append(obj).toString());
        }
        // A partial read keeps its bytes (3); with nothing read at all the result is empty (2).
        if (bytes == null || bytes.length == 0) {
            bytes = null;
            if (status == 3) {
                status = 2;
            }
        }
        byte[] bytes2 = bytes;
        boolean isOom = status == 5;
        // With no data, only the OOM flag and the read result are recorded, overall and per
        // format, and the load fails below.
        if (bytes2 == null) {
            HistogramRecorder.recordBoolean("Omnibox.MobileFusebox.AttachmentLoadOOM", isOom);
            HistogramRecorder.recordBoolean("Omnibox.MobileFusebox.AttachmentLoadOOM." + FormatNames.nameOf(format), isOom);
            HistogramRecorder.recordEnumeration(status, 7, "Omnibox.MobileFusebox.AttachmentReadResult");
            HistogramRecorder.recordEnumeration(status, 7, "Omnibox.MobileFusebox.AttachmentReadResult." + FormatNames.nameOf(format));
            bytes = null;
        } else {
            // sniff image format from magic bytes
            int detectedImageFormat;
            {
                byte[] header = bytes2;
                int length = header.length;
                // Fewer than 12 bytes are never sniffed. The codes share the numbering of the MIME
                // mapping further down, which the mismatch histogram depends on.
                if (length < 12) {
                    detectedImageFormat = 0;
                } else {
                    int b0 = header[0] & 0xFF;
                    int b1 = header[1] & 0xFF;
                    int b2 = header[2] & 0xFF;
                    // FF D8 FF gives 1, the code image/jpeg maps to.
                    if (b0 == 0xFF && b1 == 0xD8 && b2 == 0xFF) {
                        detectedImageFormat = 1;
                    } else if (b0 == 0x89 && ByteSignatures.matchesAt(1, header, "PNG") && (header[4] & 0xFF) == 0x0D && (header[5] & 0xFF) == 0x0A && (header[6] & 0xFF) == 0x1A && (header[7] & 0xFF) == 0x0A) {
                        detectedImageFormat = 2;
                    } else if (ByteSignatures.matchesAt(0, header, "") || ByteSignatures.matchesAt(0, header, "")) {
                        detectedImageFormat = 3;
                    } else if (ByteSignatures.matchesAt(0, header, "RIFF") && ByteSignatures.matchesAt(8, header, "")) {
                        detectedImageFormat = 4;
                    } else if (ByteSignatures.matchesAt(0, header, "")) {
                        detectedImageFormat = 5;
                    } else if (b0 == 0x00 && b1 == 0x00 && ((b2 == 0x01 || b2 == 0x02) && (header[3] & 0xFF) == 0x00)) {
                        detectedImageFormat = 6;
                    } else if ((ByteSignatures.matchesAt(0, header, "II") && b2 == 0x2A && (header[3] & 0xFF) == 0x00) || (ByteSignatures.matchesAt(0, header, "MM") && b2 == 0x00 && (header[3] & 0xFF) == 0x2A)) {
                        detectedImageFormat = 9;
                    } else if (b0 == 0xFF && b1 == 0x0A) {
                        detectedImageFormat = 10;
                    } else if (b0 == 0x00 && b1 == 0x00 && b2 == 0x00 && (header[3] & 0xFF) == 0x0C && ByteSignatures.matchesAt(4, header, "") && (header[8] & 0xFF) == 0x0D && (header[9] & 0xFF) == 0x0A && (header[10] & 0xFF) == 0x87 && (header[11] & 0xFF) == 0x0A) {
                        detectedImageFormat = 10;
                    } else if (ByteSignatures.matchesAt(4, header, "ftyp")) {
                        switch (new String(header, 8, 4, StandardCharsets.US_ASCII)) {
                            case "hevc": case "hevx": case "hevs": case "hevm":
                            case "heic": case "heim": case "heix": case "heis":
                                detectedImageFormat = 8;
                                break;
                            case "mif1": case "msf1":
                                // Bytes 0 to 3 are read as a big-endian unsigned size.
                                long boxSize = (((long) (header[0] & 0xFF)) << 24) | ((header[1] & 0xFF) << 16) | ((header[2] & 0xFF) << 8) | (header[3] & 0xFF);
                                if (boxSize == 1) {
                                    detectedImageFormat = 8;
                                    break;
                                } else {
                                    // A size of 0 means the whole data, and the scan is capped at
                                    // both the data length and 64 bytes. For a size of 28 with
                                    // 4000 bytes, positions 16, 20 and 24 are checked.
                                    int scanLimit = (int) Math.min(boxSize == 0 ? length : Math.min(boxSize, length), 64L);
                                    int pos = 16;
                                    boolean isAvif = false;
                                    while (pos + 4 <= scanLimit) {
                                        if (ByteSignatures.matchesAt(pos, header, "avif") || ByteSignatures.matchesAt(pos, header, "avis")) {
                                            isAvif = true;
                                            break;
                                        }
                                        pos += 4;
                                    }
                                    detectedImageFormat = isAvif ? 7 : 8;
                                    break;
                                }
                            case "avif": case "avis":
                                detectedImageFormat = 7;
                                break;
                            default:
                                detectedImageFormat = 0;
                                break;
                        }
                    } else {
                        detectedImageFormat = 0;
                    }
                }
            }

            boolean isImage = format == 2;
            // The detected format is recorded when the MIME code is 2 or the header was
            // recognized.
            if (isImage || detectedImageFormat != 0) {
                HistogramRecorder.recordEnumeration(detectedImageFormat, 11, "Omnibox.MobileFusebox.AttachmentImageFormat");
                if (isImage) {
                    int mappedFormat;
                    switch (this.mimeType) {
                        case "image/jpeg": case "image/jpg": mappedFormat = 1; break;
                        case "image/png": mappedFormat = 2; break;
                        case "image/gif": mappedFormat = 3; break;
                        case "image/webp": mappedFormat = 4; break;
                        case "image/bmp": case "image/x-ms-bmp": mappedFormat = 5; break;
                        case "image/x-icon": case "image/vnd.microsoft.icon": mappedFormat = 6; break;
                        case "image/avif": mappedFormat = 7; break;
                        case "image/heic": case "image/heif": case "image/heif-sequence": case "image/heic-sequence": mappedFormat = 8; break;
                        case "image/tiff": case "image/x-adobe-dng": mappedFormat = 9; break;
                        case "image/jxl": mappedFormat = 10; break;
                        default: mappedFormat = 0; break;
                    }
                    // True only when both sides are known and differ, e.g. image/png (2) with an
                    // FF D8 FF header (1).
                    HistogramRecorder.recordBoolean("Omnibox.MobileFusebox.AttachmentImageFormatMismatch", mappedFormat != 0 && detectedImageFormat != 0 && mappedFormat != detectedImageFormat);
                }
            }
            boolean needsConvert;
            // Sniffed codes 1 to 7 are kept as they are, while 8, 9 and 10 must be converted to
            // JPEG. Unrecognized bytes must be converted only when the MIME code is 2.
            if (detectedImageFormat != 0) {
                boolean unsupported;
                switch (detectedImageFormat) {
                    case 1: case 2: case 3: case 4: case 5: case 6: case 7:
                        unsupported = false;
                        break;
                    default:
                        unsupported = true;
                        break;
                }
                needsConvert = unsupported;
            } else {
                needsConvert = MimeTypeUtil.getCode(this.mimeType) == 2;
            }

            Bitmap.CompressFormat convertFormat;
            boolean shouldConvert;
            if (needsConvert) {
                convertFormat = Bitmap.CompressFormat.JPEG;
                shouldConvert = true;
            } else {
                // Without a forced conversion, only codes 1 and 2 can be re-encoded, each in its
                // own format.
                switch (detectedImageFormat) {
                    case 1:
                        convertFormat = Bitmap.CompressFormat.JPEG;
                        break;
                    case 2:
                        convertFormat = Bitmap.CompressFormat.PNG;
                        break;
                    default:
                        convertFormat = null;
                        break;
                }
                boolean isConvertible = (convertFormat != null);
                // Re-encoding needs the reencodeImages flag. When scanForC2pa is also on, finding
                // the marker leaves the bytes untouched.
                if (isConvertible && FeatureFlags3.reencodeImages.isEnabled()) {
                    boolean hasC2PA = false;
                    if (FeatureFlags17.scanForC2pa.isEnabled()) {
                        try {
                            InputStream scanStream = new ByteArrayInputStream(bytes2);
                            // Each read takes up to 8192 bytes after at most 8 carried bytes, so
                            // 8200 holds the largest window.
                            byte[] chunk = new byte[8200];
                            int totalRead = 0;
                            int carryover = 0;
                            // Only the first 262144 bytes are scanned.
                            while (totalRead < 262144) {
                                int bytesToRead = Math.min(8192, 262144 - totalRead);
                                int readCount = scanStream.read(chunk, carryover, bytesToRead);
                                if (readCount == -1) {
                                    break;
                                }
                                int availableInBuffer = carryover + readCount;
                                totalRead += readCount;
                                String chunkStr = new String(chunk, 0, availableInBuffer, StandardCharsets.US_ASCII);
                                if (chunkStr.contains("")) {
                                    hasC2PA = true;
                                    break;
                                }
                                // The last bytes, up to 8, move to the front of the buffer, so a
                                // match spanning two reads is still found.
                                carryover = Math.min(availableInBuffer, 8);
                                System.arraycopy(chunk, availableInBuffer - carryover, chunk, 0, carryover);
                            }
                        } catch (IOException ignored) {
                        }
                    }
                    // Recorded as false when scanning is off.
                    HistogramRecorder.recordBoolean("Lens.Composebox.ImageUpload.Java.C2paDetected", hasC2PA);
                    shouldConvert = !hasC2PA;
                } else {
                    shouldConvert = false;
                }
            }

            // The original bytes are kept unless a conversion succeeds.
            bytes2 = bytes;
            if (shouldConvert) {
                try {
                    bytes2 = reencodeBitmap(bytes, convertFormat);
                    // Only a forced conversion changes the type; a same-format re-encode keeps the
                    // MIME type.
                    if (needsConvert) {
                        this.mimeType = "image/jpeg";
                    }
                } catch (OutOfMemoryError oom) {
                    Log.w("cr_FbAttachFetcher", "OOM while re-encoding attachment", oom);
                    // Running out of memory drops the data only for a forced conversion with MIME
                    // code 2; otherwise the original bytes stay. Either way it is reported as OOM.
                    if (needsConvert && isImage) {
                        status = 6;
                        bytes2 = null;
                    }
                    isOom = true;
                } catch (IOException | IllegalArgumentException e) {
                    // Undecodable bytes are kept as a plain file unless the MIME code is 2, in
                    // which case the attachment is dropped with status 6.
                    if (!isImage) {
                        Log.w("cr_FbAttachFetcher", "Sniffed image is not decodable; keeping it as a file", e);
                    } else {
                        Log.w("cr_FbAttachFetcher", "Attachment bytes are not decodable (" + bytes.length + " bytes)", e);
                        status = 6;
                        bytes2 = null;
                    }
                }
            }

            // Recorded after conversion, so status 6 and an OOM during re-encoding are included.
            HistogramRecorder.recordBoolean("Omnibox.MobileFusebox.AttachmentLoadOOM", isOom);
            HistogramRecorder.recordBoolean("Omnibox.MobileFusebox.AttachmentLoadOOM." + FormatNames.nameOf(format), isOom);
            HistogramRecorder.recordEnumeration(status, 7, "Omnibox.MobileFusebox.AttachmentReadResult");
            HistogramRecorder.recordEnumeration(status, 7, "Omnibox.MobileFusebox.AttachmentReadResult." + FormatNames.nameOf(format));
            bytes = bytes2;
        }

        this.data = bytes;
        byte[] result = bytes;
        // A null here covers both empty reads and dropped conversions.
        if (result == null) {
            return Boolean.valueOf(false);
        }
        this.data = result;
        Context thumbContext = context;
        ContentResolver thumbResolver = contentResolver;
        String thumbMime = this.mimeType;
        Uri thumbUri = uri;
        BitmapDrawable thumb;
        try {
            // An IOException from loadThumbnail just means there is no thumbnail.
            thumb = new BitmapDrawable(thumbContext.getResources(), thumbResolver.loadThumbnail(thumbUri, new Size(256, 256), null));
        } catch (IOException e3) {
            thumb = null;
        }
        // A local thumbnail is tried only for MIME code 2, and it is decoded from the final bytes.
        if (MimeTypeUtil.getCode(thumbMime) == 2 && thumb == null) {
            int thumbLength = result.length;
            if (thumbLength > 0) {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(result, 0, thumbLength, bounds);
                // The sample size is the largest power of two not above the shorter side divided
                // by 256, with a minimum of 1. For 3000 by 4000: 3000 / 256 = 11, highestOneBit
                // gives 8, so decoding yields about 375 by 500. Shorter sides below 512 decode at
                // full size.
                int sampleSize = Math.max(1, Integer.highestOneBit(Math.min(bounds.outHeight, bounds.outWidth) / 256));
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inSampleSize = sampleSize;
                Bitmap decoded = null;
                try {
                    decoded = BitmapFactory.decodeByteArray(result, 0, result.length, opts);
                } catch (OutOfMemoryError e4) {
                    Log.w("cr_FbAttachFetcher", "Failed to generate attachment thumbnail", e4);
                }
                thumb = decoded != null ? new BitmapDrawable(thumbContext.getResources(), decoded) : null;
            }
        }
        this.thumbnail = thumb;
        return Boolean.valueOf(true);
    }

    @Override
    public final void deliverResult(Object result) {
        Object resultObj = result;
        Boolean success = (Boolean) resultObj;
        Callback<AttachmentMessage> callback2 = this.callback;
        long j = this.size;
        // Any missing field, or a false or null result, yields a null message.
        if (this.mimeType == null || this.fileName == null || this.data == null || resultObj == null || !success.booleanValue()) {
            callback2.onResult(null);
            return;
        }
        int format = MimeTypeUtil.getCode(this.mimeType);
        BitmapDrawable bitmapDrawable = this.thumbnail;
        String name = this.fileName;
        AttachmentMessage message;
        // Kind 1 for MIME code 2 with a thumbnail and 4 without; kind 3 for code 5; kind 0
        // otherwise, with whatever thumbnail exists.
        if (format == 2) {
            String type = this.mimeType;
            byte[] bArr = this.data;
            if (bitmapDrawable != null) {
                message = new AttachmentMessage(1, bitmapDrawable, name, type, bArr, null, false, Long.valueOf(j), this.sourceType, false);
            } else {
                message = new AttachmentMessage(4, null, name, type, bArr, null, false, Long.valueOf(j), this.sourceType, false);
            }
        } else {
            String type = this.mimeType;
            if (format == 5) {
                message = new AttachmentMessage(3, bitmapDrawable, name, type, this.data, null, false, Long.valueOf(j), this.sourceType, false);
            } else {
                message = new AttachmentMessage(0, bitmapDrawable, name, type, this.data, null, false, Long.valueOf(j), this.sourceType, false);
            }
        }
        callback2.onResult(message);
    }
}
