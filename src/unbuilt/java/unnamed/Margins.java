/*
 * Plain holder of a ViewHolderBase anchor and four int edge values.
 */
package unnamed;

public final class Margins {

    public ViewHolderBase anchor;
    public int top;
    public int left;
    public int right;
    public int bottom;
}
