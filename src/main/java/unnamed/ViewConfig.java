/*
 * Plain mutable record of a value range, title, position and enabled flag.
 */
package unnamed;

public final class ViewConfig {
    public int maxValue;
    public int minValue;
    public String title;
    public int position;
    public boolean enabled;
}
