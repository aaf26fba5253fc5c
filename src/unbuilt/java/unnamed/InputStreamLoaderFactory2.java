/*
 * Factory that asks the request for an ImageUrl-to-InputStream provider and wraps it as the
 * delegate of a new UrlStreamDecoder, created fresh on each call.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamLoaderFactory2 implements ProviderFactory {
    @Override
    public final Provider3 create(ProviderRequest providerRequest) {
        Provider3 provider = providerRequest.build(ImageUrl.class, InputStream.class);
        UrlStreamDecoder urlStreamDecoder = new UrlStreamDecoder();
        urlStreamDecoder.delegate = provider;
        return urlStreamDecoder;
    }
}
