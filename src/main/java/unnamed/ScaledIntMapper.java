/*
 * Maps an integer by multiplying it by a float scale and truncating toward zero, so 7 with scale
 * 0.5 gives 3.
 */
package unnamed;

public final class ScaledIntMapper implements IntMapper {
    public float scale;

    @Override
    public final int map(int num) {
        return (int) ((float) num * this.scale);
    }
}
