/*
 * Builder type that only passes its message instance on to the MessageBuilder6 constructor.
 */
package unnamed;

public final class WrapperMessage2 extends MessageBuilder6 implements MessageLiteOrBuilder {
   public WrapperMessage2(GeneratedMessageLite instance) {
      super(instance);
   }
}
