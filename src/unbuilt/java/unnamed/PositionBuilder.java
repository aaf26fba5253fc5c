package unnamed;

public final class PositionBuilder extends MessageBuilder6 implements c2h {
    public final void setOffset(LongIntMessage offset) {
        this.ensureMutable();
        TextPartPosition position = (TextPartPosition) this.instance;
        position.getClass();
        position.offset = offset;
        position.bitField0 |= 1;
    }

    public final void setTextPartIndex(int n) {
        this.ensureMutable();
        TextPartPosition position = (TextPartPosition) this.instance;
        position.textPartIndex = n;
    }

    public PositionBuilder(dib message) {
        super(message);
    }
}
