package unnamed;

import android.app.appsearch.EmbeddingVector;
import android.app.appsearch.SearchSpec;

import java.util.List;

/**
 * Utilities for passing embedding entries to a platform {@link SearchSpec.Builder}.
 */
public abstract class SearchSpecEmbeddings {

  /**
   * Converts the entries to {@link EmbeddingVector}s and adds them as embedding parameters.
   *
   * @param builder The builder to use.
   * @param embeddingVectors The embedding vectors to convert.
   */
  public static void addEmbeddingVectors(
      SearchSpec.Builder builder, List<EmbeddingEntry> embeddingVectors) {
    // The array is filled in list order, so entry i becomes embedding parameter i. An empty list
    // adds an empty array.
    EmbeddingVector[] embeddings = new EmbeddingVector[embeddingVectors.size()];
    for (int i = 0; i < embeddingVectors.size(); i++) {
      EmbeddingEntry entry = embeddingVectors.get(i);
      embeddings[i] = new EmbeddingVector(entry.values, entry.model);
    }
    builder.addEmbeddingParameters(embeddings);
  }
}
