/*
 * Holds a selection state as three ImmutableHashSets and two flags, exposed through the
 * ItemSelectionState getters, and getSelection wraps this object in a new SettingsSnapshot. The
 * getters read differently named fields: isLocked reads active, isActive reads visible,
 * getPendingIds reads tags, getExcludedIds reads labels and getSelectedIds reads ids. Because
 * equals compares through these getters, it can match any ItemSelectionState implementation whose
 * values agree.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class FeatureSet implements ItemSelectionState {
    public boolean active;

    public ImmutableHashSet labels;

    public ImmutableHashSet ids;

    public ImmutableHashSet tags;

    public boolean visible;

    @Override
    public final SettingsSnapshot getSelection() {
        return new SettingsSnapshot(this);
    }

    @Override
    public final Set getSelectedIds() {
        return this.ids;
    }

    @Override
    public final boolean isActive() {
        return this.visible;
    }

    @Override
    public final Set getExcludedIds() {
        return this.labels;
    }

    @Override
    public final boolean isLocked() {
        return this.active;
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean b = true;
        if (this == o) {
            return true;
        }

        boolean b2;
        // The five values are compared in the order hashCode hashes them, and Objects.equals lets
        // two null sets match.
        if (o instanceof ItemSelectionState) {
            final ItemSelectionState itemSelectionState = (ItemSelectionState)o;

            b2 = false;
            if (this.active == itemSelectionState.isLocked()) {
                if (this.visible == itemSelectionState.isActive()) {
                    if (Objects.equals(this.tags, itemSelectionState.getPendingIds())) {
                        if (Objects.equals(this.labels, itemSelectionState.getExcludedIds())) {
                            b2 = Objects.equals(this.ids, itemSelectionState.getSelectedIds());
                        }
                    }
                }
            }
        }
        else {
            b2 = false;
        }
        return b2;
    }

    @Override
    public final Set getPendingIds() {
        return this.tags;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.active, this.visible, this.tags, this.labels, this.ids);
    }
}
