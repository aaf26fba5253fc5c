/*
 * Parses one block of bytes made of typed sections into bitmap caption cues, then passes every cue
 * found to the consumer in one TimedCues. The input is wrapped in dataBuffer and may first be
 * inflated into scratchBuffer and parsed from there. Sections of type 20, 21 and 22 fill the
 * shared BitmapCueState with a palette, bitmap bytes and plane size and position. A type 128
 * section turns that state into a cue if it is complete, then clears it. The state is cleared at
 * the start of every parse, so nothing carries over between calls except reused buffers and the
 * inflater.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Consumer;
import java.util.zip.Inflater;

public final class CompressedBitmapDecoder implements CueParser {
    /**
     * Reader over the caller's bytes; it is rebound to the inflated bytes when inflation succeeds.
     */
    public ByteReader dataBuffer;
    public Inflater inflater;
    /**
     * Holds the palette, bitmap bytes and geometry gathered across sections until a type 128
     * section consumes them.
     */
    public BitmapCueState state;
    public ByteReader scratchBuffer;

    @Override
    public final void parse(byte[] data, int offset, int length, TimeAnchor timeAnchor, Consumer consumer) {
        BitmapCueState state = this.state;
        ByteReader scratchBuffer = this.scratchBuffer;
        ByteReader dataBuffer = this.dataBuffer;
        // The limit is set to offset + length and the position to offset, so reading covers
        // exactly the caller's slice of data.
        dataBuffer.setData(offset + length, data);
        dataBuffer.position = offset;
        // Created on the first call and reused by later calls on this instance.
        if (this.inflater == null) {
            this.inflater = new Inflater();
        }
        // When maybeInflate reports true, parsing switches to scratchBuffer's bytes up to its
        // limit; otherwise the raw input is parsed.
        if (AdConstants.maybeInflate(dataBuffer, scratchBuffer, this.inflater)) {
            dataBuffer.setData(scratchBuffer.limit, scratchBuffer.data);
        }
        // Clears all geometry, the bitmap buffer and the palette flag, so an unfinished set from a
        // previous call cannot produce a cue here.
        state.planeWidth = 0;
        int[] colors = state.colors;
        ByteReader bitmapData = state.bitmapData;
        state.planeHeight = 0;
        state.bitmapX = 0;
        state.bitmapY = 0;
        state.bitmapWidth = 0;
        state.bitmapHeight = 0;
        bitmapData.reset(0);
        state.colorsSet = false;
        ArrayList list = new ArrayList<>();
        // Each section starts with a 3-byte header, a type byte and a 16-bit length, so fewer than
        // 3 bytes left ends the loop.
        while (dataBuffer.bytesLeft() >= 3) {
            int dataLimit = dataBuffer.limit;
            int sectionType = dataBuffer.readUnsignedByte();
            int sectionLength = dataBuffer.readUnsignedShort();
            int sectionEnd = dataBuffer.position + sectionLength;
            CaptionCue cue;
            // A section claiming more bytes than remain jumps to the limit, which ends the loop;
            // for example, limit 100, position 10 after the header and length 200 gives end 210.
            if (sectionEnd > dataLimit) {
                dataBuffer.position = dataLimit;
                cue = null;
            } else {
                if (sectionType != 128) {
                    switch (sectionType) {
                        case 20: {
                            // Palette: entries of index, Y, Cr, Cb and alpha
                            if (sectionLength % 5 != 2) {
                                break;
                            }
                            dataBuffer.skipBytes(2);
                            // Indices not listed in this palette become 0, fully transparent.
                            Arrays.fill(colors, 0);
                            int entryCount = sectionLength / 5;
                            for (int entry = 0; entry < entryCount; entry++) {
                                int index = dataBuffer.readUnsignedByte();
                                int luma = dataBuffer.readUnsignedByte();
                                int redChroma = dataBuffer.readUnsignedByte();
                                int blueChroma = dataBuffer.readUnsignedByte();
                                int alpha = dataBuffer.readUnsignedByte();
                                // The formulas below convert Y, Cr and Cb to RGB with each channel
                                // clamped to 0..255. With Y = 128 and Cr = Cb = 128, the offsets
                                // are 0, so R = G = B = 128; with alpha 255 the packed value is
                                // 0xFF808080.
                                double y = luma;
                                double cr = redChroma - 128;
                                double cb = blueChroma - 128;
                                // An out-of-range index is skipped only after its 5 bytes are
                                // read, so the following entries stay aligned.
                                if (index >= colors.length) {
                                    continue;
                                }
                                colors[index] = alpha << 24 | AdConstants.clamp((int) (y + 1.402 * cr), 0, 255) << 16
                                        | AdConstants.clamp((int) (y - 0.34414 * cb - cr * 0.71414), 0, 255) << 8
                                        | AdConstants.clamp((int) (y + cb * 1.772), 0, 255);
                            }
                            // The palette must be seen before the type 128 section, or no cue is
                            // built.
                            state.colorsSet = true;
                            break;
                        }
                        case 21:
                            // Bitmap data, possibly split over several sections
                            if (sectionLength >= 4) {
                                // After 3 skipped bytes, the high bit 0x80 of the next byte marks
                                // the first fragment of a bitmap.
                                dataBuffer.skipBytes(3);
                                boolean isFirstFragment = (dataBuffer.readUnsignedByte() & 0x80) != 0;
                                int remaining = sectionLength - 4;
                                if (isFirstFragment) {
                                    // A first fragment needs 7 more bytes: a 3-byte total length,
                                    // then 2-byte width and 2-byte height.
                                    if (remaining < 7) {
                                        break;
                                    }
                                    int totalLength = dataBuffer.readUnsignedInt24();
                                    if (totalLength < 4) {
                                        break;
                                    }
                                    state.bitmapWidth = dataBuffer.readUnsignedShort();
                                    state.bitmapHeight = dataBuffer.readUnsignedShort();
                                    // The total length counts the 4 width and height bytes, so a
                                    // total of 1004 leaves room for 1000 bytes of bitmap data; the
                                    // 11 subtracted below is 4 header bytes plus those 7.
                                    totalLength -= 4;
                                    bitmapData.reset(totalLength);
                                    remaining = sectionLength - 11;
                                }
                                int position = bitmapData.position;
                                int bitmapLimit = bitmapData.limit;
                                // Copies no more than the space left in bitmapData; extra bytes
                                // are ignored, and the position is corrected later by the jump to
                                // sectionEnd.
                                if (position < bitmapLimit && remaining > 0) {
                                    int count = Math.min(remaining, bitmapLimit - position);
                                    dataBuffer.readBytes(position, bitmapData.data, count);
                                    bitmapData.position = position + count;
                                }
                            }
                            break;
                        case 22:
                            // Plane size and bitmap position
                            if (sectionLength >= 19) {
                                state.planeWidth = dataBuffer.readUnsignedShort();
                                state.planeHeight = dataBuffer.readUnsignedShort();
                                dataBuffer.skipBytes(11);
                                state.bitmapX = dataBuffer.readUnsignedShort();
                                state.bitmapY = dataBuffer.readUnsignedShort();
                            }
                            break;
                        default:
                            break;
                    }
                    // Only a type 128 section can yield a cue; the other section types just update
                    // state.
                    cue = null;
                } else {
                    // End of display set: build the cue from the collected state
                    int bitmapWidth = state.bitmapWidth;
                    int bitmapHeight = state.bitmapHeight;
                    int bitmapLimit = bitmapData.limit;
                    // A cue needs nonzero plane and bitmap sizes, every announced bitmap byte
                    // received (position equal to limit) and a palette; otherwise the set is
                    // dropped.
                    if (state.planeWidth != 0 && state.planeHeight != 0 && bitmapWidth != 0 && bitmapHeight != 0
                            && bitmapLimit != 0 && bitmapData.position == bitmapLimit && state.colorsSet) {
                        bitmapData.position = 0;
                        int pixelCount = bitmapWidth * bitmapHeight;
                        int[] pixels = new int[pixelCount];
                        int pixel = 0;
                        // Run-length decoding of palette indices
                        while (pixel < pixelCount) {
                            int colorIndex = bitmapData.readUnsignedByte();
                            int next;
                            if (colorIndex != 0) {
                                next = pixel + 1;
                                pixels[pixel] = colors[colorIndex];
                            } else {
                                int switchBits = bitmapData.readUnsignedByte();
                                // A zero control byte advances no pixel, so the loop simply reads
                                // on.
                                if (switchBits == 0) {
                                    continue;
                                }
                                int runLength = (switchBits & 0x40) == 0 ? switchBits & 0x3f
                                        : (switchBits & 0x3f) << 8 | bitmapData.readUnsignedByte();
                                int runColor = (switchBits & 0x80) == 0 ? colors[0] : colors[bitmapData.readUnsignedByte()];
                                // A run is cut at pixelCount, so a long final run cannot overflow
                                // the pixel array.
                                next = Math.min(runLength + pixel, pixelCount);
                                Arrays.fill(pixels, pixel, next, runColor);
                            }
                            pixel = next;
                        }
                        Bitmap bitmap = Bitmap.createBitmap(pixels, state.bitmapWidth, state.bitmapHeight, Bitmap.Config.ARGB_8888);
                        float planeWidth = state.planeWidth;
                        float planeHeight = state.planeHeight;
                        cue = new CaptionCue();
                        cue.text = null;
                        cue.textAlignment = null;
                        cue.multiRowAlignment = null;
                        cue.bitmap = bitmap;
                        // Position and size are fractions of the plane; with a 1920x1080 plane, x
                        // 480, y 900 and width 960, position is 0.25, line about 0.833 and size
                        // 0.5.
                        cue.line = state.bitmapY / planeHeight;
                        cue.lineType = 0;
                        cue.lineAnchor = 0;
                        cue.position = state.bitmapX / planeWidth;
                        cue.positionAnchor = 0;
                        cue.size = state.bitmapWidth / planeWidth;
                        cue.bitmapHeight = state.bitmapHeight / planeHeight;
                        cue.windowColorSet = false;
                        // -16777216 is 0xFF000000, opaque black.
                        cue.windowColor = -16777216;
                        cue.textSizeType = Integer.MIN_VALUE;
                        cue.textSize = -3.4028235E38F;
                        cue.verticalType = Integer.MIN_VALUE;
                        cue.shearDegrees = 0.0F;
                        cue.zIndex = 0;
                    } else {
                        cue = null;
                    }
                    // Cleared whether or not a cue was built, so the next set starts empty.
                    state.planeWidth = 0;
                    state.planeHeight = 0;
                    state.bitmapX = 0;
                    state.bitmapY = 0;
                    state.bitmapWidth = 0;
                    state.bitmapHeight = 0;
                    bitmapData.reset(0);
                    state.colorsSet = false;
                }
                // Always resumes at the declared section end, however many bytes the handler read,
                // which keeps sections aligned when a handler skips or reads short.
                dataBuffer.position = sectionEnd;
            }
            if (cue != null) {
                list.add(cue);
            }
        }
        // The consumer is called exactly once per parse, even when the list is empty.
        consumer.accept(new TimedCues(list, -9223372036854775807L, -9223372036854775807L));
    }
}
