/*
 * Builder subclass constructed from a LiteMessage, which it passes to its parent.
 */
package unnamed;

public final class ContentWrapper extends MessageBuilder6 implements LiteMessageOrBuilder {
  public ContentWrapper(LiteMessage message) {
    super(message);
  }
}
