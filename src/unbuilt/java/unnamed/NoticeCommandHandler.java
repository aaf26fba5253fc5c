/*
 * Handles a notice command by finding an InfoCardBridge in the resolver's event data, mapping the
 * payload's interaction type to an action, reporting the matching notice event, and returning
 * either an error or a completed handler. createDefaultMessage builds a DiscoverMessage with kind
 * 1, and getMessageInfo returns the CommandMessage10 parser.
 */
package unnamed;

import android.view.View;

public final class NoticeCommandHandler implements CommandHandler2 {

  public static void reportNoticeViewed() {
    InfoCardBridge.reportNoticeViewed();
  }

  @Override
  public final MessageInfo getMessageInfo() {
    return CommandMessage10.PARSER;
  }

  @Override
  public final DiscoverMessage createDefaultMessage() {
    DiscoverMessage discoverMessage = DiscoverMessage.DEFAULT_INSTANCE;
    MessageBuilder6 builder = new SubordinateWrapper(discoverMessage);
    // kind and its bitField bit are written to builder.instance only after makeMutable, and
    // build() then returns the message.
    builder.makeMutable();
    DiscoverMessage message = (DiscoverMessage) builder.instance;
    message.kind = 1;
    message.bitField |= 1;
    return (DiscoverMessage) builder.build();
  }

  @Override
  public final EventHandler2 handleCommand(Object commandMessage, CommandResolverRef commandResolver) {
    return handleNoticeCommand((CommandMessage10) commandMessage, commandResolver);
  }

  public static EventHandler2 handleNoticeCommand(CommandMessage10 instance, CommandResolverRef commandResolver) {
    InfoCardBridge infoCardBridge = TabUtils.findInfoCardBridge(commandResolver.getEventData());
    // When no bridge is found, an error handler is returned instead of throwing.
    if (infoCardBridge == null) {
      return EventHandler2.error(new IllegalArgumentException("actionsHandler not present in CommandEventData"));
    } else {
      MessagePayload2 interactionData = instance.command;
      // A missing payload falls back to the default instance, so interactionType takes that
      // instance's value.
      if (interactionData == null) {
        interactionData = MessagePayload2.DEFAULT_INSTANCE;
      }

      int interactionType = interactionData.interactionType;
      // Shifts raw values 0 to 3 up by one, and anything else becomes 0, which is passed on as 1,
      // so raw 7 behaves like raw 0.
      switch (interactionType) {
        case 0:
          interactionType = 1;
          break;
        case 1:
          interactionType = 2;
          break;
        case 2:
          interactionType = 3;
          break;
        case 3:
          interactionType = 4;
          break;
        default:
          interactionType = 0;
      }

      int type = BehaviorUtils.getAction(interactionType == 0 ? 1 : interactionType);
      // Action 1 reports creation and then watches the resolver's view with minVisibilityPercent
      // 0.33, running a DeferredFlushRunnable. Actions 2 and 3 only report, and other values
      // report nothing.
      switch (type) {
        case 2:
          InfoCardBridge.reportNoticeOpenAction();
          break;
        case 3:
          InfoCardBridge.reportNoticeDismissed();
          break;
        case 1:
          InfoCardBridge.reportNoticeCreated();
          View insightsPanel = commandResolver.getView();
          float minVisibilityPercent = 0.33F;
          Runnable onViewVisibleRunnable = new DeferredFlushRunnable();
          infoCardBridge.watchForViewFirstVisible(insightsPanel, minVisibilityPercent, onViewVisibleRunnable);
      }

      EventHandler2 result;
      // Only action 0 gives an error; every other value, including values without a case,
      // completes.
      if (type == 0) {
        result = EventHandler2.error(new IllegalArgumentException("Unspecified interaction mode in notice data"));
      } else {
        result = CompletedEventHandler.INSTANCE;
      }

      return result;
    }
  }

}
