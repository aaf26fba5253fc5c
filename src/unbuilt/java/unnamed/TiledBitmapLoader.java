/*
 * Keeps a scaled rendering of an image up to date as the viewport and zoom change. While the
 * scaled image stays under maxSize, one background job loads the whole image. At or above maxSize,
 * the image is cut into 800-pixel tiles held in a TileGrid, a grid-wide loader job starts, and
 * separate render jobs run only for tiles that overlap the viewport. Only tileSet is read and
 * written under lock; pendingTiles and currentScale record the jobs in flight and the scale they
 * were launched for.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Size;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 *
 * Tiled bitmap loader.
 *
 */
public final class TiledBitmapLoader implements AutoCloseable {
    /**
     * Tiles cover 800 by 800 pixels of the scaled image; the last column and row are narrower or
     * shorter when a side is not a multiple of 800.
     */
    public static final Point DEFAULT_TILE_SIZE = new Point(800, 800);
    /**
     * Guards tileSet; getTileSet, close and the publish step in updateTiles take it.
     */
    public Object lock;
    public NavigatorDestOpenHelper tileSource;
    public int version;
    public Channel2 decoder;
    /**
     * Scale of the work held in pendingTiles, compared by value against the requested scale; it is
     * null before the first update and after close.
     */
    public Float currentScale;
    public TileSet tileSet;
    public PendingTiles pendingTiles;
    public LaunchScope scope;
    public Point imageSize;
    public Point viewSize;
    public Point maxSize;
    public Function1 onTileReady;

    public final TileSet getTileSet() {
        synchronized(this.lock) {
            return this.tileSet;
        }
    }

    /**
     * Releases all resources held by this TiledBitmapLoader.
     *
     * Clears the current scale, the tile set and any pending tiles, then closes the tile source.
     */
    @Override
    public void close() {
        // The tile set is cleared before the source is closed, and pending work is cancelled
        // before the reference to it is dropped.
        this.currentScale = null;
        synchronized(this.lock) {
            this.tileSet = null;
        }
        PendingTiles old = this.pendingTiles;
        if (old != null) {
            old.cancel();
        }
        this.pendingTiles = null;
        this.tileSource.close();
    }

    /**
     * Calculates a size that fits within the given maximum dimensions
     * while preserving the image aspect ratio.
     *
     * @param scale Current scaling factor.
     * @param bound Maximum allowed size in pixels.
     * @return A Size object with dimensions that fit within the bounds.
     */
    public Size computeTileSize(float scale, Point bound) {
        PointF size = new PointF(
                (float) this.imageSize.x * scale,
                (float) this.imageSize.y * scale
        );

        // Both sides shrink by the same 10% on each pass, so the aspect ratio holds until both
        // fit. For example, a 1000 by 500 image at scale 2 is 2000 by 1000; against a 1200 by 1200
        // bound it takes five passes to reach about 1181 by 590.
        while (size.x > (float) bound.x || size.y > (float) bound.y) {
            size.x *= 0.9F;
            size.y *= 0.9F;
        }

        return new Size(
                MathUtils.roundToInt(size.x),
                MathUtils.roundToInt(size.y)
        );
    }

    /**
     * Updates and reloads tiles to match the current viewport and zoom level.
     *
     * Scales the view rectangle to the current zoom and determines which tiles need to be
     * (re)rendered. May reuse or replace tiles depending on the current and target scaling
     * factors. Launches rendering jobs for only the visible area if the image exceeds the
     * maximum size limits.
     *
     * @param scale     The current zoom factor.
     * @param rect      The viewport rectangle for which tiles should be generated.
     * @param forceLoad If true, visible tiles are rendered again even when the scale is unchanged.
     */
    public void updateTiles(float scale, RectF rect, boolean forceLoad) {
        // The viewport is scaled into image pixels and clipped to the scaled image.
        // RectF.intersect leaves the rectangle unchanged when there is no overlap, so a viewport
        // wholly outside the image stays unclipped.
        RectF scaledRect = new RectF(rect);
        scaledRect.set(
                scaledRect.left * scale,
                scaledRect.top * scale,
                scaledRect.right * scale,
                scaledRect.bottom * scale
        );
        scaledRect.intersect(
                (float) 0, (float) 0,
                (float) this.imageSize.x * scale,
                (float) this.imageSize.y * scale
        );

        // Work counts as already under way only if the last launch was for exactly this scale and
        // its pending work is still active; the Float is unboxed for the comparison.
        boolean availablePendingTiles = ((
                (this.currentScale != null && this.currentScale == scale
                        && this.pendingTiles != null)
                        && this.pendingTiles.isActive()));

        TileSet current = this.getTileSet();
        // Either a published set at this scale or live work at this scale avoids a full rebuild.
        // The exception is forceLoad on an image that fits within maxSize, which falls through to
        // the rebuild below.
        boolean sameScale = (current != null && current.getScale() == scale) || availablePendingTiles;
        TileGrid currentFull;
        TabPreviewInfo[] tabPreviewsInfo;

        if (sameScale) {
            if (!forceLoad) {
                TileSet tileSet = this.getTileSet();
                currentFull = tileSet instanceof TileGrid && tileSet.getScale() == scale ?
                        (TileGrid) tileSet :
                        null;

                // Nothing happens when the current set is not a grid at this scale.
                if (currentFull != null) {
                    // The current pending work is reused only when it is a per-tile map; otherwise
                    // no visible tile finds an existing job.
                    TileMap tileMap = this.pendingTiles instanceof TileMap ?
                            (TileMap) this.pendingTiles :
                            null;

                    Map<Integer, CancellationAdapter> newTiles = new LinkedHashMap<>();

                    LaunchedJob newTiledRenderingJob = null;

                    tabPreviewsInfo = currentFull.infos;

                    // A visible tile keeps its still-active job, or gets a new render job if it
                    // has no bitmap yet; a visible tile that already has a bitmap gets neither. A
                    // tile out of view has its job cancelled and its bitmap dropped.
                    for (TabPreviewInfo tabPreview : tabPreviewsInfo) {
                        CancellationAdapter existing = tileMap != null ?
                                (CancellationAdapter) tileMap.entries.get(tabPreview.id) :
                                null;
                        RectF bounds = tabPreview.bounds;
                        int ix = tabPreview.id;
                        if (bounds.intersects(
                                scaledRect.left, scaledRect.top,
                                scaledRect.right, scaledRect.bottom
                        )) {
                            if (existing != null && existing.delegate.isActive()) {
                                newTiles.put(ix, existing);
                            } else if (tabPreview.bitmap == null) {
                                // Each renderer is handed the job launched just before it in this
                                // loop, or null for the first, so the jobs form a chain in launch
                                // order.
                                newTiledRenderingJob = Coroutines.launch(
                                        this.scope,
                                        null,
                                        0,
                                        new PageTileRenderer(
                                                newTiledRenderingJob,
                                                this,
                                                scale,
                                                tabPreview,
                                                null
                                        ),
                                        3
                                );
                                newTiles.put(ix, new CancellationAdapter(newTiledRenderingJob));
                            }
                        } else {
                            if (existing != null) {
                                existing.cancel();
                            }
                            tabPreview.bitmap = null;
                        }
                    }

                    // If no visible tile needs work, the old pending map stays in place. Otherwise
                    // it is replaced by a map of the kept and new jobs, keeping the old map's
                    // parent job if there is one.
                    if (!newTiles.isEmpty()) {
                        CancellationAdapter parent = tileMap != null ?
                                tileMap.job :
                                null;
                        this.pendingTiles = new TileMap(newTiles, parent);
                        this.currentScale = scale;
                    }
                }

                return;
            }

            // A forced reload of a tiled image uses the current grid whatever its scale. It
            // re-renders every visible tile from scratch and restarts the grid-wide load.
            if (this.exceedsMaxSize(scale)) {
                TileSet tileSet = this.getTileSet();
                currentFull = tileSet instanceof TileGrid ?
                        (TileGrid) tileSet :
                        null;

                if (currentFull != null) {
                    TileMap tileMap = this.pendingTiles instanceof TileMap ?
                            (TileMap) this.pendingTiles :
                            null;

                    Map<Integer, CancellationAdapter> newTiles =
                            new LinkedHashMap<>();

                    LaunchedJob currentRenderingJob = null;

                    tabPreviewsInfo = currentFull.infos;

                    for (TabPreviewInfo tabPreview : tabPreviewsInfo) {
                        CancellationAdapter existing = tileMap != null ?
                                (CancellationAdapter) tileMap.entries.get(tabPreview.id) :
                                null;

                        if (tabPreview.bounds.intersects(
                                scaledRect.left,
                                scaledRect.top,
                                scaledRect.right,
                                scaledRect.bottom
                        )) {
                            // An active job is cancelled before its replacement is launched.
                            // Unlike the unforced path, a tile out of view only has its job
                            // cancelled and keeps its bitmap.
                            if (existing != null && existing.delegate.isActive()) {
                                existing.cancel();
                            }

                            currentRenderingJob = Coroutines.launch(
                                    this.scope,
                                    null,
                                    0,
                                    new PageTileRenderer(
                                            currentRenderingJob,
                                            this,
                                            scale,
                                            tabPreview,
                                            null
                                    ),
                                    3
                            );

                            newTiles.put(tabPreview.id, new CancellationAdapter(currentRenderingJob));
                        } else if (existing != null) {
                            existing.cancel();
                        }
                    }

                    // The previous grid-wide job is cancelled, and a new one is launched for the
                    // current grid with a size that fits the view.
                    if (tileMap != null) {
                        CancellationAdapter parent = tileMap.job;
                        if (parent != null) {
                            parent.cancel();
                        }
                    }

                    Size newTileSize = this.computeTileSize(scale, viewSize);

                    TileRequest tileRequest = new TileRequest((byte) 0);
                    tileRequest.grid = currentFull;

                    LaunchedJob newTilesLoadingJob = Coroutines.launch(
                            this.scope,
                            null,
                            0,
                            new PageBitmapLoader(this, newTileSize, tileRequest, null),
                            3
                    );

                    CancellationAdapter parent = new CancellationAdapter(newTilesLoadingJob);

                    // If no tile is visible, currentScale stays as it was.
                    this.pendingTiles = new TileMap(newTiles, parent);
                    if (!newTiles.isEmpty()) {
                        this.currentScale = scale;
                    }
                }

                return;
            }
        }

        Size newTileSize;

        PendingTiles loader;

        // Every path that reaches this point cancels all earlier work before it launches anything
        // new.
        if (this.pendingTiles != null) {
            this.pendingTiles.cancel();
        }

        if (this.exceedsMaxSize(scale)) {
            TileGrid newTileGrid = new TileGrid();
            newTileGrid.tileSize = DEFAULT_TILE_SIZE;
            newTileGrid.fullSize = new Point(
                    MathUtils.roundToInt((float) this.imageSize.x * scale),
                    MathUtils.roundToInt((float) this.imageSize.y * scale)
            );
            newTileGrid.scale = scale;

            // Tile counts round up with (n - 1) / 800 + 1. For example, a 2000 by 1700 scaled
            // image gives 3 columns and 3 rows, so 9 tiles.
            int tilesAmount = ((newTileGrid.fullSize.y - 1) / newTileGrid.tileSize.y + 1)
                    * ((newTileGrid.fullSize.x - 1) / newTileGrid.tileSize.x + 1);

            tabPreviewsInfo = new TabPreviewInfo[tilesAmount];

            for (int i = 0; i < tilesAmount; i++) {
                TabPreviewInfo tabPreviewInfo = new TabPreviewInfo();

                tabPreviewInfo.id = i;

                // Tiles are numbered row by row. In the 3 by 3 example, tile 5 is at column 2, row
                // 1, and starts at (1600, 800). endPoint holds its size, min(800, 400) by min(800,
                // 900), which is 400 by 800, so its bounds run from (1600, 800) to (2000, 1600).
                int column = i % ((newTileGrid.fullSize.x - 1) / newTileGrid.tileSize.x + 1);
                int row = i / ((newTileGrid.fullSize.x - 1) / newTileGrid.tileSize.x + 1);
                tabPreviewInfo.startPoint = new Point(column * DEFAULT_TILE_SIZE.x, row * DEFAULT_TILE_SIZE.y);
                tabPreviewInfo.endPoint = new Point(
                        Math.min(DEFAULT_TILE_SIZE.x, newTileGrid.fullSize.x - tabPreviewInfo.startPoint.x),
                        Math.min(DEFAULT_TILE_SIZE.y, newTileGrid.fullSize.y - tabPreviewInfo.startPoint.y));

                tabPreviewInfo.bounds = new RectF(
                        (float) tabPreviewInfo.startPoint.x,
                        (float) tabPreviewInfo.startPoint.y,
                        (float) (tabPreviewInfo.startPoint.x + tabPreviewInfo.endPoint.x),
                        (float) (tabPreviewInfo.startPoint.y + tabPreviewInfo.endPoint.y)
                );

                tabPreviewsInfo[i] = tabPreviewInfo;
            }

            newTileGrid.infos = tabPreviewsInfo;

            TileSet existingTileSet = this.getTileSet();

        // The full bitmap of the previous set is carried over to the new grid. It is taken from a
        // grid or from a single-bitmap holder, and stays null if neither has one.
        Bitmap fullBitmap;
        if (existingTileSet instanceof TileGrid) {
            fullBitmap = ((TileGrid) existingTileSet).bitmap;
        } else {
            fullBitmap = null;
        }

        if (fullBitmap == null) {
            existingTileSet = this.getTileSet();
            BitmapHolder2 bitmapHolder = existingTileSet instanceof BitmapHolder2 ?
                    (BitmapHolder2) existingTileSet :
                    null;

            fullBitmap = bitmapHolder != null ?
                    bitmapHolder.bitmap :
                    null;
        }

        newTileGrid.bitmap = fullBitmap;


        // The new grid is published under the lock before any job is launched for it, so
        // getTileSet can return it while its tile bitmaps are still null.
        synchronized(this.lock) {
            this.tileSet = newTileGrid;
        }

        // Here the whole-grid load is sized to fit viewSize; the untiled path below fits maxSize
        // instead.
        newTileSize = this.computeTileSize(scale, viewSize);
        TileRequest tileRequest = new TileRequest((byte) 1);
        tileRequest.grid = newTileGrid;
        LaunchedJob pageBitmapLoaderJob = Coroutines.launch(
                this.scope,
                null,
                0,
                new PageBitmapLoader(this, newTileSize, tileRequest, null),
                3
        );

        CancellationAdapter gridLoader = new CancellationAdapter(pageBitmapLoaderJob);
        Map<Integer, CancellationAdapter> newVisibleTiles =
                new LinkedHashMap<>();

        LaunchedJob newerTileRenderingJob = null;

        // Every tile in a new grid starts without a bitmap, so each one that overlaps the viewport
        // gets a render job, chained to the previous one as above.
        for (TabPreviewInfo tabPreview : tabPreviewsInfo) {
            RectF bounds = tabPreview.bounds;
            if (scaledRect.intersects(
                    bounds.left, bounds.top,
                    bounds.right, bounds.bottom
            )) {
                newerTileRenderingJob = Coroutines.launch(
                        this.scope,
                        null,
                        0,
                        new PageTileRenderer(
                                newerTileRenderingJob,
                                this,
                                scale,
                                tabPreview,
                                null
                        ),
                        3
                );

                newVisibleTiles.put(tabPreview.id, new CancellationAdapter(newerTileRenderingJob));
            }
        }

        // The map of visible jobs is copied into an immutable map before it is stored as pending
        // work, with the grid-wide job as its parent.
        Map<Integer, CancellationAdapter> newTiles =
                ImmutableMaps.copyOf(newVisibleTiles);

        loader = new TileMap(newTiles, gridLoader);
        } else {
            // Below maxSize no tiles are made: one job loads the whole image at a size that fits
            // maxSize, and the published tile set is not touched here.
            newTileSize = this.computeTileSize(scale, this.maxSize);
            ScaleOnlyRequest scaleOnlyRequest = new ScaleOnlyRequest();
            scaleOnlyRequest.loader = this;
            scaleOnlyRequest.scale = scale;
            loader = new CancellationAdapter(
                    Coroutines.launch(
                            this.scope,
                            null,
                            0,
                            new PageBitmapLoader(
                                    this,
                                    newTileSize,
                                    scaleOnlyRequest,
                                    null
                            ),
                            3
                    )
            );
        }

        // Both values are updated together at the end, so the next call can tell whether work at
        // this scale is already in flight.
        this.pendingTiles = loader;
        this.currentScale = scale;
    }

    public boolean exceedsMaxSize(float scale) {
        // The comparison is inclusive on either axis: with a maxSize of 2000 by 2000, a 1000 by
        // 500 image at scale 2 reaches 2000 wide and is tiled.
        return (float) this.imageSize.x * scale >= (float) this.maxSize.x ||
                (float) this.imageSize.y * scale >= (float) this.maxSize.y;
    }

}
