/*
 * Three-component float vector behind wk0's index-based access. Indices 0, 1 and 2 map to x, y and
 * z, and b reports the size 3. c creates a new zeroed instance, while d zeroes this one in place.
 */
package unnamed;

public final class AnimationVector3D extends wk0 {
    public float x;
    public float y;
    public float z;

    @Override
    public final float a(int i) {
        if (i == 0) {
            return this.x;
        }
        if (i == 1) {
            return this.y;
        }
        // Any other index, including a negative one, reads as 0.0f rather than throwing.
        if (i != 2) {
            return 0.0f;
        }
        return this.z;
    }

    @Override
    public final int b() {
        return 3;
    }

    @Override
    public final wk0 c() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void d() {
        this.x = 0.0f;
        this.y = 0.0f;
        this.z = 0.0f;
    }

    @Override
    public final void e(int i, float f) {
        if (i == 0) {
            this.x = f;
        } else if (i == 1) {
            this.y = f;
        } else {
            // A write to an index outside 0 to 2 is dropped without error.
            if (i != 2) {
                return;
            }
            this.z = f;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Uses float ==, so a NaN component makes the vector unequal even to itself, while 0.0 and
        // -0.0 compare equal.
        return (obj instanceof AnimationVector3D) && ((AnimationVector3D) obj).x == this.x && ((AnimationVector3D) obj).y == this.y && ((AnimationVector3D) obj).z == this.z;
    }

    @Override
    public final int hashCode() {
        // This equals x * 961 + y * 31 + z over the float hashes. Example: (1, 0, 0) gives
        // Float.hashCode(1f) * 961, since the 0.0 components hash to 0.
        return (Float.hashCode(this.x) * 31 + Float.hashCode(this.y)) * 31 + Float.hashCode(this.z);
    }

    @Override
    public final String toString() {
        return "AnimationVector3D: v1 = " + this.x + ", v2 = " + this.y + ", v3 = " + this.z;
    }

    public AnimationVector3D(float v1, float v2, float v3) {
        this.x = v1;
        this.y = v2;
        this.z = v3;
    }
}
