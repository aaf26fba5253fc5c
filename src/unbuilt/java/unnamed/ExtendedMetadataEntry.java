/*
 * Metadata entry that carries its own SpanExtras and merges them with getMetadata's result through
 * SpanExtras.merge on every getExtras call.
 */
package unnamed;

import java.util.UUID;

public abstract class ExtendedMetadataEntry extends MetadataEntryBase {
    public SpanExtras extras;

    public ExtendedMetadataEntry(String model, UUID batchId, String format, SpanExtras extras, Subscription2 subscription) {
        super(model, batchId, format, subscription);
        // getClass() throws NullPointerException when extras is null, which rejects it before it
        // is stored.
        extras.getClass();
        this.extras = extras;
    }

    @Override
    public final SpanExtras getExtras() {
        SpanExtras metadata = getMetadata();
        SpanExtras merged = SpanExtras.merge(this.extras, metadata);
        return merged;
    }

    public ExtendedMetadataEntry() {}
}
