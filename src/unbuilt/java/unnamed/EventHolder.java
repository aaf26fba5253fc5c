package unnamed;

/** Holds a {@link BoundView}. */
public final class EventHolder {
    public BoundView binding;

}
