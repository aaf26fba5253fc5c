/*
 * Maps tile categories and text properties to resource ids, binds a tile's start icon and switches
 * between a list and its empty-state text. The lookups are static and pass unknown input to an
 * error helper. bindView picks the icon from the model, and updateEmptyVisibility reads items to
 * decide which of emptyText and recyclerView to show.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.chromium.ui.modelutil.PropertyModel;

/**
 * Binds tile properties to views and switches between the list and its empty state.
 */
public final class EmptyStateBinder {
  public ItemList8 items;
  public BubblePopup coordinator;
  public LinearLayout container;
  public TextView emptyText;
  public RecyclerView recyclerView;
  public PropertyModel model;
  public TileAdapter adapter;
  public ListObserver selectionListener;
  public ArrayList itemList;
  public ListModelAdapter tracker;
  public static final int[] CATEGORY_KINDS = {0, 1, 2};

  /**
   * Each supported category 0, 1 or 2 maps to its own style resource. Any other value goes to the
   * error helper, and 0 is returned if that helper returns.
   */
  public static int getCategoryStyleRes(int category) {
    switch (category) {
      case 2:
        return 2130772640;
      case 0:
        return 2130772642;
      case 1:
        return 2130772641;
    }
    ThrowHelper.throwIllegalArgumentWithDetails("category ", category, " not supported");
    return 0;
  }

  /**
   * Holders are compared by identity against the six text properties. An unmatched holder goes to
   * the column error helper, and the result is then 0.
   */
  public static int getIconRes(TextHolder holder) {
    if (holder == TileProperties.PRIMARY_TEXT) {
      return 2130775680;
    }
    if (holder == TileProperties.SECONDARY_TEXT) {
      return 2130773974;
    }
    if (holder == TileProperties.TERTIARY_TEXT) {
      return 2130772917;
    }
    if (holder == TileProperties.QUATERNARY_TEXT) {
      return 2130774214;
    }
    if (holder == TileProperties.QUINARY_TEXT) {
      return 2130774773;
    }
    if (holder == TileProperties.SENARY_TEXT) {
      return 2130773596;
    }
    ThrowHelper.throwUnsupportedColumn(holder);
    return 0;
  }

  public static int getTitleRes(TextHolder holder) {
    if (holder == TileProperties.PRIMARY_TEXT) {
      return 2132022659;
    }
    if (holder == TileProperties.SECONDARY_TEXT) {
      return 2132022654;
    }
    if (holder == TileProperties.TERTIARY_TEXT) {
      return 2132022650;
    }
    if (holder == TileProperties.QUATERNARY_TEXT) {
      return 2132022656;
    }
    if (holder == TileProperties.QUINARY_TEXT) {
      return 2132022657;
    }
    if (holder == TileProperties.SENARY_TEXT) {
      return 2132022660;
    }
    ThrowHelper.throwUnsupportedColumn(holder);
    return 0;
  }

  public static void bindView(View view, PropertyModel model) {
    Context context = view.getContext();
    Resources res = view.getResources();
    // The id that getIconRes gives for PRIMARY_TEXT doubles as the view id of the TextView that
    // receives the icon.
    TextView tv = (TextView) view.findViewById(getIconRes(TileProperties.PRIMARY_TEXT));  // 2130775680
    boolean hasIconRes = model.i(TileProperties.SHOW_FIXED_ICON);
    Bitmap bitmap = (Bitmap) model.h(TileProperties.ICON_BITMAP);

    // Icon choice goes in priority order: the fixed drawable when SHOW_FIXED_ICON is set, else the
    // model's bitmap, else a fallback drawable tinted with a semantic color.
    Drawable drawable;
    if (hasIconRes) {
      drawable = ResourceUtils.getDrawable(context, 2131296723);
    } else if (bitmap != null) {
      drawable = new BitmapDrawable(res, bitmap);
    } else {
      drawable = ResourceUtils.getDrawable(context, 2131297995);
      if (drawable != null) {
        // mutate comes before setTint so the tint stays off other drawables that share the same
        // cached resource state.
        drawable = drawable.mutate();
        int colorId = 2131034585;
        drawable.setTint(ColorUtils3.getColor(colorId, context, "SemanticColorUtils"));
      }
    }

    if (drawable != null) {
      int iconSize = res.getDimensionPixelSize(2131231379);
      // Compound drawables are drawn only within bounds set beforehand. Here the bounds are a
      // square whose side is the dimension resource, mutated first so only this copy changes.
      drawable = drawable.mutate();
      drawable.setBounds(0, 0, iconSize, iconSize);
    }

    // A null drawable here leaves the text view with no start icon.
    tv.setCompoundDrawablesRelative(drawable, null /* top */, null /* end */, null /* bottom */);
    tv.setCompoundDrawablePadding(20);
  }

  /**
   * Exactly one of the two views is visible at a time. Call this after items changes so the empty
   * text and the list stay in step.
   */
  public final void updateEmptyVisibility() {
    boolean isEmpty = this.items.isEmpty();
    this.emptyText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    this.recyclerView.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
  }
}
