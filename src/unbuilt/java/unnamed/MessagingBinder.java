/*
 * Accepts bind requests only from the app's own uid. It runs the messaging service's dispatch task
 * for the request's intent on the service's executor, then registers a completion listener that
 * holds the request.
 */
package unnamed;

import android.content.Intent;
import android.os.Binder;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.concurrent.Executor;

public final class MessagingBinder extends Binder {
    public ServiceHolder9 service;

    public final void dispatchMessage(BindRequest bindRequest) {
        // The uid check comes first, so a caller from another uid gets SecurityException before
        // any work is queued.
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }
        ServiceHolder9 serviceHolder9 = this.service;
        Intent intent = bindRequest.intent;
        FirebaseMessagingService firebaseMessagingService = serviceHolder9.messagingService;
        // Throws NullPointerException here if messagingService is null, before any task is
        // created.
        firebaseMessagingService.getClass();
        TaskCompletionBridge taskCompletionBridge = new TaskCompletionBridge();
        Executor executor = firebaseMessagingService.U;
        DispatchTask5 dispatchTask = new DispatchTask5();
        dispatchTask.service = firebaseMessagingService;
        dispatchTask.intent = intent;
        dispatchTask.completion = taskCompletionBridge;
        executor.execute(dispatchTask);
        DirectExecutor directExecutor = new DirectExecutor();
        TaskCompleteListener2 taskCompleteListener2 = new TaskCompleteListener2();
        taskCompleteListener2.owner = bindRequest;
        // The listener is registered after the task is queued, holds bindRequest, and is invoked
        // through a DirectExecutor.
        taskCompletionBridge.source.addListener(directExecutor, taskCompleteListener2);
    }
}
