/*
 * Value class around one list of citation sources. Equality, hash code and the text form all
 * depend only on that list.
 */
package unnamed;

/** Metadata holding the citation sources. */
public final class CitationMetadata {

  @Override
  public final boolean equals(Object o) {
      boolean isEqual;
      if (o == this) {
         isEqual = true;
      } else if (o instanceof CitationMetadata) {
         CitationMetadata other = (CitationMetadata)o;
         // Two instances are equal exactly when their lists are equal. The list must be non-null
         // here.
         isEqual = this.citationSources.equals(other.citationSources);
      } else {
         isEqual = false;
      }

      return isEqual;
  }

   @Override
   public final int hashCode() {
      // Equal lists give equal hash codes, which keeps this consistent with equals.
      return 1000003 ^ this.citationSources.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CitationMetadata{citationSources=");
      builder.append(this.citationSources);
      builder.append("}");
      return builder.toString();
   }

  public ImmutableList3 citationSources;

}
