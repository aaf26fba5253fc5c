/*
 * Runs a command unless its key is already recorded in the shared controller from
 * PerformOnceCommandRegistry. A nonzero mode reads the key and command from a upb message's
 * PerformOnceCommand extension and resolves the command through the executor's resolvers; mode 0
 * reads them from a CommandPayload and calls the executor directly. In both modes a recorded key
 * yields CommandResults.COMPLETED without running anything, and a new key is inserted before the
 * command runs, not after it succeeds.
 */
package unnamed;

import android.os.Trace;

import com.google.android.libraries.elements.internal.PerformOnceCommandControllerModule$PerformOnceCommandControllerImpl;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.util.concurrent.Callable;

public final class PerformOnceCommandCallable implements Callable {
  public ElementsCommandProvider cache;
  /**
   * A UpbMessageWrapper when mode is nonzero and a CommandPayload when it is 0; the casts in call
   * throw ClassCastException otherwise.
   */
  public Object request;
  /**
   * May be null in the nonzero mode, where a newly built resolver takes its place; mode 0 passes
   * it on unchanged.
   */
  public CommandResolverRef resolver;
  public final byte mode;

  public PerformOnceCommandCallable(byte modeType) {
    this.mode = modeType;
  }

    @Override
    public final Object call() {
        CommandResult result;
        if(mode != 0) {
            PerformOnceCommandControllerModule$PerformOnceCommandControllerImpl controller = PerformOnceCommandRegistry.controller;
            ElementsCommandProvider provider = cache;
            UpbMessageBase message = (UpbMessageWrapper) request;
            CommandResolverRef resolverRef = resolver;
            // Returned as-is when the key is already recorded or the chosen command is null.
            result = CommandResults.COMPLETED;
            PerformOnceCommandPayload payload = (PerformOnceCommandPayload) message.getExtensionIfPresent(PerformOnceCommandPayload.EXTENSION);
            if(payload == null) {
                return CommandResult.failure(new IllegalArgumentException("PerformOnceCommand extension missing."));
            }
            // Bit 1 of the has-bits word marks the key as set, bit 2 the command.
            if(payload.cachedKey == null) {
                // The key is read once and cached on the payload; with bit 1 clear an empty string
                // is cached instead.
                long hasBitsAddress = payload.address + 8L;
                int runtimeState = UpbRuntime.state;
                if((UnsafeMemory.a(hasBitsAddress) & 1) != 0) {
                    payload.cachedKey = payload.readString(PerformOnceCommandFields.KEY.index);
                } else {
                    payload.cachedKey = "";
                }
            }
            String key = payload.cachedKey;
            long hasBitsAddress = payload.address + 8L;
            int runtimeState = UpbRuntime.state;
            // Runs the command when the key is unset, empty or not yet recorded; an empty key is
            // never looked up, so it runs on every call. Key "k" runs on the first call and
            // returns COMPLETED on the second.
            if((UnsafeMemory.a(hasBitsAddress) & 1) == 0 || key.isEmpty() || !controller.contains(key)) {
                controller.insert(key);
                CommandExecutor executor = (CommandExecutor) provider.service.get();
                // The command is likewise wrapped once and cached; the read offset depends on
                // IS_64_BIT, and without bit 2 DEFAULT_COMMAND is used.
                if(payload.cachedCommand == null && (UnsafeMemory.a(payload.address + 8L) & 2) != 0) {
                    payload.cachedCommand = new UpbMessageWrapper(payload.readMessage(UpbMessageBase.IS_64_BIT ? 32 : 12, CommandMessageType.DESCRIPTOR));
                }
                UpbMessageWrapper command;
                if(payload.cachedCommand == null) {
                    command = CommandDefaults.DEFAULT_COMMAND;
                } else {
                    command = payload.cachedCommand;
                }
                if(command != null) {
                    CommandExecutorImpl executorImpl = (CommandExecutorImpl) executor;
                    CommandResolverRef effectiveResolver = resolverRef == null ? CommandResolverRef.builder().build() : resolverRef;
                    int typeId = CommandTypes.getTypeId(command);
                    // The section is named with the type id and closed in finally, so it ends on
                    // every exit from the try.
                    Trace.beginSection("resolveUpbCompletable " + typeId);
                    CommandResult resolved;
                    try {
                        com.google.android.libraries.elements.converters.properties.commands.fusion.a fusion = executorImpl.fusionConfig;
                        // When fusionConfig is present and its check passes, four type ids are
                        // serialized and reparsed as the Command proto for resolveCommand; every
                        // other case goes to upbResolver.resolveUpb.
                        if(fusion != null && (!fusion.b || !fusion.a.get())) {
                            switch(typeId) {
                                // These command types are converted to the Command proto first.
                                case 170382720:
                                case 194114827:
                                case 501637953:
                                case 525000106: {
                                    byte[] bytes = command.toByteArray();
                                    ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getGeneratedRegistry();
                                    resolved = executorImpl.resolveCommand((CommandOuterClass$Command) GeneratedMessageLite.parseFrom(CommandOuterClass$Command.a0, bytes,
                                            generatedRegistry), effectiveResolver);
                                    break;
                                }
                                default:
                                    resolved = executorImpl.upbResolver.resolveUpb(command, typeId, effectiveResolver);
                                    break;
                            }
                        } else {
                            resolved = executorImpl.upbResolver.resolveUpb(command, typeId, effectiveResolver);
                        }
                        // A null resolution becomes an Unsupported command failure carrying the
                        // type id.
                        if(resolved == null) {
                            resolved = CommandResult.failure(new IllegalArgumentException("Unsupported command: " + typeId));
                        }
                    } catch(InvalidProtocolBufferException e) {
                        resolved = CommandResult.failure(e);
                    } finally {
                        Trace.endSection();
                    }
                    boolean logErrors = executorImpl.logErrors;
                    boolean logLatency = executorImpl.logLatency;
                    CommandTypeTag tag = new CommandTypeTag();
                    tag.typeId = typeId;
                    // The resolved result, failures included, is wrapped with the executor's
                    // logging flags and a tag holding the type id.
                    result = executorImpl.wrapResult(resolved, effectiveResolver, 1, logErrors, logLatency, tag);
                }
            }
        } else {
            ElementsCommandProvider provider = cache;
            CommandPayload payload = (CommandPayload) request;
            CommandResolverRef resolverRef = resolver;
            PerformOnceCommandControllerModule$PerformOnceCommandControllerImpl controller = PerformOnceCommandRegistry.controller;
            CommandExecutor executor = (CommandExecutor) provider.service.get();
            // Mode 0 skips only when bit 1 of version is set and the label is non-empty and
            // already recorded; the executor is fetched before this check even when nothing runs.
            if((payload.version & 1) != 0 && !payload.label.isEmpty() && controller.contains(payload.label)) {
                result = CommandResults.COMPLETED;
            } else {
                controller.insert(payload.label);
                CommandOuterClass$Command command = payload.command;
                // A null command falls back to the Command default instance.
                result = executor.execute(command == null ? CommandOuterClass$Command.getDefaultInstance() : command, resolverRef, 1);
            }
        }
        return result;
    }
}
