/*
 * Defines an extendable lite protobuf message that declares no fields of its own, so any data it
 * carries sits in its extensions or unknown fields. A default instance built when the class loads
 * is registered with LiteMessage and acts as the prototype. parseFrom asks that instance for a
 * mutable copy, merges the bytes into it through the schema registry, then freezes it.
 * dynamicMethod answers runtime requests by MessageMethod ordinal: it reports and records
 * initialization state, returns schema info, new instances, builders and the default instance, and
 * hands out one lazily created shared parser.
 */
package com.google.protos.youtube.elements;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.nio.ByteBuffer;

import unnamed.CodedInput;
import unnamed.CodedInputReader;
import unnamed.ExtendableLiteMessage;
import unnamed.ExtendableLiteMessageBuilder;
import unnamed.ExtensionFieldSet;
import unnamed.LiteMessage;
import unnamed.MessageCodec;
import unnamed.MessageMethod;
import unnamed.MessageParser;
import unnamed.MessageSchemaInfo;
import unnamed.SchemaRegistry;
import unnamed.UnknownFieldStore;

public final class CommandOuterClass$Command extends ExtendableLiteMessage {
    public static final CommandOuterClass$Command DEFAULT_INSTANCE;
    public static volatile MessageParser PARSER;
    /**
     * Starts at 2 in every instance made by this class; only the set request in dynamicMethod
     * changes it, to 1 or 0.
     */
    public byte memoizedIsInitialized;

    static {
        CommandOuterClass$Command command = new CommandOuterClass$Command();
        command.memoizedHashCode = 0;
        command.memoizedSerializedSize = -1;
        command.unknownFields = UnknownFieldStore.EMPTY;
        // The empty extension set is set before registration, so the registered default carries no
        // extensions.
        command.extensions = ExtensionFieldSet.EMPTY;
        command.memoizedIsInitialized = (byte) 2;
        DEFAULT_INSTANCE = command;
        LiteMessage.registerDefaultInstance(CommandOuterClass$Command.class, command);
    }

    public static CommandOuterClass$Command getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CommandOuterClass$Command parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) {
        try {
            CodedInput input = CodedInput.newInstance(byteBuffer, false);
            CommandOuterClass$Command defaultInstance = DEFAULT_INSTANCE;
            // The new mutable message comes from the default instance, so it starts with the same
            // empty state set up in the static block.
            LiteMessage message = defaultInstance.newMutableInstance();
            try {
                MessageCodec schema = SchemaRegistry.INSTANCE.schemaFor(message);
                // A reader already cached on the input is reused; otherwise a new one wraps the
                // input, and that new reader is not stored back on the input.
                CodedInputReader reader = input.cachedReader;
                if (reader == null) {
                    reader = new CodedInputReader(input);
                }
                schema.mergeFrom(message, reader, extensionRegistryLite);
                // The message is frozen only after a complete merge; if mergeFrom throws, it is
                // dropped and never returned.
                schema.makeImmutable(message);
            } catch (InvalidProtocolBufferException e) {
                // When the exception's Y flag is set, it is wrapped in a new exception with the
                // same text and the original as its cause; otherwise it is rethrown as is.
                if (e.Y) {
                    throw new InvalidProtocolBufferException(e.getMessage(), e);
                }
                throw e;
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException();
            } catch (IOException e) {
                // An IOException whose cause is already an InvalidProtocolBufferException yields
                // that cause; any other IOException is wrapped, so I/O failures reach the caller
                // only as InvalidProtocolBufferException.
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    throw ((InvalidProtocolBufferException) e.getCause());
                }
                throw new InvalidProtocolBufferException(e.getMessage(), e);
            } catch (RuntimeException e) {
                // Runtime exceptions are unwrapped the same way, but one without such a cause
                // propagates unchanged rather than wrapped.
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    throw ((InvalidProtocolBufferException) e.getCause());
                }
                throw e;
            }
            LiteMessage.checkInitialized(message);
            LiteMessage.checkInitialized(message);
            return (CommandOuterClass$Command) message;
        } catch (Throwable t) {
            // Every throwable, including the checked InvalidProtocolBufferException, leaves
            // through sneakyThrow, so parseFrom declares nothing; sneakyThrow never returns, and
            // its return type only lets it follow throw.
            throw sneakyThrow(t);
        }
    }

    @Override // unnamed.LiteMessage
    public final Object dynamicMethod(MessageMethod method, Object arg1, Object arg2) {
        // Each ordinal selects one request; ordinals 0 through 6 are handled and any other throws
        // UnsupportedOperationException.
        int ordinal = method.ordinal();
        byte initialized = 0;
        switch (ordinal) {
            case 0:
                // Returns the stored byte, boxed: 2 for an instance whose state was never set,
                // otherwise 1 or 0.
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // arg1 being non-null records 1, null records 0; arg2 is ignored.
                if (arg1 != null) {
                    initialized = 1;
                }
                this.memoizedIsInitialized = initialized;
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                // Builds a mutable instance exactly as the static block builds the default one:
                // hash 0, size -1, empty unknown fields and extensions, state 2.
                CommandOuterClass$Command command = new CommandOuterClass$Command();
                command.memoizedHashCode = 0;
                command.memoizedSerializedSize = -1;
                command.unknownFields = UnknownFieldStore.EMPTY;
                command.extensions = ExtensionFieldSet.EMPTY;
                command.memoizedIsInitialized = (byte) 2;
                return command;
            case 4:
                // The builder is the extendable kind, matching this class's extendable base, and
                // starts from the default instance.
                return new ExtendableLiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile read skips locking once PARSER is set, and
                // the second read under the class lock keeps racing threads from storing two
                // parsers.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CommandOuterClass$Command.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged
        // whatever its checked type.
        throw (T) thrown;
    }
}
