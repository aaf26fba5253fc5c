/*
 * Plain mutable holder for an item's type, URL, icon URL, name and enabled flag.
 */
package unnamed;

public final class ItemMetadata {

    public int type;
    public String url;
    public String iconUrl;
    public String name;
    public boolean isEnabled;

}
