/*
 * Builder over MessageBuilder6 that adds no setters and only passes the default instance to its
 * superclass.
 */
package unnamed;

public final class ClientInfoLiteBuilder
    extends MessageBuilder6 implements MessageLiteOrBuilder {

    public ClientInfoLiteBuilder(MessageBase defaultInstance) {
    super(defaultInstance);
  }
}
