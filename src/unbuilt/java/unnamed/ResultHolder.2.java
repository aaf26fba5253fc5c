package unnamed;

public final class ResultHolder {
    public PrimaryResult primary;
    public SecondaryResult secondary;
}
