/*
 * Value object for a marker; create returns a builder with only the id preset.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.drawable.Drawable;

import java.util.Objects;

public final class MarkerState {
    public int width;
    public int height;
    public int id;
    public Drawable icon;
    public Point position;
    
    public static MarkerStateBuilder create(int identifier) {
        MarkerStateBuilder builder = new MarkerStateBuilder();
        builder.id = identifier;
        return builder;
    }
    
    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (obj instanceof MarkerState) {
            MarkerState markerState = (MarkerState)obj;
            // The icon is left out of equality and of hashCode, so markers that differ only by
            // drawable compare equal and hash alike.
            equals = this.id == markerState.id && this.width == markerState.width && this.height == markerState.height && this.position.equals(markerState.position);
        } else {
            equals = false;
        }
        return equals;
    }
    
    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.width, this.height, this.position);
    }
}
