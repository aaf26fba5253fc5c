/*
 * Holds a label, a width and height, and a ParamPair config.
 */
package unnamed;

public final class QueryState extends ParcelableBase {
    public String label;
    public int width;
    public int height;
    public ParamPair config;
}
