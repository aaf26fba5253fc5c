/*
 * Value holder that adds two mutable string fields to ValueBase; both are null until assigned.
 */
package unnamed;

public final class StringPairHolder extends ValueBase {
    public String primary;
    public String secondary;

    public StringPairHolder() {
        super();
    }
}
