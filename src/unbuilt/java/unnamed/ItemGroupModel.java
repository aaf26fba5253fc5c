/*
 * Session result carrying entries, sections and labels lists beside the two strings given to its
 * base.
 */
package unnamed;

import java.util.List;

public final class ItemGroupModel extends SessionResultBase {
    public List entries;
    public List sections;
    public List labels;

    public ItemGroupModel(String primary, String secondary) {
        super(primary, secondary);
    }
}
