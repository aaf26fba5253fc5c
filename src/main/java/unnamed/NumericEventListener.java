/*
 * Callback contract for progress, completion, error, state and time updates carrying numeric
 * values.
 */
package unnamed;

public interface NumericEventListener {
    void onProgress(int value);

    void onComplete();

    void onError(int value);

    void onState(int value);

    void onTime(long value);
}
