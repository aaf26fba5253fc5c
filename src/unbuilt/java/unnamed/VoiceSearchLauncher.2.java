/*
 * Starts Android speech recognition for web search from a window. startVoiceSearch records the
 * event time and cancels when there is no window, no activity, or no audio capture allowed for the
 * profile. Otherwise it runs a StartRecognitionTask, either directly or after a RECORD_AUDIO
 * request. launchRecognizer sends the recognize-speech intent; if the window reports failure, it
 * updates whether a recognizer is available, records the failure and notifies the callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import java.util.function.Supplier;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.ui.base.WindowAndroid;

public final class VoiceSearchLauncher {
   public final WindowAndroid windowAndroid;
   public final Supplier profileSupplier;
   public Long lastEventTimeMs;
   public boolean pendingRequest;
   public Boolean hasRecordAudioPermission;
   public final ApplicationStateListener permissionRequester;

   public VoiceSearchLauncher(WindowAndroid window, Supplier profileSupplier) {
      super();
      // permissionRequester is built before the other fields and holds a reference back to this
      // launcher.
      VoiceLauncherStateListener listener = new VoiceLauncherStateListener();
      listener.owner = this;
      this.permissionRequester = listener;
      this.windowAndroid = window;
      this.profileSupplier = profileSupplier;
   }

   public final void launchRecognizer(Activity activity, int requestCode, VoiceResultCallback callback) {
      Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
      // The extras ask for the web search language model, name the calling component and limit
      // results to web search only.
      intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "web_search");
      intent.putExtra("calling_package", activity.getComponentName().flattenToString());
      intent.putExtra("android.speech.extra.WEB_SEARCH_ONLY", true);
      RecognitionRequest request = new RecognitionRequest();
      request.owner = this;
      request.retry = false;
      request.callback = callback;
      request.requestCode = requestCode;
      Integer messageId = 2132022909;
      // On a negative result, recognizer availability is checked again, the failure is recorded
      // under the request code and the callback gets onFailed.
      if (this.windowAndroid.S(intent, request, messageId) < 0) {
         VoiceInputPermissions.speechRecognitionAvailable = IntentQueries.canResolve(0, new Intent("android.speech.action.RECOGNIZE_SPEECH"));
         HistogramRecorder.recordEnumerated(requestCode, 6, "VoiceInteraction.FailureEventSource");
         callback.onFailed();
      }
   }

   public final void startVoiceSearch(int requestCode, VoiceResultCallback callback, Intent intent) {
      // The time is stored before any checks, so attempts that end up cancelled still update it.
      lastEventTimeMs = SystemClock.elapsedRealtime();
      WindowAndroid window = this.windowAndroid;
      // Each early exit in this chain reports onCancelled; onFailed is used only when the
      // permission can't be requested.
      if (window == null) {
         callback.onCancelled();
      } else {
         Activity activity = (Activity) window.t().get();
         if (activity == null) {
            callback.onCancelled();
         } else if (!VoiceInputPermissions.isAudioCaptureEnabled((Profile) this.profileSupplier.get(), true)) {
            callback.onCancelled();
         } else {
            StartRecognitionTask task = new StartRecognitionTask();
            task.owner = this;
            task.activity = activity;
            task.requestCode = requestCode;
            task.callback = callback;
            task.intent = intent;
            // With permission already granted, the task runs at once on this thread; otherwise it
            // waits for the permission result callback, which holds the task and the callback.
            if (window.hasPermission("android.permission.RECORD_AUDIO")) {
               task.run();
            } else if (!window.canRequestPermission("android.permission.RECORD_AUDIO")) {
               callback.onFailed();
            } else {
               PermissionResultCallback permissionCallback = new PermissionResultCallback();
               permissionCallback.owner = this;
               permissionCallback.task = task;
               permissionCallback.callback = callback;
               window.d(new String[]{"android.permission.RECORD_AUDIO"}, permissionCallback);
            }
         }
      }
   }
}
