package unnamed;

public final class ByteHolder4 {
    public final byte type;

    public ByteHolder4(byte b) {
        this.type = b;
    }
}
