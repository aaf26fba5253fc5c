/*
 * Holds an image button and an index used in equality and hashing.
 */
package unnamed;

import android.widget.ImageButton;

public final class ImageButtonHolder extends ViewHolder10 {
    public int index;

    public ImageButtonHolder(ImageButton imageButton) {
        super(imageButton);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two holders are equal only when both are ImageButtonHolders with the same index and the
        // superclass also reports them equal.
        return (obj instanceof ImageButtonHolder) && this.index == ((ImageButtonHolder) obj).index && super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return super.hashCode() + Integer.hashCode(this.index);
    }
}
