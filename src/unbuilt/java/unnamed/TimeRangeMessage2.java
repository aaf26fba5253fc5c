/*
 * Encodes startMillis and endMillis as two consecutive 64-bit values at offsets 8 and 16 of a Mojo
 * struct body.
 */
package unnamed;

public final class TimeRangeMessage2 extends MojoStruct {
    public long startMillis;
    public long endMillis;

    public TimeRangeMessage2(int version) {
        super(version);
    }

    @Override 
    public void encodeBody(StreamWriter writer) {
        writer.writeLong(8, this.startMillis);
        writer.writeLong(16, this.endMillis);
    }
}
