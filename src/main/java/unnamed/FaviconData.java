/*
 * Plain holder pairing a favicon bitmap and its page URL with its size fields.
 */
package unnamed;

import android.graphics.Bitmap;

import org.chromium.url.GURL;

public final class FaviconData {
  public int iconSize;
  public int width;
  public int height;
  public Bitmap favicon;
  public GURL pageUrl;
}
