/*
 * Mutable record of a span's start, end, style, colour and text.
 */
package unnamed;

public final class TextSpanInfo {
    public int start, end, style, color;
    public CharSequence text;
}
