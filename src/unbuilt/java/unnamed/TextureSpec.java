/*
 * Supplies TextureLayer values, derived variants, the layer set and a fallback.
 */
package unnamed;

public interface TextureSpec {
    TextureLayer withColors(int[] colors);

    TextureLayer withAlpha(float alpha);

    TextureLayer[] getLayers();

    TextureLayer getFallback();

    boolean isEnabled();
}
