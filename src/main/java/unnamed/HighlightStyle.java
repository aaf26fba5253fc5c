package unnamed;

// Holds a highlight background color hex string and a mode byte.
public final class HighlightStyle {
    public byte mode;
    public String highlightBackgroundColorHex;

    public final String getHighlightBackgroundColorHex() {
        return highlightBackgroundColorHex;
    }

    /**
     * The byte is sign-extended, so negative modes stay negative.
     */
    public final int getMode() {
        return mode;
    }
}
