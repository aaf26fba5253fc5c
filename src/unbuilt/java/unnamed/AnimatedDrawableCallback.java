/*
 * Drawable-change callback that starts its animator only when the owning IconController's current
 * key has the same id as this callback's key. If the current key is null, the change is ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class AnimatedDrawableCallback extends DrawableAnimationCallback {

    public IdentityKey2 tabModelHolder;
    public AnimatedDrawable animator;
    public IconController owner;

    @Override
    public final void onDrawableChanged(Drawable drawable) {
        IconController owner = this.owner;
        IdentityKey2 model = owner.currentKey;
        if (model != null) {
            if (model.id == this.tabModelHolder.id) {
                this.animator.start();
            }
        }
    }
}
