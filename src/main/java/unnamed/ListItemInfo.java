/*
 * Mutable record of one list entry; its string form is just the title.
 */
package unnamed;

public final class ListItemInfo {

    public String title;
    public String url;
    public int position;
    public boolean isEnabled;
    public boolean isFolder;

    @Override
    public String toString() {
        return title;
    }
}
