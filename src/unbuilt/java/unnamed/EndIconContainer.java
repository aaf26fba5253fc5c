/*
 * Row beside a text input layout holding an end icon button and a label that shows error text.
 * Toggling the icon first moves focus to the edit text if the icon had it, then re-pads the label
 * against the edit text and recomputes label and row visibility, ending with a call on the layout.
 * Measuring re-pads too, and getEndWidth reports the space taken before the label's text.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public final class EndIconContainer extends LinearLayout {
   public AppCompatTextView textView;
   public CheckableImageButton endIconView;
   public int endPadding;
   public CharSequence errorText;
   public ColorStateList iconTint;
   public PorterDuff.Mode iconTintMode;
   public TextInputLayout textInputLayout;
   /**
    * When true, the label stays hidden even while error text is set.
    */
   public boolean suppressed;

   /**
    * Icon width plus its end margin when visible, 0 otherwise, plus this row's and the label's
    * start padding; e.g. a 48px icon with 4px margin and paddings 8 and 0 gives 60.
    */
   public final int getEndWidth() {
      View iconView = this.endIconView;
      int width;
      if (iconView.getVisibility() == View.VISIBLE) {
         width = iconView.getMeasuredWidth();
         width += ((ViewGroup.MarginLayoutParams)iconView.getLayoutParams()).getMarginEnd();
      } else {
         width = 0;
      }

      return width + (this.getPaddingStart() + this.textView.getPaddingStart());
   }

   public final void setEndIconVisible(boolean visible) {
      View iconView = this.endIconView;
      int visibility = iconView.getVisibility();
      // Acts only on a real change, since getVisibility() is 0 exactly when the icon is VISIBLE.
      if (visibility == 0 != visible) {
         // A focused icon about to hide hands focus to the layout's edit text first, if one
         // exists.
         if (!visible && iconView.hasFocus()) {
            EditText editText = this.textInputLayout.b0;
            if (editText != null) {
               editText.requestFocus();
            }
         }
         byte newVisibility;
         if (visible) {
            newVisibility = 0;
         } else {
            newVisibility = 8;
         }

         iconView.setVisibility(newVisibility);
         this.updatePadding();
         this.updateVisibility();
      }
   }

   /**
    * Start is 0 beside a visible icon, otherwise the edit text's start padding; top and bottom
    * copy its compound padding and end is a fixed dimension. Nothing happens without an edit text.
    */
   public final void updatePadding() {
      EditText editText = this.textInputLayout.b0;
      if (editText != null) {
         AppCompatTextView label;
         int start;
         if (this.endIconView.getVisibility() == View.VISIBLE) {
            start = 0;
         } else {
            start = editText.getPaddingStart();
         }

         label = this.textView;
         int top = editText.getCompoundPaddingTop();
         int end = this.getContext().getResources().getDimensionPixelSize(2131233167);
         label.setPaddingRelative(start, top, end, editText.getCompoundPaddingBottom());
      }
   }

   /**
    * The label needs error text and no suppression; the row stays VISIBLE if the icon or label is,
    * and becomes GONE only when both are hidden.
    */
   public final void updateVisibility() {
      AppCompatTextView label = this.textView;
      int labelVisibility;
      if (this.errorText != null && !this.suppressed) {
         labelVisibility = 0;
      } else {
         labelVisibility = 8;
      }

      int visibility;
      if (this.endIconView.getVisibility() == View.VISIBLE || labelVisibility == 0) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      this.setVisibility(visibility);
      label.setVisibility(labelVisibility);
      this.textInputLayout.A();
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      this.updatePadding();
   }

   public EndIconContainer(Context context) {
      super(context);
   }
}
