/*
 * Holds parsed animation data: frame range and rate, layers, precompositions, image and font
 * assets, markers, warnings, and the display scale the images were sized for. getDurationMs
 * derives the length from frames, rescaleImages resizes every image asset when the display scale
 * has changed since the last call, and toString concatenates each layer's description.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class AnimationComposition {
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public ArrayList layers;
    public HashMap precomps;
    public HashMap images;
    public HashMap fontMap;
    public ArrayList markers;
    public FontManager characters;
    public AssetRepository assets;
    public IntObjectMap performance;
    public HashSet warnings;
    public int dpi;
    public float scale;

    public final void addWarning(String warning) {
        DebugLog.warn(warning);
        this.warnings.add(warning);
    }

    public final Rect getBounds() {
        return this.bounds;
    }

    public final float getDurationMs() {
        // For example, frames 0 to 90 at 30 per second give 3 seconds, or 3000 ms. The long cast
        // drops fractional milliseconds.
        return (float) ((long) (((this.endFrame - this.startFrame) / this.frameRate) * 1000.0f));
    }

    public final Map rescaleImages() {
        float newScale = DisplayUtils2.getScale();
        if (newScale != this.scale) {
            HashMap imageMap = this.images;
            for (Object obj : imageMap.entrySet()) {
                Map.Entry img = (Map.Entry) obj;
                // The factor is old scale over new scale. For example, a stored scale of 2 and a
                // new scale of 3 turn a 300 px image into 200 px.
                float scaleFactor = this.scale / newScale;
                int newWidth = (int) (((ImageAsset) img.getValue()).width * scaleFactor);
                int newHeight = (int) (((ImageAsset) img.getValue()).height * scaleFactor);
                String str = ((ImageAsset) img.getValue()).id;
                ImageAsset image = new ImageAsset(newWidth, str, ((ImageAsset) img.getValue()).fileName, ((ImageAsset) img.getValue()).dirName, newHeight);
                if (((ImageAsset) img.getValue()).bitmap != null) {
                    image.bitmap = Bitmap.createScaledBitmap(((ImageAsset) img.getValue()).bitmap, newWidth, newHeight, true);
                }
                // Replacing the value of an existing key is not a structural change, so iteration
                // over entrySet continues.
                imageMap.put(img.getKey(), image);
            }
        }
        // The scale is stored on every call, so the next call compares against the current display
        // scale.
        this.scale = newScale;
        return this.images;
    }

    @Override
    public final String toString() {
        String str = "\t";
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        Iterator it = this.layers.iterator();
        while (it.hasNext()) {
            sb.append(((Layer) it.next()).describe(str));
        }
        return sb.toString();
    }
}
