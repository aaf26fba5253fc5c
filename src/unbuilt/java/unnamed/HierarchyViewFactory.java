/*
 * A supplier that builds a container hosting a view inside a layout node and returns that node.
 * createView makes the view from viewFactory, wraps it in a HierarchyContainer and wires up
 * insets, listeners, touch, drawing and layout between the container and a new ComposeConstants2
 * node. It then binds the container and node to each other. Saved state under the id's string key
 * is restored into the view, and a saver is registered under the same key. Each call builds a
 * fresh view, container and node.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

public final class HierarchyViewFactory implements Supplier2 {
    public Context context;
    public Function1 viewFactory;
    /**
     * When non-null, it is stored as a tag on the container.
     */
    public Controller bindingKey;
    /**
     * Optional. When it is null, no state is restored or registered.
     */
    public PropertyBag stateStore;
    /**
     * Its decimal string is the key used in stateStore.
     */
    public int id;
    /**
     * Must be a HostView, because createView casts it.
     */
    public View model;

    @Override
    public final Object get() {
        // Each call builds a new hierarchy.
        return createView();
    }

    public final Object createView() {
        Function1 function;
        Controller controller;
        PropertyBag propertyBag;
        int i;
        HostView hostView;
        ViewModifier combine;
        Context context = this.context;
        function = this.viewFactory;
        controller = this.bindingKey;
        propertyBag = this.stateStore;
        i = this.id;
        hostView = (HostView) this.model;
        // The factory receives the context and must return a View, or the cast throws.
        View view = (View) function.invoke(context);
        DelayedTaskChain delayedTaskChain = new DelayedTaskChain();
        HierarchyContainer hierarchyContainer = new HierarchyContainer(context);
        // The same task chain also feeds the root wrapper modifier built below.
        hierarchyContainer.taskChain = delayedTaskChain;
        hierarchyContainer.content = view;
        hierarchyContainer.hostView = hostView;
        if (controller != null) {
            KeyedTable keyedTable = ViewTagKeys.tags;
            hierarchyContainer.setTag(2130772259, controller);
        }
        // The parent no longer saves this container's state; saved state is handled through
        // stateStore below.
        hierarchyContainer.setSaveFromParentEnabled(false);
        hierarchyContainer.addView(view);
        InsetsCallback insetsCallback = new InsetsCallback(hierarchyContainer);
        WeakHashMap weakHashMap = Accessibility.tagMap;
        // The insets callback and the insets parent are both set on the container itself.
        ViewInsetsHelper.setInsetsCallback(hierarchyContainer, insetsCallback);
        ViewCompatInsets.setInsetsParent(hierarchyContainer, hierarchyContainer);
        // The three listeners differ only in their kind byte: 0, 1 and 2.
        hierarchyContainer.startListener = new UnitSupplier((byte) 0);
        hierarchyContainer.middleListener = new UnitSupplier((byte) 1);
        hierarchyContainer.endListener = new UnitSupplier((byte) 2);
        hierarchyContainer.modifier = ModifierCompanion.instance;
        hierarchyContainer.dispatcher = SchedulerFactory.create();
        hierarchyContainer.location = new int[2];
        hierarchyContainer.lastTimestamp = 0L;
        VisibilityAction visibilityAction = new VisibilityAction((byte) 0);
        visibilityAction.owner = hierarchyContainer;
        hierarchyContainer.visibilityAction = visibilityAction;
        VisibilityAction visibilityAction2 = new VisibilityAction((byte) 1);
        visibilityAction2.owner = hierarchyContainer;
        hierarchyContainer.hiddenAction = visibilityAction2;
        hierarchyContainer.windowOffset = new int[2];
        hierarchyContainer.lastX = Integer.MIN_VALUE;
        hierarchyContainer.lastY = Integer.MIN_VALUE;
        hierarchyContainer.scrollAccumulator = new ScrollAccumulator();
        ComposeConstants2 composeConstants2 = new ComposeConstants2(3);
        composeConstants2.container = hierarchyContainer;
        // The modifier chain starts from the root wrapper, then gains touch, draw, layout and
        // initializer stages in that order.
        combine = ComposeStates.create(WrapperFactory.createWrapper(LayoutDefaults.root, delayedTaskChain), true, new ScopedFunction((byte) 0));
        TouchEventHandler2 touchEventHandler2 = new TouchEventHandler2();
        TouchState touchState = new TouchState();
        touchState.handler = touchEventHandler2;
        touchState.state = 1;
        touchEventHandler2.touchState = touchState;
        ContainerTouchListener containerTouchListener = new ContainerTouchListener();
        containerTouchListener.container = hierarchyContainer;
        touchEventHandler2.touchListener = containerTouchListener;
        BooleanSettingSetter booleanSettingSetter = new BooleanSettingSetter();
        // Any dispatcher already on the handler is detached before the new one is linked in both
        // directions.
        BooleanSettingSetter booleanSettingSetter2 = touchEventHandler2.touchDispatcher;
        if (booleanSettingSetter2 != null) {
            booleanSettingSetter2.target = null;
        }
        touchEventHandler2.touchDispatcher = booleanSettingSetter;
        booleanSettingSetter.target = touchEventHandler2;
        // The container shares the dispatcher, so it can reach the touch handler.
        hierarchyContainer.touchDispatcher = booleanSettingSetter;
        combine = combine.combine(touchEventHandler2);
        ViewDrawFunction viewDrawFunction = new ViewDrawFunction();
        viewDrawFunction.owner = hierarchyContainer;
        viewDrawFunction.state = composeConstants2;
        viewDrawFunction.view = hierarchyContainer;
        combine = DrawModifiers.draw(combine, viewDrawFunction);
        ViewChangeListener viewChangeListener = new ViewChangeListener((byte) 0);
        viewChangeListener.value = hierarchyContainer;
        viewChangeListener.state = composeConstants2;
        combine = ComposeOps.layout(combine, viewChangeListener);
        ChangeListener4 changeListener4 = new ChangeListener4((byte) 0);
        changeListener4.value = hierarchyContainer;
        ModifierInitializer modifierInitializer = new ModifierInitializer();
        modifierInitializer.listener = changeListener4;
        ViewModifier combine2 = combine.combine(modifierInitializer);
        // The node's modifier is the container's base modifier followed by the full chain.
        composeConstants2.setModifier(hierarchyContainer.modifier.combine(combine2));
        ViewChangeListener viewChangeListener2 = new ViewChangeListener((byte) 3);
        viewChangeListener2.state = composeConstants2;
        viewChangeListener2.value = combine2;
        // The layout change listener holds the chain without the container's base modifier.
        hierarchyContainer.layoutChangeListener = viewChangeListener2;
        composeConstants2.setDispatcher(hierarchyContainer.dispatcher);
        ChangeListener4 changeListener42 = new ChangeListener4((byte) 2);
        changeListener42.value = composeConstants2;
        hierarchyContainer.placementListener = changeListener42;
        ViewChangeListener viewChangeListener3 = new ViewChangeListener((byte) 1);
        viewChangeListener3.value = hierarchyContainer;
        viewChangeListener3.state = composeConstants2;
        composeConstants2.measureListener = viewChangeListener3;
        ChangeListener4 changeListener43 = new ChangeListener4((byte) 1);
        changeListener43.value = hierarchyContainer;
        composeConstants2.placeListener = changeListener43;
        LayoutBinding binding = new LayoutBinding();
        binding.container = hierarchyContainer;
        binding.nodeConstructor = composeConstants2;
        // Node and container are linked both ways: the binding holds both, and the container keeps
        // the node.
        composeConstants2.bind(binding);
        hierarchyContainer.nodeConstructor = composeConstants2;
        hierarchyContainer.rootContent = view;
        // Children may draw outside the container's bounds.
        hierarchyContainer.setClipChildren(false);
        String valueOf = String.valueOf(i);
        // State is restored only when the store holds a SparseArray under the key; any other value
        // is ignored.
        Object value = propertyBag != null ? propertyBag.getValue(valueOf) : null;
        SparseArray sparseArray = value instanceof SparseArray ? (SparseArray) value : null;
        if (sparseArray != null) {
            view.restoreHierarchyState(sparseArray);
        }
        if (propertyBag != null) {
            StateSaver stateSaver = new StateSaver((byte) 0);
            stateSaver.container = hierarchyContainer;
            // The saver is registered under the same key. Any earlier binding on the container is
            // disposed first, so only one remains.
            StateBinding createProperty = propertyBag.createProperty(valueOf, stateSaver);
            StateBinding stateBinding = hierarchyContainer.stateBinding;
            if (stateBinding != null) {
                stateBinding.dispose();
            }
            hierarchyContainer.stateBinding = createProperty;
        }
        hierarchyContainer.pendingLayout = ComposeHelper.instance;
        hierarchyContainer.layoutState = ComposeHelper.instance;
        // Returns the node, not the container or the view.
        return composeConstants2;
    }
}
