package unnamed;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

/**
 * Mutable bundle of an activity, a bitmap, a dismiss action and a ClickOwner controller, with no
 * behaviour.
 */
public final class ImageLaunchState {
    public FragmentActivity activity;
    public Bitmap bitmap;
    public Runnable dismissAction;
    public ClickOwner controller;
}
