/*
 * Acts as a composite value key over one document and one namespace string. The equals and
 * hashCode methods both read just these two public final fields, which are fixed at construction.
 */
package unnamed;

import java.util.Objects;

/**
 * Pairs a document with its namespace. Equality requires both parts to be equal.
 */
public final class DocumentNamespaceKey {
   public final AppContent document;
   public final String namespace;

   public DocumentNamespaceKey(AppContent document, String namespace) {
      this.document = document;
      this.namespace = namespace;
   }

   @Override
   public final boolean equals(Object v) {
      if (this == v) {
         return true;
      } else if (!(v instanceof DocumentNamespaceKey)) {
         return false;
      } else {
         DocumentNamespaceKey other = (DocumentNamespaceKey)v;
         boolean result;
         // The namespace is compared only when the documents match, so a document mismatch goes
         // straight to false.
         if (ObjectUtils.equal(this.document, other.document)) {
            result = ObjectUtils.equal(this.namespace, other.namespace);
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same two fields that equals compares, in document-then-namespace order.
      return Objects.hash(this.document, this.namespace);
   }
}
