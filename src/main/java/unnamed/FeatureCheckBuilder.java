package unnamed;

import com.google.android.gms.common.Feature;

/** One API call: what it runs, the features the service must offer for it, and its error code. */
public final class FeatureCheckBuilder {
    public Feature[] features;
    public ApiCallback apiClient;
    public int errorCode;

    public final FeatureCheckBuilder build() {
        return this;
    }
}
