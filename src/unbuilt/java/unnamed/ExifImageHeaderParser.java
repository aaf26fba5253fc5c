package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

public final class ExifImageHeaderParser implements ImageParser {
    public static final byte[] EXIF_HEADER = "Exif\u0000\u0000".getBytes(Charset.forName("UTF-8"));
    public static final byte[] MPF_HEADER = "MPF".getBytes(Charset.forName("UTF-8"));
    public static final int[] BYTES_PER_FORMAT = {0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8};

    public static int readOrientation(ImageHeaderReader reader, ArrayPool byteArrayPool) throws IOException {
        int result = -1;
        try {
            int magic = reader.readUnsignedShort();
            if ((magic & 0xffd8) == 65496 || magic == 19789 || magic == 18761) {
                int segmentLength = seekToSegment(reader, 225);
                if (segmentLength != -1) {
                    byte[] exifBuffer = (byte[]) byteArrayPool.c(byte[].class, segmentLength);
                    int orientation;
                    try {
                        orientation = readExifOrientation(reader, exifBuffer, segmentLength);
                    } finally {
                        byteArrayPool.g(exifBuffer);
                    }
                    result = orientation;
                }
            }
        } catch (DefaultImageHeaderParser$Reader$EndOfFileException eofException) {
            // Truncated data: orientation stays unknown.
        }
        return result;
    }

    public static ImageHeaderParser$ImageType readImageType(ImageHeaderReader reader) throws IOException {
        ImageHeaderParser$ImageType result;
        try {
            int firstTwoBytes = reader.readUnsignedShort();
            if (firstTwoBytes == 65496) {
                return ImageHeaderParser$ImageType.JPEG;
            }
            int firstThreeBytes = firstTwoBytes << 8 | reader.readUnsignedByte();
            if (firstThreeBytes == 4671814) {
                return ImageHeaderParser$ImageType.GIF;
            }
            int firstFourBytes = firstThreeBytes << 8 | reader.readUnsignedByte();
            if (firstFourBytes == -1991225785) {
                reader.skipBytes(21L);
                try {
                    result = reader.readUnsignedByte() >= 3 ? ImageHeaderParser$ImageType.PNG_A : ImageHeaderParser$ImageType.PNG;
                } catch (DefaultImageHeaderParser$Reader$EndOfFileException eofException) {
                    result = ImageHeaderParser$ImageType.PNG;
                }
            } else if (firstFourBytes != 1380533830) {
                result = parseHeifType(reader, firstFourBytes);
            } else {
                reader.skipBytes(4L);
                if ((reader.readUnsignedShort() << 16 | reader.readUnsignedShort()) != 1464156752) {
                    result = ImageHeaderParser$ImageType.UNKNOWN;
                } else {
                    int chunkHeader = reader.readUnsignedShort() << 16 | reader.readUnsignedShort();
                    if ((chunkHeader & ~0xff) != 1448097792) {
                        result = ImageHeaderParser$ImageType.UNKNOWN;
                    } else {
                        int chunkVariant = chunkHeader & 0xff;
                        if (chunkVariant == 88) {
                            reader.skipBytes(4L);
                            short flags = reader.readUnsignedByte();
                            result = (flags & 2) != 0 ? ImageHeaderParser$ImageType.ANIMATED_WEBP
                                    : (flags & 0x10) != 0 ? ImageHeaderParser$ImageType.WEBP_A
                                    : ImageHeaderParser$ImageType.WEBP;
                        } else if (chunkVariant == 76) {
                            reader.skipBytes(4L);
                            result = (reader.readUnsignedByte() & 8) != 0 ? ImageHeaderParser$ImageType.WEBP_A
                                    : ImageHeaderParser$ImageType.WEBP;
                        } else {
                            result = ImageHeaderParser$ImageType.WEBP;
                        }
                    }
                }
            }
        } catch (DefaultImageHeaderParser$Reader$EndOfFileException e) {
            result = ImageHeaderParser$ImageType.UNKNOWN;
        }
        return result;
    }

    public static boolean hasJpegMpf(ImageHeaderReader reader, ArrayPool byteArrayPool) throws IOException {
        ImageHeaderParser$ImageType type = readImageType(reader);
        boolean result = false;
        if (type == ImageHeaderParser$ImageType.JPEG) {
            for (int segmentLength = seekToSegment(reader, 226); segmentLength > 0; segmentLength = seekToSegment(reader, 226)) {
                byte[] buffer = (byte[]) byteArrayPool.c(byte[].class, segmentLength);
                boolean isMpf;
                try {
                    isMpf = reader.readInto(segmentLength, buffer) != segmentLength ? false : startsWithPrefix(buffer, segmentLength, MPF_HEADER);
                } finally {
                    byteArrayPool.g(buffer);
                }
                if (isMpf) {
                    return true;
                }
            }
            return result;
        }
        return result;
    }

    public static boolean startsWithPrefix(byte[] buffer, int bufferLength, byte[] prefix) {
        boolean canMatch = buffer != null && prefix != null && bufferLength > prefix.length;
        if (canMatch) {
            for (int index = 0; index < prefix.length; index++) {
                if (buffer[index] != prefix[index]) {
                    return false;
                }
            }
        }
        return canMatch;
    }

    public static boolean isHeifBrand(int flags) {
        boolean result = flags != 1751476579 && flags != 1751476600 && flags != 1751479907 && flags != 1751479928 && flags != 1835623985 && flags != 1836279345;
        return !result;
    }

    public static int seekToSegment(ImageHeaderReader reader, int marker) throws IOException {
        long recordedOffset;
        int result;
        do {
            int recordedOffset2 = reader.readUnsignedByte();
            if (recordedOffset2 != 255) {
                return -1;
            }
            recordedOffset2 = reader.readUnsignedByte();
            if (recordedOffset2 == 218 || recordedOffset2 == 217) {
                break;
            }

            result = reader.readUnsignedShort() - 2;
            if (recordedOffset2 == marker) {
                return result;
            }

            recordedOffset = (long) result;
        } while (reader.skipBytes(recordedOffset) == recordedOffset);

        return -1;
    }

    public static int readExifOrientation(ImageHeaderReader reader, byte[] buffer, int bufferLength) throws IOException {
        int bytesRead = reader.readInto(bufferLength, buffer);
        short orientation = -1;
        if (bytesRead == bufferLength && startsWithPrefix(buffer, bufferLength, EXIF_HEADER)) {
            ByteBuffer wrapped = ByteBuffer.wrap(buffer);
            ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
            ByteBuffer segment = (ByteBuffer) ((Buffer) wrapped.order(byteOrder)).limit(bufferLength);
            // 18761 is the "II" marker of little-endian TIFF data.
            segment.order((segment.remaining() - 6 >= 2 ? segment.getShort(6) : (short) -1) == 18761
                    ? ByteOrder.LITTLE_ENDIAN : byteOrder);
            int firstIfdOffset;
            if (segment.remaining() - 10 >= 4) {
                firstIfdOffset = segment.getInt(10);
            } else {
                firstIfdOffset = -1;
            }
            int entryCountOffset = firstIfdOffset + 6;
            short entryCount = segment.remaining() - entryCountOffset >= 2 ? segment.getShort(entryCountOffset) : (short) -1;
            for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                int entryOffset = firstIfdOffset + 8 + entryIndex * 12;
                // 274 is the orientation tag.
                if ((segment.remaining() - entryOffset >= 2 ? segment.getShort(entryOffset) : (short) -1) == 274) {
                    int formatOffset = entryOffset + 2;
                    short formatCode;
                    if (segment.remaining() - formatOffset >= 2) {
                        formatCode = segment.getShort(formatOffset);
                    } else {
                        formatCode = -1;
                    }
                    if (formatCode >= 1 && formatCode <= 12) {
                        int componentCountOffset = entryOffset + 4;
                        int componentCount;
                        if (segment.remaining() - componentCountOffset >= 4) {
                            componentCount = segment.getInt(componentCountOffset);
                        } else {
                            componentCount = -1;
                        }
                        if (componentCount >= 0) {
                            int byteCount = componentCount + BYTES_PER_FORMAT[formatCode];
                            if (byteCount <= 4) {
                                entryOffset += 8;
                                if (entryOffset >= 0 && entryOffset <= segment.remaining() && byteCount >= 0 && byteCount + entryOffset <= segment.remaining()) {
                                    if (segment.remaining() - entryOffset >= 2) {
                                        orientation = segment.getShort(entryOffset);
                                    }
                                    return orientation;
                                }
                            }
                        }
                    }
                }
            }
        }
        return orientation;
    }

    public static ImageHeaderParser$ImageType parseHeifType(ImageHeaderReader reader, int headerSize) throws IOException {
        ImageHeaderParser$ImageType result;
        if ((reader.readUnsignedShort() << 16 | reader.readUnsignedShort()) != 1718909296) {
            result = ImageHeaderParser$ImageType.UNKNOWN;
        } else {
            int majorBrand = reader.readUnsignedShort() << 16 | reader.readUnsignedShort();
            if (majorBrand == 1635150195) {
                result = ImageHeaderParser$ImageType.ANIMATED_AVIF;
            } else {
                int brandIndex = 0;
                boolean isAvif = majorBrand == 1635150182;
                boolean isHeif = isHeifBrand(majorBrand);
                reader.skipBytes(4L);
                int remaining = headerSize - 16;
                if (remaining % 4 == 0) {
                    // Check at most five compatible brands.
                    for (; brandIndex < 5 && remaining > 0; brandIndex++, remaining -= 4) {
                        int brand = reader.readUnsignedShort() << 16 | reader.readUnsignedShort();
                        if (brand == 1635150195) {
                            return ImageHeaderParser$ImageType.ANIMATED_AVIF;
                        }
                        if (brand == 1635150182) {
                            isAvif = true;
                        } else if (isHeifBrand(brand)) {
                            isHeif = true;
                        }
                    }
                }
                result = isAvif ? ImageHeaderParser$ImageType.AVIF
                        : isHeif ? ImageHeaderParser$ImageType.HEIF : ImageHeaderParser$ImageType.UNKNOWN;
            }
        }
        return result;
    }

    @Override // unnamed.ImageParser
    public final int getOrientation(InputStream inputStream, ArrayPool byteArrayPool) throws IOException {
        ImageHeaderReader reader = new ImageHeaderReader(inputStream);
        Preconditions.c("Argument must not be null", byteArrayPool);
        return readOrientation(reader, byteArrayPool);
    }

    @Override // unnamed.ImageParser
    public final boolean hasJpegMpfStream(InputStream inputStream, ArrayPool byteArrayPool) throws IOException {
        ImageHeaderReader reader = new ImageHeaderReader(inputStream);
        Preconditions.c("Argument must not be null", byteArrayPool);
        return hasJpegMpf(reader, byteArrayPool);
    }

    @Override // unnamed.ImageParser
    public final ImageHeaderParser$ImageType getImageTypeStream(InputStream inputStream) throws IOException {
        ImageHeaderReader reader = new ImageHeaderReader(inputStream);
        return readImageType(reader);
    }

    @Override // unnamed.ImageParser
    public final ImageHeaderParser$ImageType getImageType(ByteBuffer byteBuffer) throws IOException {
        ImageHeaderReader reader = new ImageHeaderReader(byteBuffer);
        return readImageType(reader);
    }

    @Override // unnamed.ImageParser
    public final int getOrientationBuffer(ByteBuffer byteBuffer, ArrayPool byteArrayPool) throws IOException {
        ImageHeaderReader reader = new ImageHeaderReader(byteBuffer);
        Preconditions.c("Argument must not be null", byteArrayPool);
        return readOrientation(reader, byteArrayPool);
    }

    @Override // unnamed.ImageParser
    public final boolean hasJpegMpfBuffer(ByteBuffer byteBuffer, ArrayPool byteArrayPool) throws IOException {
        ImageHeaderReader reader = new ImageHeaderReader(byteBuffer);
        Preconditions.c("Argument must not be null", byteArrayPool);
        return hasJpegMpf(reader, byteArrayPool);
    }
}
