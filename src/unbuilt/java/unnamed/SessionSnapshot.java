package unnamed;

public final class SessionSnapshot {
    public Holder session;
    public Provider tabState;
}
