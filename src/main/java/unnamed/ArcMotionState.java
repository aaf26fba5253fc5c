package unnamed;

public final class ArcMotionState {
    public float start;
    public float end;
    public float startX;
    public float endX;
    public float startY;
    public float endY;
    public float arcLength;
    public float sinAngle;
    public float cosAngle;
    public float[] lookupTable; // indexed by progress * 100
    public float inverseRange;
    public float velocity;
    public float direction; // -1.0 measures progress backwards from the end
    public float radiusX;
    public float radiusY;
    public boolean linear;
    public float centerX;
    public float centerY;

    public final float getDeltaX() {
        float dx = this.radiusX * this.cosAngle;
        float dy = -this.radiusY * this.sinAngle;
        float scale = this.velocity / (float) Math.hypot(dx, dy); // normalizes the tangent to the given velocity
        return dx * this.direction * scale;
    }

    public final float getDeltaY() {
        float dx = this.radiusX * this.cosAngle;
        float dy = -this.radiusY * this.sinAngle;
        float scale = this.velocity / (float) Math.hypot(dx, dy);
        return dy * this.direction * scale;
    }

    public final void setPosition(float position) {
        float easedProgress;
        float progress = (this.direction == -1.0f ? this.end - position : position - this.start) * this.inverseRange; // progress along the arc
        if (progress <= 0.0f) {
            easedProgress = 0.0f;
        } else if (progress >= 1.0f) {
            easedProgress = 1.0f;
        } else {
            float tablePosition = progress * 100.0f;
            int i = (int) tablePosition; // floor index into the lookup table
            float[] table = this.lookupTable;
            float lowerEntry = table[i]; // linear interpolation between neighbouring table entries
            easedProgress = lowerEntry + ((table[i + 1] - lowerEntry) * (tablePosition - i));
        }
        double angle = easedProgress * 1.5707964f; // quarter turn scaled by the eased progress
        this.sinAngle = (float) Math.sin(angle);
        this.cosAngle = (float) Math.cos(angle);
    }
}
