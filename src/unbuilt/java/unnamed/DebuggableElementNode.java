/*
 * Hosts one component element in a node tree and renders it, optionally tagging it for a debugger.
 * addDependencies passes a chain of element keys down to children. prepareState creates the
 * element unless its key already appears on that chain. attach and detach forward lifecycle calls
 * to the element, and resolveWithoutIndex renders it, reusing the cached result while the element
 * instance stays the same. The per-node state holds the owner, the created element, its context
 * and the last resolution, and copyState shares these references between states.
 */
package unnamed;

import android.util.Log;

import com.google.android.libraries.elements.debug.DebuggerInfo;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.function.Supplier;

public final class DebuggableElementNode extends ComponentNode {
    /**
     * Provides the component element that prepareState asks for; prepareState casts it to
     * ElementSupplier.
     */
    @Injection(type = 13)
    @ResourceHint(resType = ResType.NONE)
    public Supplier elementSupplier;
    /**
     * Handed to the renderer and read for a debugger id; resolveWithoutIndex casts it to
     * DebugRenderConfig.
     */
    @Injection(type = 13)
    @ResourceHint(resType = ResType.NONE)
    public RenderConfig renderConfig;
    /**
     * When null, debugger tagging is skipped and the element is rendered directly.
     */
    @Injection(type = 13)
    @ResourceHint(resType = ResType.NONE)
    public ElementSerializer serializer;

    public DebuggableElementNode(String str) {
        super(str);
    }

    @Override
    public final ParamMap addDependencies(NodeContext context, ParamMap paramMap) {
        // The key entry is put on the result of ParamMap.copy, not on the incoming map.
        ParamMap copy = ParamMap.copy(paramMap);
        ComponentElement componentElement = ((DebuggableElementState) context.stateHolder.state).owner;
        KeyMetadata keyMetadata = (KeyMetadata) (paramMap == null ? null : paramMap.map.get(KeyMetadata.class));
        String key = componentElement.getKey();
        // A keyed element adds a link to the chain. With an incoming chain "a" and key "b",
        // children see "b" with parent "a". An unkeyed element passes on the incoming chain
        // unchanged, and that chain may be null.
        if (key != null) {
            KeyMetadata keyMetadata2 = new KeyMetadata();
            keyMetadata2.key = key;
            keyMetadata2.parent = keyMetadata;
            keyMetadata = keyMetadata2;
        }
        copy.put(KeyMetadata.class, keyMetadata);
        return copy;
    }

    @Override
    public final boolean isCachable() {
        return true;
    }

    @Override
    public final boolean isRetained() {
        return true;
    }

    @Override
    public final BuiltMessage copy() {
        return (DebuggableElementNode) super.copy();
    }

    @Override
    public final void attach(NodeContext context) {
        DebuggableElementState state = (DebuggableElementState) context.stateHolder.state;
        ComponentElement owner = state.owner;
        // copyState can make two states share one ElementContext, so its owner is pointed at this
        // node context before the element is notified.
        state.context.owner = context;
        owner.onAttach();
    }

    @Override
    public final void detach(NodeContext context) {
        DebuggableElementState state = (DebuggableElementState) context.stateHolder.state;
        ComponentElement owner = state.owner;
        // Same re-pointing as in attach, so onDetach runs against this node context.
        state.context.owner = context;
        owner.onDetach();
    }

    @Override
    public final void prepareState(NodeContext context) {
        DebuggableElementState state = (DebuggableElementState) context.stateHolder.state;
        DisposableGroup disposables = (DisposableGroup) context.getParent(DisposableGroup.class);
        Supplier elementSupplier = this.elementSupplier;
        KeyMetadata keyMetadata = (KeyMetadata) context.getParent(KeyMetadata.class);
        ComponentElement componentElement = (ComponentElement) ((ElementSupplier) elementSupplier).get();
        ElementContext elementContext = new ElementContext();
        elementContext.owner = context;
        String key = componentElement.getKey();
        Element element;
        // An element whose key is already present higher up is not created again
        if (key != null && keyMetadata != null && keyMetadata.containsKey(key)) {
            // The placeholder owner and the null element make resolveWithoutIndex return an empty
            // component for this node.
            componentElement = EmptyComponentElement.INSTANCE;
            element = null;
        } else {
            element = componentElement.createElement(elementContext);
        }
        state.owner = componentElement;
        state.context = elementContext;
        state.element = element;
    }

    @Override
    public final CloneableBase createState() {
        return new DebuggableElementState();
    }

    @Override
    public final void copyState(CloneableBase cloneableBase, CloneableBase cloneableBase2) {
        DebuggableElementState source = (DebuggableElementState) cloneableBase;
        DebuggableElementState target = (DebuggableElementState) cloneableBase2;
        target.owner = source.owner;
        target.element = source.element;
        target.context = source.context;
        target.cachedResolution = source.cachedResolution;
    }

    @Override
    public final BuiltMessage resolveWithoutIndex(NodeContext context) {
        DebuggableElementState state = (DebuggableElementState) context.stateHolder.state;
        Element element = state.element;
        CachedResolution cached = state.cachedResolution;
        RenderConfig renderConfig = this.renderConfig;
        ElementSerializer serializer = this.serializer;
        ElementRenderer renderer = (ElementRenderer) context.getParent(ElementRenderer.class);
        ElementLogger logger = (ElementLogger) context.getParent(ElementLogger.class);
        ElementEnvironment environment = (ElementEnvironment) context.getParent(ElementEnvironment.class);
        if (element == null) {
            return EmptyComponent.create(context).component;
        }
        // A cache hit needs the very same element instance; the hit returns a copy of the cached
        // node.
        if (cached != null && cached.element == element) {
            return cached.node.copy();
        }
        String debuggerId = ((DebugRenderConfig) renderConfig).debuggerId;
        ComponentNode node;
        // Tagging needs both a debugger id and a serializer; otherwise the element is rendered
        // unchanged.
        if (debuggerId != null && serializer != null) {
            ExtensionRegistryLite registry = ViewSnapshotUtil.EXTENSION_REGISTRY;
            ByteBuffer buffer = serializer.serialize(element);
            Element debugElement;
            if (buffer != null) {
                // Re-serializes the element with debugger ids attached
                try {
                    ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getGeneratedRegistry();
                    LiteMessage message = (ElementProto) LiteMessage.parseFrom(ElementProto.DEFAULT_INSTANCE, buffer, generatedRegistry);
                    DebuggerIdProto defaultId = DebuggerIdProto.DEFAULT_INSTANCE;
                    MessageBuilder idBuilder = new DebuggerIdProtoBuilder(defaultId);
                    // The ":0" suffix turns a debugger id "tree" into "tree:0".
                    String id = debuggerId.concat(":0");
                    idBuilder.copyOnWrite();
                    DebuggerIdProto idProto = (DebuggerIdProto) idBuilder.instance;
                    idProto.getClass();
                    // Bit 2 of the presence mask marks the id field as set along with storing the
                    // string.
                    idProto.bitField0 |= 2;
                    idProto.id = id;
                    DebuggerIdProto builtId = (DebuggerIdProto) idBuilder.build();
                    ElementProtoBuilder elementBuilder = (ElementProtoBuilder) message.toBuilder();
                    ViewSnapshotUtil.addDebuggerIds(builtId, elementBuilder);
                    // The tagged proto is serialized back to bytes and deserialized into a new
                    // element, which is rendered in place of the original.
                    debugElement = serializer.deserialize(false, ((ElementProto) elementBuilder.build()).toByteArray());
                } catch (IOException e) {
                    Log.d("ElementsDebugger", "Failed to parse element bytes or add debugger IDs", e);
                    debugElement = null;
                }
            } else {
                debugElement = null;
            }
            // A null buffer, a parse failure or a null deserialization all fall back to the
            // untagged element.
            if (debugElement == null) {
                debugElement = element;
            }
            RenderedNode rendered = renderer.render(context, renderConfig, debugElement, logger, environment);
            DebuggerInfo debuggerInfo = new DebuggerInfo(debuggerId);
            // The debug subtree is built from the tagged element; when it is null, the info
            // carries only the id.
            ComponentTreeProto subtree = ViewSnapshotUtil.buildDebugTree(debugElement, null, null, debuggerId, serializer);
            if (subtree != null) {
                debuggerInfo.setComponentSubtree(subtree);
            }
            // The rendered node is wrapped so that the debugger info travels in the wrapper's
            // props.
            WrapperBuilder builder = WrapperComponent.create(context);
            builder.delegate(rendered);
            builder.component.getProps().debuggerInfo = debuggerInfo;
            node = builder.build();
        } else {
            node = renderer.render(context, renderConfig, element, logger, environment);
        }
        CachedResolution resolution = new CachedResolution();
        // The cache keys on the untagged element, which is what the identity check above compares
        // against.
        resolution.element = element;
        resolution.node = node;
        // Without a listener nothing is posted, so this resolution is not cached.
        if (context.listener != null) {
            context.post(new StateChangeEvent(Integer.MIN_VALUE, resolution));
        }
        return node.copy();
    }
}
