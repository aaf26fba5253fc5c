/*
 * Base path step that reports whether it is a RootTransformable and, by default, draws a line to
 * (length, 0), ignoring the offset and fraction.
 */
package unnamed;

public class Transformable {
    public boolean isRoot() {
        return this instanceof RootTransformable;
    }

    public void offsetBy(float length, float offset, float fraction, PathBuilder path) {
        path.lineTo(length, 0.0f);
    }
}
