/*
 * Command handler that triggers a manual feed refresh, accepting only commands that ask to remove
 * existing content and only when the event data carries a feed actions handler. handleCommand
 * casts its argument to ElementsCommand and delegates to refreshFeed, which returns each rejection
 * as a failed CommandResult rather than throwing it.
 */
package unnamed;

public final class RefreshFeedCommandHandler implements CommandHandler {
  public RefreshFeedCommandHandler() {
    super();
  }

  public static CommandResult refreshFeed(ElementsCommand command, SourceTab eventData) {
    RefreshParams params = command.subCommand;
    CommandResult result;
    // A missing subCommand is read as RefreshParams.DEFAULT_INSTANCE, whose flag then decides the
    // outcome.
    if(!(params == null ? RefreshParams.DEFAULT_INSTANCE : params).removeExistingContentOnRefresh) {
        result = CommandResult.failure(new IllegalArgumentException("Invalid command parameter: remove_existing_content_on_refresh = false. Refreshing feed requires clearing existing content."));
    } else {
        InfoCardBridge handler = TabUtils.getFeedActionsHandler(eventData);
        if(handler == null) {
            result = CommandResult.failure(new IllegalArgumentException("Invalid eventData parameter: missing FeedActionsHandler data."));
        } else {
            handler.triggerManualRefresh();
            result = CommandResults.COMPLETED;
        }
    }
    return result;
  }

  @Override
  public final MessageInfo getMessageInfo() {
    return ElementsCommand.messageInfo;
  }

  @Override
  public final CommandResult handleCommand(Object command, SourceTab eventData) {
    return refreshFeed((ElementsCommand) command, eventData);
  }
}
