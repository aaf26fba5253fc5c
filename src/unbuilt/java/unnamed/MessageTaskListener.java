/*
 * When the task completes, whatever its outcome, passes the stored intent to the service's a
 * method; both fields must be set beforehand.
 */
package unnamed;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

public final class MessageTaskListener implements CompletionListener {
    public Intent intent;
    public FirebaseMessagingService service;

    @Override
    public void onComplete(DeferredTask2 task) {
        this.service.a(intent);
    }
}
