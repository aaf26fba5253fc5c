/*
 * Callback interface that receives three strings in a single call.
 */
package unnamed;

public interface StringTripleListener {
    void onTriple(String first, String second, String third);
}
