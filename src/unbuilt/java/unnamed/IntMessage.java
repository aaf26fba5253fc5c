/*
 * A message struct whose body encodes only value, through writer.writeInt with argument 8.
 */
package unnamed;

public final class IntMessage extends MessageStruct {

    public int value;

    @Override
    public final void encodeBody(MessageWriter writer) {
        writer.writeInt(this.value, 8);
    }

    public IntMessage(int ver) {
        super(ver);
    }
}
