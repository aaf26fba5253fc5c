/*
 * Defines a lite protobuf message with a bit field and a label string, in which the label is the
 * empty string for the default instance and for each fresh instance. A default instance built when
 * the class loads is registered with LiteMessage. parseFrom copies it into a mutable message,
 * merges the bytes through the schema registry, and freezes the result. dynamicMethod answers
 * runtime requests in a chain of ordinal tests: it always reports the message as initialized,
 * ignores the set request, and hands out schema info, new instances, a plain builder, the default
 * instance and one lazily created shared parser.
 */
package com.google.protos.youtube.elements;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.nio.ByteBuffer;

import unnamed.CodedInput;
import unnamed.CodedInputReader;
import unnamed.LiteMessage;
import unnamed.LiteMessageBuilder;
import unnamed.LiteMessageOrBuilder;
import unnamed.MessageCodec;
import unnamed.MessageMethod;
import unnamed.MessageParser;
import unnamed.MessageSchemaInfo;
import unnamed.SchemaRegistry;
import unnamed.UnknownFieldStore;

public final class CommandOuterClass$GestureAccessibilityInfo extends LiteMessage implements LiteMessageOrBuilder {
    public static final CommandOuterClass$GestureAccessibilityInfo DEFAULT_INSTANCE;
    public static volatile MessageParser PARSER;
    /**
     * No code in this class reads or writes it, so it remains 0 in each instance made here.
     */
    public int bitField0;
    /**
     * Set to the empty string before any instance leaves this class, so none of those instances
     * starts with null.
     */
    public String label_;

    static {
        CommandOuterClass$GestureAccessibilityInfo info = new CommandOuterClass$GestureAccessibilityInfo();
        info.memoizedHashCode = 0;
        info.memoizedSerializedSize = -1;
        info.unknownFields = UnknownFieldStore.EMPTY;
        // The label is set before registration, so the registered default already holds the empty
        // string.
        info.label_ = "";
        DEFAULT_INSTANCE = info;
        LiteMessage.registerDefaultInstance(CommandOuterClass$GestureAccessibilityInfo.class, info);
    }

    public static CommandOuterClass$GestureAccessibilityInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CommandOuterClass$GestureAccessibilityInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) {
        try {
            CommandOuterClass$GestureAccessibilityInfo defaultInstance = DEFAULT_INSTANCE;
            // The input wraps the caller's buffer; parsing consumes it through the reader chosen
            // below.
            CodedInput input = CodedInput.newInstance(byteBuffer, false);
            LiteMessage message = defaultInstance.newMutableInstance();
            try {
                MessageCodec schema = SchemaRegistry.INSTANCE.schemaFor(message);
                // The reader cached on the input is reused when present; a newly made reader is
                // not stored back.
                CodedInputReader reader = input.cachedReader;
                if (reader == null) {
                    reader = new CodedInputReader(input);
                }
                schema.mergeFrom(message, reader, extensionRegistryLite);
                schema.makeImmutable(message);
            } catch (InvalidProtocolBufferException e) {
                // A set Y flag causes wrapping in a new exception that keeps the original as its
                // cause; an unset one rethrows the original.
                if (e.Y) {
                    throw new InvalidProtocolBufferException(e.getMessage(), e);
                }
                throw e;
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException();
            } catch (IOException e) {
                // IOExceptions surface only as InvalidProtocolBufferException, either the one
                // already held as their cause or a new wrapper.
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    throw ((InvalidProtocolBufferException) e.getCause());
                }
                throw new InvalidProtocolBufferException(e.getMessage(), e);
            } catch (RuntimeException e) {
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    // A runtime exception is unwrapped only when its cause is the protobuf
                    // exception; otherwise it propagates untouched.
                    throw ((InvalidProtocolBufferException) e.getCause());
                }
                throw e;
            }
            LiteMessage.checkInitialized(message);
            LiteMessage.checkInitialized(message);
            return (CommandOuterClass$GestureAccessibilityInfo) message;
        } catch (Throwable t) {
            // Routes every throwable, checked or not, to the caller without a throws clause on
            // parseFrom.
            throw sneakyThrow(t);
        }
    }

    @Override // unnamed.LiteMessage
    public final Object dynamicMethod(MessageMethod method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        // Initialization is reported as 1 every time; unlike an extendable message, no memoized
        // byte is kept.
        if (ordinal == 0) {
            return (byte) 1;
        }
        // The request to record initialization state does nothing here and returns null, whatever
        // arg1 and arg2 are.
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            // The schema info names the default instance with an empty string and a two-entry
            // object array.
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        if (ordinal == 3) {
            // A fresh mutable instance is set up like the default one, including the empty label,
            // so both start in the same state.
            CommandOuterClass$GestureAccessibilityInfo info = new CommandOuterClass$GestureAccessibilityInfo();
            info.memoizedHashCode = 0;
            info.memoizedSerializedSize = -1;
            info.unknownFields = UnknownFieldStore.EMPTY;
            info.label_ = "";
            return info;
        } else if (ordinal == 4) {
            // The builder is the plain kind, since this message is not extendable, and it starts
            // from the default instance.
            return new LiteMessageBuilder(DEFAULT_INSTANCE);
        } else {
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                // Lazy double-checked creation: only the first caller to find PARSER null under
                // the class lock builds and publishes the parser through the volatile field.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CommandOuterClass$GestureAccessibilityInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Any ordinal outside 0 through 6 reaches this throw.
            throw new UnsupportedOperationException();
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so whatever was passed in is thrown as its own type.
        throw (T) thrown;
    }
}
