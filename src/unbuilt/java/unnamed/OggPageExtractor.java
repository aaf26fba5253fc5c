/*
 * Extracts audio samples from an Ogg stream. sniffType inspects the first page's body to pick a
 * FLAC, Vorbis or Opus packet reader, and read then drives that reader through a state kept in its
 * pendingFlags. State 0 consumes header packets and chooses a seeker. State 1 skips to the data
 * start. State 2 reads pages and emits samples with timestamps. State 3 means end of input. init
 * must be called before read, because read opens its track on the stored output. seek clears the
 * page reader and retargets the timestamp.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.io.EOFException;
import java.util.Arrays;

public final class OggPageExtractor implements ModuleEntry {
    public BasePacketExtractor pageReader;
    public ReleaseCallback extractorOutput;
    public boolean outputStarted;

    @Override
    public final boolean sniff(SeekableInput seekableInput) {
        ExtractorInput extractorInput = (ExtractorInput) seekableInput;
        try {
            return sniffType(extractorInput);
        } catch (ParserException unused) {
            return false;
        }
    }

    @Override
    public final void init(EventSink eventSink) {
        extractorOutput = (ReleaseCallback) eventSink;
    }

    /**
     * Clears every field of the page header and its reader, so the next read starts on a fresh
     * page boundary.
     */
    @Override
    public final void seek(long position, long time) {
        BasePacketExtractor bpe = pageReader;
        if (bpe != null) {
            PageHeaderReader ohr = bpe.bufferState;
            OggPageHeader oph = ohr.header;
            oph.flags = 0;
            oph.granule = 0;
            oph.segmentCount = 0;
            oph.headerSize = 0;
            oph.bodySize = 0;
            ByteReader buffer = ohr.buffer;
            buffer.reset(0);
            ohr.segmentIndex = -1;
            ohr.complete = false;
            ohr.partial = false;
            ohr.granule = -1;

            // Seeking to the start resets the reader; it keeps the seek map only if one was
            // already published.
            if (position == 0) {
                bpe.reset(!bpe.hasTimestamp);
                return;
            }

            // The target is converted from microseconds to sample units. For example, 2,000,000 at
            // a frameSize of 48000 gives 96000. Samples before it are later dropped. In state 0 no
            // target is set, since frameSize is not known yet.
            if (bpe.pendingFlags != 0) {
                long target = time * bpe.frameSize / 1000000L;
                bpe.lastTimestamp = target;
                PacketReader idHeaderReader = bpe.header;
                String tag = BundleSanitizer.TAG;
                idHeaderReader.seekTo(target);
                bpe.pendingFlags = 2;
            }
        }
    }

    @Override
    public final void release() {
    }

    @Override
    public final int read(SeekableInput seekableInput, LongHolder longHolder) throws ParserException, EOFException {
        // Sniffing here also sets pageReader. Resetting peekPosition makes reading start from the
        // data that sniffing only peeked at.
        if (pageReader == null) {
            ExtractorInput extractorInput = (ExtractorInput) seekableInput;
            if (!sniffType(extractorInput)) {
                throw ParserException.a(null, "Failed to determine bitstream type");
            }
            extractorInput.peekPosition = 0;
        }

        // The track is created and bound to the reader once, on the first read.
        if (!outputStarted) {
            SampleQueue sampleQueue = extractorOutput.track(0, 1);
            extractorOutput.endTracks();
            BasePacketExtractor bpe = pageReader;
            bpe.reader = extractorOutput;
            bpe.format = sampleQueue;
            bpe.reset(true);
            outputStarted = true;
        }

        BasePacketExtractor bpe = pageReader;
        PageHeaderReader headerReader = bpe.bufferState;
        ByteReader buffer = headerReader.buffer;
        OggPageHeader pageHeader = headerReader.header;
        String tag = BundleSanitizer.TAG;
        int flags = bpe.pendingFlags;

        // State 0: each page is read and fed to readFrame. While readFrame returns true,
        // totalBytes moves to the current position. On false the loop ends with that page left
        // pending in sampleCount.
        if (flags == 0) {
            while (true) {
                ExtractorInput extractorInput = (ExtractorInput) seekableInput;
                if (!headerReader.readPage(extractorInput)) {
                    bpe.pendingFlags = 3;
                    return -1;
                }
                long pos = extractorInput.position;
                bpe.sampleCount = pos - bpe.totalBytes;
                if (!bpe.readFrame(buffer, bpe.totalBytes, bpe.sampleQueue)) {
                    break;
                }
                bpe.totalBytes = ((ExtractorInput) seekableInput).position;
            }

            // The slot's timebase becomes frameSize, the divisor used for every timestamp below.
            // The format is published only once.
            SlotItem slotItem = bpe.sampleQueue.slot;
            int sampleRate = slotItem.timebase;
            bpe.frameSize = sampleRate;

            if (!bpe.isFirst) {
                bpe.format.setFormat(slotItem);
                bpe.isFirst = true;
            }

            // The seeker comes from the stream itself if available. Otherwise unknown length (-1)
            // gives an unseekable header. If not, a SeekHeader uses mode 4 with the page granule
            // when the last page ends exactly at file end or has flag bit 4, and mode 0 otherwise.
            ProvidedPacketReader providedReader = bpe.sampleQueue.frameHeader;
            if (providedReader != null) {
                bpe.header = providedReader;
            } else {
                long length = ((ExtractorInput) seekableInput).length;
                if (length == -1L) {
                    bpe.header = new UnseekableHeader();
                } else {
                    boolean sniffed = (pageHeader.flags & 4) != 0;
                    long streamPos = bpe.totalBytes;
                    long dataEnd = pageHeader.bodySize + pageHeader.headerSize;
                    long dataEnd2 = pageHeader.granule;
                    SeekHeader sh = new SeekHeader();
                    sh.extractor = bpe;
                    sh.startOffset = streamPos;
                    sh.fileLength = length;
                    if (dataEnd != length - streamPos && !sniffed) {
                        sh.mode = 0;
                    } else {
                        sh.granule = dataEnd2;
                        sh.mode = 4;
                    }
                    sh.pageHeader = new OggPageHeader();
                    bpe.header = sh;
                }
            }
            bpe.pendingFlags = 2;

            // The buffer is grown to a fixed minimum capacity, keeping its contents up to limit.
            byte[] array = buffer.data;
            if (array.length != 0xFDF9) {
                byte[] copy = Arrays.copyOf(array, Math.max(0xFDF9, buffer.limit));
                buffer.replaceData(buffer.limit, copy);
            }
            return 0;
        }

        if (flags == 1) {
            int position = (int) bpe.totalBytes;
            ((ExtractorInput) seekableInput).skipFully(position, false);
            bpe.pendingFlags = 2;
            return 0;
        }

        // State 2: a non-negative packet result is a seek request, returned as 1 with the
        // position. Values below -1 encode a position, for example -5 becomes 3.
        if (flags == 2) {
            PacketReader handler = bpe.header;
            long packetResult = handler.readPacket((ExtractorInput) seekableInput);
            if (packetResult >= 0L) {
                longHolder.value = packetResult;
                return 1;
            }

            if (packetResult < -1L) {
                bpe.seek(-(packetResult + 2L));
            }

            // The seek map is published and the output flushed only once, on the first state-2
            // pass.
            if (!bpe.hasTimestamp) {
                SeekableSource seekMap = bpe.header.createSeekMap();
                bpe.reader.setSeekMap(seekMap);
                SampleQueue sampleQueue = bpe.format;
                seekMap.getDurationMicros();
                sampleQueue.flush();
                bpe.hasTimestamp = true;
            }

            // A pending page from the header loop saves one page read. sampleCount is then
            // cleared, so every later call reads a new page.
            if (bpe.sampleCount <= 0L && !headerReader.readPage((ExtractorInput) seekableInput)) {
                bpe.pendingFlags = 3;
                return -1;
            }

            bpe.sampleCount = 0L;
            long granuleOff = headerReader.granule;
            // A page granule ahead of the running position moves both positions forward and
            // restarts the frame count within the page.
            if (granuleOff > bpe.seekPosition) {
                bpe.seekPosition = granuleOff;
                bpe.currentPosition = granuleOff;
                bpe.frameCount = 0L;
            }

            long frameResult = bpe.readFrameSize(buffer);
            boolean isPageComplete = false;

            // The packet is treated as the page's last when, from segmentIndex on, no lace value
            // under 255 follows a positive one. For example, laces [255, 100] find an end at
            // segment 1, so the packet is not last, while [0] find none.
            if (headerReader.complete) {
                boolean hasData = false;
                int dataSegment2 = -1;
                int pageHeadPos = headerReader.segmentIndex;

                if (pageHeadPos != -1) {
                    for (int segment = pageHeadPos; segment < pageHeader.segmentCount; ++segment) {
                        int segData = pageHeader.laceValues[segment];
                        if (segData > 0) {
                            hasData = true;
                        }
                        if (segData < 255 && hasData) {
                            dataSegment2 = segment + 1;
                            break;
                        }
                    }
                }

                isPageComplete = dataSegment2 == -1;
            }

            if (isPageComplete && frameResult >= 0L) {
                int headerFlavor = pageHeader.flags;
                // With flag bit 1 set and bit 4 clear, the position may be raised to granule minus
                // this frame. For example, 48000 - 960 gives 47040.
                if ((headerFlavor & 1) != 0 && (headerFlavor & 4) == 0) {
                    long candidateTsUs = pageHeader.granule - frameResult;
                    if (candidateTsUs > bpe.seekPosition) {
                        bpe.seekPosition = candidateTsUs;
                    }
                }
            }

            if (frameResult >= 0L) {
                // Frames ending before the seek target are counted but not emitted. Emitting
                // clears the target to -1. The time is seekPosition * 1,000,000 / frameSize, so
                // 96000 at 48000 gives 2,000,000 µs.
                if (bpe.seekPosition + frameResult >= bpe.lastTimestamp) {
                    long timeUs = bpe.seekPosition * 1000000L / bpe.frameSize;
                    byte[] extraData = null;
                    int headerFlags = pageHeader.flags;

                    if ((headerFlags & 4) != 0 && isPageComplete) {
                        long headerFlavor = pageHeader.granule;
                        if (headerFlavor >= 0L) {
                            // On a complete flag-bit-4 page, the frames beyond the granule give
                            // the extra-data offset. For example, granule 1000, currentPosition 0,
                            // frameCount 800 and frame 960 give 760.
                            long bufferedLengthUs = headerFlavor - bpe.currentPosition;
                            long bufferedOffset = bpe.frameCount + frameResult - bufferedLengthUs;
                            if (bufferedLengthUs >= 0L && bufferedOffset > 0L) {
                                extraData = bpe.getExtraData(bufferedOffset);
                            }
                        }
                    }

                    // With extra data, the sample is written after a 4-byte big-endian length, so
                    // 300 becomes 0, 0, 1, 44. The extra bytes follow, and the size counts all
                    // three parts.
                    if (extraData != null) {
                        int sampleLength = buffer.limit;
                        byte[] lengthBytes = new byte[]{
                                (byte) (sampleLength >> 24), (byte) (sampleLength >> 16),
                                (byte) (sampleLength >> 8), (byte) sampleLength
                        };
                        ByteReader inputBuffer = new ByteReader(lengthBytes);
                        bpe.format.appendBuffer(inputBuffer, 4, 2);
                        bpe.format.appendSample(sampleLength, buffer);
                        SampleQueue packet = bpe.format;
                        ByteReader singleElementByte = new ByteReader(extraData);
                        int dataLength = extraData.length;
                        packet.appendBuffer(singleElementByte, dataLength, 2);
                        bpe.format.sampleMetadata(timeUs, 268435457, sampleLength + 4 + dataLength, 0, null);
                    } else {
                        bpe.format.appendSample(buffer.limit, buffer);
                        bpe.format.sampleMetadata(timeUs, 1, buffer.limit, 0, null);
                    }
                    bpe.lastTimestamp = -1L;
                }

                bpe.frameCount += frameResult;
                bpe.seekPosition += frameResult;
            }

            // A complete page resets the base to its granule, so the next page counts frames from
            // zero.
            if (isPageComplete) {
                long headerFlavor = pageHeader.granule;
                if (headerFlavor >= 0L) {
                    bpe.currentPosition = headerFlavor;
                    bpe.frameCount = 0L;
                }
            }

            return 0;
        }

        if (flags == 3) {
            return -1;
        }

        // Any state other than 0 to 3 ends in this failure call.
        Failures.throwEmptyIllegalState();
        return 0;
    }

    /**
     * Accepts only a first page with flag bit 2 set. At most 8 body bytes are peeked, without
     * consuming input. Each candidate check starts again from buffer position 0.
     */
    public final boolean sniffType(ExtractorInput input) throws ParserException {
        OggPageHeader header = new OggPageHeader();
        if (!header.read(input, true) || (header.flags & 2) != 2) {
            return false;
        }

        int maxLength = Math.min(header.bodySize, 8);
        ByteReader buffer = new ByteReader(maxLength);
        input.peekFully(buffer.data, 0, maxLength, false);
        buffer.position = 0;
        if (buffer.bytesLeft() >= 5 && buffer.readUnsignedByte() == 127
                && buffer.readUnsignedInt() == 1179402563L) {
            pageReader = new FlacPacketReader();
            return true;
        } else {
            buffer.position = 0;
            boolean isVorbis = false;
            try {
                isVorbis = VorbisHeaderChecker.check(1, buffer, true);
            } catch (ParserException e) {}

            if (isVorbis) {
                pageReader = new VorbisPacketReader();
                return true;
            }

            buffer.position = 0;
            if (OpusPacketReader.matches(buffer, OpusPacketReader.OPUS_HEAD)) {
                pageReader = new OpusPacketReader();
                return true;
            }

            return false;
        }
    }
}
