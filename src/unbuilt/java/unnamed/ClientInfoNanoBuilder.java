/*
 * Builder over ExtendableProtoBuilder that adds nothing and only passes the default instance to
 * its superclass.
 */
package unnamed;

public final class ClientInfoNanoBuilder
    extends ExtendableProtoBuilder
      {
  
  public ClientInfoNanoBuilder(MessageBase defaultInstance) {
    super(defaultInstance);
  }
}
