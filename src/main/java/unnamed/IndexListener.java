/*
 * Callback interface that receives one integer index when a selection happens.
 */
package unnamed;

public interface IndexListener {
    void onSelected(int index);
}
