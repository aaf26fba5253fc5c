package unnamed;

public final class StateApplier implements ApplyFunction {
    public HandlerOwner owner;
    public ConnectionRequest request;

    /**
     * The owner handles the request with the new state before the returned value is built from
     * that same state.
     */
    @Override
    public final zdf apply(Object state) {
        HandlerOwner owner = this.owner;
        ConnectionRequest request = this.request;
        SharingFilterState filterState = (SharingFilterState) state;
        owner.handle(request, filterState);
        return ofb.e(filterState);
    }
}
