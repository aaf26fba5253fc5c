/*
 * Reads metadata samples from its stream, decodes them with a decoder chosen for each format, and
 * delivers each decoded event once playback reaches its timestamp. z drives this loop: it reads a
 * sample only while no event is pending, then emits the pending event. An event goes through
 * outputHandler, and later handleMessage, when a handler is set, or straight to outputMetadata
 * otherwise. outputMetadata merges the entries into the player's metadata and notifies listeners.
 * collectDecoded flattens entries that themselves carry decodable data. w and p manage the decoder
 * and the stream offset.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {
    public MetadataDecoderFactory decoderFactory;
    public MediaEntryList pendingEvent;
    public boolean outputEnded;
    public long lastTimestampUs;
    public long streamOffsetUs;
    public AbstractHolder decoder;
    public LargeBlockAllocation inputBuffer;
    public boolean inputEnded;
    public ControllerHolder output;
    public Handler outputHandler;

    public MetadataRenderer(final int n) {
        super(n);
    }

    @Override
    public final int C(final SlotItem format) {
        final MetadataDecoderFactory factory = this.decoderFactory;
        factory.getClass();
        // The first value passed to f is 4 for a supported format whose S is 0, 2 for a supported
        // format with any other S, and 0 for an unsupported one.
        return BaseRenderer.f((MetadataDecoderFactory.b(format) ? (format.S == 0 ? 4 : 2) : 0), 0, 0, 0);
    }

    /**
     * Appends the entries of metadata to entries in order. An entry with no format, or with an
     * unsupported one, is kept as is. An entry with a supported format has its bytes decoded, and
     * the result is flattened recursively, with no depth limit.
     */
    public final void collectDecoded(final MediaEntryList metadata, final ArrayList entries) {
        final MetadataDecoderFactory factory = this.decoderFactory;
        final LargeBlockAllocation buffer = this.inputBuffer;
        for(int i = 0; i < metadata.entries.length; ++i) {
            final SlotItem format = metadata.entries[i].a();
            if(format != null) {
                factory.getClass();
                if(MetadataDecoderFactory.b(format)) {
                    factory.getClass();
                    final AbstractHolder entryDecoder = MetadataDecoderFactory.a(format);
                    final byte[] bytes = metadata.entries[i].c();
                    // The renderer's inputBuffer is reused here: it is cleared, sized to the
                    // entry's bytes and filled with them, so whatever it held before is replaced.
                    buffer.g();
                    buffer.i(bytes.length);
                    final ByteBuffer data = buffer.X;
                    final String info = MediaUtil.a;
                    data.put(bytes);
                    buffer.j();
                    final ByteBuffer data2 = buffer.X;
                    if(data2.position() == 0 && data2.hasArray()) {
                        data2.arrayOffset();
                    }
                    final MediaEntryList decoded = entryDecoder.a(buffer, data2);
                    if(decoded != null) {
                        this.collectDecoded(decoded, entries);
                    }
                }
                else {
                    entries.add(metadata.entries[i]);
                }
                continue;
            }
            entries.add(metadata.entries[i]);
        }
    }

    /**
     * Builds new metadata from the player's current l0 by letting each entry write into a builder,
     * and stores the result back into l0. Event 14 is queued only when N0's combined metadata
     * differs from P. Event 28, carrying the raw entry list, is queued on every call.
     * listeners.b() runs after both.
     */
    public final void outputMetadata(final MediaEntryList metadata) {
        final ControllerHolder holder = this.output;
        final DeviceIdOwner player = holder.U;
        final MediaMetadata2 currentMetadata = player.l0;
        final EventDispatcher4 listeners = player.m;
        final MetadataBuilder builder = currentMetadata.a();
        for(int i = 0; true; ++i) {
            final MetadataEntry[] entries = metadata.entries;
            if(i >= entries.length) {
                break;
            }
            entries[i].b(builder);
        }
        final MediaMetadata2 builtMetadata = builder.a();
        player.l0 = builtMetadata;
        final MediaMetadata2 combinedMetadata = player.N0();
        if(!combinedMetadata.equals(player.P)) {
            player.P = combinedMetadata;
            final RenderMessage metadataChanged = new RenderMessage(((byte)4));
            metadataChanged.b = holder;
            listeners.c(14, metadataChanged);
        }
        final RenderMessage metadataOutput = new RenderMessage(((byte)5));
        metadataOutput.b = metadata;
        listeners.c(28, metadataOutput);
        listeners.b();
    }

    @Override
    public final boolean handleMessage(final Message message) {
        boolean handled = true;
        // Message code 1 is the one z posts through outputHandler. Any other code calls
        // Failures.s() and reports the message as unhandled.
        if(message.what == 1) {
            this.outputMetadata(((MediaEntryList)message.obj));
        }
        else {
            Failures.s();
            handled = false;
        }
        return handled;
    }

    @Override
    public final String k() {
        return "MetadataRenderer";
    }

    @Override
    public final boolean m() {
        return this.outputEnded;
    }

    @Override
    public final boolean o() {
        return true;
    }

    @Override
    public final void p() {
        this.pendingEvent = null;
        this.decoder = null;
        // Uses the same value, Long.MIN_VALUE + 1, that z compares l0 against.
        this.streamOffsetUs = 0x8000000000000001L;
    }

    @Override
    public final void r(final long positionUs, final boolean first, final boolean second) {
        // positionUs and both flags are ignored. Only the pending event and the two end flags are
        // reset, so the next z call can read input again.
        this.pendingEvent = null;
        this.inputEnded = false;
        this.outputEnded = false;
    }

    @Override
    public final void w(final SlotItem[] formats, final long startPositionUs, final long offsetUs, final LayoutInput periodId) {
        final MetadataDecoderFactory factory = this.decoderFactory;
        final SlotItem format = formats[0];
        factory.getClass();
        // The decoder is chosen from the first format only.
        this.decoder = MetadataDecoderFactory.a(format);
        final MediaEntryList pending = this.pendingEvent;
        if(pending != null) {
            // A pending timestamp is stored relative to the old offset, so it is rebased to keep
            // the same absolute time. Example: 500,000 with old offset 1,000,000 is absolute
            // 1,500,000; with new offset 1,200,000 it becomes 300,000.
            final long adjustedTimestampUs = pending.timestampUs + this.streamOffsetUs - offsetUs;
            if(pending.timestampUs != adjustedTimestampUs) {
                this.pendingEvent = new MediaEntryList(adjustedTimestampUs, pending.entries);
            }
        }
        this.streamOffsetUs = offsetUs;
    }

    @Override
    public final void z(final long positionUs, final long elapsedUs) {
        boolean repeat = true;
        while(repeat) {
            final LargeBlockAllocation buffer = this.inputBuffer;
            readInput: {
                // Input is read only while the stream has not ended and no event waits, so at most
                // one event is pending at a time.
                if(!this.inputEnded && this.pendingEvent == null) {
                    buffer.g();
                    final FormatHolder formatHolder = W;
                    formatHolder.a();
                    int result;
                    // Results of -5 repeat the call and keep the latest format's u as
                    // lastTimestampUs, until y returns something else.
                    for(result = this.y(formatHolder, buffer, 5); result == -5; result = this.y(formatHolder, buffer, 5)) {
                        this.lastTimestampUs = formatHolder.b.u;
                    }
                    // A -3 result without flag 4 on the buffer skips reading for this pass; only
                    // the pending-event check below runs.
                    if(result != -3 || buffer.f(4)) {
                        checkPosition: {
                            // Example for the check below: Z of 5,000,000 and positionUs of
                            // 3,500,000 give 3,500,000 < 4,000,000, so nothing is read.
                            if(result == -4) {
                                if(!buffer.f(4)) {
                                    // Samples too far ahead of the playback position are not read yet
                                    if(positionUs < buffer.Z - 1000000L) {
                                        break readInput;
                                    }
                                    break checkPosition;
                                }
                            }
                            else if(result != -3) {
                                break checkPosition;
                            }
                            // Example: l0 of 10,000,000, e0 of 1,000,000 and positionUs of
                            // 9,500,000 give a relative position of 8,500,000, below 9,000,000, so
                            // reading is skipped. The sentinel l0 always skips.
                            final long lastPositionUs = this.l0;
                            final long relativePositionUs = positionUs - this.e0;
                            if(lastPositionUs == 0x8000000000000001L || relativePositionUs < lastPositionUs - 1000000L) {
                                break readInput;
                            }
                        }
                        // This call passes 0 instead of 5, and only its result decides what
                        // happens to the buffer.
                        final int readResult = this.y(formatHolder, buffer, 0);
                        if(readResult == -4) {
                            if(buffer.f(4)) {
                                this.inputEnded = true;
                            }
                            else if(buffer.Z >= this.f0) {
                                buffer.byteCount = this.lastTimestampUs;
                                buffer.j();
                                final AbstractHolder decoder = this.decoder;
                                final String info = MediaUtil.a;
                                decoder.getClass();
                                final ByteBuffer data = buffer.X;
                                if(data.position() == 0 && data.hasArray()) {
                                    data.arrayOffset();
                                }
                                final MediaEntryList decoded = decoder.a(buffer, data);
                                if(decoded != null) {
                                    final ArrayList entries = new ArrayList<>(decoded.entries.length);
                                    this.collectDecoded(decoded, entries);
                                    // An empty flattened result leaves nothing pending, so the
                                    // next pass reads another sample.
                                    if(!entries.isEmpty()) {
                                        // Example: Z of 2,300,000 with stream offset 1,000,000
                                        // gives a pending timestamp of 1,300,000. It is emitted
                                        // once positionUs reaches 2,300,000.
                                        this.pendingEvent = new MediaEntryList(buffer.Z - this.streamOffsetUs, ((MetadataEntry[])entries.toArray(new MetadataEntry[0])));
                                    }
                                }
                            }
                        }
                        else if(readResult == -5) {
                            this.lastTimestampUs = formatHolder.b.u;
                        }
                    }
                }
            }
            MediaEntryList pending = this.pendingEvent;
            if(pending != null && pending.timestampUs <= positionUs - this.streamOffsetUs) {
                final Handler handler = this.outputHandler;
                if(handler != null) {
                    // With a handler, delivery happens later in handleMessage on the handler's
                    // thread; without one, it happens synchronously here.
                    handler.obtainMessage(1, pending).sendToTarget();
                }
                else {
                    this.outputMetadata(pending);
                }
                this.pendingEvent = null;
                pending = null;
                // After an emit the loop runs again, so several due events can be read and
                // delivered in one call.
                repeat = true;
            }
            else {
                repeat = false;
            }
            // The output ends only after input has ended and the last pending event has been
            // delivered.
            if(this.inputEnded && pending == null) {
                this.outputEnded = true;
            }
        }
    }
}
