/*
 * Value object over three model fields. Equality and hashing combine all three, so every field
 * must be non-null before either is called.
 */
package unnamed;

public final class LlmServiceOptions {
    public DispatchTarget downloadCallback;
    public ModelHolderC aiCoreClient;
    public ModelHolderA feature;

    @Override
    public final int hashCode() {
        // Each step XORs in a field hash and multiplies by 1000003.
        return ((((this.aiCoreClient.hashCode() ^ 1000003) * 1000003) ^ this.downloadCallback.hashCode()) * 1000003) ^ this.feature.hashCode();
    }

    @Override
    public final String toString() {
        return "LlmServiceOptions{aiCoreClient=" + this.aiCoreClient + ", downloadCallback=" + this.downloadCallback + ", feature=" + this.feature + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof LlmServiceOptions) && this.aiCoreClient.equals(((LlmServiceOptions) obj).aiCoreClient) && this.downloadCallback.equals(((LlmServiceOptions) obj).downloadCallback) && this.feature.equals(((LlmServiceOptions) obj).feature)) {
            return true;
        }
        return false;
    }
}
