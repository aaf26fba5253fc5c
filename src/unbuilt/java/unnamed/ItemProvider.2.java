/*
 * Looks up a JobTaskHolder by integer index.
 */
package unnamed;

public interface ItemProvider {
    JobTaskHolder getItem(int index);
}
