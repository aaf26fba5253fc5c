/*
 * Holds one mutable string and returns it both as the text and as the generic value.
 */
package unnamed;

public final class StringValue extends BaseValue {
    public String text;

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final Object getValue() {
        return this.text;
    }
}
