/*
 * Concrete ExtendableProtoBuilder that only passes the given message to its base constructor.
 */
package unnamed;

public final class SimpleWrapper extends ExtendableProtoBuilder {
    public SimpleWrapper(ProtoMessage message) {
        super(message);
    }
}
