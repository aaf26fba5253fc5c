/*
 * Callback contract that receives an element's position, size, clipping flag, rotation, responsive
 * flag and corner shape.
 */
package unnamed;

public interface GeometryListener {
    void onGeometryChanged(
            int currentX,
            int currentY,
            int currentWidth,
            int currentHeight,
            boolean clipped,
            float currentRotation,
            boolean reportResponsive,
            CornerShape cornerShape
    );
}
