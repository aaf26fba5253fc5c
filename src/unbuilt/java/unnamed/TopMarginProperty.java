/*
 * Integer property that animates a card's top margin by reading and writing topMargin in the
 * view's layout params. The view must use ViewGroup.MarginLayoutParams, or the casts throw.
 */
package unnamed;

import android.util.IntProperty;
import android.view.View;
import android.view.ViewGroup;

public final class TopMarginProperty extends IntProperty {
    public TopMarginProperty(String name) {
        super(name);
    }

    @Override
    public final Object get(Object value) {
        ViewHolderCard holderCard = (ViewHolderCard) value;
        View view = holderCard.view;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int top = layoutParams.topMargin;
        // The value is boxed because the generic get returns an Object.
        return Integer.valueOf(top);
    }

    @Override
    public final void setValue(Object value, int newTop) {
        ViewHolderCard holderCard = (ViewHolderCard) value;
        View view = holderCard.view;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.topMargin = newTop;
        // Setting the params back requests a new layout; changing topMargin alone would not move
        // the view.
        view.setLayoutParams(layoutParams);
    }
}
