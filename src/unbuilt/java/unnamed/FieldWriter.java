/*
 * Copies one field of a Settings object onto a Writer, with the fixed kind choosing which field
 * and which write method. The source is never set by the constructor, so it must be assigned
 * before apply runs.
 */
package unnamed;

// Writes one field of the source settings to the given writer, selected by kind.
public final class FieldWriter implements Applier {
    public Settings source;
    public final byte kind;

    public FieldWriter(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final void apply(final Object element) {
        // Kinds 0 through 8 each pick a field, and any other byte, including negative ones, falls
        // to the default. The element is cast to Writer on every branch.
        switch (this.kind) {
            case 0:
                // The same enabled value is written twice, once through each flag method.
                boolean enabled = this.source.enabled;
                ((Writer) element).writeFlag(enabled);
                ((Writer) element).writeFlagAlt(enabled);
                break;
            case 1:
                boolean flag = this.source.flag;
                ((Writer) element).writeLabel(this.source.label, flag);
                break;
            case 2:
                ((Writer) element).writeLabelOnly(this.source.label);
                break;
            case 3:
                // This reassigns the local declared under case 1, because the whole switch shares
                // one scope.
                flag = this.source.flag;
                ((Writer) element).writeValue(this.source.value, flag);
                break;
            case 4:
                ((Writer) element).writeItems(this.source.items);
                break;
            case 5:
                ((Writer) element).writeDerivedItems(this.source.getItems());
                break;
            case 6:
                ((Writer) element).writeCount(this.source.count);
                break;
            case 7:
                ((Writer) element).writeSize(this.source.size);
                break;
            case 8:
                ((Writer) element).writeSizeAlt(this.source.size);
                break;
            default:
                ((Writer) element).writeName(this.source.options.name);
        }
    }
}
