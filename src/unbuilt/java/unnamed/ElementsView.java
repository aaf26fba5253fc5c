/*
 * The view renders a byte array through a Litho ComponentTree set on the hosted ContentLayout, and
 * only does so while attached and once blockBytes is non-null. Attaching releases any earlier
 * tree, marks the view attached, creates a registry unless keepRegistry is set, then binds.
 * Binding builds a scope map, a conversion context and a render input, then builds the tree. The
 * CompositeDisposable2 created in each bind is shared with the render input and is disposed in
 * releaseComponentTree. Detaching clears the attached flag before releasing, then disposes a
 * registry that is not kept.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.litho.ComponentTree;
import com.google.android.libraries.elements.converters.WeakBlockRegistryProvider;
import com.google.android.libraries.elements.interfaces.BlockRegistryProvider;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * View that displays content built from a byte array.
 *
 * <p>ElementsView hosts a {@link ContentLayout} that binds to a {@link ComponentTree}. The {@link
 * ComponentTree} is set when ElementsView is attached to the window, and released when the view
 * is detached.
 */
public final class ElementsView extends FrameLayout {
    public boolean attached = false;
    public ContentLayout host;
    public ElementsConfig elementsConfig;
    public byte[] blockBytes;
    public AtomicReference<String> sessionIdRef;
    public AtomicReference<BlockRegistryProvider> blockRegistryProviderRef;
    public PanelController4 featureFlags;
    public ComponentRegistry registry;
    public boolean keepRegistry;
    public CompositeDisposable2 disposable;

    public ElementsView(Context context) {
        super(context);
    }

    /**
     * Tears down one binding in reverse: disposes the binding's disposable, unbinds the host,
     * releases and clears any tree, then drops both listeners. The host must already be set; the
     * disposable and tree are null-checked, so the method can run when nothing is bound.
     */
    public final void releaseComponentTree() {
        final ContentLayout host = this.host;
        final CompositeDisposable2 disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
            // Cleared so a later release does not dispose the same container again.
            this.disposable = null;
        }

        host.unbind();
        final ComponentTree componentTree = host.componentTree;
        if (componentTree != null) {
            componentTree.v();
            host.setTree(null, true);
        }
        host.treeListener = null;
        host.parentListener = null;
    }

    @Override
    public void addView(final View child) {
        throw new UnsupportedOperationException("ElementsView does not support addView");
    }

    public final void bindComponentTree() {
        final ContentLayout host = this.host;
        final ElementsConfig elementsConfig = this.elementsConfig;
        final byte[] blockBytes = this.blockBytes;
        // Returns without doing anything until both conditions hold, so bytes set while detached
        // are rendered when onAttachedToWindow calls this method again.
        if (!attached || blockBytes == null) {
            return;
        }
        host.treeListener = null;
        // A new container for each binding; it is handed to the render input below, so render-time
        // resources end with releaseComponentTree.
        disposable = new CompositeDisposable2();
        final ItemSource itemSource = elementsConfig.itemSource;
        final int itemPosition = itemSource.getCount();
        final TemplateLoggerFactory templateLoggerFactory = itemSource.getItem(itemPosition);
        final ParamMap feedScope = new ParamMap();

        // Add pending state.
        final String name = String.valueOf(itemPosition);
        final PendingShareState pendingShareState = new PendingShareState();
        pendingShareState.isPending = new AtomicBoolean(true);
        // The state is named after the item count as a string, e.g. a count of 3 gives "3", and
        // starts out pending.
        pendingShareState.name = name;
        feedScope.put(PendingShareState.class, pendingShareState);

        // Add component registry.
        final ComponentRegistry registry = this.registry;
        // The registry can be null when keepRegistry is set and none was supplied; the scope then
        // carries no registry.
        if (registry != null) {
            feedScope.put(ComponentRegistry.class, registry);
        }

        final LogInterceptor interceptor = itemSource.getSource();
        final CellLogExtras cellLogExtras = new CellLogExtras();
        cellLogExtras.cellLogFlag = interceptor;

        // Create the component tree
        final ComponentContext2 componentContext =
                new ComponentContext2(getContext(), elementsConfig.treeId, cellLogExtras, feedScope);
        final ConversionContextSpec contextSpec = ConversionContextBuilder.conversionContext();
        contextSpec.elementsConfig = elementsConfig;
        // Held weakly, so the conversion context does not keep the host reachable.
        contextSpec.container = new WeakReference<>(host);
        contextSpec.templateLoggerFactory = templateLoggerFactory;
        contextSpec.extraContext = null;
        contextSpec.sessionId = sessionIdRef.get();
        contextSpec.blockRegistryRef = WeakBlockRegistryProvider.create(blockRegistryProviderRef.get());
        final ConversionContext3 conversionContext = contextSpec.build();
        final BlockRenderer renderer = (BlockRenderer) elementsConfig.rendererProvider.get();
        final RenderInput renderInput = new RenderInput();
        renderInput.renderer = renderer;
        renderInput.bytes = blockBytes;
        renderInput.container = disposable;
        ResultDescriptor resultDescriptor = ComponentDescriptor.create(componentContext);
        BitSet flags = resultDescriptor.flags;
        ComponentDescriptor descriptor = resultDescriptor.descriptor;

        descriptor.conversionContext = conversionContext;
        flags.set(1);
        descriptor.renderInput = renderInput;
        flags.set(0);
        descriptor.featureEnabled = false;
        // Bit 1 is set with the conversion context and bit 0 with the render input; the check gets
        // the count 2 and the flags, so both assignments must come before it.
        ComponentBuilder4.checkRequiredProps(2, flags, resultDescriptor.names);

        ComponentTreeBuilder componentTreeBuilder = ComponentTree.h(componentContext, descriptor, null);
        componentTreeBuilder.hasCustomLooper = elementsConfig.customLooper;
        componentTreeBuilder.isNestedScroll = false;

        final TrackingExecutor executor = elementsConfig.executor;
        // Without an executor the builder keeps its own layout thread handler.
        if (executor != null) {
            final LayoutThreadExecutor layoutThreadExecutor = new LayoutThreadExecutor();
            layoutThreadExecutor.executor = executor;
            componentTreeBuilder.layoutThreadHandler = layoutThreadExecutor;
        }

        ComponentTree componentTree = componentTreeBuilder.build();
        host.setTree(componentTree, true);
        // The attach listener is installed only while this flag check passes; release clears it
        // again.
        if (featureFlags.isActive()) {
            final AttachListener attachListener = new AttachListener();
            attachListener.elementsView = this;
            host.parentListener = attachListener;
        }
    }

    @Override
    public void onAttachedToWindow() {

        // Releasing first matters: otherwise a second bind would replace the disposable and tree
        // without disposing the old ones.
        this.releaseComponentTree();
        super.onAttachedToWindow();
        attached = true;
        // With keepRegistry set, the registry survives attach cycles and is neither created nor
        // disposed here.
        if (!keepRegistry && registry == null) {
            registry = new ComponentRegistry();
        }
        bindComponentTree();
    }

    @Override
    public void onDetachedFromWindow() {
        // Cleared before release, so any bindComponentTree call returns early until the next
        // attach.
        attached = false;
        this.releaseComponentTree();
        super.onDetachedFromWindow();
        if (!keepRegistry && registry != null) {
            registry.dispose();
            registry = null;
        }
    }

    @Override
    public void setAccessibilityLiveRegion(int mode) {
        // Accessibility announcements are set on the host rather than on this frame.
        host.setAccessibilityLiveRegion(mode);
    }
}
