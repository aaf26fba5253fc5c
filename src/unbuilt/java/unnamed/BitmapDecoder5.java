/*
 * Reads one image for decoding and header probing from either of two sources, chosen by a byte
 * fixed at construction. A source byte of 0 means a markable pooled stream. Every probe and decode
 * first rewinds that stream to its mark, so the calls can run in any order. Any other byte means a
 * file descriptor taken from the source. Each parser then gets a fresh pooled stream over the
 * descriptor, which is released afterwards. The source, pool and parsers fields start out null and
 * must be assigned before any method runs. Parsers are tried in list order, and the first definite
 * answer wins.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class BitmapDecoder5 implements ImageReader2 {
    /**
     * 0 selects the markable-stream source and any other value selects the descriptor source.
     * Every method casts source according to this value.
     */
    public final byte sourceType;
    /**
     * Must match sourceType, or the casts in every method throw ClassCastException.
     */
    public ObjectSource source;
    /**
     * Shared by the parsers and by every pooled stream built here.
     */
    public BytePool pool = null;
    /**
     * Consulted in list order. An empty list makes hasAlpha return false, and it makes the
     * descriptor path report -1 or UNKNOWN.
     */
    public ArrayList parsers = null;

    public BitmapDecoder5(byte b) {
        this.sourceType = b;
    }

    private final void noOp() {
    }

    @Override // unnamed.ImageReader2
    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        Bitmap bitmap;
        byte b = this.sourceType;
        ObjectSource objectSource = this.source;
        if (b != 0) {
            com.bumptech.glide.load.data.a aVar = (com.bumptech.glide.load.data.a) objectSource;
            FileDescriptor fileDescriptor = aVar.c().getFileDescriptor();
            // On API 34, when hardware output is requested and a parser reports alpha, the image
            // is decoded in software and then copied. Otherwise the direct decode below runs.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE && BitmapOptionsUtils.isHardwareConfig(options)) {
                boolean hasAlphaChannel = false;
                try {
                    // If the alpha probe fails, it counts as no alpha, and the direct hardware
                    // decode is used.
                    hasAlphaChannel = hasAlpha();
                } catch (IOException e) {
                }
                if (hasAlphaChannel) {
                    // Checks that the options still ask for HARDWARE before they are changed
                    // temporarily.
                    Checks.require("", options.inPreferredConfig == Bitmap.Config.HARDWARE);
                    // Decode in software first, then convert the result.
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    bitmap = null;
                    try {
                        Bitmap decodeFileDescriptor = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                        if (decodeFileDescriptor != null) {
                            try {
                                // The software bitmap is recycled on both the success path and the
                                // failure path, so only the copy survives.
                                bitmap = BitmapDecoder4.copyBitmap(decodeFileDescriptor);
                            } catch (Throwable th) {
                                decodeFileDescriptor.recycle();
                                throw th;
                            }
                            decodeFileDescriptor.recycle();
                        }
                        // Returns null when the software decode itself returns null.
                        return bitmap;
                    } finally {
                        // Restores HARDWARE even if decoding throws, so the caller's options end
                        // up as they were passed in.
                        options.inPreferredConfig = Bitmap.Config.HARDWARE;
                    }
                }
            }
            bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
        } else {
            MarkableStreamSource markableStreamSource = (MarkableStreamSource) objectSource;
            PooledBufferedInputStream stream = markableStreamSource.stream;
            // Rewinds to the mark so that reads made by earlier probes don't move the decode's
            // starting point.
            stream.reset();
            bitmap = BitmapDecoder4.decodeStreamFallback(stream, options, this);
        }
        return bitmap;
    }

    @Override // unnamed.ImageReader2
    public final boolean hasAlpha() throws IOException {
        byte b = this.sourceType;
        ArrayList arrayList = this.parsers;
        Object obj = this.source;
        if (b != 0) {
            com.bumptech.glide.load.data.a aVar = (com.bumptech.glide.load.data.a) obj;
            BytePool bytePool = this.pool;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ImageParser imageParser = (ImageParser) arrayList.get(i);
                PooledBufferedInputStream stream = null;
                boolean b2;
                try {
                    // Each parser gets its own stream over the descriptor, so one parser's reads
                    // never shift the next parser's start.
                    stream = new PooledBufferedInputStream(new FileInputStream(aVar.c().getFileDescriptor()), bytePool);
                    b2 = imageParser.hasAlpha(stream, bytePool);
                } catch (Throwable th) {
                    // On failure the pooled stream is released before rethrowing, so its buffer
                    // still goes back to the pool.
                    if (stream != null) {
                        stream.release();
                    }
                    aVar.c();
                    throw th;
                }
                stream.release();
                aVar.c();
                if (b2) {
                    return true;
                }
            }
            return false;
        }
        MarkableStreamSource markableStreamSource = (MarkableStreamSource) obj;
        PooledBufferedInputStream markedStream = markableStreamSource.stream;
        markedStream.reset();
        BytePool bytePool2 = this.pool;
        // Allows up to 5,242,880 bytes (5 MiB) to be read by a parser while a reset to this point
        // stays possible.
        markedStream.mark(5242880);
        int size2 = arrayList.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ImageParser imageParser2 = (ImageParser) arrayList.get(i2);
            boolean b3;
            try {
                b3 = imageParser2.hasAlpha(markedStream, bytePool2);
            } finally {
                // Resetting in finally means the next parser, and any later call, starts from the
                // mark even if a parser throws.
                markedStream.reset();
            }
            if (b3) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.ImageReader2
    public final void stopGrowingBuffers() {
        if (this.sourceType == 0) {
            MarkableStreamSource markableStreamSource = (MarkableStreamSource) this.source;
            PooledBufferedInputStream stream = markableStreamSource.stream;
            synchronized (stream) {
                stream.markLimit = stream.buffer.length;
            }
        }
    }

    @Override // unnamed.ImageReader2
    public final int getImageOrientation() throws IOException {
        byte b = this.sourceType;
        ArrayList arrayList = this.parsers;
        if (b == 0) {
            MarkableStreamSource markableStreamSource = (MarkableStreamSource) this.source;
            PooledBufferedInputStream stream = markableStreamSource.stream;
            stream.reset();
            return FrameUtils.getOrientation(arrayList, stream, this.pool);
        }
        com.bumptech.glide.load.data.a aVar = (com.bumptech.glide.load.data.a) this.source;
        BytePool bytePool = this.pool;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ImageParser imageParser = (ImageParser) arrayList.get(i);
            PooledBufferedInputStream stream2 = null;
            int orientation;
            try {
                stream2 = new PooledBufferedInputStream(new FileInputStream(aVar.c().getFileDescriptor()), bytePool);
                orientation = imageParser.getOrientation(stream2, bytePool);
            } catch (Throwable th) {
                if (stream2 != null) {
                    stream2.release();
                }
                aVar.c();
                throw th;
            }
            stream2.release();
            aVar.c();
            if (orientation != -1) {
                return orientation;
            }
        }
        // -1 when every parser returns -1 or the list is empty.
        return -1;
    }

    @Override // unnamed.ImageReader2
    public final ImageHeaderParser$ImageType getImageType() throws IOException {
        ImageHeaderParser$ImageType imageHeaderParser$ImageType;
        byte b = this.sourceType;
        ArrayList arrayList = this.parsers;
        if (b == 0) {
            MarkableStreamSource markableStreamSource = (MarkableStreamSource) this.source;
            PooledBufferedInputStream stream = markableStreamSource.stream;
            stream.reset();
            return FrameUtils.getType(arrayList, stream, this.pool);
        }
        com.bumptech.glide.load.data.a aVar = (com.bumptech.glide.load.data.a) this.source;
        BytePool bytePool = this.pool;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ImageParser imageParser = (ImageParser) arrayList.get(i);
            PooledBufferedInputStream stream2 = null;
            try {
                stream2 = new PooledBufferedInputStream(new FileInputStream(aVar.c().getFileDescriptor()), bytePool);
                imageHeaderParser$ImageType = imageParser.getType(stream2);
            } catch (Throwable th) {
                if (stream2 != null) {
                    stream2.release();
                }
                aVar.c();
                throw th;
            }
            stream2.release();
            aVar.c();
            if (imageHeaderParser$ImageType != ImageHeaderParser$ImageType.UNKNOWN) {
                return imageHeaderParser$ImageType;
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }
}
