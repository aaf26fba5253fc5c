/*
 * Wraps a command resolution in a Callable so it can run on whatever executor the caller picks.
 * call() forwards all five fields, which must be set first, to PlatformCommandResolver.d and
 * returns its result.
 */
package unnamed;

import com.google.android.libraries.elements.converters.properties.commands.platform.PlatformCommandResolver;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.util.concurrent.Callable;

public final class CommandCallable implements Callable {
    public PlatformCommandResolver resolver;
    public CommandScope scope;
    public CommandOuterClass$Command command;
    public ExecutionContext resultHandler;
    public CommandHandler2 errorHandler;

    @Override
    public final Object call() {
        return PlatformCommandResolver.d(this.resolver, this.scope, this.command, this.resultHandler, this.errorHandler);
    }
}
