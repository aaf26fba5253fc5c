/*
 * Builds Android AppSearch property configs. One factory throws instead of returning, and the
 * other builds an embedding property config from a spec.
 */
package unnamed;

import android.app.appsearch.AppSearchSchema;

public abstract class AppSearchPropertyConfigs {
    // Always throws a NullPointerException.
    public static AppSearchSchema.PropertyConfig unavailableConfig() {
        throw null;
    }

    public static AppSearchSchema.PropertyConfig embeddingPropertyConfig(EmbeddingPropertySpec spec) {
        PropertyDefinition definition;
        AppSearchSchema.EmbeddingPropertyConfig.Builder builder =
                new AppSearchSchema.EmbeddingPropertyConfig.Builder((definition = spec.definition).name)
                        .setCardinality(definition.cardinality).setQuantizationType(0);
        builder.setIndexingType(0);
        return builder.build();
    }
}
