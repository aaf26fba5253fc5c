/*
 * Data source contract: a caller opens a DataRequest, uses the source and then closes it. It also
 * exposes the current Uri, the response headers and a way to register transfer listeners.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public interface MediaDataSource extends DataSourceReader {

    void addTransferListener(NodeState transferListener);

    /**
     * close declares one checked exception for each built-in source kind: asset, content, file,
     * HTTP and raw resource.
     */
    void close() throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException;

    /**
     * Defaults to the shared empty map for sources that have no response headers.
     */
    default Map getResponseHeaders() {
        return Collections.EMPTY_MAP;
    }

    Uri getUri();

    /**
     * Signals failure to open the request by throwing IOException.
     */
    long open(DataRequest dataRequest) throws IOException;
}
