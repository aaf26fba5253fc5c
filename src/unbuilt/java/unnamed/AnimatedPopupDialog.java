/*
 * A full-window dialog that shows a content or anchor view. When the dialog closes, it either
 * dismisses at once or first plays a shrinking scale animation on the anchor, depending on the
 * animate flag. onStart makes the window transparent and MATCH_PARENT and copies the activity's
 * system UI flags, bar appearance and bar colors. It also applies optional margins and registers a
 * layout listener, plus a drag listener in edge-to-edge mode. dismiss removes these listeners
 * again. cancelPending is shared by dismiss and onStop and drops both pending callbacks, and
 * callSuperDismiss reaches BaseDialog.dismiss without going through this class's override.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import org.chromium.base.Callback;
import org.chromium.ui.accessibility.AccessibilityState;
import org.chromium.ui.base.WindowAndroid;

public final class AnimatedPopupDialog extends BaseDialog {
    public ToolbarStateAdapter controller;
    public BubblePopup pendingRemover;
    /**
     * Applied to the anchor's layout params in onStart only when neither this nor bottomMargin is
     * -1.
     */
    public int topMargin;
    public int topInset;
    public int bottomMargin;
    public boolean animate;
    public View contentView;
    public View anchorView;
    /**
     * Screen Y of the anchor recorded earlier; dismiss compares it with the current position to
     * shift the shrink pivot.
     */
    public int anchorTop;
    public Rect clipRect;
    public float startY;
    /**
     * Used as the pivot X of the dismiss animation.
     */
    public float startScale;
    public FrameLayout frameLayout;
    public Activity activity;
    public BaseOption pendingCallback;
    public boolean fullscreen;
    public Integer cachedHeight;
    public Callback cancelCallback;
    public boolean edgeToEdge;
    public IndexedRunnable2 insetsController;
    public ViewDragListener dragListener;
    public View.OnLayoutChangeListener layoutListener;
    public WindowAndroid windowAndroid;
    
    public AnimatedPopupDialog(final int theme, final Activity activity, final boolean edgeToEdge) {
        super(theme, activity, edgeToEdge);
    }

    public static void callSuperDismiss(final AnimatedPopupDialog dialog) {
        dialog.superDismiss();
    }
    
    /**
     * Scales both axes from 0 to 1 when showing and from 1 to 0 when hiding, around an absolute
     * pixel pivot. The duration is 250 ms for showing or 150 ms for hiding, multiplied by
     * AccessibilityState.b(); for example, a factor of 2 gives 500 ms for showing.
     */
    public static ScaleAnimation createScaleAnimation(final float pivotX, final float pivotY, final boolean show) {
        float fromScale = 0.0f;
        float toScale;
        if (show) {
            toScale = 1.0f;
        }
        else {
            toScale = 0.0f;
            fromScale = 1.0f;
        }
        final ScaleAnimation scaleAnimation = new ScaleAnimation(fromScale, toScale, fromScale, toScale, 0, pivotX, 0, pivotY);
        scaleAnimation.setDuration((long)((show ? 250L : 150L) * AccessibilityState.b()));
        scaleAnimation.setInterpolator(MotionInterpolators.scaleInterpolator);
        return scaleAnimation;
    }
    
    @Override
    public final void dismiss() {
        // The anchor is read before cancelPending so the animation branch below works on the same
        // view.
        final View anchorView = this.anchorView;
        this.cancelPending();
        // With animate set, the layout listener sits on contentView (see onStart), so it is
        // removed there before BaseDialog.dismiss closes the window immediately.
        if (this.animate) {
            if (this.pendingRemover != null) {
                this.pendingRemover.dismiss();
                this.pendingRemover = null;
            }
            if (this.layoutListener != null) {
                this.contentView.removeOnLayoutChangeListener(this.layoutListener);
                this.layoutListener = null;
            }
            if (this.dragListener != null) {
                this.dragListener.anchorView.setOnDragListener((View.OnDragListener)null);
                this.dragListener = null;
            }
            super.dismiss();
        }
        else {
            // Without animate, onStart registered the layout listener on anchorView, so it is
            // removed from that view instead.
            if (this.layoutListener != null) {
                anchorView.removeOnLayoutChangeListener(this.layoutListener);
                this.layoutListener = null;
            }
            final int[] array = new int[2];
            anchorView.getLocationOnScreen(array);
            // The pivot Y follows the anchor's movement since it was recorded; for example, startY
            // 100, anchorTop 300 and a current top of 260 give 100 + 40 = 140.
            final float n = this.startY + (this.anchorTop - array[1]);
            final Animation scaleAnimation = createScaleAnimation(this.startScale, n, false);
            // This branch never calls super.dismiss itself; the listener, which holds this dialog,
            // gets the end of the animation.
            final AnimationEndListener animationEndListener = new AnimationEndListener();
            animationEndListener.dialog = this;
            scaleAnimation.setAnimationListener(animationEndListener);
            anchorView.startAnimation(scaleAnimation);
        }
    }
    
    /**
     * Both fields are nulled afterward, so a second call does nothing; the visibility-flow
     * callback is cancelled only when a controller also exists.
     */
    public final void cancelPending() {
        if (this.controller != null && this.cancelCallback != null) {
            ((CardObserver)this.controller.getVisibilityFlow()).cancel(this.cancelCallback);
        }
        if (this.pendingCallback != null) {
            this.pendingCallback.cancel();
        }
        this.pendingCallback = null;
        this.cancelCallback = null;
    }
    
    @Override
    public final void onStart() {
        // Fields are copied to locals before super.onStart, and all later steps use these
        // snapshots.
        final boolean animate = this.animate;
        final View contentView = this.contentView;
        final View anchorView = this.anchorView;
        final int bottomMargin = this.bottomMargin;
        final int topMargin = this.topMargin;
        final Activity activity = this.activity;
        super.onStart();
        final Window window = this.getWindow();
        // Transparent background and MATCH_PARENT size let the dialog cover the whole window.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (this.edgeToEdge) {
            // In edge-to-edge mode nothing behind is dimmed and touches outside the dialog go to
            // the windows behind; fullscreen also makes the dialog window itself untouchable.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            if (this.fullscreen) {
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }
        // The first controller set wraps the activity window so its current bar appearance can be
        // read; the second set, built the same way, wraps the dialog window and receives changes.
        final Window activityWindow = activity.getWindow();
        final View decorView = activityWindow.getDecorView();
        final InsetsControllerHolder holder = new InsetsControllerHolder();
        // From API 30 (R) the holder uses an ImeVisibilityController; older releases fall back to
        // BaseInsetsController.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final ImeVisibilityController controller = new ImeVisibilityController(decorView);
            controller.view = decorView;
            holder.controller = controller;
        }
        else {
            holder.controller = new BaseInsetsController(decorView);
        }
        final int sdkInt = Build.VERSION.SDK_INT;
        SystemBarAppearance systemBarAppearance;
        // The appearance implementation is picked by SDK level: 35 and up, 30 to 34, or the
        // fallback below 30.
        if (sdkInt >= 35) {
            systemBarAppearance = new Api35InsetsController(activityWindow, holder);
        }
        else if (sdkInt >= 30) {
            systemBarAppearance = new LegacyWindowInsetsController(activityWindow, holder);
        }
        else {
            final FallbackInsetsController fallbackInsetsController = new FallbackInsetsController();
            fallbackInsetsController.window = activityWindow;
            fallbackInsetsController.holder = holder;
            systemBarAppearance = fallbackInsetsController;
        }
        final View decorView2 = window.getDecorView();
        final InsetsControllerHolder holder2 = new InsetsControllerHolder();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final ImeVisibilityController controller2 = new ImeVisibilityController(decorView2);
            controller2.view = decorView2;
            holder2.controller = controller2;
        }
        else {
            holder2.controller = new BaseInsetsController(decorView2);
        }
        final int dialogSdkInt = Build.VERSION.SDK_INT;
        SystemBarAppearance systemBarAppearance2;
        if (dialogSdkInt >= 35) {
            systemBarAppearance2 = new Api35InsetsController(window, holder2);
        }
        else if (dialogSdkInt >= 30) {
            systemBarAppearance2 = new LegacyWindowInsetsController(window, holder2);
        }
        else {
            final FallbackInsetsController fallbackInsetsController2 = new FallbackInsetsController();
            fallbackInsetsController2.window = window;
            fallbackInsetsController2.holder = holder2;
            systemBarAppearance2 = fallbackInsetsController2;
        }
        // The dialog copies the activity's system UI visibility and FLAG_FULLSCREEN, so
        // the bars look unchanged when it opens.
        window.getDecorView().setSystemUiVisibility(activityWindow.getDecorView().getSystemUiVisibility());
        if ((activityWindow.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0x0) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        final InsetObserver insetObserver = (this.windowAndroid == null) ? null : this.windowAndroid.insetObserver;
        final WindowInsetsCompat2 windowInsetsCompat2 = (insetObserver == null) ? null : insetObserver.lastInsets;
        // Runs only when windowAndroid has an inset observer with recorded insets; otherwise the
        // dialog keeps its default bar appearance.
        if (windowInsetsCompat2 != null) {
            final boolean has = windowInsetsCompat2.insets.has(1);
            // Sets bit 0x1 or 0x2 for each of insets types 1 and 2 that the last insets lack; for
            // example, type 1 present and type 2 absent gives 2, and apply is skipped when the
            // result is 0.
            int n = 0;
            if (!has) {
                n = 0x0 | 0x1;
            }
            int n2 = n;
            if (!windowInsetsCompat2.insets.has(2)) {
                n2 = (n | 0x2);
            }
            if (n2 != 0x0) {
                systemBarAppearance2.apply(n2);
            }
            systemBarAppearance2.copyFrom(systemBarAppearance.getAppearance());
        }
        // The bar colors set next need FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(activityWindow.getNavigationBarColor());
        StatusBarUtils.setLightNavigationBar(window.getDecorView(), activity.getResources().getBoolean(2131099677));
        // The dialog takes over the activity's status bar color, and the light-status-bar flag is
        // set to the negation of ColorUtils4.isLightColor for that color.
        final int statusBarColor = activityWindow.getStatusBarColor();
        StatusBarUtils.setStatusBarColor(window, statusBarColor);
        StatusBarUtils.setLightStatusBar(window.getDecorView().getRootView(), !ColorUtils4.isLightColor(statusBarColor));
        // -1 in either margin means margins are left unchanged. If the anchor has no layout
        // params, onStart returns here, so neither the layout listener nor the drag listener is
        // registered.
        if (topMargin != -1 && bottomMargin != -1) {
            final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)anchorView.getLayoutParams();
            if (layoutParams == null) {
                return;
            }
            layoutParams.bottomMargin = bottomMargin;
            layoutParams.topMargin = topMargin;
        }
        final LayoutChangeListener layoutChangeListener = new LayoutChangeListener();
        // Offset is 50 dp in pixels; for example, density 2.0 gives 100.
        layoutChangeListener.offset = (int)(activity.getResources().getDisplayMetrics().density * 50.0f);
        layoutChangeListener.dialog = this;
        this.layoutListener = layoutChangeListener;
        View view;
        // The view chosen here must match the one dismiss removes the listener from.
        if (animate) {
            view = contentView;
        }
        else {
            view = anchorView;
        }
        view.addOnLayoutChangeListener(layoutChangeListener);
        // The drag listener is installed only when animate and edgeToEdge are both set and
        // frameLayout is a DropTargetView.
        if (animate && this.edgeToEdge) {
            final FrameLayout frameLayout = this.frameLayout;
            if (frameLayout != null) {
                DropTargetView dropTargetView;
                if (frameLayout instanceof DropTargetView) {
                    dropTargetView = (DropTargetView)frameLayout;
                }
                else {
                    dropTargetView = null;
                }
                if (dropTargetView != null) {
                    final ViewDragListener dragListener = new ViewDragListener();
                    dragListener.acceptedActions = new SparseBooleanArray(6);
                    dragListener.anchorView = contentView;
                    dragListener.dropTarget = dropTargetView;
                    contentView.setOnDragListener(dragListener);
                    // Each of the 6 DRAG_ACTIONS values is marked accepted except the values 1 and
                    // 4.
                    for (int i = 0; i < 6; ++i) {
                        final int n3 = ViewDragListener.DRAG_ACTIONS[i];
                        dragListener.acceptedActions.put(n3, n3 != 1 && n3 != 4);
                    }
                    this.dragListener = dragListener;
                }
            }
        }
    }
    
    @Override
    public final void onStop() {
        // Pending callbacks are dropped after the dialog stops so they cannot fire on a stopped
        // dialog.
        super.onStop();
        this.cancelPending();
    }
    
    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        final FrameLayout frameLayout = this.frameLayout;
        boolean b;
        // ACTION_DOWN dismisses and consumes the event; other actions go to frameLayout only
        // when animate, edgeToEdge and attachment all hold, else false.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.dismiss();
            b = true;
        }
        else {
            b = (false | (this.animate && this.edgeToEdge && frameLayout != null && frameLayout.isAttachedToWindow() && frameLayout.dispatchTouchEvent(motionEvent)));
        }
        return b;
    }

    /**
     * Private bridge to BaseDialog.dismiss, so the static callSuperDismiss can bypass the
     * animating override.
     */
    private void superDismiss() {
        super.dismiss();
    }
}
