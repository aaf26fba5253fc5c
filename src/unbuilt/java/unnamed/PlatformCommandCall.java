/*
 * Callable that defers a call to PlatformCommandResolver.a, passing the resolver and three command
 * fields that must all be assigned before call runs.
 */
package unnamed;

import com.google.android.libraries.elements.converters.properties.commands.platform.PlatformCommandResolver;

import java.util.concurrent.Callable;

public final class PlatformCommandCall
        implements Callable {

    public PlatformCommandResolver resolver;

    public CommandResolverRef commandC;

    public UpbMessageWrapper commandB;

    public ActionProvider2 commandA;

    @Override
    public final Object call() {
        final PlatformCommandResolver commandResolver = this.resolver;
        final ActionProvider2 commandA = this.commandA;
        final UpbMessageWrapper commandB = this.commandB;
        final CommandResolverRef commandC = this.commandC;
        // Arguments are passed in the order resolver, A, B, C, which differs from the field
        // declaration order.
        return PlatformCommandResolver.a(commandResolver, commandA, commandB, commandC);
    }
}
