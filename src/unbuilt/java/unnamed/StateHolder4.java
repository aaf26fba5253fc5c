package unnamed;

/** Holds a single {@link HeldState}. */
public final class StateHolder4 {
    public HeldState state;

}
