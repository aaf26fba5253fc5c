/*
 * Identifies a settings source at the moment the key is built. The version is the source's
 * nanoTime at that moment, and two keys are equal only for the same source object and version.
 */
package unnamed;

import java.util.Objects;

public final class ResourceKey {
    public final ClientSettings source;
    public final long version;

    public ResourceKey(ClientSettings source) {
        this.source = source;
        this.version = source.nanoTime();
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ResourceKey) {
            ResourceKey that = (ResourceKey) other;
            return this.source == that.source && this.version == that.version;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.source, this.version);
    }
}
