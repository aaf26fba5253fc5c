/*
 * Handles a click that minimizes a custom tab into picture-in-picture through the host's
 * MinimizeController. It does nothing when there is no controller, when the controller is already
 * minimized, or when its target reference is cleared. Otherwise it starts the feature tracker
 * setup and builds PiP params with the controller's aspect ratio. On API 30 to 32 it first
 * restores any instance minimized earlier. Known framework failures from enterPictureInPictureMode
 * are reported, and others are rethrown. The outcome goes to a histogram: failure shows a toast,
 * and success registers the controller as an observer.
 */
package unnamed;

import android.app.PictureInPictureParams;
import android.os.Build;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import org.chromium.chrome.browser.profiles.Profile;

public final class PictureInPictureClickListener2 implements View.OnClickListener {
    public CustomTabToolbarController host;
    
    @Override
    public final void onClick(View view) {
        MinimizeController windowDelegate = host.windowDelegate;
        // 窗口有效性校验
        if (windowDelegate != null) {
            MinimizableActivity activity = windowDelegate.activity;
            
            // 已最小化或目标已失效时不处理
            if (windowDelegate.isMinimized || windowDelegate.targetRef.get() == null)
                return;
            
            // 配置文件关联
            Profile profile = (Profile) windowDelegate.profileHolder.profileSupplier.get();
            if (profile != null) {
                // The tracker callback is registered only when the supplier already has a profile.
                // A null profile skips it without stopping the minimize.
                FeatureTracker featureTracker = FeatureTrackerUtil.getTrackerForProfile(profile);
                TrackerInitCallback eventCallback = new TrackerInitCallback();
                eventCallback.tracker = featureTracker;
                featureTracker.addOnInitializedCallback(eventCallback);
            }
            
            // PiP参数构建
            PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder()
                    .setAspectRatio(MinimizeController.ASPECT_RATIO);
            
            // API 31+扩展支持
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PipParamsCompat.applyApi31Options(builder);  // 扩展参数设置
            }
            
            // API 30-32：处理上一个最小化的实例
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // On API 30 to 32 only one instance stays minimized. The previous one's pending
                // restore task runs and the static weak reference is cleared before this one
                // enters PiP.
                Reference ref = MinimizeController.sLastMinimized;
                MinimizeController delegate = ref == null ? null : (MinimizeController) ref.get();
                
                if (delegate != null) {
                    ((RestoreTask) delegate.pendingRestoreTask).run();
                    
                    if (MinimizeController.sLastMinimized != null) {
                        MinimizeController.sLastMinimized.clear();
                        MinimizeController.sLastMinimized = null;
                    }
                }
            }
            
            try {
                // 系统调用核心
                windowDelegate.isMinimized = activity.enterPictureInPictureMode(builder.build());
                if (windowDelegate.isMinimized) {
                    HistogramRecorder.recordBoolean("CustomTabs.Minimized.MinimizeSuccess", true);
                }
            } catch (NullPointerException ex) {
                // NPE处理
                if (!MinimizeController.matchesError(ex, "com.android.server.wm.TaskDisplayArea.positionStackAtTop")) {
                    // Any other NullPointerException is rethrown. For the known one, isMinimized
                    // is still false, because the early return ruled out true, so the failure
                    // branch below runs.
                    throw ex;
                }
                windowDelegate.reportFailure("NullPointerException", ex);
            } catch (IllegalStateException ex) {
                // 设备不支持
                if (MinimizeController.matchesError(ex, "Device doesn't support picture-in-picture mode")) {
                    // Each recognized IllegalStateException gets its own message, and the
                    // unsupported-activity case adds the activity's class name. Unrecognized ones
                    // are rethrown.
                    windowDelegate.reportFailure("Device doesn't support picture-in-picture mode.", ex);
                }
                // 活动不支持
                else if (MinimizeController.matchesError(ex, "Current activity does not support picture-in-picture")) {
                    windowDelegate.reportFailure(
                        "Current activity does not support picture-in-picture. Activity class: " +
                        activity.getLocalClassName(), ex
                    );
                } else {
                    throw ex;
                }
            } catch (IllegalArgumentException ex) {
                // 固定任务冲突
                if (!MinimizeController.matchesError(ex, "addRootTaskReferenceIfNeeded: root pinned")) {
                    // Only the pinned-root-task failure is absorbed. Any other
                    // IllegalArgumentException is rethrown.
                    throw ex;
                }
                windowDelegate.reportFailure("IllegalArgumentException", ex);
            }
            
            // 结果处理
            if (!windowDelegate.isMinimized) {
                // Failure is recorded here once, for both a false return and a reported exception.
                // Success was already recorded inside the try.
                HistogramRecorder.recordBoolean("CustomTabs.Minimized.MinimizeSuccess", false);
                CustomToast.makeTextFromResource(activity, R.string.enter_pip_failed, 0).show();
            } else {
                // 记住当前实例
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // Held weakly, so the static slot does not keep the controller reachable. The
                    // next minimize on these API levels reads it to restore this instance.
                    MinimizeController.sLastMinimized = new WeakReference(windowDelegate);
                }
                // 模式通知
                activity.addMinimizeObserver(windowDelegate);
                windowDelegate.onMinimized(true);
            }
        }
    }
}
