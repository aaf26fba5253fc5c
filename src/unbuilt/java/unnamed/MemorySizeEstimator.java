package unnamed;

public final class MemorySizeEstimator {
    public FieldTable fieldTable;
    public MetadataHolder metadata;
    public MiniTableHolder primaryTable;
    public MiniTableHolder secondaryTable;
    public DescriptorHolder descriptor;

    // Fixed overheads plus the sizes of both tables and the per-entry field data.
    public final int computeSize() {
        int size = this.primaryTable.size + 288;
        return (this.fieldTable.rawData.offsets.length << 2) + (this.fieldTable.rawData.segments.length << 4) + (this.fieldTable.fieldCount << 2) + 16 + size + this.secondaryTable.size + 68 + 16;
    }
}
