/*
 * Builds one row of an option list in a GridLayout and keeps references to its views. The
 * constructor picks a leading control from viewType, then adds a label, an optional thumbnail and
 * an optional divider to later columns of the same grid row. Each view gets the listener's top
 * margin and the listener as its click handler, so a tap anywhere on the row reaches the same
 * controller. The item and isActive decide whether the thumbnail and divider appear, and that
 * choice also sets how many columns the label spans.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import java.util.Objects;

public final class OptionRowViews {
   /**
    * Supplies the margins, label text and thumbnail widths, and receives every click from the row.
    */
   public final OptionRowController listener;
   public final RankedItem item;
   /**
    * The leading control, or null for viewType 2.
    */
   public final View controlView;
   public final TextView labelView;
   /**
    * Null when the item has no thumbnail.
    */
   public final ImageView thumbnailView;
   /**
    * Null unless the item is highlighted and the row is active.
    */
   public final View dividerView;

   public OptionRowViews(OptionRowController listener, GridLayout layout, int rowNum, int viewType, RankedItem item, boolean isActive) {
      Objects.requireNonNull(listener);
      int marginEnd = listener.marginEnd;
      int topMargin = listener.topMargin;
      this.listener = listener;
      // A null item gives no thumbnail, no divider and a disabled row.
      boolean hasThumbnail = item != null && item.thumbnail != null;
      boolean showDivider = item != null && item.highlighted && isActive;
      boolean isEnabled = item != null && item.selectable;
      this.item = item;
      View control;
      // viewType 2 has no leading control and 0 makes a radio button. 3 and every other value make
      // a borderless image button: 3 uses one drawable and colour resource pair, and the rest use
      // the other.
      if (viewType == 2) {
         control = null;
      } else {
         Context context = layout.getContext();
         if (viewType == 0) {
            RadioButton radioButton = new RadioButton(context);
            control = radioButton;
            // The radio button is checked only when the row is active and the item is selectable.
            radioButton.setChecked(isActive && isEnabled);
            control.setEnabled(isEnabled);
         } else {
            int drawableRes;
            int colorRes;
            if (viewType == 3) {
               drawableRes = 2131297635;
               colorRes = 2131165572;
            } else {
               drawableRes = 2131298074;
               colorRes = 2131165524;
            }

            Drawable triangleDrawable = DrawableLoader.load(context, drawableRes, colorRes);
            ImageButton imageButton = new ImageButton(context);
            imageButton.setBackground(null);
            imageButton.setImageDrawable(triangleDrawable);
            imageButton.setPadding(0, 0, 0, 0);
            control = imageButton;
         }

         ViewGroup.MarginLayoutParams controlParams = new GridLayoutParams(
            GridLayout.spec(rowNum, 1, GridLayout.u0, 0.0F), GridLayout.spec(0, 1, GridLayout.u0, 0.0F)
         );
         controlParams.topMargin = topMargin;
         controlParams.setMarginEnd(marginEnd);
         layout.addView(control, controlParams);
         // The control is hidden from accessibility services; the label carries the text and
         // shares the same click listener.
         control.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
         control.setOnClickListener(listener);
      }

      this.controlView = control;
      Context context = layout.getContext();
      Resources contextResources = context.getResources();
      // The label spans 1 column with a thumbnail or 2 without, plus 1 when there is no divider.
      // With thumbnail and divider, the label takes column 1, the thumbnail 2 and the divider 3.
      // With a thumbnail only, the label takes columns 1 and 2 and the thumbnail 3. With a divider
      // only, the label takes columns 1 and 2 and the divider 3. With neither, the label takes
      // columns 1 to 3.
      int columnSize;
      if (hasThumbnail) {
         columnSize = 1;
      } else {
         columnSize = 2;
      }

      if (!showDivider) {
         columnSize++;
      }

      TextView labelView = new TextView(context);
      int columnStart;
      if (viewType == 0) {
         // For radio rows the text comes from the listener, with a flag telling whether this
         // listener is its owner's active controller; the label is enabled exactly when the radio
         // button is.
         labelView.setText(listener.buildLabel(item, false, listener == listener.owner.activeController, false));
         labelView.setEnabled(isEnabled);
         columnStart = 1;
      } else if (viewType == 1) {
         int minHeight = contextResources.getDimensionPixelSize(2131233792);
         labelView.setTextAppearance(2132083963);
         labelView.setMinimumHeight(minHeight);
         labelView.setGravity(Gravity.CENTER_VERTICAL);
         columnStart = 1;
      } else if (viewType == 2) {
         labelView.setTextAppearance(2132084388);
         labelView.setId(2130774506);
         // With no control, viewType 2 starts the label at column 0 and spans 4 columns; viewType
         // 3 spans 3 from column 1. Both replace the span computed above.
         columnSize = 4;
         columnStart = 0;
      } else if (viewType == 3) {
         labelView.setTextAppearance(2132084291);
         labelView.setId(2130774513);
         columnStart = 1;
         columnSize = 3;
      } else {
         columnStart = 1;
      }

      ViewGroup.MarginLayoutParams labelParams = new GridLayoutParams(
         GridLayout.spec(rowNum, 1, GridLayout.u0, 0.0F), GridLayout.spec(columnStart, columnSize, GridLayout.w0, 1.0F)
      );
      labelParams.topMargin = topMargin;
      // Zero width with weight 1.0 makes the label fill the leftover width of its columns instead
      // of taking its text width.
      labelParams.width = 0;
      // The end margin is added only when a thumbnail follows the text.
      if (hasThumbnail) {
         labelParams.setMarginEnd(marginEnd);
      }

      layout.addView(labelView, labelParams);
      labelView.setOnClickListener(listener);
      this.labelView = labelView;
      ImageView thumbnail;
      if (hasThumbnail) {
         thumbnail = new ImageView(layout.getContext());
         thumbnail.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
         // Highlighted items cap the thumbnail at perfectRatingWidthPx and others at
         // poorRatingWidthPx; adjustViewBounds keeps the image's aspect ratio within that cap.
         if (item.highlighted) {
            thumbnail.setMaxWidth(listener.perfectRatingWidthPx);
         } else {
            thumbnail.setMaxWidth(listener.poorRatingWidthPx);
         }

         thumbnail.setAdjustViewBounds(true);
         thumbnail.setImageDrawable(item.thumbnail);
         // Column 2 when the divider takes column 3, otherwise column 3.
         int thumbnailColumn = showDivider ? 2 : 3;
         ViewGroup.MarginLayoutParams thumbnailParams = new GridLayoutParams(
            GridLayout.spec(rowNum, 1, GridLayout.u0, 0.0F), GridLayout.spec(thumbnailColumn, 1, GridLayout.u0, 0.0F)
         );
         thumbnailParams.topMargin = topMargin;
         layout.addView(thumbnail, thumbnailParams);
         thumbnail.setOnClickListener(listener);
      } else {
         thumbnail = null;
      }

      this.thumbnailView = thumbnail;
      View divider;
      if (showDivider) {
         // Inflated without a parent; its grid params are supplied when it is added at column 3.
         divider = LayoutInflater.from(layout.getContext()).inflate(2131624707, null);
         ViewGroup.MarginLayoutParams dividerParams = new GridLayoutParams(
            GridLayout.spec(rowNum, 1, GridLayout.u0, 0.0F), GridLayout.spec(3, 1, GridLayout.u0, 0.0F)
         );
         dividerParams.topMargin = topMargin;
         layout.addView(divider, dividerParams);
         divider.setOnClickListener(listener);
      } else {
         divider = null;
      }

      this.dividerView = divider;
   }
}
