/*
 * Immutable event that pairs source load states with optional mediator load states, with value
 * equality, hashing and a multi-line string form.
 */
package unnamed;

public final class LoadStateUpdateEvent extends wbj {
    public final phf sourceLoadStates;
    public final phf mediatorLoadStates;

    public LoadStateUpdateEvent(phf sourceLoadStates, phf mediatorLoadStates) {
        this.sourceLoadStates = sourceLoadStates;
        this.mediatorLoadStates = mediatorLoadStates;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LoadStateUpdateEvent)) {
            return false;
        } else {
            LoadStateUpdateEvent other = (LoadStateUpdateEvent)obj;
            // sourceLoadStates is compared with equals directly, so it must be non-null;
            // mediatorLoadStates may be null and is compared null-safely.
            if (!this.sourceLoadStates.equals(other.sourceLoadStates) || !RuntimeUtils.equalsNullSafe(this.mediatorLoadStates, other.mediatorLoadStates)) {
                result = false;
            }

            return result;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual multiplier of 31; a null mediator contributes 0.
        return this.sourceLoadStates.hashCode() * 31 + (this.mediatorLoadStates == null ? 0 : this.mediatorLoadStates.hashCode());
    }

    @Override
    public final String toString() {
        // The lines use '|' as a margin marker before trimMargin processes the text, and the
        // mediator line is omitted when it is null.
        String header = "PageEvent.LoadStateUpdate (\n                    |   sourceLoadStates: " + this.sourceLoadStates + "";
        StringBuilder builder = new StringBuilder(header);
        if (this.mediatorLoadStates != null) {
            builder.append("|   mediatorLoadStates: ");
            builder.append(this.mediatorLoadStates);
            builder.append("\n");
        }

        builder.append("|)");
        return StringIndents.trimMargin(builder.toString());
    }
}
