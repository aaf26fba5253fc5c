/*
 * Static helpers that turn on optional AppSearch query features on a caller's SearchSpec.Builder
 * and set per-property ranking weights for one schema type.
 */
package unnamed;

import android.app.appsearch.SearchSpec;

import java.util.Map;

public abstract class SearchSpecOptions {
    /**
     * Each helper changes the given builder in place and returns nothing, so the caller keeps
     * using its own builder reference.
     */
    public static void enableListFilterQueryLanguage(SearchSpec.Builder builder) {
        builder.setListFilterQueryLanguageEnabled(true);
    }

    public static void enableNumericSearch(SearchSpec.Builder builder) {
        builder.setNumericSearchEnabled(true);
    }

    public static void enableVerbatimSearch(SearchSpec.Builder builder) {
        builder.setVerbatimSearchEnabled(true);
    }

    /**
     * schemaType names the schema type that the propertyWeights apply to.
     */
    public static void applyPropertyWeights(SearchSpec.Builder builder, String schemaType, Map propertyWeights) {
        builder.setPropertyWeights(schemaType, propertyWeights);
    }
}
