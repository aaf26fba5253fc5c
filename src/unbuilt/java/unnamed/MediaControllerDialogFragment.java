/*
 * Dialog fragment that builds and keeps a MediaControllerDialog. onCreateDialog stores what
 * createDialog returns, and createDialog themes the context, wires the dialog's update, controller
 * and router callbacks, reads the media router state from img to decide group volume UX, the
 * selected route and the media session token, and loads a padding dimension, the accessibility
 * manager and two interpolators. onDestroyView and onConfigurationChanged act on the stored dialog
 * only when one exists.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.view.ContextThemeWrapper;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.AnimationUtils;

import java.lang.ref.WeakReference;

public class MediaControllerDialogFragment extends BaseDialogFragment {
  public Dialog dialog;

  /**
   * Marks the fragment cancelable and, if a base dialog already exists, applies the same to it.
   */
  public MediaControllerDialogFragment() {
    cancelable = true;
    Dialog shownDialog = this.baseDialog;
    if (shownDialog != null) {
      shownDialog.setCancelable(true);
    }
  }

  /**
   * Clears the dialog's group list animation after the base view teardown, when a dialog was
   * created.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (dialog != null) {
      ((MediaControllerDialog) dialog).clearGroupListAnimation(false);
    }
  }

  @Override
  public final Dialog onCreateDialog(Bundle saved) {
    dialog = createDialog(requireContext(), saved);
    return dialog;
  }

  /**
   * If the themed resource lookup yields 0, the default dialog theme from DialogThemeHelper is
   * used instead.
   */
  public MediaControllerDialog createDialog(Context context, Bundle saved) {
    ContextThemeWrapper themedContext = DialogThemeHelper.createThemedContext(context, 0, true);
    int color = DialogThemeHelper.getThemeResource(themedContext, 2131035450);
    MediaControllerDialog dialog = new MediaControllerDialog(themedContext,
        color == 0 ? DialogThemeHelper.getDialogTheme(themedContext) : color);
    dialog.volumeControlEnabled = true;

    DialogState state = new DialogState((byte) 0);
    state.dialog = dialog;
    dialog.updateRunnable = state;

    Context ctx = dialog.context = dialog.getContext();

    DialogCallbacks callbacks = new DialogCallbacks();
    callbacks.dialog = dialog;
    // The callbacks are reachable from their own callbackRef only through a WeakReference, which
    // does not by itself keep them from garbage collection.
    WeakCallbackRef callbackRef = new WeakCallbackRef();
    callbackRef.reference = new WeakReference<>(callbacks);
    callbacks.callbackRef = callbackRef;
    dialog.controllerCallback = callbacks;

    dialog.router = img.d(ctx);
    // False when img.c is null; true when router params or their extras are missing; otherwise the
    // ENABLE_GROUP_VOLUME_UX extra, defaulting to true.
    boolean groupVolumeUxEnabled;
    if (img.c != null) {
      pmg params = img.c().params;
      if (params != null) {
        BaseBundle extras = params.e;
        groupVolumeUxEnabled = extras == null ||
            extras.getBoolean("androidx.mediarouter.media.MediaRouterParams.ENABLE_GROUP_VOLUME_UX", true);
      } else {
        groupVolumeUxEnabled = true;
      }
    } else {
      groupVolumeUxEnabled = false;
    }
    dialog.enableGroupVolumeUx = groupVolumeUxEnabled;

    ProgressListener listener = new ProgressListener();
    listener.dialog = dialog;
    dialog.routerCallback = listener;
    img.b();
    dialog.route = img.c().getSelectedRoute();

    SessionController2 controller = img.c;
    // Prefers the audio stream's session token, falls back to the session holder's, and stays null
    // when neither exists or img.c is null.
    MediaSessionCompat$Token token = null;
    if (controller != null) {
      AudioStreamController stream = controller.audioStream;
      if (stream != null) {
        token = stream.mediaSession.impl.sessionToken;
      } else {
        SessionHolder holder = controller.sessionHolder;
        if (holder != null) {
          token = holder.impl.sessionToken;
        }
      }
    }
    dialog.setMediaSession(token);

    dialog.volumeGroupListPaddingTop = ctx.getResources().getDimensionPixelSize(2131233273);
    dialog.accessibilityManager = (AccessibilityManager) ctx.getSystemService("accessibility");
    dialog.linearOutSlowInInterpolator = AnimationUtils.loadInterpolator(themedContext, 2131558422);
    dialog.fastOutSlowInInterpolator = AnimationUtils.loadInterpolator(themedContext, 2131558421);
    return dialog;
  }

  /**
   * Relays configuration changes to the dialog's layout when a dialog exists.
   */
  @Override
  public final void onConfigurationChanged(Configuration config) {
    called = true;
    Dialog dialog = this.dialog;
    if (dialog != null) {
      ((MediaControllerDialog) dialog).updateLayout();
    }
  }
}
