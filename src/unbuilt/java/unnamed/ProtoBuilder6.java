/*
 * Builder that only forwards its default instance to MessageBuilder2.
 */
package unnamed;

public final class ProtoBuilder6 extends MessageBuilder2 implements ProtoMessageView {
    public ProtoBuilder6(ProtoMessage defaultInstanceForType) {
        super(defaultInstanceForType);
    }
}
