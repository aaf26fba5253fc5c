package unnamed;

public abstract class FontMetricsKeys
{
    public static final ByteStringKeys FONT_KEYS = ByteStringKeys.of("fFamily", "fName", "fStyle", "ascent");
}
