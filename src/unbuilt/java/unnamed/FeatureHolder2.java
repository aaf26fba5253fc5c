/*
 * Holds one FeatureValue built from FeatureDefaults.DEFAULT, created when the class is
 * initialized.
 */
package unnamed;

public abstract class FeatureHolder2 {
    public static final FeatureValue DEFAULT_INSTANCE = new FeatureValue(FeatureDefaults.DEFAULT);
}
