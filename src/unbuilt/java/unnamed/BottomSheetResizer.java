/*
 * Shows a bitmap in a full-screen themed dialog whose scroll view holds a top panel, a bottom
 * panel and an image view, and lets the user resize either panel by dragging its handle.
 * showDialog must run first because it inflates the layout and looks up every view the other
 * methods read. It also binds four button actions that point back to this object. onShow then
 * sizes the bottom panel from the bitmap height, onTouch handles drags and taps on both handles,
 * and resizePanel shrinks a panel in fixed steps. Down, move and up events share touchStartY,
 * startHeight and clickPending.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.Arrays;
import java.util.Map;

import org.chromium.ui.modelutil.PropertyModel;

public final class BottomSheetResizer implements ResultCallback24, View.OnTouchListener, DialogInterface.OnShowListener {
    public Activity activity;
    public Bitmap bitmap;
    public View bottomHandle;
    public View bottomPanel;
    /**
     * Set on ACTION_DOWN and cleared by any move, so an ACTION_UP that still finds it set is
     * treated as a tap.
     */
    public boolean clickPending;
    public View contentView;
    public Dialog dialog;
    public Runnable dismissRunnable;
    /**
     * Density used to turn dp constants into pixels; each conversion adds 0.5 before truncating to
     * round.
     */
    public float density;
    public ImageView imageView;
    public ResizerModel model;
    public double ratio;
    public ScrollView scrollView;
    public View shadow;
    /**
     * Layout height and raw screen Y captured at ACTION_DOWN; every move computes the new height
     * as an offset from these, not from the previous move.
     */
    public int startHeight;
    public int touchStartY;
    public View topHandle;
    public View topPanel;

    // Shrinks the chosen panel by 100dp (never below 20dp) and scrolls to follow it.
    public final void resizePanel(boolean isTop) {
        View topPanel;
        if (isTop) {
            topPanel = this.topPanel;
        } else {
            topPanel = this.bottomPanel;
        }
        int height = topPanel.getHeight();
        float f = this.density;
        // At density 2.0 this is (int) 40.5 = 40 px; a panel already at or below it is left alone
        // and a toast is shown instead.
        int minHeight = (int) (20.0f * f + 0.5f);
        if (height <= minHeight) {
            CustomToast.makeTextFromResource(this.activity, isTop ? 2132022231 : 2132022230, 1).show();
            return;
        }
        // At density 2.0 a 300 px panel drops to max(40, 300 - 200) = 100 px, while a 150 px panel
        // stops at 40 px.
        int newHeight = Math.max(minHeight, height - (int) (100.0f * f + 0.5f));
        ViewGroup.LayoutParams layoutParams = topPanel.getLayoutParams();
        layoutParams.height = newHeight;
        topPanel.setLayoutParams(layoutParams);
        ScrollView scrollView = this.scrollView;
        // newHeight - height is negative, so the top panel scrolls by that amount and the bottom
        // panel by its opposite: a 200 px shrink scrolls by -200 for the top and +200 for the
        // bottom.
        scrollView.smoothScrollBy(0, (isTop ? 1 : -1) * (newHeight - height));
    }

    /**
     * Must run before the other methods, since it assigns the dialog, scroll view, panels, handles
     * and image view that they dereference.
     */
    public final void showDialog(Bitmap bitmap) {
        this.bitmap = bitmap;
        Activity activity = this.activity;
        this.contentView = activity.getLayoutInflater().inflate(2131624518, (ViewGroup) null);
        // The four actions share this resizer and differ only by the byte 0 to 3 given to
        // ButtonAction; each goes under its own key before the model is bound to the inflated
        // view.
        PropertyKey[] propertyKeyArr = {ContextKeys2.firstKey, ContextKeys2.secondKey, ContextKeys2.thirdKey, ContextKeys2.fourthKey};
        Map map = PropertyModel.b(Arrays.asList(propertyKeyArr));
        ButtonAction buttonAction = new ButtonAction((byte) 0);
        buttonAction.dialog = this;
        map.put(ContextKeys2.firstKey, buttonAction);
        ButtonAction buttonAction2 = new ButtonAction((byte) 1);
        buttonAction2.dialog = this;
        map.put(ContextKeys2.secondKey, buttonAction2);
        ButtonAction buttonAction3 = new ButtonAction((byte) 2);
        buttonAction3.dialog = this;
        map.put(ContextKeys2.thirdKey, buttonAction3);
        ButtonAction buttonAction4 = new ButtonAction((byte) 3);
        buttonAction4.dialog = this;
        map.put(ContextKeys2.fourthKey, buttonAction4);
        PropertyBinding.bind(new PropertyModel(map), this.contentView, new ToolbarButtonBinder(), true);
        ThemedDialog themedDialog = new ThemedDialog(2132084823, activity, EdgeToEdgeUtils.isEnforcedByTargetSdk());
        this.dialog = themedDialog;
        themedDialog.addContentView(this.contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.scrollView = (ScrollView) this.contentView.findViewById(2130773920);
        this.topPanel = this.contentView.findViewById(2130774928);
        this.bottomPanel = this.contentView.findViewById(2130774927);
        this.shadow = this.contentView.findViewById(2130775253);
        View topHandleView = this.contentView.findViewById(2130775927);
        this.topHandle = topHandleView;
        // Both handles send touches to onTouch, which tells them apart by comparing the view with
        // topHandle.
        topHandleView.setOnTouchListener(this);
        View bottomHandleView = this.contentView.findViewById(2130773110);
        this.bottomHandle = bottomHandleView;
        bottomHandleView.setOnTouchListener(this);
        ImageView imageView = (ImageView) this.contentView.findViewById(2130775064);
        this.imageView = imageView;
        // FIT_START scales the bitmap to fit while keeping its aspect ratio, aligned to the
        // top-left.
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        this.imageView.setImageBitmap(this.bitmap);
        Dialog dialog = this.dialog;
        // The listener is set before show(), so onShow runs once the dialog is displayed and the
        // views have measured heights.
        dialog.setOnShowListener(this);
        dialog.show();
    }

    @Override
    public final void onResult(int i) {
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Bottom panel height = bitmap height - scroll view height + top panel height; for example
        // 2000 - 1500 + 100 = 600. Skipped when no bitmap was given.
        if (this.bitmap != null) {
            ViewGroup.LayoutParams layoutParams = this.bottomPanel.getLayoutParams();
            layoutParams.height = this.bitmap.getHeight() - this.scrollView.getHeight() + this.topPanel.getHeight();
            this.bottomPanel.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int height;
        // Any view other than topHandle is treated as the bottom handle and moves the bottom
        // panel.
        boolean isTop = view == this.topHandle;
        View topPanel = isTop ? this.topPanel : this.bottomPanel;
        // Raw Y is in screen coordinates, so it is not shifted by the handle moving as its panel
        // resizes.
        int rawY = (int) motionEvent.getRawY();
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked == MotionEvent.ACTION_MOVE) {
                    this.shadow.setVisibility(View.INVISIBLE);
                    ViewGroup.LayoutParams layoutParams = topPanel.getLayoutParams();
                    // Dragging down grows the top panel and shrinks the bottom one: start height
                    // 300, touch at 800 and now at 850 gives 350 for the top panel and 250 for the
                    // bottom.
                    layoutParams.height = this.startHeight + ((rawY - this.touchStartY) * (isTop ? 1 : -1));
                    // Any move cancels the pending tap, so the ACTION_UP after a drag does not
                    // click.
                    this.clickPending = false;
                    int topHeight = this.topPanel.getHeight();
                    // The top panel is capped at spaceAboveBottom minus a 50dp margin, and the
                    // bottom panel at parent height minus top panel height minus that margin. At
                    // density 2.0 the margin is 100 px, so a 2000 px parent with a 600 px bottom
                    // panel caps the top panel at 1300.
                    int spaceAboveBottom = ((View) this.bottomPanel.getParent()).getHeight() - this.bottomPanel.getHeight();
                    int parentHeight = ((View) this.bottomPanel.getParent()).getHeight();
                    float f = this.density;
                    int margin = (int) (50.0f * f + 0.5f);
                    if (isTop && layoutParams.height + margin > spaceAboveBottom) {
                        layoutParams.height = spaceAboveBottom - margin;
                    }
                    if (!isTop && (height = layoutParams.height) > (parentHeight - topHeight) - margin) {
                        layoutParams.height = (parentHeight - topHeight) - margin;
                    }
                    // The 20dp floor is applied last, so it wins over both caps when the parent is
                    // too small.
                    int minHeight = (int) (20.0f * f + 0.5f);
                    if (layoutParams.height < minHeight) {
                        layoutParams.height = minHeight;
                    }
                    topPanel.setLayoutParams(layoutParams);
                    return true;
                }
            } else if (this.clickPending) {
                // A down followed by an up with no move counts as a tap: the handle's click fires
                // once and the flag is cleared.
                View handle = isTop ? this.topHandle : this.bottomHandle;
                handle.performClick();
                this.clickPending = false;
            }
            // Up and other non-move actions are not consumed.
            return false;
        }
        // The start height comes from the layout params, which the move step also writes, rather
        // than from the measured height.
        this.touchStartY = rawY;
        this.startHeight = topPanel.getLayoutParams().height;
        this.clickPending = true;
        // Keeps the scroll view from intercepting the rest of this gesture as a scroll while a
        // handle is dragged.
        this.scrollView.requestDisallowInterceptTouchEvent(true);
        return true;
    }
}
