/*
 * Runs when a PixelCopy of a window region into source finishes. On success it cuts a bitmap out
 * of source for each sized, keyed view, encodes each new or changed one as a half-size PNG inside
 * a ViewSnapshot message, and sends the resulting list through the debugger client. The cache
 * carries state across calls: bitmaps maps keys to the last encoded crop, and recentKeys orders
 * keys from least to most recently seen so entries past 64 can be evicted.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.PixelCopy;
import android.view.View;

import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class ViewSnapshotCapturer implements PixelCopy.OnPixelCopyFinishedListener {
    public DebuggerClient client;
    public SnapshotCache cache;
    /**
     * Only views with a positive size and a non-null key from ViewSnapshotUtil.getViewKey are
     * snapshotted.
     */
    public ArrayList views;
    /**
     * Window bounds of the copied region; pixel (0, 0) of source corresponds to the top-left of
     * clip.
     */
    public Rect clip;
    /**
     * Recycled at the end of every callback, so no crop may read it afterwards.
     */
    public Bitmap source;

    @Override
    public final void onPixelCopyFinished(int result) {
        SnapshotCache cache = this.cache;
        DebuggerClient client = this.client;
        Bitmap source = this.source;
        Rect clip = this.clip;
        ArrayList views = this.views;
        ViewSnapshotList viewSnapshots = null;
        // On any other result nothing is sent, but source is still recycled below.
        if (result == PixelCopy.SUCCESS) {
            Map<String, Bitmap> cropped = new HashMap<>();

            for (Object o : views) {
                View view = (View) o;
                // A zero width or height would give an empty rect, which Bitmap.createBitmap
                // rejects.
                if (view.getWidth() > 0 && view.getHeight() > 0) {
                    int[] location = new int[2];
                    view.getLocationInWindow(location);
                    String identifier = ViewSnapshotUtil.getViewKey(view);
                    if (identifier != null) {
                        Bitmap cropped2 = null;
                        // Window bounds of the view; a 100x40 view at (20, 300) gives (20, 300,
                        // 120, 340).
                        Rect snapshotBounds = new Rect(
                                location[0],
                                location[1],
                                location[0] + view.getWidth(),
                                location[1] + view.getHeight()
                        );

                        // When the view lies fully inside the copy, the crop is taken directly,
                        // shifted by clip's origin; with clip starting at (0, 200), the example
                        // view is cut from (20, 100).
                        if (clip.contains(snapshotBounds)) {
                            cropped2 =
                                    Bitmap.createBitmap(
                                            source,
                                            snapshotBounds.left - clip.left,
                                            snapshotBounds.top - clip.top,
                                            snapshotBounds.width(),
                                            snapshotBounds.height());
                        } else if (Rect.intersects(clip, snapshotBounds)) {
                            Rect intersection = new Rect();
                            if (intersection.setIntersect(clip, snapshotBounds) && !intersection.isEmpty()) {
                                cropped2 =
                                        Bitmap.createBitmap(
                                                snapshotBounds.width(),
                                                snapshotBounds.height(),
                                                Bitmap.Config.ARGB_8888);
                                Bitmap partial =
                                        Bitmap.createBitmap(
                                                source,
                                                intersection.left - clip.left,
                                                intersection.top - clip.top,
                                                intersection.width(),
                                                intersection.height());
                                Canvas canvasOnCropped2 =
                                        new Canvas(cropped2);
                                // The offset puts the visible part at its place within the view;
                                // with clip top 320, the example is read from source row 0 and
                                // drawn 20 pixels down.
                                canvasOnCropped2.drawBitmap(
                                        partial,
                                        intersection.left - snapshotBounds.left,
                                        intersection.top - snapshotBounds.top,
                                        null);
                            }
                        }
                        // Views wholly outside clip leave cropped2 null and are left out.
                        if (cropped2 != null) {
                            cropped.put(identifier, cropped2);
                        }
                    }
                }
            }

            if (!cropped.isEmpty()) {
                ArrayList<String> recentKeys = cache.recentKeys;
                Map<String, Bitmap> rendered = cache.bitmaps;
                if (!cropped.isEmpty()) {
                    MessageBuilder2 outer = new ViewSnapshotMessageBuilder(ViewSnapshotList.DEFAULT_INSTANCE);
                    MessageBuilder2 snapshotBuilder;
                    for (Map.Entry<String, Bitmap> element : cropped.entrySet()) {
                        String key = element.getKey();
                        Bitmap newBitmap = element.getValue();
                        // A key is encoded only when it is unseen or its pixels differ from the
                        // last encoded bitmap; sameAs compares dimensions, config and pixels.
                        if (!rendered.containsKey(key)
                                || !rendered.get(key).sameAs(newBitmap)) {
                            ExtensionRegistryLite registry = ViewSnapshotUtil.registry;
                            byte[] data = null;
                            // Encode the snapshot as a half-size PNG.
                            if (newBitmap != null) {
                                // Halving with rounding turns a 101x3 bitmap into 51x2, while a
                                // 1x1 bitmap stays 1x1.
                                int maybeWidth = Math.round(newBitmap.getWidth() * 0.5F);
                                int maybeHeight = Math.round(newBitmap.getHeight() * 0.5F);
                                if (maybeWidth > 0 && maybeHeight > 0) {
                                    Bitmap scaled = null;
                                    try {
                                        // When rounding leaves the size unchanged, the original is
                                        // used as is, so the finally block does not recycle it.
                                        if (maybeWidth == newBitmap.getWidth() && maybeHeight == newBitmap.getHeight()) {
                                            scaled = newBitmap;
                                        } else {
                                            scaled = Bitmap.createScaledBitmap(newBitmap, maybeWidth, maybeHeight, true);
                                        }

                                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                                        scaled.compress(Bitmap.CompressFormat.PNG, 100, output);
                                        data = output.toByteArray();
                                        output.flush();
                                        output.close();
                                    } catch (IOException ioError) {
                                        // An encoding failure leaves data null, so the key gets no
                                        // snapshot and its cache entry is not updated.
                                        data = null;
                                    } catch (RuntimeException runtimeError) {
                                        runtimeError.getMessage();
                                        data = null;
                                    } finally {
                                        // Only a scaled copy is recycled, because newBitmap may be
                                        // stored in rendered below.
                                        if (scaled != null && scaled != newBitmap) {
                                            scaled.recycle();
                                        }
                                    }
                                }
                            }

                            if (data != null) {
                                snapshotBuilder = new ViewSnapshotMessageBuilder(ViewSnapshot.DEFAULT_INSTANCE);
                                snapshotBuilder.ensureMutable();
                                ViewSnapshot maybeSnapshot = (ViewSnapshot) snapshotBuilder.instance;
                                maybeSnapshot.getClass();
                                Objects.requireNonNull(key);
                                // Sets the presence bit for name, as the 1 bit does for data
                                // below.
                                maybeSnapshot.bitField0 |= 2;
                                maybeSnapshot.name = key;
                                // Wraps the whole PNG array, from offset 0 for data.length bytes.
                                ByteChunk dataString = ByteStrings.fromBytes(0, data, data.length);
                                snapshotBuilder.ensureMutable();
                                maybeSnapshot = (ViewSnapshot) snapshotBuilder.instance;
                                maybeSnapshot.getClass();
                                Objects.requireNonNull(dataString);
                                maybeSnapshot.bitField0 |= 1;
                                maybeSnapshot.data = dataString;
                                ViewSnapshot snapshot = (ViewSnapshot) snapshotBuilder.build();
                                outer.ensureMutable();
                                ViewSnapshotList snapshotList = (ViewSnapshotList) outer.instance;
                                snapshotList.getClass();
                                ItemList4 list =
                                        snapshotList.snapshots;
                                // A frozen list is replaced by a mutable copy before adding.
                                if (!((MutableListBase) list).isMutable) {
                                    // The copy is given twice the current size as capacity, so a
                                    // frozen list of 3 gets capacity 6.
                                    list = list.copyWithCapacity(list.size() << 1);
                                    snapshotList.snapshots = list;
                                }

                                list.add(snapshot);
                                // The uncompressed crop is cached; later calls compare against it,
                                // and eviction recycles it.
                                rendered.put(key, newBitmap);
                            }
                        }
                        // Every cropped key, whether sent or not, moves to the end, so index 0
                        // holds the least recently seen key.
                        recentKeys.remove(key);
                        recentKeys.add(key);
                    }

                    // Eviction and sending happen only when at least one snapshot was added;
                    // otherwise viewSnapshots stays null.
                    if (((ViewSnapshotList) outer.instance).snapshots.size() != 0) {
                        // Evict the oldest entries beyond 64.
                        while (recentKeys.size() > 64) {
                            String key = recentKeys.get(0);
                            // With 66 keys, the first two are dropped, their cached bitmaps are
                            // recycled, and they are removed from both structures.
                            Bitmap oldBitmap = rendered.get(key);
                            if (oldBitmap != null) {
                                oldBitmap.recycle();
                            }

                            rendered.remove(key);
                            recentKeys.remove(0);
                        }
                        viewSnapshots = (ViewSnapshotList) outer.build();
                    }
                }
                // The list reaches the client as its serialized bytes.
                if (viewSnapshots != null && client.sendViewSnapshotList(viewSnapshots.toByteArray())) {
                    viewSnapshots.snapshots.size();
                }
            }
        }

        source.recycle();
    }
}
