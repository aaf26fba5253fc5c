/*
 * PopupWindow that can rewrite its window layout parameters after it is shown. When
 * needsLayoutUpdate is set and the device runs Android R (API 30) or later, showAtLocation takes
 * the view holding the content and passes its WindowManager.LayoutParams to
 * LayoutParamsCompat.applyLayoutFlags. It then pushes the changed params back through the window
 * manager.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.PopupWindow;

public final class LayoutFixPopupWindow extends PopupWindow {
    /**
     * False by default; until it is set, showAtLocation behaves exactly like the base class.
     */
    public boolean needsLayoutUpdate;

    public LayoutFixPopupWindow(Context context) {
        super(context);
    }

    @Override
    public final void showAtLocation(View parent, int gravity, int x, int y) {
        // The layout change is applied after the base call, to whatever parent the content view
        // has at that point.
        super.showAtLocation(parent, gravity, x, y);
        if (needsLayoutUpdate && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            View content = getContentView();
            if (content == null) return;

            // Nothing is changed when the content's parent is not a View or its params are not
            // WindowManager.LayoutParams.
            ViewParent parent2 = content.getParent();
            if (parent2 instanceof View) {
                View view = (View) parent2;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams layoutParams2 = (WindowManager.LayoutParams) layoutParams;
                    LayoutParamsCompat.applyLayoutFlags(layoutParams2);
                    Context context = parent.getContext();
                    // The window manager comes from the anchor view's context; if none is
                    // returned, the changed params are never applied.
                    WindowManager windowManager = (WindowManager) context.getSystemService("window");
                    if (windowManager != null) {
                        windowManager.updateViewLayout(view, layoutParams2);
                    }
                }
            }
        }
    }
}
