/*
 * Turns Android view geometry and element messages into tracking data and event wiring. The three
 * static builders read a view's position, size, window frame and parent size, convert them to
 * density-independent values and pack them into protobuf-style location, viewport and sender-state
 * messages; buildElementParams then combines a view, its sender state and event into one params
 * object. The instance methods take an ElementMessage, arriving through onElementAdded or
 * onElementChanged, and register one callback object per command it carries on the given
 * ItemSource, with every callback pointing back at this tracker. Registration reads
 * visualElements, so that field must be set first, and forwardEvent only acts while loggingEnabled
 * is true.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ElementTracker implements ElementRenderer {
    /**
     * Backed by a WeakHashMap, so membership does not keep an entry from being garbage-collected;
     * the set is not synchronized.
     */
    public static final Set instances = Collections.newSetFromMap(new WeakHashMap<>());
    public CommandDispatcher elementConfig;
    /**
     * Read by registerRenderers to create the future that each registered callback receives; it is
     * dereferenced only when the element carries at least one such command, and otherwise may be
     * null.
     */
    public VisualElementFactory visualElements;
    /**
     * Gate for forwardEvent: while false, any disposable passed there is ignored.
     */
    public boolean loggingEnabled;
    public boolean visible;
    public ClientStateMap clientStates;

    /**
     * Fills a fresh builder in a fixed order: view, anchor, position, location and registry first,
     * then the optional modifier, then the sender-state merge, then event and item source. Because
     * event and itemSource are written after the modifier runs, whatever the modifier put in those
     * two fields is overwritten, while anything it set for the other fields stays.
     */
    public static ElementParams buildElementParams(final View view, final View anchorView, final int position, final Coordinates location, final SenderStateOuterClass$SenderState senderState, final ItemSource itemSource, final ParamsModifier paramsModifier, final ClickTarget deviceGroup, final MotionEvent event) {
        ElementParamsBuilder paramsBuilder = ExecutionContext.createParamsBuilder();
        paramsBuilder.setView(view);
        paramsBuilder.anchorView = anchorView;
        paramsBuilder.position = position;
        paramsBuilder.location = location;
        paramsBuilder.setRegistry(deviceGroup);
        // The ClickTarget must be a ClientContext3, because its schedulers are read directly; any
        // other implementation fails here with a ClassCastException.
        paramsBuilder.schedulerRegistry = ((ClientContext3)deviceGroup).schedulers;
        if (paramsModifier != null) {
            // The modifier's return value replaces the builder, so the later writes land on it;
            // returning null makes those writes fail.
            paramsBuilder = paramsModifier.apply(paramsBuilder);
        }
        if (senderState != null) {
            // With no state already in the builder, the passed state is used as is; a null
            // senderState leaves whatever the modifier set untouched.
            if (paramsBuilder.senderState == null) {
                paramsBuilder.senderState = senderState;
            }
            else {
                // Merge the given state into the one the builder already holds.
                final MessageBuilder2 protoBuilder3 = (ProtoBuilder3)paramsBuilder.senderState.toBuilder();
                // The given state is merged over the existing one, so fields it sets win, while
                // fields only the existing state has are kept.
                protoBuilder3.mergeFrom(senderState);
                paramsBuilder.senderState = (SenderStateOuterClass$SenderState)protoBuilder3.build();
            }
        }
        paramsBuilder.event = event;
        paramsBuilder.itemSource = itemSource;
        return paramsBuilder.build();
    }

    // Builds the offset, the on-screen position and the event position, all converted to density-independent units.
    public static LocationMessage buildLocation(final View view, final Coordinates coordinates, final float x, final float y) {
        // getLeft and getTop are relative to the parent view, so the "screen" point below is a
        // parent-relative layout position plus the offset and translation, not an absolute screen
        // coordinate.
        final float left = view.getLeft();
        final float top = view.getTop();
        final float translationX = view.getTranslationX();
        final float translationY = view.getTranslationY();
        final DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
        final float offsetX = coordinates.x;
        final float offsetY = coordinates.y;
        final float screenX = left + offsetX + translationX;
        final float screenY = top + offsetY + translationY;
        // The event x and y are shifted by the same offset as the view. Example: x 40 with offset
        // 20 gives 60, which at density 2 is stored as 60 / 2 + 0.5 = 30.5.
        final float eventX = x + offsetX;
        final float eventY = y + offsetY;
        final MessageBuilder2 builder = new MessageBuilder(LocationMessage.DEFAULT_INSTANCE);

        final MessageBuilder2 offsetBuilder = new PointBuilder(PointMessage.DEFAULT_INSTANCE);
        // Dividing by density turns pixels into dp; the added 0.5 stays in the float because
        // nothing truncates it. Example at density 2 with offsetX 20: 20 / 2 + 0.5 = 10.5.
        final float scaledOffsetX = offsetX / displayMetrics.density + 0.5f;
        // Called before every direct write to builder.message so the write goes to the builder's
        // own mutable instance rather than to the default instance it was created from.
        offsetBuilder.ensureMutable();
        final PointMessage offsetPoint = (PointMessage)offsetBuilder.message;
        // The presence bit must be set with the value; bit 0x1 marks x and 0x2 marks y, and a
        // value written without its bit would read as unset.
        offsetPoint.bitField |= 0x1;
        offsetPoint.x = scaledOffsetX;
        final float scaledOffsetY = offsetY / displayMetrics.density + 0.5f;
        offsetBuilder.ensureMutable();
        final PointMessage offsetPoint2 = (PointMessage)offsetBuilder.message;
        offsetPoint2.bitField |= 0x2;
        offsetPoint2.y = scaledOffsetY;
        builder.ensureMutable();
        final LocationMessage locationMessage = (LocationMessage)builder.message;
        final PointMessage pointMessage = (PointMessage)offsetBuilder.build();
        // The offset point goes in actionsMeta under bit 0x1; the screen point below uses
        // primaryItem with 0x2 and the event point secondaryItem with 0x4.
        locationMessage.actionsMeta = pointMessage;
        locationMessage.bitField |= 0x1;

        final MessageBuilder2 screenBuilder = new PointBuilder(PointMessage.DEFAULT_INSTANCE);
        // Example at density 2 with left 100, offset 20 and translation 10: screenX is 130, stored
        // as 130 / 2 + 0.5 = 65.5.
        final float scaledScreenX = screenX / displayMetrics.density + 0.5f;
        screenBuilder.ensureMutable();
        final PointMessage screenPoint = (PointMessage)screenBuilder.message;
        screenPoint.bitField |= 0x1;
        screenPoint.x = scaledScreenX;
        final float scaledScreenY = screenY / displayMetrics.density + 0.5f;
        screenBuilder.ensureMutable();
        final PointMessage screenPoint2 = (PointMessage)screenBuilder.message;
        screenPoint2.bitField |= 0x2;
        screenPoint2.y = scaledScreenY;
        builder.ensureMutable();
        final LocationMessage locationMessage2 = (LocationMessage)builder.message;
        final PointMessage pointMessage2 = (PointMessage)screenBuilder.build();
        locationMessage2.primaryItem = pointMessage2;
        locationMessage2.bitField |= 0x2;

        final MessageBuilder2 eventBuilder = new PointBuilder(PointMessage.DEFAULT_INSTANCE);
        final float scaledEventX = eventX / displayMetrics.density + 0.5f;
        eventBuilder.ensureMutable();
        final PointMessage eventPoint = (PointMessage)eventBuilder.message;
        eventPoint.bitField |= 0x1;
        eventPoint.x = scaledEventX;
        final float scaledEventY = eventY / displayMetrics.density + 0.5f;
        eventBuilder.ensureMutable();
        final PointMessage eventPoint2 = (PointMessage)eventBuilder.message;
        eventPoint2.bitField |= 0x2;
        eventPoint2.y = scaledEventY;
        builder.ensureMutable();
        final LocationMessage locationMessage3 = (LocationMessage)builder.message;
        final PointMessage pointMessage3 = (PointMessage)eventBuilder.build();
        locationMessage3.secondaryItem = pointMessage3;
        locationMessage3.bitField |= 0x4;
        // All three points are built and attached before this single build, so the returned
        // message carries all three presence bits.
        return (LocationMessage)builder.build();
    }

    /**
     * Gathers three sizes (the view, its parent and the window's visible frame), converts each to
     * dp plus 0.5 and wraps each in its own DimensionsMessage. They go into the viewport as
     * viewSize (0x1), parentSize (0x2) and windowSize (0x4), an order that differs from the order
     * the raw sizes are read in.
     */
    public static ViewportMessage buildViewportInfo(final View view) {
        final float width = view.getWidth();
        final float height = view.getHeight();
        final Rect rect = new Rect();
        // Fills rect with the visible display frame of the window the view is attached to; only
        // its width and height are used, so its position does not matter.
        view.getWindowVisibleDisplayFrame(rect);
        final float width2 = rect.width();
        final float height2 = rect.height();
        // The parent size stays zero unless the parent is a View, so for a root view or a detached
        // one (null parent) the parent dimensions come out as 0 / density + 0.5 = 0.5 by 0.5.
        float width3 = 0.0f;
        float height3 = 0.0f;
        final ViewParent parent = view.getParent();
        if (parent instanceof View) {
            final View view2 = (View)parent;
            width3 = view2.getWidth();
            height3 = view2.getHeight();
        }
        final DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();

        final MessageBuilder2 builder = new MessageBuilder(DimensionsMessage.DEFAULT_INSTANCE);
        final MessageBuilder2 sizeBuilder = new ProtoScrollBuilder(SizeMessage.DEFAULT_INSTANCE);
        // Same conversion as in buildLocation: a 300 px wide view at density 3 is stored as 300 /
        // 3 + 0.5 = 100.5.
        final float scaledWidth = width / displayMetrics.density + 0.5f;
        sizeBuilder.ensureMutable();
        final SizeMessage viewSize = (SizeMessage)sizeBuilder.message;
        viewSize.bitField |= 0x1;
        viewSize.width = scaledWidth;
        final float scaledHeight = height / displayMetrics.density + 0.5f;
        sizeBuilder.ensureMutable();
        final SizeMessage viewSize2 = (SizeMessage)sizeBuilder.message;
        viewSize2.bitField |= 0x2;
        viewSize2.height = scaledHeight;
        builder.ensureMutable();
        final DimensionsMessage dimensionsMessage = (DimensionsMessage)builder.message;
        final SizeMessage sizeMessage = (SizeMessage)sizeBuilder.build();
        dimensionsMessage.size = sizeMessage;
        dimensionsMessage.bitField |= 0x1;
        // Each DimensionsMessage gets its own builder, so the three sizes built here never share a
        // mutable instance.
        final DimensionsMessage dimensionsMessage2 = (DimensionsMessage)builder.build();

        final MessageBuilder2 builder2 = new MessageBuilder(DimensionsMessage.DEFAULT_INSTANCE);
        final MessageBuilder2 parentSizeBuilder = new ProtoScrollBuilder(SizeMessage.DEFAULT_INSTANCE);
        // width3 and height3 hold the parent's size, so this block builds the message that ends up
        // in parentSize.
        final float scaledParentWidth = width3 / displayMetrics.density + 0.5f;
        parentSizeBuilder.ensureMutable();
        final SizeMessage parentSize = (SizeMessage)parentSizeBuilder.message;
        parentSize.bitField |= 0x1;
        parentSize.width = scaledParentWidth;
        final float scaledParentHeight = height3 / displayMetrics.density + 0.5f;
        parentSizeBuilder.ensureMutable();
        final SizeMessage parentSize2 = (SizeMessage)parentSizeBuilder.message;
        parentSize2.bitField |= 0x2;
        parentSize2.height = scaledParentHeight;
        builder2.ensureMutable();
        final DimensionsMessage dimensionsMessage3 = (DimensionsMessage)builder2.message;
        final SizeMessage sizeMessage2 = (SizeMessage)parentSizeBuilder.build();
        dimensionsMessage3.size = sizeMessage2;
        dimensionsMessage3.bitField |= 0x1;
        final DimensionsMessage dimensionsMessage4 = (DimensionsMessage)builder2.build();

        final MessageBuilder2 builder3 = new MessageBuilder(DimensionsMessage.DEFAULT_INSTANCE);
        final MessageBuilder2 windowSizeBuilder = new ProtoScrollBuilder(SizeMessage.DEFAULT_INSTANCE);
        // width2 and height2 hold the window frame's size, so this block builds the message that
        // ends up in windowSize.
        final float scaledWindowWidth = width2 / displayMetrics.density + 0.5f;
        windowSizeBuilder.ensureMutable();
        final SizeMessage windowSize = (SizeMessage)windowSizeBuilder.message;
        windowSize.bitField |= 0x1;
        windowSize.width = scaledWindowWidth;
        final float scaledWindowHeight = height2 / displayMetrics.density + 0.5f;
        windowSizeBuilder.ensureMutable();
        final SizeMessage windowSize2 = (SizeMessage)windowSizeBuilder.message;
        windowSize2.bitField |= 0x2;
        windowSize2.height = scaledWindowHeight;
        builder3.ensureMutable();
        final DimensionsMessage dimensionsMessage5 = (DimensionsMessage)builder3.message;
        final SizeMessage sizeMessage3 = (SizeMessage)windowSizeBuilder.build();
        dimensionsMessage5.size = sizeMessage3;
        dimensionsMessage5.bitField |= 0x1;
        final DimensionsMessage dimensionsMessage6 = (DimensionsMessage)builder3.build();

        final MessageBuilder2 builder4 = new MessageBuilder(ViewportMessage.DEFAULT_INSTANCE);
        builder4.ensureMutable();
        final ViewportMessage viewportMessage = (ViewportMessage)builder4.message;
        // The viewport fields are attached one by one, each after ensureMutable and with its own
        // presence bit, before the single build at the end.
        viewportMessage.viewSize = dimensionsMessage2;
        viewportMessage.bitField |= 0x1;
        builder4.ensureMutable();
        final ViewportMessage viewportMessage2 = (ViewportMessage)builder4.message;
        viewportMessage2.parentSize = dimensionsMessage4;
        viewportMessage2.bitField |= 0x2;
        builder4.ensureMutable();
        final ViewportMessage viewportMessage3 = (ViewportMessage)builder4.message;
        viewportMessage3.windowSize = dimensionsMessage6;
        viewportMessage3.bitField |= 0x4;
        return (ViewportMessage)builder4.build();
    }

    /**
     * Wraps the scaled coordinates in point, then ElementPositionMessage.position, then
     * ElementStateMessage.senderInfo, and attaches the result to a new SenderState as an
     * extension. The viewport extension is added only when one is given.
     */
    public static SenderStateOuterClass$SenderState buildSenderState(final Coordinates coordinates, final DisplayMetrics displayMetrics, final ViewportMessage viewportMessage) {
        final MessageBuilder2 builder = new MessageBuilder(ElementStateMessage.DEFAULT_INSTANCE);
        final MessageBuilder2 builder2 = new MessageBuilder(ElementPositionMessage.DEFAULT_INSTANCE);
        final MessageBuilder2 pointBuilder = new PointBuilder(PointMessage.DEFAULT_INSTANCE);
        // Example at density 2 with coordinates (50, 80): the point holds x 25.5 and y 40.5.
        final float scaledX = coordinates.x / displayMetrics.density + 0.5f;
        pointBuilder.ensureMutable();
        final PointMessage point = (PointMessage)pointBuilder.message;
        point.bitField |= 0x1;
        point.x = scaledX;
        final float scaledY = coordinates.y / displayMetrics.density + 0.5f;
        pointBuilder.ensureMutable();
        final PointMessage point2 = (PointMessage)pointBuilder.message;
        point2.bitField |= 0x2;
        point2.y = scaledY;
        builder2.ensureMutable();
        final ElementPositionMessage elementPositionMessage = (ElementPositionMessage)builder2.message;
        final PointMessage pointMessage = (PointMessage)pointBuilder.build();
        elementPositionMessage.position = pointMessage;
        elementPositionMessage.bitField |= 0x1;
        builder.ensureMutable();
        final ElementStateMessage elementStateMessage = (ElementStateMessage)builder.message;
        final ElementPositionMessage elementPositionMessage2 = (ElementPositionMessage)builder2.build();
        elementStateMessage.senderInfo = elementPositionMessage2;
        elementStateMessage.bitField |= 0x1;
        final ElementStateMessage elementStateMessage2 = (ElementStateMessage)builder.build();
        // A builder is obtained from the default instance through the NEW_BUILDER dynamic method;
        // the cast gives access to setExtension.
        final ProtoBuilder3 newBuilder = (ProtoBuilder3)SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
        newBuilder.setExtension(ElementStateMessage.PARSER, elementStateMessage2);
        // With a null viewport the returned state carries only the element-state extension, so
        // readers must not expect the viewport one.
        if (viewportMessage != null) {
            newBuilder.setExtension(ViewportMessage.VIEWPORT_EXTENSION, viewportMessage);
        }
        return (SenderStateOuterClass$SenderState)newBuilder.build();
    }

    @Override
    public final UpbFactory get() {
        // Returns the static factory held on ElementMessage; it is shared rather than created per
        // call.
        return ElementMessage.upbFactory;
    }

    @Override
    public final void onElementAdded(final RenderContext renderContext, final ClickTarget clickTarget, final String key, final Object element, final ItemSource itemSource, final RendererOptions rendererOptions) {
        // The key is not used; the element must be an ElementMessage or the cast throws.
        this.registerRenderers(renderContext, clickTarget, (ElementMessage)element, itemSource, rendererOptions);
    }

    @Override
    public final void onElementChanged(final RenderContext renderContext, final ClickTarget clickTarget, final String key, final Object element, final ItemSource itemSource, final RendererOptions rendererOptions) {
        // A change runs exactly the same registration as an addition, with the key again unused.
        this.registerRenderers(renderContext, clickTarget, (ElementMessage)element, itemSource, rendererOptions);
    }

    /**
     * For each command present on the element, builds a callback holding a future from
     * visualElements.createFuture(command, clickTarget), the item source, the renderer options,
     * the click target and this tracker, then registers it on the ItemSource hook paired with that
     * command. Blocks up to the show command also mark the item source's state dirty; the hide,
     * select, deselect, host, enter, exit, change and refresh blocks do not.
     */
    public final void registerRenderers(final RenderContext renderContext, final ClickTarget clickTarget, final ElementMessage list, final ItemSource itemSource, final RendererOptions rendererOptions) {
        // Read once into a local so that every block in this call uses the same factory, even if
        // the field is reassigned while registration runs.
        final VisualElementFactory visualElements = this.visualElements;
        if (list.hasTapCommand()) {
            final SenderStateReporter senderStateReporter = new SenderStateReporter();
            // The tap callback's field names differ from the later callbacks, but it takes the
            // same five values in the same order: future, item source, options, click target and
            // tracker.
            senderStateReporter.visualElementLogger = visualElements.createFuture(list.getTapCommand(), clickTarget);
            senderStateReporter.impressionTracker = itemSource;
            senderStateReporter.eventFactory = rendererOptions;
            senderStateReporter.sessionInfo = clickTarget;
            senderStateReporter.viewTracker = this;
            // Each command goes to a fixed hook, and the hook names do not follow the command
            // names: tap uses addOnAttach, long press addOnDetach, swipe addOnLayout, hover
            // addOnClick, focus addOnTouch and drag addOnScroll.
            itemSource.addOnAttach(senderStateReporter);
            itemSource.getState().setDirty(true);
        }
        if (list.hasLongPressCommand()) {
            final CompositeCallback compositeCallback = new CompositeCallback();
            compositeCallback.commandHolder = visualElements.createFuture(list.getLongPressCommand(), clickTarget);
            compositeCallback.itemSource = itemSource;
            compositeCallback.rendererOptions = rendererOptions;
            compositeCallback.clickTarget = clickTarget;
            compositeCallback.tracker = this;
            itemSource.addOnDetach(compositeCallback);
            itemSource.getState().setDirty(true);
        }
        if (list.hasSwipeCommand()) {
            final CompositeCallback2 compositeCallback2 = new CompositeCallback2();
            compositeCallback2.commandHolder = visualElements.createFuture(list.getSwipeCommand(), clickTarget);
            compositeCallback2.itemSource = itemSource;
            compositeCallback2.rendererOptions = rendererOptions;
            compositeCallback2.clickTarget = clickTarget;
            compositeCallback2.tracker = this;
            itemSource.addOnLayout(compositeCallback2);
            itemSource.getState().setDirty(true);
        }
        if (list.hasHoverCommand()) {
            final CompositeCallback3 compositeCallback3 = new CompositeCallback3();
            compositeCallback3.commandHolder = visualElements.createFuture(list.getHoverCommand(), clickTarget);
            compositeCallback3.itemSource = itemSource;
            compositeCallback3.rendererOptions = rendererOptions;
            compositeCallback3.clickTarget = clickTarget;
            compositeCallback3.tracker = this;
            itemSource.addOnClick(compositeCallback3);
            itemSource.getState().setDirty(true);
        }
        if (list.hasFocusCommand()) {
            final CompositeCallback4 compositeCallback4 = new CompositeCallback4();
            compositeCallback4.commandHolder = visualElements.createFuture(list.getFocusCommand(), clickTarget);
            compositeCallback4.itemSource = itemSource;
            compositeCallback4.rendererOptions = rendererOptions;
            compositeCallback4.clickTarget = clickTarget;
            compositeCallback4.tracker = this;
            itemSource.addOnTouch(compositeCallback4);
            itemSource.getState().setDirty(true);
        }
        if (list.hasDragCommand()) {
            final CompositeCallback5 compositeCallback5 = new CompositeCallback5();
            compositeCallback5.commandHolder = visualElements.createFuture(list.getDragCommand(), clickTarget);
            compositeCallback5.itemSource = itemSource;
            compositeCallback5.rendererOptions = rendererOptions;
            compositeCallback5.clickTarget = clickTarget;
            compositeCallback5.tracker = this;
            itemSource.addOnScroll(compositeCallback5);
            itemSource.getState().setDirty(true);
        }
        if (list.hasElementDetails()) {
            final ElementDetails elementDetails = list.getElementDetails();
            // The secondary-active flag registers the primary-state command on addOnHover, and the
            // primary-active flag below registers the secondary-state command on addOnFocus; keep
            // the pairing as written when editing.
            if (elementDetails.isSecondaryActive()) {
                final CompositeCallback6 compositeCallback6 = new CompositeCallback6();
                compositeCallback6.commandHolder = visualElements.createFuture(elementDetails.getPrimaryState(), clickTarget);
                compositeCallback6.itemSource = itemSource;
                compositeCallback6.rendererOptions = rendererOptions;
                compositeCallback6.clickTarget = clickTarget;
                compositeCallback6.tracker = this;
                itemSource.addOnHover(compositeCallback6);
            }
            if (elementDetails.isPrimaryActive()) {
                final CompositeCallback7 compositeCallback7 = new CompositeCallback7();
                compositeCallback7.commandHolder = visualElements.createFuture(elementDetails.getSecondaryState(), clickTarget);
                compositeCallback7.itemSource = itemSource;
                compositeCallback7.rendererOptions = rendererOptions;
                compositeCallback7.clickTarget = clickTarget;
                compositeCallback7.tracker = this;
                itemSource.addOnFocus(compositeCallback7);
            }
            RotationAnimation rotationAnimation = null;
            final Context context = renderContext.context;
            // The step derived from the state count picks the range passed to RotationAnimation:
            // step 0 gives 0 to 90, step 1 gives 0 to 45, and step 2 gives 45 to 90. Any other
            // step adds no animation.
            switch (NumberUtil.toRotationStep(elementDetails.getStateCount())) {
                case 2: {
                    final RotationAnimation rotationAnimation2 = new RotationAnimation(context, 45.0f, 90.0f);
                    rotationAnimation = rotationAnimation2;
                    break;
                }
                case 1: {
                    rotationAnimation = new RotationAnimation(context, 0.0f, 45.0f);
                    break;
                }
                case 0: {
                    rotationAnimation = new RotationAnimation(context, 0.0f, 90.0f);
                    break;
                }
                default: {
                    break;
                }
            }
            if (rotationAnimation != null) {
                itemSource.addRotationAnimation(rotationAnimation);
            }
            // Set once for the whole details block, even when neither flag is active and no
            // animation was added.
            itemSource.getState().setDirty(true);
        }
        if (list.hasCloseCommand()) {
            // The close command's callback is registered through addOnDrag, and the scroll
            // command's below through addOnSelect.
            final CompositeCallback8 compositeCallback8 = new CompositeCallback8();
            compositeCallback8.commandHolder = visualElements.createFuture(list.getCloseCommand(), clickTarget);
            compositeCallback8.itemSource = itemSource;
            compositeCallback8.rendererOptions = rendererOptions;
            compositeCallback8.clickTarget = clickTarget;
            compositeCallback8.tracker = this;
            itemSource.addOnDrag(compositeCallback8);
            itemSource.getState().setDirty(true);
        }
        if (list.hasScrollCommand()) {
            final CompositeCallback9 compositeCallback9 = new CompositeCallback9();
            compositeCallback9.commandHolder = visualElements.createFuture(list.getScrollCommand(), clickTarget);
            compositeCallback9.itemSource = itemSource;
            compositeCallback9.rendererOptions = rendererOptions;
            compositeCallback9.clickTarget = clickTarget;
            compositeCallback9.tracker = this;
            itemSource.addOnSelect(compositeCallback9);
            itemSource.getState().setDirty(true);
        }
        if (list.hasResizeCommand()) {
            final ElementLifecycleHandler elementLifecycleHandler = new ElementLifecycleHandler();
            // Same five values under different names: logger holds the future, eventBus the item
            // source, visibilityTracker the options and commandHolder the click target.
            elementLifecycleHandler.logger = visualElements.createFuture(list.getResizeCommand(), clickTarget);
            elementLifecycleHandler.eventBus = itemSource;
            elementLifecycleHandler.visibilityTracker = rendererOptions;
            elementLifecycleHandler.commandHolder = clickTarget;
            elementLifecycleHandler.tracker = this;
            itemSource.addOnResize(elementLifecycleHandler);
            itemSource.getState().setDirty(true);
        }
        if (list.hasDismissCommand()) {
            final ElementResolver elementResolver = new ElementResolver();
            // Here the field named clickTarget holds the future, while the actual click target
            // goes into gateway; clock receives the renderer options.
            elementResolver.clickTarget = visualElements.createFuture(list.getDismissCommand(), clickTarget);
            elementResolver.visibilityTracker = itemSource;
            elementResolver.clock = rendererOptions;
            elementResolver.gateway = clickTarget;
            elementResolver.tracker = this;
            itemSource.addOnDismiss(elementResolver);
            itemSource.getState().setDirty(true);
        }
        if (list.hasShowCommand()) {
            final ElementRenderer2 elementRenderer2 = new ElementRenderer2();
            // The show callback stores the options in networkClient and the click target in
            // settings; it is the last block that marks state dirty.
            elementRenderer2.logger = visualElements.createFuture(list.getShowCommand(), clickTarget);
            elementRenderer2.visibilityTracker = itemSource;
            elementRenderer2.networkClient = rendererOptions;
            elementRenderer2.settings = clickTarget;
            elementRenderer2.tracker = this;
            itemSource.addOnShow(elementRenderer2);
            itemSource.getState().setDirty(true);
        }
        if (list.hasHideCommand()) {
            final CompositeCallback10 compositeCallback10 = new CompositeCallback10();
            // Unlike the other callbacks, the hide callback also keeps the element message itself.
            compositeCallback10.element = list;
            compositeCallback10.commandHolder = visualElements.createFuture(list.getHideCommand(), clickTarget);
            compositeCallback10.itemSource = itemSource;
            compositeCallback10.rendererOptions = rendererOptions;
            compositeCallback10.clickTarget = clickTarget;
            compositeCallback10.tracker = this;
            itemSource.addOnHide(compositeCallback10);
        }
        if (list.hasSelectCommand()) {
            final CompositeCallback11 compositeCallback11 = new CompositeCallback11();
            // The select callback stores its future in commandProvider rather than commandHolder.
            compositeCallback11.commandProvider = visualElements.createFuture(list.getSelectCommand(), clickTarget);
            compositeCallback11.itemSource = itemSource;
            compositeCallback11.rendererOptions = rendererOptions;
            compositeCallback11.clickTarget = clickTarget;
            compositeCallback11.tracker = this;
            itemSource.addOnEnter(compositeCallback11);
        }
        if (list.hasDeselectCommand()) {
            final CompositeCallback12 compositeCallback12 = new CompositeCallback12();
            compositeCallback12.commandHolder = visualElements.createFuture(list.getDeselectCommand(), clickTarget);
            compositeCallback12.itemSource = itemSource;
            compositeCallback12.rendererOptions = rendererOptions;
            compositeCallback12.clickTarget = clickTarget;
            compositeCallback12.tracker = this;
            itemSource.addOnLeave(compositeCallback12);
        }
        // The host is bound to a forwarder holding only the item source; no future, options or
        // tracker are involved, and no dirty flag is set.
        if (list.hasHost()) {
            final ItemProvider host = list.getHost();
            final ValueForwarder valueForwarder = new ValueForwarder();
            valueForwarder.host = itemSource;
            IndexedItemSource.bindValueForwarder(host, valueForwarder);
        }
        if (list.hasEnterCommand()) {
            final CompositeCallback13 compositeCallback13 = new CompositeCallback13();
            compositeCallback13.commandHolder = visualElements.createFuture(list.getEnterCommand(), clickTarget);
            compositeCallback13.itemSource = itemSource;
            compositeCallback13.rendererOptions = rendererOptions;
            compositeCallback13.clickTarget = clickTarget;
            compositeCallback13.tracker = this;
            // Enter is registered through addOnReset, exit through addOnChange, change through
            // addOnPress and refresh through addOnRelease.
            itemSource.addOnReset(compositeCallback13);
        }
        if (list.hasExitCommand()) {
            final CompositeCallback14 compositeCallback14 = new CompositeCallback14();
            compositeCallback14.commandHolder = visualElements.createFuture(list.getExitCommand(), clickTarget);
            compositeCallback14.itemSource = itemSource;
            compositeCallback14.rendererOptions = rendererOptions;
            compositeCallback14.clickTarget = clickTarget;
            compositeCallback14.tracker = this;
            itemSource.addOnChange(compositeCallback14);
        }
        if (list.hasChangeCommand()) {
            final ChangeCommandCallback changeCommandCallback = new ChangeCommandCallback();
            // The change callback keeps its future in dispatcher, the item source in eventBus and
            // the options in visibilityTracker.
            changeCommandCallback.dispatcher = visualElements.createFuture(list.getChangeCommand(), clickTarget);
            changeCommandCallback.eventBus = itemSource;
            changeCommandCallback.visibilityTracker = rendererOptions;
            changeCommandCallback.clickTarget = clickTarget;
            changeCommandCallback.tracker = this;
            itemSource.addOnPress(changeCommandCallback);
        }
        if (list.hasRefreshCommand()) {
            final CompositeCallback15 compositeCallback15 = new CompositeCallback15();
            compositeCallback15.commandHolder = visualElements.createFuture(list.getRefreshCommand(), clickTarget);
            compositeCallback15.itemSource = itemSource;
            compositeCallback15.rendererOptions = rendererOptions;
            compositeCallback15.clickTarget = clickTarget;
            compositeCallback15.tracker = this;
            itemSource.addOnRelease(compositeCallback15);
        }
    }

    /**
     * Adds the disposable to the click target's root container, but only while logging is enabled
     * and the container exists; in either other case the disposable is not stored anywhere by this
     * method.
     */
    public final void forwardEvent(final Disposable disposable, final ClickTarget clickTarget) {
        if (!this.loggingEnabled) {
            return;
        }
        // As in buildElementParams, the ClickTarget must be a ClientContext3 or the cast throws;
        // this cast is reached only while logging is enabled.
        final DisposableContainer rootDisposableContainer = ((ClientContext3)clickTarget).rootDisposableContainer;
        if (rootDisposableContainer != null) {
            rootDisposableContainer.add(disposable);
        }
    }
}
