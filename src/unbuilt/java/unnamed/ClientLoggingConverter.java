/*
 * Wires logging behavior onto a view request when an element carries a logging extension. convert
 * reads the logging context that is stored on the conversion context. It then adds observers based
 * on the extension's flags: one for attach, one for detach, one for clicks, and one for
 * visibility. getBehavior exposes the extension descriptor, whose default instance the flat
 * element converter uses to parse this extension's bytes before it calls convert. When the stored
 * data is not a LoggingContext, nothing is registered.
 */
package unnamed;

import java.util.Optional;

public final class ClientLoggingConverter implements ViewBehaviorSpec {
    public static final ClassNameLogger LOGGER = ClassNameLogger.fromClassName("com/google/android/libraries/search/rendering/xuikit/elements/logging/ClientLoggingPropertiesConverter");
    public V2Container propertyConverter;
    public ContentBinding converterRegistry;

    @Override
    public final MessageInfo getBehavior() {
        return ExtensionBuilder.extension;
    }

    @Override
    public final void convert(ComponentContext componentContext, ClickTarget clickTarget, String type, Object obj, SessionRequest request, ComponentCallbacks3 callbacks3) {
        ExtensionBuilder extensionBuilder = (ExtensionBuilder) obj;
        // clickTarget must be a ConversionContext3, otherwise the cast throws. A null config
        // leaves object null, and null fails the instanceof check below.
        TextSpan textSpan = ((ConversionContext3) clickTarget).elementsConfigInternal;
        Object object = null;
        if (textSpan != null) {
            object = textSpan.data;
        }
        if (object instanceof LoggingContext) {
            LoggingContext loggingContext = (LoggingContext) object;
            VeLogger veLogger = loggingContext.logger;
            XUiKitContext xuiKitContext = loggingContext.uiContext;

            // Each observer gets the same logger, the same extension and this converter as its
            // owner. Attach and detach listeners are added independently, so both can be present.
            if (extensionBuilder.logOnAttach) {
                AttachObserver visibilityAndLogListener = new AttachObserver();
                visibilityAndLogListener.logger = veLogger;
                visibilityAndLogListener.extension = extensionBuilder;
                visibilityAndLogListener.owner = this;
                request.addAttachListener(visibilityAndLogListener);
            }

            if (extensionBuilder.logOnDetach) {
                DetachObserver visibilityAndLogListener = new DetachObserver();
                visibilityAndLogListener.logger = veLogger;
                visibilityAndLogListener.extension = extensionBuilder;
                visibilityAndLogListener.owner = this;
                request.addDetachListener(visibilityAndLogListener);
            }

            int i = EventTypes.normalize(extensionBuilder.eventType);
            // A normalized type of 0 is treated as 1, so only a normalized value of 2 installs a
            // click handler. For example, 0 installs none and 2 installs one.
            if ((i == 0 ? 1 : i) == 2) {
                ClickHandler clickListener = new ClickHandler();
                clickListener.callbackRunner = veLogger;
                clickListener.state = extensionBuilder;
                clickListener.owner = this;
                request.setClickHandler(clickListener);
            }

            if (extensionBuilder.hasProvider) {
                // The extension is stored as a view tag whenever a provider is flagged, even when
                // no visibility tracker is present.
                request.setTag(2130772720, extensionBuilder);

                Optional optional = xuiKitContext.viewsVisibilityTracker;
                // Visibility tracking runs only when the UI context supplies a tracker. The same
                // ViewProvider object is registered both as a listener and as an action.
                if (optional.isPresent()) {
                    ExpanderHandle impl = (ExpanderHandle) optional.get();
                    ViewProvider visibilityActionSelector = new ViewProvider();
                    visibilityActionSelector.handle = impl;
                    visibilityActionSelector.extension = extensionBuilder;
                    visibilityActionSelector.gmsrSurfaceOverride = clickTarget;
                    visibilityActionSelector.owner = this;
                    request.addVisibilityListener(visibilityActionSelector);
                    request.addVisibilityAction(visibilityActionSelector);
                }
            }
        }
    }
}
