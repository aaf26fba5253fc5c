/*
 * Callback interface that hands its implementer a single string result.
 */
package unnamed;

public interface StringCallback4 {
    void onResult(String result);
}
