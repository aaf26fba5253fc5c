/*
 * Starts a text classification request or answers it directly. When the selection popup is active
 * and the request type is 0, the text and range go straight to the result sink. Otherwise a usable
 * classifier is found, any earlier task is cancelled, and a new ClassificationTask runs on the
 * serial executor, with an optional timeout. Without a usable classifier, the fallback action is
 * posted to the handler instead.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.util.concurrent.Executor;

import org.chromium.content.browser.selection.SelectionPopupControllerImpl;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;

public final class TextClassifierController {
   public ClassificationTask currentRequest;
   public ClassifierHolder classifierHolder;
   public WebContents webContents;
   public WindowAndroid windowAndroid;
   public TextResultSink resultSink;
   public Handler handler;
   public Runnable fallbackAction;
   public Runnable timeoutAction;
   public SerialExecutor executor;

   public final void requestTextClassification(int requestType, int selectionStart, int selectionEnd, String text) {
      Runnable timeoutAction = this.timeoutAction;
      Handler handler = this.handler;
      WebContents webContents = this.webContents;
      boolean selectionActive;
      // A destroyed WebContents is dropped here, so later calls skip the popup check and treat the
      // selection as inactive.
      if (webContents != null && !webContents.isDestroyed()) {
         boolean popupFlag = SelectionPopupControllerImpl.M0;
         selectionActive = SelectionPopupControllerImpl.O(
            (SelectionPopupControllerImpl) webContents.K0(SelectionPopupControllerImpl.class, null)
         );
      } else {
         this.webContents = null;
         selectionActive = false;
      }

      if (selectionActive && requestType == 0) {
         AsyncTaskBase pending = this.currentRequest;
         if (pending != null) {
            // Cancels the earlier task without interrupting it and removes its timeout before
            // answering directly.
            pending.cancel(false);
            this.currentRequest = null;
         }

         handler.removeCallbacks(timeoutAction);
         TextClassificationSnapshot snapshot = new TextClassificationSnapshot();
         snapshot.text = text.toString();
         snapshot.selectionStart = selectionStart;
         snapshot.selectionEnd = selectionEnd;
         this.resultSink.onResult(snapshot);
         return;
      }

      WindowAndroid window = this.windowAndroid;
      TextClassifier textClassifier;
      // Classifier choice works in this order: none when the window yields no Context; the
      // holder's classifier while it exists and is not destroyed; otherwise a fresh one from the
      // system TextClassificationManager, which is not stored back in the holder.
      if (window != null && (Context) window.a0.get() != null) {
         ClassifierHolder holder = this.classifierHolder;
         if (holder == null) {
            WindowAndroid currentWindow = this.windowAndroid;
            Context context;
            if (currentWindow != null && (context = (Context) currentWindow.a0.get()) != null) {
               textClassifier = ((TextClassificationManager) context.getSystemService("textclassification")).getTextClassifier();
            } else {
               textClassifier = null;
            }
         } else {
            textClassifier = holder.textClassifier;
            if (textClassifier == null || textClassifier.isDestroyed()) {
               WindowAndroid currentWindow = this.windowAndroid;
               Context context;
               if (currentWindow != null && (context = (Context) currentWindow.a0.get()) != null) {
                  textClassifier = ((TextClassificationManager) context.getSystemService("textclassification")).getTextClassifier();
               } else {
                  textClassifier = null;
               }
            }
         }
      } else {
         textClassifier = null;
      }

      // TextClassifier.NO_OP counts as unusable and leads to the fallback.
      if (textClassifier != null && textClassifier != TextClassifier.NO_OP) {
         AsyncTaskBase pending = this.currentRequest;
         if (pending != null) {
            pending.cancel(false);
            this.currentRequest = null;
         }

         // All pending posts of the timeout action are removed before the new one may be posted,
         // so only the latest request can time out.
         handler.removeCallbacks(timeoutAction);
         ClassificationTask task = new ClassificationTask(this, textClassifier, requestType, text, selectionStart, selectionEnd,
            (Context) this.windowAndroid.a0.get(), selectionActive);
         this.currentRequest = task;
         Executor executor = this.executor;
         // onPreExecute runs on the calling thread before the task's future is queued on the
         // serial executor.
         task.onPreExecute();
         executor.execute(task.future);
         // The timeout is posted only when the feature flag is on, using its configured delay in
         // milliseconds.
         if (SelectionFeatures.TIMEOUT_ENABLED.isEnabled()) {
            handler.postDelayed(timeoutAction, SelectionFeatures.TIMEOUT_MS.getValue());
         }
      } else {
         handler.post(this.fallbackAction);
      }
   }
}
