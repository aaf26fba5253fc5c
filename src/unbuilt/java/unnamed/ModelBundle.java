/*
 * Mutable holder for three related model objects.
 */
package unnamed;

public final class ModelBundle {
    public ModelHolderA feature;
    public ModelHolderB modelConfig;
    public ModelHolderC aiCoreClient;
}
