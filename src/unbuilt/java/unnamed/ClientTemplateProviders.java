/*
 * Builds a ClientTemplateProvider from three optional byte references by packing them into a
 * TemplateArgs and passing it to the shared contentKey factory.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ClientTemplateProvider;

/**
 * Creates {@link ClientTemplateProvider} instances.
 */
public abstract class ClientTemplateProviders {
    public static final TemplateKeyType templateKey = new TemplateKeyType();
    public static final FeedFlow contentKey = new FeedFlow();
    public static final FeedFlow styleKey = new FeedFlow();
    public static final FeedFlow layoutKey = new FeedFlow();

    public static ClientTemplateProvider create(ByteArrayOptional templateReference, ByteArrayOptional contentReference,
                                                ByteArrayOptional styleReference) {
        TemplateArgs legacyArgs = new TemplateArgs();
        legacyArgs.template = templateReference;
        legacyArgs.content = contentReference;
        legacyArgs.style = styleReference;
        // Of the four static keys, only contentKey is used here, and its provider output is cast
        // to ClientTemplateProvider.
        return (ClientTemplateProvider) contentKey.createProvider(legacyArgs);
    }
}
