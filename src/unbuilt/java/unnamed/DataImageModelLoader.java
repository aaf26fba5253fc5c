/*
 * Loader that claims any model whose string form starts with data:image. It answers with a bundle
 * holding the model key, an empty list and a fetcher given the full data URL.
 */
package unnamed;

import java.util.Collections;

public final class DataImageModelLoader implements ResourceLoader2 {
    public DataFetcherFactory dataFetcher;

    @Override // unnamed.ResourceLoader2
    public final boolean matches(Object obj) {
        return obj.toString().startsWith("data:image");
    }

    @Override // unnamed.ResourceLoader2
    public final MultiSelectBundle load(Object obj, int width, int height, RequestOptions requestOptions) {
        // The requested width, height and options do not affect the result.
        ModelKey key = new ModelKey(obj);
        String dataUrl = obj.toString();
        DataUrlFetcher fetcher = new DataUrlFetcher();
        fetcher.dataUrl = dataUrl;
        return new MultiSelectBundle(key, Collections.EMPTY_LIST, fetcher);
    }
}
