/*
 * Creates two shared string fields once, at class load, through the default field builder.
 */
package unnamed;

public final class FeatureKeys {
    public static final StringField first;
    public static final StringField second;

    static {
        FieldBuilder builder = FieldBuilders.DEFAULT;
        first = builder.newStringField("3", "1");
        second = builder.newStringField("45403852", "1.13.531108431");
    }
}
