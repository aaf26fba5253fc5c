package unnamed;

import android.graphics.Bitmap;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Decodes GIF frames from a {@link GifHeader}.
 */
public final class GifFrameDecoder {

    /** Pixel stack size (for decoding). */
    static final int MAX_STACK_SIZE = 4096;

    /** Maximum number of values that can be read from the GIF {@link #block}. */
    static final int BLOCK_SIZE = 0xFF;

    /**
     * Used to reconstruct sequence of suffixes to be output for each pixel. Each index stores the
     * prefix code of the entry with the same index in {@link #suffix}.
     */
    public short[] prefix;

    /**
     * The (entry) suffixes to be used to build a pixel sequence. Read backward to output the pixel
     * sequence corresponding to an LZW entry.
     */
    public byte[] suffix;

    /** The output stack. */
    public byte[] pixelStack;

    /** Decoded pixel index sequence of the current frame. */
    public byte[] indexBuffer;

    /** Copy of the color table in which the transparent entry is cleared. */
    public int[] previousPixels;

    /** Supplies bitmaps and byte arrays to this decoder. */
    public SessionRecord5 bitmapPool;

    /** The GIF file being decoded. */
    public GifHeader header;

    /** The raw GIF data. */
    public ByteBuffer data;

    /** Buffer for the current data block. */
    public byte[] block;

    /** Indicates if current frame pixels should be saved in case of future pixel reuse. */
    public boolean savePrevious;

    /** Status of current decoder. */
    public byte status;

    /** Index of current frame. */
    public int frameIndex;

    /** Sub-sampling factor. */
    public int sampleSize;

    /** The decoded pixels for this frame. */
    public int[] framePixels;

    /** Current frame's color table. */
    public int[] colorTable;

    /** Indicates if transparency has been set for last decoded frame. */
    public Boolean hasTransparency;

    /** Backup bitmap. */
    public Bitmap savedBitmap;

    /** The total width of this GIF. */
    public int width;

    /** The total height of this GIF. */
    public int height;

    /** Bitmap config used for frames known to be opaque. */
    public Bitmap.Config config;

    /**
     * Uses ARGB_8888 unless hasTransparency is known to be false; only then is the configured
     * opaque config used. Alpha is marked on in both cases.
     */
    public final Bitmap newBitmap() {
        Bitmap.Config config = hasTransparency == null || hasTransparency ? Bitmap.Config.ARGB_8888 : this.config;
        Bitmap bitmap = bitmapPool.session.obtainBitmap(width, height, config);
        bitmap.setHasAlpha(true);

        return bitmap;
    }

    /**
     * Returns null while status is 1 or 2. Status 3, set on corrupt pixel data, does not block the
     * next call because status is reset to 0 below.
     */
    public final synchronized Bitmap nextFrame() {
        Bitmap image = null;
        GifHeader header = this.header;

        // There are no frames or no next frame: will not continue to avoid infinite loop.
        if (header.frameCount <= 0 || frameIndex < 0) {
            // Once status is 1 or 2, every later call returns null before the reset to 0 is
            // reached, unless status is changed.
            status = 1;
        }

        // Decoding error.
        if (status == 1 || status == 2) return null;

        // Set the appropriate color table.
        status = 0;
        // Allocated once and reused. It needs BLOCK_SIZE (255) bytes because a data sub-block
        // length is read as one unsigned byte.
        if (block == null) block = (bitmapPool.state == null) ? new byte[BLOCK_SIZE] : (byte[]) bitmapPool.state.get(byte[].class, BLOCK_SIZE);

        // The first frame has no previous frame, so decodeFrame clears the whole canvas instead of
        // applying a disposal method.
        FrameInfo currentFrame = (FrameInfo) header.frames.get(frameIndex);
        int previousIndex = frameIndex - 1;
        FrameInfo previousFrame = previousIndex >= 0 ? (FrameInfo) header.frames.get(previousIndex) : null;
        // A frame's local color table takes precedence over the header's global table.
        colorTable = currentFrame.localColorTable != null ? currentFrame.localColorTable : header.globalColorTable;

        if (colorTable == null) {
            // No color table defined.
            status = 1;
        } else {
            // previousPixels must be at least colorTable.length long, or arraycopy throws. The
            // shared table itself is never altered.
            if (currentFrame.isTransparent) {
                // Work on a copy of the color table before modifying it for transparency.
                System.arraycopy(colorTable, 0, previousPixels, 0, colorTable.length);

                // Set transparent color if specified.
                colorTable = previousPixels;
                // An out-of-range transparent index is ignored, so no entry is cleared.
                if (currentFrame.transparentIndex >= 0 && currentFrame.transparentIndex < colorTable.length) {
                    colorTable[currentFrame.transparentIndex] = 0;
                }

                // Transparent frame indicator.
                if (currentFrame.disposalMethod == 2 && frameIndex == 0) hasTransparency = Boolean.TRUE;
            }

            image = decodeFrame(currentFrame, previousFrame);
        }

        return image;
    }

    /**
     * Decodes single GIF frame.
     *
     * @return Decoded bitmap.
     */
    public final Bitmap decodeFrame(FrameInfo currentFrame, FrameInfo previousFrame) {
        // Applies the previous frame's disposal to framePixels, LZW-decodes this frame into
        // indexBuffer, and maps the indices through colorTable. It then returns a new pool bitmap
        // of width x height holding framePixels.
        final SessionRecord5 bitmapPool = this.bitmapPool;
        final int[] framePixels = this.framePixels;

        // Clear screen when there is no previous frame.
        if (previousFrame == null) {
            Bitmap savedBitmap = this.savedBitmap;
            // Restarting at the first frame returns any saved bitmap to the pool so it is not
            // reused.
            if (savedBitmap != null) bitmapPool.session.release(savedBitmap);

            this.savedBitmap = null;
            Arrays.fill(framePixels, 0);
        }

        // Clear image if the previous frame restores to previous but nothing was saved.
        if (previousFrame != null && previousFrame.disposalMethod == 3 && savedBitmap == null) Arrays.fill(framePixels, 0);

        // Apply the disposal method of the previous frame.
        if (previousFrame != null) {
            int disposalMethod = previousFrame.disposalMethod;
            if (disposalMethod > 0) {
                if (disposalMethod == 2) {
                    // Fill the previous frame's area with the background color.
                    int color;
                    if (!currentFrame.isTransparent) {
                        GifHeader header = this.header;
                        int[] globalColorTable = header.globalColorTable;
                        color = globalColorTable != null && header.backgroundIndex >= 0 && header.backgroundIndex < globalColorTable.length ? globalColorTable[header.backgroundIndex] : 0;
                        // If the frame has a local table whose transparent index matches the
                        // header's lastTransparentIndex, the area is cleared to 0.
                        if (currentFrame.localColorTable != null && header.lastTransparentIndex == currentFrame.transparentIndex) color = 0;
                    } else {
                        // Pixels are cleared to 0, which signifies transparency.
                        color = 0;
                    }

                    // Coordinates are scaled by sampleSize. Example: sampleSize 2, top 10, left 6,
                    // width 20, height 8 gives top 5, left 3, width 10, height 4. With a canvas
                    // width of 100, the fill starts at 5*100+3 = 503.
                    int sampleSize = this.sampleSize;
                    int scaledHeight = previousFrame.height / sampleSize;
                    int scaledTop = previousFrame.top / sampleSize;
                    int scaledWidth = previousFrame.width / sampleSize;
                    int scaledLeft = previousFrame.left / sampleSize;
                    int width = this.width;
                    int line = scaledTop * width + scaledLeft;
                    // Stops at the canvas bottom. Example: canvas height 7 with scaledTop 5 fills
                    // only 2 rows.
                    int end = Math.min(scaledHeight, this.height - scaledTop) * width + line;
                    for (; line < end; line += this.width) {
                        int lineEnd = line + scaledWidth;
                        // rowEnd is the end of the current canvas row, so a frame sticking out on
                        // the right never wraps into the next row.
                        int rowEnd = line - scaledLeft + width;
                        if (rowEnd < lineEnd) {
                            lineEnd = rowEnd;
                        }
                        for (int pixel = line; pixel < lineEnd; pixel++) {
                            framePixels[pixel] = color;
                        }
                    }
                } else if (disposalMethod == 3) {
                    // Restore the saved image.
                    Bitmap savedBitmap = this.savedBitmap;
                    if (savedBitmap != null) {
                        int width = this.width;
                        // Restores the whole canvas, so the saved bitmap must be width x height.
                        savedBitmap.getPixels(framePixels, 0, width, 0, 0, width, this.height);
                    }
                }
            }
        }

        // Decode pixels.
        ((Buffer) data).position(currentFrame.dataPosition);

        // Decode GIF pixel stream.
        int pixelCount = currentFrame.width * currentFrame.height;

        // Re-use buffer pool byte arrays whenever possible to avoid significant memory allocation.
        byte[] indexBuffer = this.indexBuffer;
        // The buffer may be longer than pixelCount, so every write and fill below is bounded by
        // pixelCount, not by the array length.
        if (indexBuffer == null || indexBuffer.length < pixelCount) {
            indexBuffer = (bitmapPool.state == null) ? new byte[pixelCount] : (byte[]) bitmapPool.state.get(byte[].class, pixelCount);
            this.indexBuffer = indexBuffer;
        }

        // Prefix, suffix, and stack to support LZW decoding loop.
        short[] prefix = this.prefix;
        if (prefix == null) {
            // 4096 entries cover every 12-bit LZW code.
            prefix = new short[MAX_STACK_SIZE];
            this.prefix = prefix;
        }
        byte[] suffix = this.suffix;
        if (suffix == null) {
            suffix = new byte[MAX_STACK_SIZE];
            this.suffix = suffix;
        }
        byte[] pixelStack = this.pixelStack;
        if (pixelStack == null) {
            // The extra slot holds the byte pushed before the chain walk when a code is not yet in
            // the table.
            pixelStack = new byte[MAX_STACK_SIZE + 1];
            this.pixelStack = pixelStack;
        }

        // Start LZW decoding of image data.
        int dataSize = data.get() & 0xFF;  // LZW minimum size code.
        // Codes are at most 12 bits wide, so the first usable code must fit in the table.
        boolean codeSizeValid = dataSize < 12;
        // With an invalid code size, the loop is skipped. All indices become 0 and a frame is
        // still produced.
        if (!codeSizeValid) {
            status = 3;
        }
        // Example: dataSize 8 gives clear 256, end 257, first free code 258, initial width 9 bits,
        // mask 511. dataSize 2 gives 4, 5, 6, 3 bits, mask 7.
        int clearCode = 1 << dataSize;
        int endCode = clearCode + 1;
        int firstAvailable = clearCode + 2;  // First usable (available) code.

        // Decoding will always start with the same number of bits.
        int baselineDataSize = dataSize + 1;
        int baselineMask = (1 << baselineDataSize) - 1;

        // Reset LZW table.
        for (int code = 0; code < clearCode && code < MAX_STACK_SIZE; ++code) {
            // Only root entries are reset. Entries from firstAvailable up are overwritten as the
            // table grows again.
            prefix[code] = 0;
            suffix[code] = (byte) code;
        }

        byte[] block = this.block;  // Current block (max 255 bytes).

        int codeSize = baselineDataSize;
        int decoded = 0;
        int blockSize = 0;
        int blockPosition = 0;
        int bits = 0;
        int accumulator = 0;
        int outputPosition = 0;
        int first = 0;
        int stackSize = 0;
        int available = firstAvailable;
        int maxValue = baselineMask;
        int oldCode = -1;

        // Decoding loop.
        decoding:
        while (codeSizeValid && decoded < pixelCount) {
            // Read a new block when the current one is used up.
            if (blockSize == 0) {
                // A zero-length block, or running out of data, sets status 3 and stops. Undecoded
                // pixels stay 0.
                blockSize = data.hasRemaining() ? data.get() & 0xFF : 0;

                // Corrupted data: show as much as possible and stop.
                if (blockSize <= 0) {
                    status = 3;
                    break;
                }

                // Shorten read block if underlying data buffer is shorter.
                ByteBuffer data = this.data;
                // Clamping the length avoids a BufferUnderflowException when fewer bytes remain
                // than the block header claims.
                data.get(this.block, 0, Math.min(blockSize, data.remaining()));
                blockPosition = 0;
            }

            // GIF packs codes least-significant bit first, so each new byte goes above the bits
            // already held.
            accumulator += (block[blockPosition] & 0xFF) << bits;
            bits += 8;
            blockPosition++;
            blockSize--;

            // Extract all complete codes from the accumulator.
            while (bits >= codeSize) {
                // maxValue is always (1 << codeSize) - 1, so this takes exactly the low codeSize
                // bits.
                int code = accumulator & maxValue;
                accumulator >>= codeSize;
                bits -= codeSize;

                // After a clear, code width and table size restart, and oldCode -1 marks the next
                // code as the first of a new run.
                if (code == clearCode) {
                    // Reset state.
                    codeSize = baselineDataSize;
                    available = firstAvailable;
                    maxValue = baselineMask;
                    oldCode = -1;
                } else {
                    if (code == endCode) {
                        // This leaves only the inner loop. The outer loop keeps reading while
                        // decoded < pixelCount.
                        break;
                    }
                    // code == available is only valid when a previous code exists, because its
                    // string is derived from that code.
                    if (code > available || (oldCode == -1 && code == available)) {
                        // Code not defined by the table: corrupted data.
                        status = 3;
                        break decoding;
                    }
                    if (oldCode == -1) {
                        // decoded counts even past pixelCount, so excess output ends the loop
                        // without overrunning indexBuffer.
                        if (outputPosition < pixelCount) {
                            indexBuffer[outputPosition] = suffix[code];
                            outputPosition++;
                        }
                        decoded++;
                        oldCode = code;
                        first = oldCode;
                    } else {
                        int inCode;
                        // Example: oldCode's string "AB" with the new code equal to available
                        // decodes as "ABA", that is, the previous string plus its own first byte.
                        if (code >= available) {
                            // Code not yet in the table: sequence ends with its own first index.
                            pixelStack[stackSize] = (byte) first;
                            stackSize++;
                            inCode = oldCode;
                        } else {
                            inCode = code;
                        }

                        // Walk the prefixes, pushing suffixes onto the stack.
                        for (; inCode >= clearCode; inCode = prefix[inCode]) {
                            pixelStack[stackSize] = suffix[inCode];
                            stackSize++;
                        }
                        first = suffix[inCode] & 0xFF;
                        byte firstByte = (byte) first;
                        if (outputPosition < pixelCount) {
                            indexBuffer[outputPosition] = firstByte;
                            outputPosition++;
                        }
                        decoded++;

                        // Output the stacked suffixes.
                        while (stackSize > 0) {
                            stackSize--;
                            if (outputPosition < pixelCount) {
                                indexBuffer[outputPosition] = pixelStack[stackSize];
                                outputPosition++;
                            }
                            decoded++;
                        }

                        // Add new prefix-suffix pair to the LZW table if there is room.
                        if (available < MAX_STACK_SIZE) {
                            prefix[available] = (short) oldCode;
                            suffix[available] = firstByte;
                            available++;

                            // Increase number of bits to read if necessary.
                            if ((available & maxValue) == 0 && available < MAX_STACK_SIZE) {
                                codeSize++;
                                maxValue += available;
                            }
                        }
                        oldCode = code;
                    }
                }
            }
        }

        // Fill remaining pixels with zeros.
        Arrays.fill(indexBuffer, outputPosition, pixelCount, (byte) 0);

        // Fast path: frame rows map one to one onto canvas rows and are clipped at the right and
        // bottom edges.
        if (!currentFrame.interlaced && sampleSize == 1) {
            // Fast color remapping for non-interlaced frames without sub-sampling.
            int[] pixels = this.framePixels;
            int frameHeight = currentFrame.height;
            int frameTop = currentFrame.top;
            int frameWidth = currentFrame.width;
            int frameLeft = currentFrame.left;
            boolean isFirstFrame = frameIndex == 0;
            int width = this.width;
            byte[] indices = this.indexBuffer;
            int[] colorTable = this.colorTable;
            // Remembers an index whose color is 0 so later pixels with it skip the lookup. Color-0
            // pixels leave the canvas pixel underneath unchanged.
            byte transparentColorIndex = -1;
            for (int y = 0; y < frameHeight; y++) {
                if (y + frameTop >= this.height) {
                    break;
                }
                int lineStart = (y + frameTop) * width;
                int target = lineStart + frameLeft;
                int targetEnd = target + frameWidth;
                int lineEnd = lineStart + width;
                if (lineEnd < targetEnd) {
                    targetEnd = lineEnd;
                }
                // Source rows are currentFrame.width wide. This holds even when the row was
                // clipped on the canvas.
                int source = currentFrame.width * y;
                for (; target < targetEnd; target++) {
                    byte colorIndexByte = indices[source];
                    int colorIndex = colorIndexByte & 0xFF;
                    if (colorIndex != transparentColorIndex && colorIndex < colorTable.length) {
                        int color = colorTable[colorIndex];
                        if (color != 0) {
                            pixels[target] = color;
                        } else {
                            transparentColorIndex = colorIndexByte;
                        }
                    }
                    source++;
                }
            }
            Boolean hasTransparency = this.hasTransparency;
            // TRUE stays TRUE and FALSE stays FALSE. Only null becomes TRUE, and only on the first
            // frame after a zero color was seen.
            this.hasTransparency = hasTransparency != null && hasTransparency
                    || this.hasTransparency == null && isFirstFrame && transparentColorIndex != -1;
        } else {
            // Color remapping with interlacing and sub-sampling.
            int[] pixels = this.framePixels;
            // Slow path: handles interlaced rows and/or sub-sampling.
            int sampleSize = this.sampleSize;
            int scaledHeight = currentFrame.height / sampleSize;
            int scaledTop = currentFrame.top / sampleSize;
            int scaledWidth = currentFrame.width / sampleSize;
            int scaledLeft = currentFrame.left / sampleSize;
            boolean isFirstFrame = frameIndex == 0;
            int width = this.width;
            int height = this.height;
            byte[] indices = this.indexBuffer;
            int[] colorTable = this.colorTable;
            Boolean transparency = this.hasTransparency;
            // Interlace passes start at rows 0, 4, 2, 1 with steps 8, 8, 4, 2. Example: 10 rows
            // are written in the order 0,8,4,2,6,1,3,5,7,9.
            int lineStep = 8;
            int line = 0;
            int passNumber = 1;
            int y = 0;
            while (y < scaledHeight) {
                int nextLine;
                if (currentFrame.interlaced) {
                    // Interlaced rows are stored in four passes.
                    if (line >= scaledHeight) {
                        passNumber++;
                        switch (passNumber) {
                            case 2:
                                line = 4;
                                break;
                            case 3:
                                line = 2;
                                lineStep = 4;
                                break;
                            case 4:
                                line = 1;
                                lineStep = 2;
                                break;
                        }
                    }
                    nextLine = line + lineStep;
                } else {
                    nextLine = line;
                    line = y;
                }
                int targetLine = line + scaledTop;
                boolean isNotSampling = sampleSize == 1;
                if (targetLine < height) {
                    int lineStart = targetLine * width;
                    int target = lineStart + scaledLeft;
                    int targetEnd = target + scaledWidth;
                    int lineEnd = lineStart + width;
                    if (lineEnd < targetEnd) {
                        targetEnd = lineEnd;
                    }
                    // Each output row skips sampleSize source rows. Example: sampleSize 2, frame
                    // width 50, y 3 starts at index 300.
                    int source = y * sampleSize * currentFrame.width;
                    if (isNotSampling) {
                        for (; target < targetEnd; target++) {
                            int colorIndex = indices[source] & 0xFF;
                            int color = colorIndex < colorTable.length ? colorTable[colorIndex] : 0;
                            if (color != 0) {
                                pixels[target] = color;
                            } else if (isFirstFrame && transparency == null) {
                                transparency = Boolean.TRUE;
                            }
                            source += sampleSize;
                        }
                    } else {
                        // Limits the averaging reads to the span of this output row's source
                        // samples.
                        int sourceEnd = (targetEnd - target) * sampleSize + source;
                        for (; target < targetEnd; target++) {
                            int frameWidth = currentFrame.width;
                            int alphaSum = 0;
                            int redSum = 0;
                            int greenSum = 0;
                            int blueSum = 0;
                            int count = 0;
                            // Average the non-transparent samples of this row...
                            for (int index = source; index < this.sampleSize + source; index++) {
                                byte[] buffer = this.indexBuffer;
                                if (index >= buffer.length || index >= sourceEnd) {
                                    break;
                                }
                                int colorIndex = buffer[index] & 0xFF;
                                int argb = colorIndex < this.colorTable.length ? this.colorTable[colorIndex] : 0;
                                if (argb != 0) {
                                    alphaSum += argb >> 24 & 0xFF;
                                    redSum += argb >> 16 & 0xFF;
                                    greenSum += argb >> 8 & 0xFF;
                                    blueSum += argb & 0xFF;
                                    count++;
                                }
                            }
                            // ...and of the row below.
                            int nextRow = source + frameWidth;
                            for (int index = nextRow; index < this.sampleSize + nextRow; index++) {
                                byte[] buffer = this.indexBuffer;
                                if (index >= buffer.length || index >= sourceEnd) {
                                    break;
                                }
                                int colorIndex = buffer[index] & 0xFF;
                                int argb = colorIndex < this.colorTable.length ? this.colorTable[colorIndex] : 0;
                                if (argb != 0) {
                                    alphaSum += argb >> 24 & 0xFF;
                                    redSum += argb >> 16 & 0xFF;
                                    greenSum += argb >> 8 & 0xFF;
                                    blueSum += argb & 0xFF;
                                    count++;
                                }
                            }
                            int color;
                            if (count == 0) {
                                color = 0;
                            } else {
                                // Averages only non-zero samples. Example: 0xFF204060 and
                                // 0xFF4080A0 give 0xFF306080. If all samples are 0, the canvas
                                // pixel is kept.
                                color = alphaSum / count << 24 | redSum / count << 16 | greenSum / count << 8 | blueSum / count;
                            }
                            if (color != 0) {
                                pixels[target] = color;
                            } else if (isFirstFrame && transparency == null) {
                                transparency = Boolean.TRUE;
                            }
                            source += sampleSize;
                        }
                    }
                }
                y++;
                line = nextLine;
            }

            if (this.hasTransparency == null) {
                // Only an undecided value is set, so an earlier TRUE or FALSE is never replaced.
                this.hasTransparency = transparency != null && transparency;
            }
        }

        // Save the frame for future reuse if required.
        if (savePrevious) {
            // Only frames with disposal 0 or 1 are saved, so a later frame with disposal 3
            // restores to them. The same bitmap is reused across frames.
            int disposalMethod = currentFrame.disposalMethod;
            if (disposalMethod == 0 || disposalMethod == 1) {
                Bitmap bitmap = savedBitmap;
                if (bitmap == null) {
                    bitmap = newBitmap();
                    savedBitmap = bitmap;
                }
                int width = this.width;
                bitmap.setPixels(framePixels, 0, width, 0, 0, width, this.height);
            }
        }

        // A new pool bitmap is returned on every call. framePixels must hold width x height
        // entries.
        Bitmap bitmap = newBitmap();
        int width = this.width;
        bitmap.setPixels(framePixels, 0, width, 0, 0, width, this.height);
        return bitmap;
    }
}
