/*
 * Two bitmap configuration choices: prefer ARGB_8888 or prefer RGB_565.
 */
package unnamed;

public enum BitmapConfigPreference {
    PREFER_ARGB_8888,
    PREFER_RGB_565;
}
