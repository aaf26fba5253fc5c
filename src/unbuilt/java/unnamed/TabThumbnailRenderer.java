/*
 * Composites tiles into one bitmap through canvas: each tile is drawn into its slot of areas from
 * a thumbnail or as a placeholder, then gets a corner icon. Highlighted tabs get the style's
 * overlay and overlay icon at once; others first fetch a favicon through the style's themer.
 * pendingCount must start at the tile count, and areas, bounds and cornerAreas share the tile
 * index.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.url.GURL;

public final class TabThumbnailRenderer {
    public TileGridModel model;
    public Callback resultCallback;
    public TileStyle style;
    public int iconTint;
    public int placeholderColor;
    public AtomicInteger pendingCount;
    public Canvas canvas;
    public int borderColor;
    public ArrayList areas;
    public ArrayList bounds;
    public Path clipPath;
    public int spare;
    public ArrayList cornerAreas;
    public Bitmap canvasBitmap;

    /**
     * tab may be null, which takes the favicon branch; the highlighted branch finishes the tile
     * right away through onTileDrawn.
     */
    public final void drawThumbnail(Bitmap thumbnail, int tileIndex, Tab tab, GURL url) {
        TileGridModel model = this.model;
        TileStyle style = this.style;
        this.drawTile(tileIndex, thumbnail, true);
        if (tab != null && model.highlightedTabIds.contains(tab.getId())) {
            RectF area = (RectF)this.areas.get(tileIndex);
            Canvas canvas = this.canvas;
            canvas.save();
            Path path = this.clipPath;
            // The shared path is cleared first so only this tile's rounded rectangle forms the
            // clip.
            path.reset();
            float radius = style.cornerRadius;
            Drawable border = style.overlayDrawable;
            path.addRoundRect(area, radius, radius, Path.Direction.CW);
            canvas.clipPath(path);
            border.setBounds(Math.round(area.left), Math.round(area.top), Math.round(area.right), Math.round(area.bottom));
            border.draw(canvas);
            canvas.restore();
            this.onTileDrawn(tileIndex, style.overlayIcon);
        } else {
            TabFaviconThemer themer = style.themer;
            // The favicon result goes through a ResultForwarder7 to a TabIconCallback holding this
            // renderer, the tab and the tile index.
            FaviconRequest request = new FaviconRequest(tab, url, model.requestContext, true);
            TabIconCallback callback = new TabIconCallback();
            callback.owner = this;
            callback.tab = tab;
            callback.index = tileIndex;
            themer.getClass();
            ResultForwarder7 forwarder = new ResultForwarder7();
            forwarder.callback = callback;
            themer.fetchFavicon(request, forwarder);
        }
    }

    public final void drawIcon(int index, Drawable icon) {
        TileStyle style = this.style;
        Paint paint = style.iconBackgroundPaint;
        paint.setColor(this.borderColor);
        Canvas canvas = this.canvas;
        RectF cornerArea = (RectF)this.cornerAreas.get(index);
        float radius = style.iconCornerRadius;
        canvas.drawRoundRect(cornerArea, radius, radius, paint);
        // getBounds may return the drawable's own Rect, so a copy is kept; restoring it leaves a
        // shared drawable as other tiles expect it.
        Rect backup = new Rect(icon.getBounds());
        icon.setBounds((Rect)this.bounds.get(index));
        icon.draw(canvas);
        icon.setBounds(backup);
    }

    public final void onTileDrawn(int index, Drawable icon) {
        this.drawIcon(index, icon);
        // Only the call that brings the count to exactly zero wraps canvasBitmap and posts, so the
        // result is published once.
        if (this.pendingCount.decrementAndGet() == 0) {
            BitmapDrawable bitmapDrawable = new BitmapDrawable(this.canvasBitmap);
            PostTask.c(7, this.resultCallback.t(bitmapDrawable));
        }
    }

    /**
     * Recycles thumbnail after drawing, so callers must not reuse it; allowDefaultIcon only
     * matters when thumbnail is null.
     */
    public final void drawTile(int tileIndex, Bitmap thumbnail, boolean allowDefaultIcon) {
        Canvas canvas = this.canvas;
        TileStyle style = this.style;
        float radius = style.cornerRadius;
        Paint fillPaint = style.fillPaint;
        Drawable placeholderIcon = style.placeholderIcon;
        Paint bitmapPaint = style.bitmapPaint;
        RectF area = (RectF)this.areas.get(tileIndex);
        if (thumbnail == null) {
            fillPaint.setColor(this.placeholderColor);
            canvas.drawRoundRect(area, radius, radius, fillPaint);
            if (!allowDefaultIcon) {
                return;
            } else {
                Resources resources = style.context.getResources();
                placeholderIcon.setTint(this.iconTint);
                // The placeholder icon is inset by three dimension resources; with area left 10,
                // right 110 and a horizontal inset of 20, the icon spans 30 to 90.
                int horizontalInset = resources.getDimensionPixelSize(2131234605);
                int topInset = resources.getDimensionPixelSize(2131234606);
                int bottomInset = resources.getDimensionPixelSize(2131234604);
                int iconLeft = Math.round(area.left) + horizontalInset;
                int iconRight = Math.round(area.right) - horizontalInset;
                int iconTop = Math.round(area.top) + topInset;
                int iconBottom = Math.round(area.bottom) - bottomInset;
                placeholderIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
                placeholderIcon.draw(canvas);
            }
        } else {
            canvas.save();
            canvas.clipRect(area);
            Matrix matrix = new Matrix();
            float width = area.width();
            float height = area.height();
            // The larger ratio makes the bitmap cover the whole area: a 100 by 100 area and a 100
            // by 50 bitmap give scale 2, an image of 200 by 100.
            float scale = Math.max(width / (float)thumbnail.getWidth(), height / (float)thumbnail.getHeight());
            matrix.setScale(scale, scale);
            // In that example extraWidth is -100, so the image shifts 50 left and stays centered
            // horizontally while aligned to the top.
            float extraWidth = width - scale * (float)thumbnail.getWidth();
            matrix.postTranslate(area.left + (float)((int)(extraWidth / 2.0F)), area.top);
            // bitmapPaint is shared and still holds clipXfermode from the previous tile, so it is
            // cleared before the rounded shape is drawn beneath the bitmap.
            bitmapPaint.setXfermode(null);
            canvas.drawRoundRect(area, radius, radius, bitmapPaint);
            bitmapPaint.setXfermode(TileStyle.clipXfermode);
            canvas.drawBitmap(thumbnail, matrix, bitmapPaint);
            canvas.restore();
            thumbnail.recycle();
        }
    }
}
