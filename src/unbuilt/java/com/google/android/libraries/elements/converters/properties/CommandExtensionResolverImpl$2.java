/*
 * Forwards a gRPC Status to a command emitter. An OK status calls onComplete, and any other status
 * calls onError with the StatusException from asException. The constructor only null-checks
 * resolver.
 */
package com.google.android.libraries.elements.converters.properties;

import com.google.android.libraries.elements.interfaces.CommandRunCompletionCallback;

import io.grpc.Status;
import io.grpc.StatusException;

import java.util.Objects;

import unnamed.CommandEmitter;
import unnamed.CommandEmitterImpl;
import unnamed.CommandResolverImpl;

public class CommandExtensionResolverImpl$2 extends CommandRunCompletionCallback {
  public final CommandEmitter val$emitter;

  public CommandExtensionResolverImpl$2(CommandResolverImpl resolver, CommandEmitter emitter) {
    super();
    this.val$emitter = emitter;
    Objects.requireNonNull(resolver);
  }

  @Override
  public void completion(Status status) {
    boolean ok = status.isOk();
    CommandEmitter emitter = this.val$emitter;
    if (ok) {
      ((CommandEmitterImpl) emitter).onComplete();
    } else {
      StatusException exception = status.asException();
      ((CommandEmitterImpl) emitter).onError(exception);
    }
  }
}
