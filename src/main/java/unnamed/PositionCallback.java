/*
 * Single-method callback that receives a selected integer position.
 */
package unnamed;

public interface PositionCallback {

    void onPositionSelected(int position);

}
