/*
 * On accept, builds an action for the held command and starts it on the dispatcher's executor; the
 * accepted object itself is ignored.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandClickConsumer implements ResultConsumer3 {
    public CommandClickDispatcher clientHolder;
    public CommandModelHolder commandHolder;
    public CommandResolverRef loggingParams;

    @Override
    public final void accept(Object obj) {
        CommandClickDispatcher dispatcher = this.clientHolder;
        CommandModelHolder holder = this.commandHolder;
        CommandResolverRef commandResolverRef = this.loggingParams;
        ActionSource actionSource = (ActionSource) dispatcher.actionSourceProvider.get();
        CommandOuterClass$Command command = holder.model.command;
        // A missing command is replaced by the default instance, so createAction always receives a
        // non-null command.
        actionSource.createAction(command == null ? CommandOuterClass$Command.getDefaultInstance() : command, commandResolverRef, 2).runOn(dispatcher.executor).start();
    }
}
