/*
 * Static view helpers. They tint an image, a compound button or every descendant of a group, and
 * give a view a clipped rounded-rectangle background. They also build a six-item navigation
 * adapter, create a suggestion adapter, and compute a view's on-screen bounds relative to the
 * visible window frame.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.Set;

public abstract class ViewUtils {
    public static void setTintFromResource(View view, int i) {
        // A resource id of 0 clears the tint by passing null.
        applyTintList(view, i != 0 ? view.getContext().getColorStateList(i) : null);
    }

    public static void applyTintList(View view, ColorStateList colorStateList) {
        // ImageView is tested first, then CompoundButton. Groups recurse into each child, and any
        // other view is left unchanged.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageTintList(colorStateList);
        } else if (view instanceof CompoundButton) {
            ((CompoundButton) view).setButtonTintList(colorStateList);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                applyTintList(viewGroup.getChildAt(i), colorStateList);
            }
        }
    }

    public static void applyRoundedCornerBackground(View view) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 0 is a rectangle. Clipping to the outline makes the view's content follow the
        // rounded corners.
        gradientDrawable.setShape(0);
        gradientDrawable.setCornerRadius(DimensionUtils.getDimension(view.getContext(), 2131035629));
        view.setBackground(gradientDrawable);
        view.setClipToOutline(true);
    }

    public static PropertyListAdapter createNavigationItems(ItemList8 itemList8, Set set, ViewBinder4 viewBinder4, ThreeArgConsumer threeArgConsumer) {
        PropertyListAdapter propertyListAdapter = new PropertyListAdapter(itemList8);
        propertyListAdapter.disabledViewTypes = set;
        propertyListAdapter.itemCategories = viewBinder4;
        // Positions 0 through 5 are filled in order. Position 1 uses the supplied consumer, and
        // positions 0, 2, 3, 4 and 5 use NavigationAction codes 1, 2, 3, 4 and 5.
        propertyListAdapter.addItem(0, new ResourceIcon(2131624504), new NavigationAction((byte) 1));
        propertyListAdapter.addItem(1, new ResourceIcon(2131624499), threeArgConsumer);
        propertyListAdapter.addItem(2, new ResourceIcon(2131624498), new NavigationAction((byte) 2));
        propertyListAdapter.addItem(3, new ResourceIcon(2131624501), new NavigationAction((byte) 3));
        propertyListAdapter.addItem(4, new ResourceIcon(2131624503), new NavigationAction((byte) 4));
        propertyListAdapter.addItem(5, new ResourceIcon(2131624502), new NavigationAction((byte) 5));
        return propertyListAdapter;
    }

    public static SuggestionAdapter2 createDialogFactory(Context context) {
        return new SuggestionAdapter2(context, new SuggestionViewFactory(), new SuggestionActionHandler());
    }

    public static Rect getVisibleBoundsOnScreen(View view) {
        Rect rect = new Rect();
        view.getRootView().getWindowVisibleDisplayFrame(rect);
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        // Offsets are relative to the visible frame's top-left corner. A 100x50 view at screen
        // (30, 200) with frame left 0 and top 80 yields Rect(30, 120, 130, 170).
        int iWidth = (iArr[0] - rect.left) + view.getWidth();
        int iHeight = (iArr[1] - rect.top) + view.getHeight();
        return new Rect((iArr[0] - rect.left) - 0, (iArr[1] - rect.top) - 0, iWidth + 0, iHeight + 0);
    }
}
