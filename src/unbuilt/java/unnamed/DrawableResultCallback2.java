/*
 * Callback that casts each result to a Drawable and hands it to target.setDrawable; target must be
 * set beforehand.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.chromium.base.Callback;

public final class DrawableResultCallback2 implements Callback {

  public LoginRequest target;
  
  @Override
  public final void onResult(Object object) {
    Drawable drawable = (Drawable) object;
    LoginRequest target = this.target;
    target.setDrawable(drawable);
  }
  
}
