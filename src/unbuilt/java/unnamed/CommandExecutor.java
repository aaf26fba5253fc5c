/*
 * Runs a click command. It builds element parameters from the click target and session request,
 * passes the command and those parameters to the context's handler, and starts the returned
 * result. When the context tracks disposables, it also registers that started result with the
 * click target's root disposable container, so the result is held by that container.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandExecutor implements CommandRunnable {
    public CommandContext context;
    public ClickAction commandHolder;
    public ClickTarget clientSource;
    public SessionRequest itemSource;

    @Override
    public final void run(Object[] args) {
        CommandContext context = this.context;
        ClickAction commandHolder = this.commandHolder;
        ClickTarget clientSource = this.clientSource;
        SessionRequest itemSource = this.itemSource;
        ActionSource handler = context.handler;
        CommandOuterClass$Command command = commandHolder.getCommand();
        ElementParamsBuilder builder = CommandResolverRef.newBuilder();
        builder.clickTarget = clientSource;
        builder.sessionRequest = itemSource;
        // start() is called immediately, so the command is already running before any registration
        // below.
        CommandResult2 result = handler.execute(command, builder.build(), 2).start();
        if (context.trackDisposables) {
            // The cast requires the click target to be a ConversionContext3 whenever
            // trackDisposables is set, otherwise a ClassCastException is thrown; a null container
            // just skips registration.
            CompositeDisposable2 disposable = ((ConversionContext3) clientSource).rootDisposableContainer;
            if (disposable != null) {
                disposable.add(result);
            }
        }
    }
}
