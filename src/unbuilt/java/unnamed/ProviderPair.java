/*
 * Immutable pair of a required PrimaryProvider and a StorageData; the constructor rejects a null
 * primary but accepts a null secondary.
 */
package unnamed;

import java.util.Objects;

public final class ProviderPair {
    public final PrimaryProvider primary;
    public final StorageData secondary;

    public ProviderPair(PrimaryProvider primary, StorageData secondary) {
        Objects.requireNonNull(primary);
        this.primary = primary;
        this.secondary = secondary;
    }
}
