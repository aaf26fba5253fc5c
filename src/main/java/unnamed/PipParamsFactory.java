/*
 * Builds picture-in-picture parameters in one builder chain from the caller's source rectangle,
 * aspect ratio, actions and auto-enter choice, and always turns seamless resizing off; the
 * auto-enter and seamless-resize setters exist only from API level 31.
 */
package unnamed;

import android.app.PictureInPictureParams;
import android.graphics.Rect;
import android.util.Rational;

import java.util.List;

public abstract class PipParamsFactory {
   public static final PictureInPictureParams buildParams(Rect sourceRect, Rational aspectRatio, List actions, boolean autoEnterEnabled) {
      return new PictureInPictureParams.Builder().setAspectRatio(aspectRatio).setActions(actions).setSourceRectHint(sourceRect)
            .setAutoEnterEnabled(autoEnterEnabled).setSeamlessResizeEnabled(false).build();
   }
}
