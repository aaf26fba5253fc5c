package unnamed;

public abstract class FlagHolder2 {
    public int flags;

    public final boolean hasFlags(int i) {
        return (this.flags & i) == i;
    }

    public final void addFlags(int i) {
        this.flags = i | this.flags;
    }
}
