/*
 * Writes a ProtoMessage26 as the payload of the holder's ProtoMessageOne and sets its status to 6.
 */
package unnamed;

public final class DelegateConfigurer {
    public DelegatingViewHolder holder;

    public final void configure(ProtoMessage26 protoMessage26) {
        MessageBuilder6 builder = this.holder;
        // This must precede the field writes so the builder's instance can be modified.
        builder.ensureMutable();
        ProtoMessageOne protoMessageOne = (ProtoMessageOne) builder.instance;

        protoMessageOne.payload = protoMessage26;
        protoMessageOne.status = 6;
    }
}
