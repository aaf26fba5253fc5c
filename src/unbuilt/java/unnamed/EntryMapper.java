/*
 * Event mapper with three behaviors chosen by kind. Kind 0 turns a keyed map entry into a stream.
 * A string value is loaded through the resolver's loader, and each loaded result is mapped by a
 * kind-2 mapper into a key and byte entry. An inline byte value is emitted directly as one entry.
 * Kind 1 builds a sender-state message whose map holds the received entries, and kind 2 is the
 * per-result step used by kind 0.
 */
package unnamed;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.util.AbstractMap;
import java.util.Map;

public final class EntryMapper implements EventChannel2 {
    public final byte kind;
    public Object context;

    public EntryMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object evt) {
        byte k = kind;
        if (k != 0) {
            if (k != 1) {
                KeyedValue mapEntry = (KeyedValue) context;
                MaybeValue payload = (MaybeValue) evt;
                String key = mapEntry.key;
                ByteBlock bytes;
                // An absent or zero-length payload maps to the shared empty block; otherwise the
                // bytes are copied from offset 0 over their full length.
                if (payload.hasValue() && ((byte[]) payload.value()).length > 0) {
                    byte[] raw = (byte[]) payload.value();
                    ByteBlock empty = AnyDetail.EMPTY;
                    bytes = AnyDetail.copyOf(0, raw, raw.length);
                } else {
                    bytes = AnyDetail.EMPTY;
                }
                return new AbstractMap.SimpleImmutableEntry<>(key, bytes);
            }
            SourceTab sourceTab = (SourceTab) context;
            Map result = (Map) evt;
            SenderStateOuterClass$SenderState senderState = ((SenderStateHolder) sourceTab).senderState;
            SenderStateMessage3 defaultInstance = SenderStateMessage3.DEFAULT_INSTANCE;
            defaultInstance.getClass();
            MessageBuilder6 builder = new MessageWrapper4(defaultInstance);
            builder.prepareMutation();
            SenderStateMessage3 navigationState = (SenderStateMessage3) builder.message;
            ImmutableBytesMap bitSet = navigationState.defaultValue;
            // The default instance's map must not be written, so an immutable map is swapped for a
            // mutable copy before putAll.
            if (!bitSet.isMutable) {
                bitSet = bitSet.mutableCopy();
                navigationState.defaultValue = bitSet;
            }
            bitSet.putAll(result);
            // The sender state is set only when the tab has one, and bit 1 of the presence flags
            // is set alongside it.
            if (senderState != null) {
                builder.prepareMutation();
                SenderStateMessage3 senderState2 = (SenderStateMessage3) builder.message;
                senderState2.getClass();
                senderState2.senderState = senderState;
                senderState2.bitField0 |= 1;
            }
            return (SenderStateMessage3) builder.buildMessage();
        }
        EntryResolver dispatcher = (EntryResolver) context;
        KeyedValue mapEntry = (KeyedValue) evt;
        if (mapEntry.valueCase == 2) {
            PendingSource inner = dispatcher.loader.load((String) mapEntry.value);
            ProducerWrapper wrapper = new ProducerWrapper(inner, null);
            // The kind-2 mapper keeps this entry as its context, so each loaded value is paired
            // with the same key.
            EntryMapper merger = new EntryMapper((byte) 2);
            merger.context = mapEntry;
            ForwardingObservable forward = new ForwardingObservable();
            forward.upstream = wrapper;
            forward.scheduler = merger;
            return forward;
        }
        if (mapEntry.valueCase == 3) {
            AnyDetail byteString = AnyDetail.EMPTY;
            if (mapEntry.valueCase == 3) {
                byteString = (AnyDetail) mapEntry.value;
            }
            AbstractMap.SimpleImmutableEntry entry =
                    new AbstractMap.SimpleImmutableEntry(mapEntry.key, byteString);
            ValueEmitter emitter = new ValueEmitter();
            emitter.value = entry;
            return emitter;
        }
        // Value cases other than 2 and 3 are reported as unexpected and yield null.
        Assertions.unexpectedValue();
        return null;
    }
}
