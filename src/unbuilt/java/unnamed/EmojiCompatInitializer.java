/*
 * Builds an emoji configuration that loads its font through a FontMetadataLoader, installs it as
 * the process-wide EmojiLoader if none exists yet, and registers a callback on the resulting
 * loader. The loader's handler is set under the loader's own lock, and the instance is created
 * with a check, lock, check sequence on INSTANCE_LOCK.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;

public abstract class EmojiCompatInitializer {
    public static volatile boolean initialized;
    public static final Object LOCK;

    static {
        LOCK = new Object();
    }

    public static void init(Context context) {
        EmojiFontRequest fontRequest = new EmojiFontRequest("Noto Color Emoji Compat", 2130968855, null);
        FontLoaderFactory defaultFactory = EmojiConfigBuilder.DEFAULT_LOADER_FACTORY;
        FontMetadataLoader configBuilder = new FontMetadataLoader();
        Object lock = configBuilder.lock = new Object();
        // Storing the application context rather than the one passed in keeps the loader from
        // referencing a short-lived context such as an Activity.
        configBuilder.context = context.getApplicationContext();
        configBuilder.request = fontRequest;
        configBuilder.loaderFactory = defaultFactory;
        EmojiConfigBuilder emojiConfig = new EmojiConfigBuilder();
        TextPaintCache paintCache = new TextPaintCache();
        (paintCache.paint = new TextPaint()).setTextSize(10f);
        emojiConfig.paintCache = paintCache;
        emojiConfig.metadataLoader = configBuilder;
        emojiConfig.enabled = true;
        FontLoadHandler processor = new FontLoadHandler();
        synchronized (lock) {
            configBuilder.loadHandler = processor;
        }
        // Only the first call creates the instance; later calls build a configuration that goes
        // unused, yet each call still registers another callback.
        if (EmojiLoader.instance == null) {
            Object instanceLock;
            instanceLock = EmojiLoader.INSTANCE_LOCK;
            synchronized (instanceLock) {
                if (EmojiLoader.instance == null) {
                    EmojiLoader.instance = new EmojiLoader(emojiConfig);
                }
            }
        }
        EmojiLoader emojiLoader = EmojiLoader.getInstance();
        ListenerRegistration2 registration = new ListenerRegistration2();
        registration.registry = emojiLoader;
        emojiLoader.registerInitCallback(registration);
    }
}
