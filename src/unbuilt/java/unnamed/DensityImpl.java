/*
 * Mutable Density implementation storing a density and a font scale, with value equality over both
 * floats.
 */
package unnamed;

public final class DensityImpl implements Density {
    public float density;
    public float fontScale;

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DensityImpl)) {
            return false;
        }
        DensityImpl densityImpl = (DensityImpl) object;
        // Unlike ==, Float.compare treats NaN as equal to itself and treats 0.0f as different from
        // -0.0f.
        return Float.compare(this.density, densityImpl.density) == 0 && Float.compare(this.fontScale, densityImpl.fontScale) == 0;
    }

    @Override
    public int hashCode() {
        // Computes 31 times the density hash plus the font-scale hash. This stays consistent with
        // equals, since both rest on the same float bit patterns.
        return Float.hashCode(this.fontScale) + (Float.hashCode(this.density) * 31);
    }

    public String toString() {
        return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ')';
    }
}
