/*
 * Plain mutable record of two strings, a size, a count, a payload and two flags.
 */
package unnamed;

public final class ResultRecord {
    public String title;
    public String name;
    public int height;
    public int width;
    public int count;
    public Object payload;
    public boolean enabled;
    public boolean visible;
}
