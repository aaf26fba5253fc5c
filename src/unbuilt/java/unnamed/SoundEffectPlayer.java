/*
 * Plays, on the stored view, the sound effect mapped from a key command's code, choosing the
 * focus-aware constant by platform level. Unmapped codes play nothing, and n7u.a is returned
 * either way.
 */
package unnamed;

import android.os.Build;
import android.os.DeadObjectException;
import android.view.SoundEffectConstants;
import android.view.View;

public final class SoundEffectPlayer extends Object implements mbb {
  public SoundEffectPlayer() {
    super();
  }

  @Override
  public final Object q(Object p0, Object p1) {
    byte keyCode = ((KeyCommand) p0).keyCode;
    boolean focused = ((Boolean) p1).booleanValue();

    Integer effect = KeyCodeMap.getSoundEffectConstant(keyCode);
    if (effect != null) {
      int sound = effect.intValue();
      // From Android 12 (S) the focus flag goes to the compat helper; older releases convert the
      // constant with getContantForFocusDirection, without the flag.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        sound = SoundEffectCompat.getFocusSoundEffect(sound, focused);
      else
        sound = SoundEffectConstants.getContantForFocusDirection(sound);

      // A DeadObjectException from playing the sound is swallowed, so the call still returns
      // normally.
      try {
        // Lets the checked exception below be caught.
        if (false) {
          throw (DeadObjectException) null;
        }
        view.playSoundEffect(sound);
      }
      catch (DeadObjectException ignored) {

      }
    }
    return n7u.a;
  }

  public View view;
}
