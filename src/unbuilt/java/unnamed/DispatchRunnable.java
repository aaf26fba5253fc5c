/*
 * Runs one of several window and layout actions chosen by the type byte given at construction.
 * target is cast to PageLoadHost for types 0 to 4 and to WindowHelper for any other value. Type 0
 * lays out the host and, when not full height, moves the window by its current top. Type 1 picks a
 * window appearance controller by SDK level, type 2 stretches the content view, type 3 runs the
 * host's exit hook and marks it initialized, and type 4 restores the window after a state change.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import org.chromium.base.SysUtils;
import org.chromium.ui.accessibility.AccessibilityState;

public final class DispatchRunnable implements Runnable {
    public final byte type;
    public Object target;

    public DispatchRunnable(byte type) {
        this.type = type;
    }

    @Override
    public final void run() {
        byte t = this.type;

        if (t != 0) {
            switch (t) {
                case 3: {
                    PageLoadHost host = (PageLoadHost) this.target;
                    host.onBeforeExit();
                    host.initialized = true;
                } break;

                case 4: {
                    PageLoadHost host = (PageLoadHost) this.target;
                    Activity activity = host.activity;
                    // state is refreshed from stateHolder first. If a pendingAction exists, it
                    // runs on its own and the rest of the restore is skipped, with pendingAction
                    // left set.
                    host.state = host.stateHolder.value;
                    Runnable pending = host.pendingAction;
                    if (pending != null) {
                        ((CustomTabsTask) pending).run();
                        return;
                    }

                    host.onBeforeExit();

                    // The state is saved here and written back after updateLayout, so the value
                    // read from stateHolder is what remains after these calls.
                    byte currentState = host.state;
                    Window window = activity.getWindow();
                    // Clearing FLAG_LAYOUT_NO_LIMITS keeps the window within the screen bounds
                    // again.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                    // The inset is the gap between the saved offset and the window's current y;
                    // for example, savedOffset 300 and y 120 apply 180.
                    int offsetDelta = host.savedOffset - window.getAttributes().y;
                    host.applyInset(offsetDelta);

                    host.updateLayout();
                    host.state = currentState;

                    // pendingAction is cleared before scheduling, so it is handed on only once.
                    Runnable action = host.pendingAction;
                    if (action != null) {
                        host.pendingAction = null;
                        host.scheduleAction(action);
                    }

                    host.refreshViews();
                    if (SysUtils.b()) {
                        host.applyLowEndMode();
                    }

                    // postLayoutAction runs once and is then cleared, after which the layout is
                    // reapplied with a callback owned by the host.
                    Runnable post = host.postLayoutAction;
                    if (post != null) {
                        post.run();
                        host.postLayoutAction = null;
                        FalseResultCallback falseCallback = new FalseResultCallback();
                        falseCallback.owner = host;
                        host.windowHelper.applyLayout(falseCallback);
                    }

                    if (AccessibilityState.g()) {
                        // The pane and window titles differ by whether state is 0, and they are
                        // only set while the accessibility check reports true.
                        int titleRes = (host.state == 0) ? 2132017701 : 2132017699;
                        String title = activity.getResources().getString(titleRes);
                        host.getContentView().setAccessibilityPaneTitle(title);
                        activity.getWindow().setTitle(title);
                    }
                } break;

                case 1: {
                    PageLoadHost host = (PageLoadHost) this.target;
                    Activity activity = host.activity;
                    View decor = activity.getWindow().getDecorView();
                    Window window = activity.getWindow();

                    WindowInsetsHolder insetsHolder = new WindowInsetsHolder();
                    // API 30 and later get an ImeVisibilityController on the decor view; older
                    // releases get a LegacyInsetsHelper.
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 30) {
                        ImeVisibilityController ime = new ImeVisibilityController(decor);
                        ime.view = decor;
                        insetsHolder.helper = ime;
                    } else {
                        insetsHolder.helper = new LegacyInsetsHelper(decor);
                    }

                    AppearanceController controller;
                    // The controller class is picked by SDK level: 35 and up, 30 to 34, or below
                    // 30. The oldest variant is filled in field by field.
                    if (sdk >= 35) {
                        controller = new ModernWindowInsetsController(window, insetsHolder);
                    } else if (sdk >= 30) {
                        controller = new LegacyWindowInsetsController(window, insetsHolder);
                    } else {
                        OldWindowInsetsController old = new OldWindowInsetsController();
                        old.window = window;
                        old.insetsHelper = insetsHolder;
                        controller = old;
                    }

                    controller.setAppearance(2);
                } break;

                case 2: {
                    PageLoadHost host = (PageLoadHost) this.target;
                    View content = host.getContentView();
                    ViewGroup.LayoutParams params = content.getLayoutParams();
                    // The content view fills its parent's height.
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    content.setLayoutParams(params);
                } break;

                default: {
                    ((WindowHelper) this.target).finish();
                } break;
            }
        } else {
            PageLoadHost host = (PageLoadHost) this.target;
            // Type 0 initializes the layout, sizes the sheet from the window helper's height, then
            // refreshes views and lays out.
            host.initLayout();
            host.setSheetHeight(host.windowHelper.getHeight());
            host.refreshViews();
            host.updateLayout();

            // This applies only when not full height and on releases above S. The window's y
            // becomes the top, the host moves to y + 1 + extraOffset truncated to int, and the
            // offset resets to 0. For example, y 200 and extraOffset 40.5 move the host to 241.
            if (!host.isFullHeight() && Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
                int y = host.activity.getWindow().getAttributes().y;
                host.setWindowTop(y);
                host.moveTo((int) (y + 1 + host.extraOffset), true);
                host.setOffset(0);
            }
        }
    }
}
