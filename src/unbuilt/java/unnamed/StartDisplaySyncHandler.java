/*
 * Command handler for StartDisplaySyncCommand. It supplies its parser and a default
 * DiscoverMessage with mode 0 and presence bit 1 set. It runs a valid command as a
 * StartDisplaySyncTask on the scheduler from SchedulerProvider. A null command, or one lacking
 * presence bit 1, yields a failed result instead.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ElementsException;

public final class StartDisplaySyncHandler implements UpbCommandParser {
    public ResourceReleaser delegate;

    @Override // unnamed.UpbCommandParser
    public final MessageInfo getMessageInfo() {
        return CommandMessage6.parser;
    }

    @Override // unnamed.UpbCommandParser
    public final DiscoverMessage buildDefaultMessage() {
        DiscoverMessage discoverMessage = DiscoverMessage.defaultInstance;
        MessageBuilder6 subordinateWrapper = new SubordinateWrapper(discoverMessage);
        subordinateWrapper.copyOnWrite();
        DiscoverMessage discoverMessage2 = (DiscoverMessage) subordinateWrapper.instance;
        discoverMessage2.mode = 0;
        // Setting the presence bit marks mode as explicitly present even though it holds 0.
        discoverMessage2.bitField0 |= 1;
        return (DiscoverMessage) subordinateWrapper.build();
    }

    @Override // unnamed.UpbCommandParser
    public final CommandResult execute(Object obj, CommandResolverRef commandResolverRef) {
        CommandMessage6 commandMessage6 = (CommandMessage6) obj;
        // Bit 1 of presenceBits must be set. A missing bit returns a failed result carrying an
        // ElementsException rather than throwing.
        if (commandMessage6 == null || (commandMessage6.presenceBits & 1) == 0) {
            return CommandResult.failed(new ElementsException("Invalid StartDisplaySyncCommand."));
        }
        StartDisplaySyncTask task = new StartDisplaySyncTask();
        task.handler = this;
        task.command = commandMessage6;
        task.resolver = commandResolverRef;
        RunnableCompletable runnableCompletable = new RunnableCompletable();
        runnableCompletable.task = task;
        // The task carries this handler, the command and the resolver into the completable, which
        // is subscribed on the provider's scheduler.
        return runnableCompletable.subscribeOn(SchedulerProvider.getScheduler());
    }
}
