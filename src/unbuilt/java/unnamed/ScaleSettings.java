/*
 * Default scale settings: a scale of 1 on both axes, a radius of 8 and a pivot packed from the
 * offsets 0.5 and 0.5.
 */
package unnamed;

public final class ScaleSettings {
    public float scaleX;
    public float scaleY;
    public float radius;
    public long pivot;

    public ScaleSettings() {
        this.scaleX = 1;
        this.scaleY = 1;
        this.radius = 8F;
        this.pivot = OffsetFactory.of(0.5F, 0.5F); // center
    }
}
