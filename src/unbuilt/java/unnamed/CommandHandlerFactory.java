/*
 * Handles a DualCommandMessage that may carry two commands, selected by its presence bits. The
 * first command is resolved and executed at once. The second is resolved against the stored
 * resource and returned inside a FlowableSubscriptionBridge, paired with a Scheduler2 holding the
 * message, action source and resolver. actionSourceProvider and resource must be set before
 * handleCommand runs.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandHandlerFactory implements UpbCommandParser {
    public Provider3 actionSourceProvider;
    public ResourceSource2 resource;

    @Override
    public final MessageInfo getMessageInfo() {
        return DualCommandMessage.MESSAGE_INFO;
    }

    @Override
    public final DiscoverMessage createOptions() {
        SubordinateWrapper builder = new SubordinateWrapper(DiscoverMessage.DEFAULT_INSTANCE);
        builder.copyOnWrite();
        DiscoverMessage discoverMessage = (DiscoverMessage)builder.instance;
        // The options carry mode 0, and bit 1 of presenceBits marks that field as set.
        discoverMessage.mode = 0;
        int n = discoverMessage.presenceBits;
        discoverMessage.presenceBits = (n |= 1);
        return (DiscoverMessage)builder.build();
    }

    @Override
    public final EventHandler2 handleCommand(final Object o, final CommandResolverRef commandResolverRef) {
        final DualCommandMessage message = (DualCommandMessage)o;
        final ActionSource actionSource = (ActionSource)this.actionSourceProvider.get();
        // Bit 0x1 gates the first command and bit 0x2 the second; a set bit with a null field
        // falls back to the default Command. With both bits set, e.g. presenceBits 3, the first
        // command executes before the second is prepared.
        if ((message.presenceBits & 0x1) != 0x0) {
            CommandOuterClass$Command defaultInstance;
            if ((defaultInstance = message.firstCommand) == null) {
                defaultInstance = CommandOuterClass$Command.getDefaultInstance();
            }
            actionSource.resolve(defaultInstance, commandResolverRef, 2).execute();
        }
        if ((message.presenceBits & 0x2) != 0x0) {
            CommandOuterClass$Command defaultInstance2;
            if ((defaultInstance2 = message.secondCommand) == null) {
                defaultInstance2 = CommandOuterClass$Command.getDefaultInstance();
            }
            final CommandResult result = actionSource.resolve(defaultInstance2, commandResolverRef, 1).withResource(this.resource);
            StreamSource streamSource;
            // A result that already exposes a source is used as is; any other result is wrapped,
            // so both kinds reach ObservableSource as a StreamSource.
            if ((Object) result instanceof SourceBackedResult) {
                streamSource = ((SourceBackedResult) (Object) result).source();
            } else {
                final ResultStreamSource wrapper = new ResultStreamSource();
                wrapper.result = result;
                streamSource = wrapper;
            }
            final ObservableSource observableSource = new ObservableSource(streamSource);
            final Scheduler2 continuation = new Scheduler2();
            continuation.message = message;
            continuation.actionSource = actionSource;
            continuation.resolver = commandResolverRef;
            final FlowableSubscriptionBridge source = new FlowableSubscriptionBridge();
            source.source = observableSource;
            source.scheduler = continuation;
            return source;
        }
        // Reached only when bit 0x2 is clear, including after the first command ran alone.
        return DefaultInstanceHolder3.DEFAULT_INSTANCE;
    }
}
