/*
 * Constant chromaticity pairs for four white points, plus a three-component reference white whose
 * middle component is 1.0.
 */
package unnamed;

public abstract class WhitePoints2 {
    public static final Chromaticity whitePointA = new Chromaticity(0.31006f, 0.31616f);
    public static final Chromaticity whitePointB = new Chromaticity(0.34567f, 0.3585f);
    public static final Chromaticity whitePointC = new Chromaticity(0.32168f, 0.33767f);
    public static final Chromaticity whitePointD = new Chromaticity(0.31271f, 0.32902f);
    public static final float[] referenceWhite = {0.964212f, 1.0f, 0.825188f};
}
