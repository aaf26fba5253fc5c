/*
 * Value class for a model result that holds a result list, an optional trace, metadata and a
 * thought list. Equality, hashing and text all use all four fields.
 */
package unnamed;

import com.google.android.apps.aicore.aidl.InferenceEventTraceResult;

public final class LlmResult {
  public ImmutableList3 results;
  public InferenceEventTraceResult inferenceEventTraceResult;
  public LegionResultMetadata legionResultMetadata;
  public ImmutableList3 thoughtProcess;

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof LlmResult) {
      LlmResult llmResult = (LlmResult) obj;
      // results is compared and hashed without a null check, so it must be set before equals or
      // hashCode is used; the other three fields may be null.
      if (this.results.equals(llmResult.results)) {
        InferenceEventTraceResult inferenceEventTraceResult = this.inferenceEventTraceResult;
        InferenceEventTraceResult inferenceEventTraceResult2 = llmResult.inferenceEventTraceResult;
        // Two nulls count as equal, but a null against a non-null does not.
        if (inferenceEventTraceResult == null ? inferenceEventTraceResult2 == null :
            inferenceEventTraceResult.equals(inferenceEventTraceResult2)) {
          LegionResultMetadata legionResultMetadata = this.legionResultMetadata;
          LegionResultMetadata legionResultMetadata2 = llmResult.legionResultMetadata;
          if (legionResultMetadata == null ? legionResultMetadata2 == null :
              legionResultMetadata.equals(legionResultMetadata2)) {
            ImmutableList3 immutableList3 = this.thoughtProcess;
            ImmutableList3 immutableList32 = llmResult.thoughtProcess;
            if (immutableList3 == null ? immutableList32 == null :
                immutableList3.equals(immutableList32)) {
              return true;
            }
          }
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The fields are mixed in the order results, trace, metadata, thought list, with a multiply by
    // 1000003 between them and int overflow wrapping. A null optional field contributes 0, so a
    // null field and a field whose hashCode is 0 hash the same even though equals tells them
    // apart.
    int hashCode = this.results.hashCode();
    InferenceEventTraceResult inferenceEventTraceResult = this.inferenceEventTraceResult;
    int hashCode2 = ((hashCode ^ 1000003) * 1000003) ^ (inferenceEventTraceResult == null ? 0 :
        inferenceEventTraceResult.hashCode());
    LegionResultMetadata legionResultMetadata = this.legionResultMetadata;
    int hashCode3 = ((hashCode2 * 1000003) ^ (legionResultMetadata == null ? 0 :
        legionResultMetadata.hashCode())) * 1000003;
    ImmutableList3 immutableList3 = this.thoughtProcess;
    return hashCode3 ^ (immutableList3 != null ? immutableList3.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // String.valueOf prints a null field as "null" instead of failing.
    String immutableList3 = String.valueOf(this.results);
    String valueOf = String.valueOf(this.inferenceEventTraceResult);
    String valueOf2 = String.valueOf(this.legionResultMetadata);
    String valueOf3 = String.valueOf(this.thoughtProcess);
    StringBuilder sb = new StringBuilder(
        immutableList3.length() + 69 + valueOf.length() + valueOf2.length() + valueOf3.length());
    sb.append("LlmResult{results=");
    sb.append(immutableList3);
    sb.append(", inferenceEventTraceResult=");
    sb.append(valueOf);
    sb.append(", legionResultMetadata=");
    sb.append(valueOf2);
    sb.append(", thoughtProcess=");
    sb.append(valueOf3);
    sb.append("}");
    return sb.toString();
  }
}
