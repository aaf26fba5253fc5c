/*
 * Runnable that starts its Animatable field; set the field before run is called.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public final class AnimatableStarter implements Runnable
{
    public Animatable animatable;

    @Override
    public final void run() {
        this.animatable.start();
    }
}
