/*
 * Runs one command through a resolved command handler as an emitter task. execute builds a
 * completion callback bound to the emitter, assembles a run context from the injected dependencies
 * and hands the command to the handler resolver. When the resolver's result is reported as
 * unsupported, an IllegalArgumentException goes to the emitter, or to ErrorHandlers.onError if the
 * emitter does not accept it.
 */
package com.google.android.libraries.elements.converters.properties;

import com.google.android.libraries.elements.converters.properties.commands.fusion.FusionCommandRunContext;
import com.google.android.libraries.elements.converters.properties.commands.fusion.FusionDependencies;
import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.CommandHandlerResolver;
import com.google.android.libraries.elements.interfaces.CommandRunCompletionCallback;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import unnamed.CommandExtensionResolver;
import unnamed.CompletionEmitterImpl;
import unnamed.DebuggerConfig;
import unnamed.EmitterTask;
import unnamed.ErrorHandlers;
import unnamed.Image;
import unnamed.RequestContext;
import unnamed.RequestContextImpl;

/** Command executor that uses the Fusion Command Handler framework. */
public final class FusionCommandRunner
    implements EmitterTask {
  public final CommandExtensionResolver resolverComponent;
  public final FusionDependencies fusionComponent;
  public final CommandOuterClass$Command command;
  public final RequestContext senderState;

  public FusionCommandRunner(
      CommandExtensionResolver resolverComponent,
      FusionDependencies fusionComponent,
      CommandOuterClass$Command command,
      RequestContext senderState) {
    this.resolverComponent = resolverComponent;
    this.fusionComponent = fusionComponent;
    this.command = command;
    this.senderState = senderState;
  }

  @Override
  public final void execute(CompletionEmitterImpl emitter) {
    // The callback pairs the resolver component with this emitter, so the handler's completion is
    // reported through the same emitter that receives errors below.
    CommandRunCompletionCallback callback = new CommandExtensionResolverImpl$2(resolverComponent, emitter);
    FusionDependencies component = fusionComponent;
    RequestContext senderState = this.senderState;
    if (((RequestContextImpl) senderState).senderState == null) {
      SenderStateOuterClass$SenderState defaultSenderState = SenderStateOuterClass$SenderState.DEFAULT_INSTANCE;
    }
    // The debugger client is fetched only when a config is present and enabled; otherwise null is
    // passed into the run context.
    DebuggerConfig debuggerConfig = (DebuggerConfig) component.debuggerConfig.get();
    DebuggerClient debuggerClient =
        debuggerConfig != null && debuggerConfig.debuggerEnabled()
            ? (DebuggerClient) component.debuggerClient.get()
            : null;
    // The run context carries the byte store, the sender state, the optional debugger client and
    // the run options to the handler.
    FusionCommandRunContext commandRunContext =
        new FusionCommandRunContext(
            (ByteStore) component.byteStore.get(), senderState, debuggerClient, component.runContextOptions);
    CommandHandlerResolver resolver = (CommandHandlerResolver) component.commandHandlerResolver.get();
    // handleCommand starts the command with the callback; its return value is checked only for
    // support, and it does not carry the result.
    if (!Image.from(resolver.handleCommand(this.command, commandRunContext, callback)).isSupported()) {
      Throwable throwable =
          new IllegalArgumentException("Unsupported command: " + this.command);
      // If the emitter does not take the error, ErrorHandlers receives it instead.
      if (!emitter.tryOnError(throwable)) {
        ErrorHandlers.onError(throwable);
      }
    }
  }
}
