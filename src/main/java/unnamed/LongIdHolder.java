package unnamed;

public abstract class LongIdHolder {
    public final long id;

    public LongIdHolder(long j) {
        this.id = j;
    }
}
