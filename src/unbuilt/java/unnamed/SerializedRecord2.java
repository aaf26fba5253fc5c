/*
 * Encodes the struct body as Mojo data: header as a pointer at offset 8, details as an
 * OverlayClient interface at 12 using AndroidOverlayInterface.MANAGER, and footer as a struct at
 * 24. These offsets must match the layout the reader expects.
 */
package unnamed;

public final class SerializedRecord2 extends MojoStruct {
    public OverlayClient details;
    public HeaderStruct header;
    public RectMessage footer;

    @Override
    public final void encodeBody(MessageWriter output) {
        output.encodePointer(8, this.header);
        OverlayClient d = this.details;
        AndroidOverlayInterface ic = AndroidOverlayInterface.MANAGER;
        output.encodeInterface(d, 12, false, ic);
        output.encodeStruct(this.footer, 24, false);
    }

    public SerializedRecord2(int i) {
        super(i);
    }
}
