package unnamed;

import com.google.android.gms.common.Feature;

/** One API call: what it runs, the features the service must offer for it, and its error code. */
public final class FeatureCheckBuilder {
    public Feature[] features;
    public ApiCallback apiClient;
    public int errorCode;

    public final FeatureCheckBuilder build() {
        if (this.apiClient == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return this;
    }
}
