/*
 * Applies trim settings from a list of CompositeListener layers to a Path, walking the list from
 * last to first. For each layer that is non-null and not dirty, the first and second values are
 * divided by 100 and the third by 360 before DisplayUtils2.applyTrim.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathTransformer {
    public final ArrayList layers = new ArrayList();

    public final void transform(Path path) {
        ArrayList layers = this.layers;
        for (int i = layers.size() - 1; i >= 0; --i) {
            CompositeListener listener = (CompositeListener) layers.get(i);
            Matrix matrix = DisplayUtils2.TEMP_MATRIX;
            if (listener != null && !listener.dirty) {
                // Example: values 50, 75 and 90 become 0.5, 0.75 and 0.25.
                float xOffset = listener.first.getValue() / 100.0f;
                float yOffset = listener.second.getValue() / 100.0f;
                float rotation = listener.third.getValue() / 360.0f;
                DisplayUtils2.applyTrim(path, xOffset, yOffset, rotation);
            }
        }
    }
}
