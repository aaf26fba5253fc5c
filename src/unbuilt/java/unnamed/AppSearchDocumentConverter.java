/*
 * Contract for converting objects to and from AppSearch documents. Implementations expose the
 * schema name, the schema descriptor and the indexed properties, and conversion either way may
 * throw AppSearchException.
 */
package unnamed;

import androidx.appsearch.exceptions.AppSearchException;

import java.util.List;

public interface AppSearchDocumentConverter {

    List getIndexedProperties();

    String getSchemaName();

    SchemaDescriptor getSchema();
    
    Object fromDocument(Document document, ConversionContext conversionContext)
    	throws AppSearchException;

    Document toDocument(Object obj)
    	throws AppSearchException;
}
