/*
 * Reports insets from InsetsValues kept in a Compose snapshot state, so each read sees the latest
 * value given to setBounds. The density and layout-direction arguments are ignored.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class BoundsModifier implements ContentStyle {
    public String name;
    public ParcelableSnapshotMutableState boundsState;

    public final InsetsValues getBounds() {
        return (InsetsValues) this.boundsState.getValue();
    }

    @Override
    public final int topInset(eu7 density) {
        return getBounds().top;
    }

    @Override
    public final int rightInset(eu7 density, bse layoutDirection) {
        return getBounds().right;
    }

    @Override
    public final int bottomInset(eu7 density) {
        return getBounds().bottom;
    }

    @Override
    public final int leftInset(eu7 density, bse direction) {
        return getBounds().left;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this ? true : !(obj instanceof BoundsModifier) ? false : ObjectsUtil.equalsNullSafe(getBounds(), ((BoundsModifier) obj).getBounds());
    }

    public final void setBounds(InsetsValues insetsValues) {
        // Writing through the snapshot state lets Compose readers of these insets see the change.
        this.boundsState.setValue(insetsValues);
    }

    @Override
    public final int hashCode() {
        // The hash comes from name only, so it stays stable while the bounds change.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        // Reads the state once for each side, so a concurrent setBounds could mix two values into
        // one string.
        return this.name + "(left=" + getBounds().left + ", top=" + getBounds().top + ", right=" + getBounds().right + ", bottom=" + getBounds().bottom + ")";
    }
}
