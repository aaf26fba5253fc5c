/*
 * Contract that ties a source class to a schema type name and creates a wrapper for each key.
 */
package unnamed;

public interface DocumentConverter {
   Class getSourceType();

   String getSchemaType();

   SchemaWrapper createWrapper(DocumentNamespaceKey key);
}
