/*
 * Static helpers, each of which forwards its arguments to one setter or adder on an AppSearch
 * GenericDocument.Builder or SearchSpec.Builder.
 */
package unnamed;

import android.app.appsearch.AppSearchBlobHandle;
import android.app.appsearch.GenericDocument;
import android.app.appsearch.SearchSpec;

import java.util.Collection;

public abstract class AppSearchBuilders {

    /**
     * Sets the named document property to the given array of blob handles.
     */
    public static void setBlobHandleProperty(GenericDocument.Builder builder, String str, AppSearchBlobHandle[] arr) {
        builder.setPropertyBlobHandle(str, arr);
    }

    /**
     * Always passes true, and no helper here turns the function off.
     */
    public static void enableListFilterMatchScoreExpressionFunction(SearchSpec.Builder specBuilder) {
        specBuilder.setListFilterMatchScoreExpressionFunctionEnabled(true);
    }

    /**
     * The int is passed on unchanged as the spec's default embedding search metric type.
     */
    public static void setDefaultEmbeddingMetricType(SearchSpec.Builder specBuilder, int i) {
        specBuilder.setDefaultEmbeddingSearchMetricType(i);
    }

    /**
     * Adds every id in the collection to the spec's document-id filter.
     */
    public static void addFilterDocumentIds(SearchSpec.Builder searchSpecBuilder, Collection collection) {
        searchSpecBuilder.addFilterDocumentIds(collection);
    }

    public static void setScorablePropertyRankingEnabled(SearchSpec.Builder searchSpecBuilder, boolean z) {
        searchSpecBuilder.setScorablePropertyRankingEnabled(z);
    }

    /**
     * The collection is added to the spec as informational ranking expressions.
     */
    public static void addInformationalRankingExpressions(SearchSpec.Builder searchSpecBuilder, Collection collection) {
        searchSpecBuilder.addInformationalRankingExpressions(collection);
    }
}
