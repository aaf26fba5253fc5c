/*
 * Converts between byte arrays and upb-backed Element messages, and edits attributed-string
 * messages. parse can rewrite a request's bytes before loading them into a new AdlMessage.
 * convertAttributedString writes a fixed UTF-8 string into one field by raw offset and returns a
 * TextItemBuilder. wrapResult adopts a native materialization result. The shared instance starts
 * with useUpb false, which selects the last of the attributed-string paths.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.interfaces.ElementsException;
import com.google.android.libraries.elements.interfaces.MaterializationResult;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class UpbElementsCodec implements ConversionContext2 {
    public static final UpbElementsCodec instance;

    static {
        UpbElementsCodec codec = new UpbElementsCodec();
        codec.useUpb = false;
        instance = codec;
    }

    public boolean useUpb;

    /**
     * Parses data as a ProtoRequestMessage and takes its config, or a default one when it is
     * absent. It adds a TYPE_INFO extension whose value is ":0" with mask 2 set, stores the config
     * back with mask 2 set on the request, and reserializes. Bytes that fail to parse are returned
     * unchanged.
     */
    public static byte[] rewriteMessageBytes(byte[] data) {
        try {
            ExtensionRegistryLite emptyRegistry = ExtensionRegistryLite.b;
            Class<?> extensionClass = ExtensionClassHolder.extensionClass;
            ProtoRequestMessage message = (ProtoRequestMessage) ProtoLiteBase.parseMessage(
                    ProtoRequestMessage.DEFAULT_INSTANCE, data, ExtensionRegistryLite.c);
            ProtoLiteBase config = message.config;
            SyncStateBuilder version = (SyncStateBuilder) (config == null ? SyncStateMessage2.DEFAULT_INSTANCE : config).toBuilder();
            ExtensionField typeInfo = ProtoMessage28.TYPE_INFO;
            MessageBuilderBase vgBuilder = new ProtoMessage28Builder(ProtoMessage28.DEFAULT_INSTANCE);
            // ensureMutable must run before the direct writes to the builder's instance below.
            vgBuilder.ensureMutable();
            ProtoMessage28 vgSetter = (ProtoMessage28) vgBuilder.instance;
            vgSetter.bitField0 |= 2;
            vgSetter.value = ":0";
            version.setExtension(typeInfo, (ProtoMessage28) vgBuilder.build());

            MessageBuilderBase requestBuilder = (ProtoRequestMessageBuilder) message.toBuilder();
            requestBuilder.ensureMutable();
            ProtoRequestMessage mutableMessage = (ProtoRequestMessage) requestBuilder.instance;
            SyncStateMessage2 syncState = (SyncStateMessage2) version.build();
            mutableMessage.config = syncState;
            mutableMessage.bitField0 |= 2;
            return ((ProtoRequestMessage) requestBuilder.build()).toByteArray();
        } catch (InvalidProtocolBufferException ignored) {
            return data;
        }
    }

    @Override
    public final Element parse(boolean rewrite, byte[] data) throws IOException {
        try {
            // Input that is not a parsable request comes back unchanged from the rewrite, so the
            // upb parse below still receives bytes.
            if (rewrite) data = rewriteMessageBytes(data);
            AdlMessage adlMessage = new AdlMessage();
            adlMessage.upbMessage.parse(data.length, data);
            return adlMessage;
        } catch (RuntimeException e) {
            // Only upb decode failures, recognized by their message text, become checked
            // IOExceptions; any other runtime exception propagates unchanged.
            if (e.getMessage() != null && e.getMessage().contains("Cannot decode upb message")) {
                String message = "Failed to decode UPB Element";
                throw new IOException(message, e);
            }
            throw e;
        }
    }

    @Override
    public final MaterializationInput convertAttributedString(MaterializationInput input) {
        Charset charset = StandardCharsets.UTF_8;
        TextItemBuilder textItemBuilder;
        // There are three paths, and all of them return a TextItemBuilder. Under useUpb, an
        // existing TextItemBuilder is edited through its own editor, and any other input is
        // serialized and reparsed first. Without useUpb, the input is read as ElementsMessage2,
        // edited, and then reparsed.
        if (useUpb) {
            if (input instanceof TextItemBuilder) {
                TextItemBuilder item = (TextItemBuilder) input;
                try {
                    TextItemEditor builder = item.toEditor();
                    builder.prepareEdit();
                    FieldDescriptor3 descriptor = LazyMessage3.messageType;
                    // The descriptor is resolved against this message's mini table before its
                    // offset is used. The bytes are then written at baseOffset plus that offset,
                    // inside the message's arena.
                    descriptor.resolve(builder.upbMessage.miniTable);
                    byte[] message = "\u2026".getBytes(charset);

                    UpbMessageValueUtils.a(builder.baseOffset + descriptor.offset, message, builder.upbMessage.arena);

                    builder.cachedItem = null;
                    textItemBuilder = builder.build();
                } catch (RuntimeException e) {
                    throw new ElementsException("Failed to mutate AttributedString", e);
                }
            } else {
                try {
                    TextItemEditor builder = TextItemBuilder.parseFrom(input.toByteArray()).toEditor();
                    builder.prepareEdit();
                    FieldDescriptor3 descriptor = LazyMessage3.messageType;
                    descriptor.resolve(builder.upbMessage.miniTable);
                    byte[] message = "\u2026".getBytes(charset);

                    UpbMessageValueUtils.a(builder.baseOffset + descriptor.offset, message, builder.upbMessage.arena);

                    builder.cachedItem = null;
                    textItemBuilder = builder.build();
                } catch (RuntimeException e) {
                    throw new ElementsException("Failed to parse AttributedString", e);
                }
            }
        } else {
            try {
                ElementsMessage2 message2 = ElementsMessage2.fromBytes(input.toByteArray());
                ElementsMessageEditor messageBuilder = message2.buildCopy();
                // A builder marked shared has the flag cleared and copyOnWrite called before any
                // write.
                if (messageBuilder.shared) {
                    messageBuilder.shared = false;
                    messageBuilder.copyOnWrite();
                }
                FieldDescriptor3 descriptor = MessageBackedModel.fieldDescriptor;
                descriptor.resolve(messageBuilder.upbMessage.miniTable);
                byte[] message = "\u2026".getBytes(charset);

                UpbMessageValueUtils.a(messageBuilder.baseOffset + descriptor.offset, message, messageBuilder.upbMessage.arena);
                // Reserializing and parsing as a TextItemBuilder makes this path return the same
                // type as the upb paths.
                textItemBuilder = TextItemBuilder.parseFrom(messageBuilder.build().toByteArray());
            } catch (RuntimeException e) {
                throw new ElementsException("Failed to parse AttributedString", e);
            }
        }
        return textItemBuilder;
    }

    @Override
    public final ByteBuffer toByteBuffer(Element element) {
        // ByteBuffer.wrap shares the array rather than copying it.
        return ByteBuffer.wrap(element.toByteArray());
    }

    @Override
    public final Element wrapResult(MaterializationResult result) {
        // UpbArena.d turns the result's arena handle into an arena. When it returns null, the
        // error goes through ExceptionThrowers and adlMessage is still null at the return.
        UpbArena arena = UpbArena.d(result.getArenaHandle());
        AdlMessage adlMessage = null;
        // The new UpbMessage points at the native message in that arena and uses
        // MessageDescriptor.MINI_TABLE as its layout.
        if (arena != null) adlMessage = new AdlMessage(
                new UpbMessage(result.getNativeUpb(), MessageDescriptor.MINI_TABLE, arena)
        );
        else ExceptionThrowers.throwElementsException("Error getting container from materialization result: Failed to wrap UpbArena handle");
        return adlMessage;
    }
}
