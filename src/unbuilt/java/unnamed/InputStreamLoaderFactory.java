/*
 * Factory that builds a UriStreamLoader wrapping the request's loader from ResourceSource to
 * InputStream.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamLoaderFactory implements ProviderFactory {


        @Override
        public final Provider3 create(ProviderRequest providerRequest) {
            Object schemes = UriStreamLoader.schemes;
            Provider3 urlLoader = providerRequest.get(ResourceSource.class, InputStream.class);
            UriStreamLoader loader = new UriStreamLoader();
            // The wrapped loader is fetched from the request on each create call and stored on the
            // new instance.
            loader.urlLoader = urlLoader;
            return loader;
        }
}
