/*
 * Plain mutable record of a list of items plus name, path, title, URL, size and an enabled flag.
 */
package unnamed;

import java.util.ArrayList;

public final class Descriptor {
    public ArrayList items;
    public String name;
    public String path;
    public String title;
    public String url;
    public int size;
    public boolean enabled;
}
