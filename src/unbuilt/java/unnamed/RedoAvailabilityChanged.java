/*
 * Editor event that reports whether redo is available. Two events are equal when they hold the
 * same canRedo value, and the hash is that of the boolean alone.
 */
package unnamed;

public final class RedoAvailabilityChanged implements EditorEvent {
    public boolean canRedo;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedoAvailabilityChanged) || this.canRedo != ((RedoAvailabilityChanged) obj).canRedo) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.canRedo);
    }

    public final String toString() {
        return "RedoAvailabilityChanged(canRedo=" + this.canRedo + ")";
    }
}
