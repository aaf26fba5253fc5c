/*
 * Builds a combined icon for a request in two steps chosen by variant. Variant 0 starts one image
 * fetch per URL, each with a variant-1 callback bound to the request. Any other variant draws the
 * request's fetched bitmaps into one square sheet, laid out by how many there are. It delivers the
 * resulting icon, or null, to the request's callback.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.chromium.base.Callback;
import org.chromium.url.GURL;

public final class IconSheetTask implements Runnable {
    public IconSheetRequest request;
    /**
     * Selects the branch of run: zero fetches images, any other value composes the bitmaps already
     * collected.
     */
    public final byte variant;

    public IconSheetTask(byte b) {
        this.variant = b;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IconSheetRequest iconSheetRequest = this.request;
        if (this.variant != 0) {
            IconSheetEnvironment iconSheetEnvironment = iconSheetRequest.environment;
            Callback callback = iconSheetRequest.callback;
            List list = iconSheetRequest.bitmaps;
            RoundedIcon icon = null;
            // With no bitmaps the callback gets null at once and nothing is drawn.
            if (list.isEmpty()) {
                ((IconSheetCallback) callback).onResult(null);
                return;
            }
            Resources resources = iconSheetEnvironment.context.getResources();
            int iconSize = iconSheetEnvironment.context.getResources().getDimensionPixelSize(2131234882);
            Iterator it = list.iterator();
            // Any missing bitmap leaves the icon null.
            while (true) {
                // Composition runs only in this branch, after the iterator has checked every
                // element.
                if (!it.hasNext()) {
                    int size = list.size();
                    if (size != 0) {
                        // A single bitmap skips the sheet and goes straight to createIcon.
                        if (size == 1) {
                            icon = ImageUtils.createIcon(resources, (Bitmap) list.get(0), iconSize);
                        } else {
                            // The sheet is twice iconSize per side, and the finished sheet is
                            // passed to createIcon together with iconSize.
                            int sheetSize = iconSize * 2;
                            Bitmap composite = Bitmap.createBitmap(sheetSize, sheetSize, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(composite);
                            // Flag 3 combines Paint.ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG,
                            // smoothing scaled bitmaps.
                            Paint paint = new Paint(3);
                            // halfGap is 2 dp in pixels. Tiles stop halfGap short of the center on
                            // each side, leaving a 4 dp gap. Example: density 2 and iconSize 48
                            // give sheetSize 96, center 48 and halfGap 4, so the left tile spans x
                            // 0 to 44 and the right tile spans x 52 to 96.
                            float halfGap = 2.0f * (1.0f * resources.getDisplayMetrics().density);
                            float center = sheetSize / 2.0f;
                            if (size == 2) {
                                // With two bitmaps, each is center-cropped into a full-height
                                // half.
                                canvas.drawBitmap((Bitmap) list.get(0), ImageUtils.centerCropRect((Bitmap) list.get(0)), new Rect(0, 0, (int) (center - halfGap), sheetSize), paint);
                                canvas.drawBitmap((Bitmap) list.get(1), ImageUtils.centerCropRect((Bitmap) list.get(1)), new Rect((int) (center + halfGap), 0, sheetSize, sheetSize), paint);
                            }
                            if (size == 3) {
                                // With three bitmaps, the first is center-cropped into the left
                                // half, and the other two are tile-cropped into the top-right and
                                // bottom-right quarters.
                                int nearEdge = (int) (center - halfGap);
                                canvas.drawBitmap((Bitmap) list.get(0), ImageUtils.centerCropRect((Bitmap) list.get(0)), new Rect(0, 0, nearEdge, sheetSize), paint);
                                int farEdge = (int) (center + halfGap);
                                canvas.drawBitmap((Bitmap) list.get(1), ImageUtils.tileCropRect((Bitmap) list.get(1)), new Rect(farEdge, 0, sheetSize, nearEdge), paint);
                                canvas.drawBitmap((Bitmap) list.get(2), ImageUtils.tileCropRect((Bitmap) list.get(2)), new Rect(farEdge, farEdge, sheetSize, sheetSize), paint);
                            }
                            // With four or more, one tile-cropped bitmap goes in each quadrant:
                            // top-left, bottom-left, top-right, bottom-right. Bitmaps past the
                            // fourth are not drawn.
                            if (size > 3) {
                                int nearEdge = (int) (center - halfGap);
                                canvas.drawBitmap((Bitmap) list.get(0), ImageUtils.tileCropRect((Bitmap) list.get(0)), new Rect(0, 0, nearEdge, nearEdge), paint);
                                int farEdge = (int) (center + halfGap);
                                canvas.drawBitmap((Bitmap) list.get(1), ImageUtils.tileCropRect((Bitmap) list.get(1)), new Rect(0, farEdge, nearEdge, sheetSize), paint);
                                canvas.drawBitmap((Bitmap) list.get(2), ImageUtils.tileCropRect((Bitmap) list.get(2)), new Rect(farEdge, 0, sheetSize, nearEdge), paint);
                                canvas.drawBitmap((Bitmap) list.get(3), ImageUtils.tileCropRect((Bitmap) list.get(3)), new Rect(farEdge, farEdge, sheetSize, sheetSize), paint);
                            }
                            icon = ImageUtils.createIcon(resources, composite, iconSize);
                        }
                    }
                    break;
                }
                if (((Bitmap) it.next()) == null) {
                    break;
                }
            }
            ((IconSheetCallback) callback).onResult(icon);
        } else {
            // The urls set is a HashSet, so fetches start in no defined order. Every fetch gets
            // its own callback, and all callbacks point at the same request.
            for (GURL gurl : (HashSet<GURL>) iconSheetRequest.urls) {
                ImageFetchContext imageFetchContext = iconSheetRequest.environment.imageFetchContext;
                String url = gurl.k();
                // The key carries the URL string and a fixed client name, with zero or false for
                // the other arguments.
                SizeKey sizeKey = new SizeKey(0, url, "PasswordBottomSheet", false, false, 0);
                IconSheetCallback iconSheetCallback = new IconSheetCallback((byte) 1);
                iconSheetCallback.request = iconSheetRequest;
                imageFetchContext.fetchImage(sizeKey, iconSheetCallback);
            }
        }
    }
}
