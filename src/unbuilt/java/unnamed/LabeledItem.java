/*
 * List entry whose text form is its label; the key does not appear in it.
 */
package unnamed;

public final class LabeledItem extends ListItemBase {
    public String key;
    public String label;

    @Override
    public final String toString() {
        return this.label;
    }
}
