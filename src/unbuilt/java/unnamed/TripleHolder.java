/*
 * Abstract holder of one static, mutable AylTriple field.
 */
package unnamed;

public abstract class TripleHolder {
    public static AylTriple triple;
}
