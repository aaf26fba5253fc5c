/*
 * Hosts one composed child inside a dialog window, then sizes, centres and insets it. Content runs
 * the composable held in contentState. measureContent measures child 0 against limits taken from
 * the window and the parent's spec, layoutContent centres it, and applyInsets shrinks incoming
 * insets by the gap between the child and this view's edges. measureContent reads window,
 * fillWidth and useInsets, so they need their values before the first measure pass.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class DialogContentView extends ComposeHostView implements WindowOwner, InsetsListener {
   /**
    * The dialog window whose attributes, display and flags measureContent reads and may change.
    */
   public Window window;
   /**
    * Holds the composable that Content invokes; its current value is read on each Content call.
    */
   public ParcelableSnapshotMutableState contentState;
   /**
    * When true, the window-based height cap is skipped, and an overflowing child does not resize
    * the window to match its parent.
    */
   public boolean fillWidth;
   /**
    * When true, the height cap comes from the window's usable area and applyInsets returns insets
    * unchanged; when false, overflow is judged against the spec height.
    */
   public boolean useInsets;
   public boolean pendingFlag;
   public boolean isReady;

   @Override
   public final void Content(int changed, CompositionRecorder composer) {
      composer.startGroup(1735448596);
      // The caller's change bits are combined with a bit chosen by whether composer.changed(this)
      // reports a change; that mask decides whether the content must run or its group can be
      // skipped.
      int dirty = changed | 2 << (composer.changed(this) ? 1 : 0);
      if (composer.shouldRun(dirty & 1, (dirty & 3) != 2)) {
         ((ComposableContent) this.contentState.getValue()).invoke(composer, 0);
      } else {
         composer.skipGroup();
      }

      // endGroup returns a scope only when recomposition can restart here; a restart block holding
      // this view lets a later recomposition call Content again on its own.
      ScopeUpdate scope = composer.endGroup();
      if (scope != null) {
         DialogContentRestart restart = new DialogContentRestart();
         restart.view = this;
         scope.block = restart;
      }

   }

   @Override
   public final Window getDialogWindow() {
      return this.window;
   }

   @Override
   public final boolean isReady() {
      return this.isReady;
   }

   @Override
   public final void layoutContent(int left, int top, int right, int bottom, boolean changed) {
      View childView = this.getChildAt(0);
      // With no child there is nothing to place.
      if (childView != null) {
         int horizontalPadding = this.getPaddingLeft() + this.getPaddingRight();
         int verticalPadding = this.getPaddingTop() + this.getPaddingBottom();
         int childWidth = childView.getMeasuredWidth();
         int childHeight = childView.getMeasuredHeight();
         // Centres the child in the padded area. Example: a view 1000 px wide, 20 px padding on
         // each side and a 600 px child gives left = 20 + (1000 - 600 - 40) / 2 = 200. An odd
         // leftover is rounded toward zero, and a child wider than the space gets a smaller or
         // negative offset.
         int childLeftPos = this.getPaddingLeft() + (right - left - childWidth - horizontalPadding) / 2;
         int childTopPos = this.getPaddingTop() + (bottom - top - childHeight - verticalPadding) / 2;
         childView.layout(childLeftPos, childTopPos, childWidth + childLeftPos, childHeight + childTopPos);
      }

   }

   @Override
   public final void measureContent(int widthMeasureSpec, int heightMeasureSpec) {
      Window window = this.window;
      View childView = this.getChildAt(0);
      if (childView == null) {
         // Without a child, measuring falls back to the superclass.
         super.measureContent(widthMeasureSpec, heightMeasureSpec);
         return;
      }

      int maxWidth = View.MeasureSpec.getSize(widthMeasureSpec);
      int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
      int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
      int maxHeight;
      // A special height cap applies only when the parent limits height with AT_MOST, fillWidth is
      // off and the window wraps its content; every other case uses the spec size.
      if (heightMode == View.MeasureSpec.AT_MOST && !this.fillWidth && window.getAttributes().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
         if (!this.useInsets) {
            // The extra pixel lets the child report a height just above the limit, which the
            // overflow check after measuring needs in order to see that the content does not fit.
            maxHeight = heightSize + 1;
         } else {
            int sdk = Build.VERSION.SDK_INT;
            // Before API 30 the usable height is the screen height minus the visible frame's top
            // and minus any part of the frame below the screen. Example: screen 2000, frame top
            // 80, bottom 2000 gives 2000 - (80 + 0) = 1920.
            if (sdk < 30) {
               DisplayMetrics metrics = new DisplayMetrics();
               window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
               int screenHeight = metrics.heightPixels;
               Rect viewFrame = new Rect();
               window.getDecorView().getWindowVisibleDisplayFrame(viewFrame);
               int frameTop = viewFrame.top;
               int frameBottom = viewFrame.bottom;
               int nonDisplayHeight = frameBottom > screenHeight ? frameBottom - screenHeight : 0;
               maxHeight = screenHeight - (frameTop + nonDisplayHeight);
            } else if (sdk < 32) {
               // API 30 and 31 take the available height from WindowMetricsHelper.
               maxHeight = WindowMetricsHelper.getAvailableHeight(window);
            } else {
               // API 32 and later keep the spec height.
               maxHeight = heightSize;
            }
         }
      } else {
         maxHeight = heightSize;
      }

      int horizontalPadding = this.getPaddingLeft() + this.getPaddingRight();
      int verticalPadding = this.getPaddingTop() + this.getPaddingBottom();
      int availableWidth = maxWidth - horizontalPadding;
      // The sizes left after padding are floored at zero, so padding larger than the spec cannot
      // produce a negative measure spec.
      int childMaxWidth = availableWidth < 0 ? 0 : availableWidth;
      int availableHeight = maxHeight - verticalPadding;
      int childMaxHeight = availableHeight >= 0 ? availableHeight : 0;
      int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
      // In each dimension the child gets an AT_MOST limit of the padded size, except where the
      // mode is UNSPECIFIED, in which case the parent's spec is passed through unchanged.
      childView.measure(widthMode != View.MeasureSpec.UNSPECIFIED ? View.MeasureSpec.makeMeasureSpec(childMaxWidth, View.MeasureSpec.AT_MOST) : widthMeasureSpec,
            heightMode != View.MeasureSpec.UNSPECIFIED ? View.MeasureSpec.makeMeasureSpec(childMaxHeight, View.MeasureSpec.AT_MOST) : heightMeasureSpec);
      // Width: EXACTLY keeps the spec size, AT_MOST takes the smaller of the spec size and child
      // plus padding, and UNSPECIFIED takes child plus padding.
      if (widthMode != View.MeasureSpec.AT_MOST) {
         if (widthMode != View.MeasureSpec.EXACTLY) {
            maxWidth = childView.getMeasuredWidth() + horizontalPadding;
         }
      } else {
         maxWidth = Math.min(maxWidth, childView.getMeasuredWidth() + horizontalPadding);
      }

      // Height follows the same rule against heightSize, not maxHeight, so in AT_MOST mode this
      // view stays within the spec height even when the child was measured against a larger limit.
      this.setMeasuredDimension(maxWidth,
            heightMode != View.MeasureSpec.AT_MOST ? heightMode != View.MeasureSpec.EXACTLY ? childView.getMeasuredHeight() + verticalPadding : heightSize
            : Math.min(heightSize, childView.getMeasuredHeight() + verticalPadding));
      // When insets are off and the child plus padding is taller than the spec height of a
      // wrap-content window, the window gets the Integer.MIN_VALUE flag bit. Unless fillWidth is
      // set, the window is also resized to -1 by -1, the value of
      // ViewGroup.LayoutParams.MATCH_PARENT.
      if (!this.useInsets && childView.getMeasuredHeight() + verticalPadding > heightSize && window.getAttributes().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
         window.addFlags(Integer.MIN_VALUE);
         if (!this.fillWidth) {
            window.setLayout(-1, -1);
         }
      }

   }

   @Override
   public final WindowInsetsValue applyInsets(View view, WindowInsetsValue insets) {
      // When insets are off, each side's gap between the child and this view (floored at 0) is
      // taken out of the insets. Example: a child from 30 to 1050 in a 1080 px wide view removes
      // 30 px on both left and right. If every gap is zero, the same insets object is returned.
      if (!this.useInsets) {
         View childView = this.getChildAt(0);
         int leftInset = Math.max(0, childView.getLeft());
         int topInset = Math.max(0, childView.getTop());
         int rightInset = Math.max(0, this.getWidth() - childView.getRight());
         int bottomInset = Math.max(0, this.getHeight() - childView.getBottom());
         if (leftInset != 0 || topInset != 0 || rightInset != 0 || bottomInset != 0) {
            insets = insets.impl.inset(leftInset, topInset, rightInset, bottomInset);
         }
      }

      return insets;
   }

   public DialogContentView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }
}
