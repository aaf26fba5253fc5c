/*
 * Turns a YoutubeCommandMessage into a snackbar shown through the feed actions handler taken from
 * the command's event data, and resolves follow-up commands. handleCommand casts its input and
 * delegates to showFeedSnackbar. That method returns a failed handler when no feed actions handler
 * is present, and DefaultInstanceHolder3.INSTANCE once the snackbar is shown. dispatchCommand
 * resolves a command through the commandResolver's model and hands the given Runnable to a
 * CompletionChain built on the result.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class FeedCommandHandler implements UpbCommandParser {
    public ModelSupplierHolder commandResolver;

    @Override
    public final Descriptor getDescriptor() {
        return YoutubeCommandMessage.DESCRIPTOR;
    }

    @Override
    public final EventHandler2 handleCommand(Object object, CommandResolverRef commandResolverRef) {
        return this.showFeedSnackbar((YoutubeCommandMessage) object, commandResolverRef);
    }

    public final EventHandler2 showFeedSnackbar(YoutubeCommandMessage youtubeCommandMessage, CommandResolverRef commandResolverRef) {
        EventHandler2 eventHandler2;
        InfoCardBridge infoCardBridge = TabUtils.getFeedActionsHandler(commandResolverRef.getEventData());
        if (infoCardBridge == null) {
            eventHandler2 = EventHandler2.failed(new IllegalArgumentException("feedActionsHandler not present in CommandEventData"));
        } else {
            // Maps the message's value 0..2 onto 1..3; anything else counts as 1.
            int style = youtubeCommandMessage.sequence;
            style = style != 0 ? (style != 1 ? (style != 2 ? 0 : 3) : 2) : 1;
            if (style == 0) {
                style = 1;
            }
            // Only style 2, from sequence 1, gives snackbar type 1; sequence 0 or 2 gives 0, and
            // sequence 7 becomes style 1 and so also type 0.
            int snackbarType = style == 2 ? 1 : 0;
            String title = youtubeCommandMessage.titleText;
            String subtitle = youtubeCommandMessage.subtitleText;
            // The callback keeps the message, the event data and this handler for the snackbar's
            // action.
            SnackbarActionCallback callback = new SnackbarActionCallback();
            callback.command = youtubeCommandMessage;
            callback.eventData = commandResolverRef;
            callback.handler = this;
            infoCardBridge.showSnackbar(title, subtitle, snackbarType, callback);
            eventHandler2 = DefaultInstanceHolder3.INSTANCE;
        }
        return eventHandler2;
    }

    public final void dispatchCommand(CommandOuterClass$Command command, CommandResolverRef commandResolverRef, Runnable runnable) {
        // The resolver is called with 2 as its third argument; the Runnable is wrapped in a
        // RunnableDelegate and set as the chain's callback before start.
        EventHandler2 eventHandler2 = this.commandResolver.getModel().resolve(command, commandResolverRef, 2);
        RunnableDelegate runnableDelegate = new RunnableDelegate();
        runnableDelegate.delegate = runnable;
        CompletionChain completionChain = new CompletionChain();
        completionChain.source = eventHandler2;
        completionChain.callback = runnableDelegate;
        completionChain.start();
    }
}
