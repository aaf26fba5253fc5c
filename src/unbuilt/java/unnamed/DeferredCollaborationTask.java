/*
 * Runnable whose mode byte picks one of two deferred collaboration actions that share the same
 * fields. A nonzero mode removes a pending message key from the owner and shows a property model
 * through the window's message presenter. Mode zero checks the key and group id, and when the
 * owner's group source finds the group, it records a flow start, creates a new delegate and passes
 * the group id to a native call. groupName and target are cast to different types in each mode, so
 * they must be set to match the mode before run.
 */
package unnamed;

import J.N;

import android.text.TextUtils;

import org.chromium.chrome.browser.collaboration.CollaborationControllerDelegateImpl;
import org.chromium.components.collaboration.CollaborationServiceImpl;
import org.chromium.ui.modelutil.PropertyModel;

public final class DeferredCollaborationTask
implements Runnable {
    public CollaborationMessageCoordinator owner;
    public String key;
    public Object groupName;
    public Object target;
    public final byte mode;

    public DeferredCollaborationTask(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (this.mode != 0) {
            String messageKey = this.key;
            PropertyModel propertyModel = (PropertyModel) this.groupName;
            TabModelHolder holder = (TabModelHolder) this.target;
            // The key is removed before the presenter lookup, so it is cleared even when no
            // presenter exists.
            this.owner.pendingMessages.remove(messageKey);
            MessagePresenter presenter = MessageDispatchers.from(holder.windowAndroid);
            // When the window has no presenter, the message is not shown.
            if (presenter != null) {
                presenter.show(propertyModel, 9);
            }
        } else {
            String messageKey = this.key;
            String groupId = (String) this.groupName;
            CollaborationFlowLauncher launcher = (CollaborationFlowLauncher) this.target;
            // An empty or null key or group id, or a group that the owner's source cannot find,
            // ends the task before anything is recorded.
            if (TextUtils.isEmpty(messageKey) || TextUtils.isEmpty(groupId) || this.owner.groupSource.find(groupId) == null) return;
            FlowMetrics.recordStart(0);
            // The new delegate is stored on the launcher and replaces any earlier one.
            CollaborationControllerDelegateImpl delegate = launcher.activeDelegate = launcher.delegateFactory.create(null, 1);
            CollaborationServiceImpl service = launcher.collaborationService;
            service.getClass();
            // groupId is non-null after the emptiness check, so nativeGroupId is groupId itself.
            boolean hasGroupId = groupId != null;
            String nativeGroupId = hasGroupId ? groupId : null;
            N.VIJJOO(1, 7, service.b, delegate.f, nativeGroupId, null);
        }
    }
}
