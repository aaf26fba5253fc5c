/*
 * MojoStruct subclass whose encodeBody writes the int tag and then the payload holder through the
 * MessageWriter.
 */
package unnamed;

public final class PayloadMessage2 extends MojoStruct
{
    public int tag;
    public PayloadHolder payload;
    
    public PayloadMessage2(final int n) {
        super(n);
    }
    
    @Override
    public final void encodeBody(final MessageWriter messageWriter) {
        messageWriter.writeInt(this.tag, 8);
        messageWriter.writeObject(12, this.payload);
    }
}
