/*
 * Key wrapping one Dispatcher2 tag, whose equality, hash and string form all follow that tag.
 * equals requires the exact same runtime class, so a subclass instance never equals a base
 * instance with the same tag.
 */
package unnamed;

import java.io.Serializable;

public class VisualElementKey implements Serializable {
    public final Dispatcher2 tag;

    public VisualElementKey(Dispatcher2 tag) {
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        // A null tag makes equals and hashCode throw NullPointerException.
        return (o != null && this.getClass() == o.getClass()) && this.tag.equals(((VisualElementKey) o).tag);
    }

    @Override
    public int hashCode() {
        return this.tag.hashCode() + 527;
    }

    @Override
    public String toString() {
        return "VisualElement {tag: " + this.tag + "}";
    }
}
