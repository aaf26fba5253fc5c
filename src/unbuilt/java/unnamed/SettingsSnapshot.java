/*
 * Value copy of an ItemSelectionState. The constructor reads the source's flags and id collections
 * into new sets, so later changes to the source do not show here, and getSelection returns another
 * copy. Equality is checked against any ItemSelectionState through its accessors, so a snapshot
 * can equal a live state that has the same contents.
 */
package unnamed;

import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class SettingsSnapshot implements ItemSelectionState {
    public boolean enabled;
    public boolean visible;
    public EnumSet modes;
    /**
     * allowed holds the source's excluded ids and is what getExcludedIds returns; blocked likewise
     * holds the selected ids.
     */
    public HashSet allowed;
    public HashSet blocked;

    public SettingsSnapshot(ItemSelectionState state) {
        this.enabled = state.isLocked();
        this.visible = state.isActive();
        Collection<SuggestionProvenance> values = state.getPendingIds();
        // An EnumSet needs its element class up front, so it starts empty and the source's
        // provenance values are added to it; a source with no pending ids gives an empty set.
        EnumSet noneOf = EnumSet.noneOf(SuggestionProvenance.class);

        EnumSetUtil.addAll(noneOf, values);
        this.modes = noneOf;
        this.allowed = new HashSet<>(state.getExcludedIds());
        this.blocked = new HashSet<>(state.getSelectedIds());
    }


    @Override
    public final SettingsSnapshot getSelection() {
        return new SettingsSnapshot(this);
    }

    @Override
    public final Set getSelectedIds() {
        // Returns the internal set itself, not a copy, so a caller that modifies it changes this
        // snapshot.
        return this.blocked;
    }

    @Override
    public final boolean isActive() {
        return this.visible;
    }

    @Override
    public final Set getExcludedIds() {
        return this.allowed;
    }

    @Override
    public final boolean isLocked() {
        return this.enabled;
    }

    @Override
    public final Set getPendingIds() {
        return this.modes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ItemSelectionState) {
            ItemSelectionState other = (ItemSelectionState) obj;
            if (this.enabled == other.isLocked() &&
                    this.visible == other.isActive() && Objects.equals(this.modes, other.getPendingIds()) && Objects.equals(this.allowed, other.getExcludedIds()) && Objects.equals(this.blocked, other.getSelectedIds())) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the same five values that equals compares.
        return Objects.hash(this.enabled, this.visible, this.modes, this.allowed, this.blocked);
    }

    /**
     * Leaves both flags false and all three sets null, so the getters return null until the fields
     * are assigned.
     */
    public SettingsSnapshot() {
    }
}
