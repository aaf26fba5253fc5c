/*
 * Wraps one schema document so it can act as a value key whose hash reads the same single field.
 */
package unnamed;

/**
 * Equality depends only on the wrapped schema document.
 */
public final class SchemaWrapper {
   public final SearchDocument schema;

   public SchemaWrapper(SearchDocument schema) {
      this.schema = schema;
   }

   @Override
   public final boolean equals(Object v) {
      if (this == v) {
         return true;
      } else if (!(v instanceof SchemaWrapper)) {
         return false;
      } else {
         SchemaWrapper other = (SchemaWrapper)v;
         return ObjectUtils.equal(this.schema, other.schema);
      }
   }

   @Override
   public final int hashCode() {
      // Objects.hashCode gives 0 for a null schema instead of throwing.
      return java.util.Objects.hashCode(this.schema);
   }
}
