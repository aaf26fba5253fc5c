/*
 * Message builder subclass that simply passes its container up to MessageBuilder.
 */
package unnamed;

public final class FlaggedBuilder extends MessageBuilder implements MessageView {
   public FlaggedBuilder(LiteMessage container) {
      super(container);
   }
}
