/*
 * Closable listener that receives a reply channel along with its metadata and header message.
 */
package unnamed;

public interface ReplyListener extends ClosableResource {

  void onDataReceived(ReplyChannel replyChannel, ReplyMetadata replyMetadata, RectMessage headerMessage);
}
