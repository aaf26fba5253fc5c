package unnamed;

import android.app.appsearch.SearchSpec;

import java.util.Map;

/**
 * Static wrappers over SearchSpec.Builder setters; each mutates the given builder in place.
 */
public abstract class SearchSpecOptions {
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
     * str names the schema type that the property weights in map apply to.
     */
    public static void applyPropertyWeights(SearchSpec.Builder builder, String str, Map map) {
        builder.setPropertyWeights(str, map);
    }
}
