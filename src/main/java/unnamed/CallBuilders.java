package unnamed;

/** Starts the description of an API call. */
public final class CallBuilders {
    private CallBuilders() {
    }

    public static FeatureCheckBuilder newBuilder() {
        return new FeatureCheckBuilder();
    }
}
