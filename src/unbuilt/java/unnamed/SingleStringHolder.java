/*
 * StringHolderBase subclass that only passes its string to the parent constructor.
 */
package unnamed;

public final class SingleStringHolder extends StringHolderBase {
    public SingleStringHolder(String value) {
        super(value);
    }
}
