/*
 * Pairs an integer code with a label in two final public fields.
 */
package unnamed;

public final class CodeLabelPair {

    public final int code;
    public final String label;

    public CodeLabelPair(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
