package unnamed;

import android.graphics.drawable.Drawable;

import java.util.Iterator;

import org.chromium.base.Callback;

/** Puts a loaded icon into the first empty slot and hands both slots back to the loader. */
public final class DrawableResultCallback implements Callback<Drawable> {
  public Drawable firstDrawable;
  public Drawable secondDrawable;
  public PowerBookmarkIconLoader delegate;
  public Callback callback;
  public int numPairedIcons;
  public Iterator iterator;

  @Override
  public void onResult(Drawable result) {
    Drawable first = firstDrawable;
    Drawable second = secondDrawable;
    // An empty first slot takes the result. Otherwise the result goes to the second slot,
    // replacing whatever it held.
    if (first == null) {
      first = result;
    } else {
      second = result;
    }

    // Iterator, count and callback pass through unchanged so the loader can carry on pairing.
    delegate.pairIcons(
        iterator, first, second, numPairedIcons, callback);
  }
}
