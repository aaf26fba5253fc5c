/*
 * Builds an ElementsView for an ElementsSurface in four steps. It applies the surface to the
 * nodeTree module, wraps the caller's shared state in a VeLogger and a RenderRequest, builds an
 * ElementsConfig from the module, and binds the surface content's bytes into a new view. The same
 * sharedState map goes both to the logger's value supplier and to the render request.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

public final class ElementViewRenderer {
    public ElementsModule nodeTree;
    public VeLoggerFactory elementFactory;
    public Context context;

    public final View createView(ElementsSurface element, Map sharedState) {
        ElementsModule elementsModule = this.nodeTree;
        // This runs before buildElementsSpec below, so the module already reflects this element
        // when the spec is built.
        ResourceUpdater.applyRequest(elementsModule, element);

        Optional optional;
        Object obj;
        ElementsView view;
        ClientContext clientContext;
        AnyDetail request = element.getContent().getValue();
        optional = Optional.empty();
        clientContext = ClientContext.DEFAULT_INSTANCE;
        view = null;
        if (clientContext != null) {
            XUiKitContext xUiKitContext = new XUiKitContext();
            xUiKitContext.viewsVisibilityTracker = optional;
            xUiKitContext.clientContext = clientContext;
            VeLoggerFactory factory = this.elementFactory;
            SharedStateSupplier valueSupplier = SharedStateSupplier.of(sharedState);
            // Throws NullPointerException here if elementFactory is unset.
            factory.getClass();

            obj = VeLogger.SENTINEL;
            ClearcutLogSender clearcutLogSenderFactory =
                    (ClearcutLogSender) ((ProviderByType) factory.provider).value;
            VeLoggerFactory.verifyProvider(1, 2, clearcutLogSenderFactory);
            VeLogger veLogger = new VeLogger();
            veLogger.logSender = clearcutLogSenderFactory;
            veLogger.valueSupplier = valueSupplier;

            RenderRequest request3 = new RenderRequest();
            request3.logger = veLogger;
            request3.uiKitContext = xUiKitContext;
            request3.sharedState = sharedState;
            ListComponentBuilder builder = elementsModule.buildElementsSpec();
            builder.extraData = request3;
            builder.logTag = "ElementsSurfaceRenderer";
            builder.fallbackEnabled = false;
            // Sets the lowest flag bit and keeps any bits the builder already had.
            builder.requiredFlags |= 1;
            ElementsConfig config = builder.build();
            Context context = this.context;
            view = new ElementsView(context);
            view.sessionIdRef = new AtomicReference();
            view.blockRegistryProviderRef = new AtomicReference();
            view.elementsConfig = config;
            PanelController4 featureFlags = config.featureFlags;
            view.featureFlags = featureFlags;
            // A config without feature flags falls back to PanelController4.EMPTY, so the
            // setPosition calls never receive null.
            if (featureFlags == null) {
                featureFlags = PanelController4.EMPTY;
                view.featureFlags = featureFlags;
            }
            featureFlags.setPosition(0);
            view.host = new ContentLayout(context);
            // The host fills the view, while the view itself takes the parent's full width and
            // wraps its content height.
            view.addView(view.host, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);

            byte[] blocksBytes = request.toBytes();
            // The old tree is released first. The old registry is disposed unless keepRegistry is
            // set. Only then are the new bytes stored and the tree bound again. The registry is
            // cleared in either case, and keepRegistry is reset so the next rebind disposes
            // normally.
            view.releaseComponentTree();
            featureFlags.setPosition(1);
            if (!view.keepRegistry) {
                ComponentRegistry oldRegistry = view.registry;
                if (oldRegistry != null) {
                    oldRegistry.dispose();
                    view.registry = null;
                }
            }
            view.blockBytes = blocksBytes;
            view.keepRegistry = false;
            view.registry = null;
            view.bindComponentTree();
        } else {
            Failures.throwNullPointer("Null clientContext");
        }
        return view;
    }
}
