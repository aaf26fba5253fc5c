/*
 * Formats the held entry as Removed[...], so a null item prints Removed[null].
 */
package unnamed;

public final class RemovedItem {
    public RemovableEntry item;

    @Override
    public final String toString() {
        String str = String.valueOf(this.item);
        str = new StringBuilder(str.length() + 8).append("Removed[").append(str).append("]").toString();
        return str;
    }
}
