/*
 * Callback that receives a changed range as its start and length.
 */
package unnamed;

public interface RangeChangeListener {
    void onRangeChanged(int start, int length);
}
