/*
 * Builds a scroll container that wraps its children in a vertical or a horizontal scroll
 * component. Orientation, padding, overscroll, size, marquee and margin settings are read from a
 * natively backed ScrollContent through UnsafeMemory, and child objects are cached on their
 * parents once read. A per-scope ScrollContainerState holds the live position (an AtomicInteger),
 * a restore handler and a ScrollStateGroup; createState makes it, copyState carries it across and
 * resetState clears it. updateState restores a saved position from the ViewStateStore under the
 * model's stateKey, and saveScrollPosition writes the current position back under the same key.
 * dispatchAction serves the click handler that buildComponent registers.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.libraries.jni.UnsafeMemory;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ScrollableContainerComponent extends ComponentBase {
    /**
     * Passed to componentBuilder.setKey at the end of buildComponent, and only when non-null.
     */
    @PropDeclaration(resType = FieldResourceType.NONE)
    @PropComparison(type = 13)
    public String key;
    /**
     * When true, buildComponent attaches a click event handler whose id and parameters are the
     * ones dispatchAction decodes.
     */
    @PropDeclaration(resType = FieldResourceType.NONE)
    @PropComparison(type = 3)
    public boolean shouldBindState;
    /**
     * The same list is handed to the inner ScrollViewProps and, in the marquee branch, to the
     * horizontal props as well.
     */
    @PropDeclaration(resType = FieldResourceType.NONE)
    @PropComparison(type = 6)
    public List children;
    /**
     * Either this or vertical must be set for updateState and saveScrollPosition to touch the
     * ViewStateStore; in the horizontal branch it also becomes restoreEnabled.
     */
    @PropDeclaration(resType = FieldResourceType.NONE)
    @PropComparison(type = 3)
    public boolean horizontal;
    /**
     * In the vertical branch this becomes restoreEnabled; the branch itself is chosen from the
     * native orientation value, not from this flag.
     */
    @PropDeclaration(resType = FieldResourceType.NONE)
    @PropComparison(type = 3)
    public boolean vertical;
    @PropDeclaration(resType = FieldResourceType.NONE)
    @PropComparison(type = 3)
    public boolean enableClipping;
    @PropDeclaration(resType = FieldResourceType.NONE)
    @PropComparison(type = 3)
    public boolean enableFading;
    @PropDeclaration(resType = FieldResourceType.NONE)
    @PropComparison(type = 3)
    public boolean enableSnap;
    /**
     * startAction and endAction together decide whether a ScrollEventConfig is built: if both are
     * null, no scroll listener is set.
     */
    @PropDeclaration(resType = FieldResourceType.NONE)
    @PropComparison(type = 13)
    public CommandHolder startAction;
    @PropDeclaration(resType = FieldResourceType.NONE)
    @PropComparison(type = 13)
    public CommandHolder endAction;
    /**
     * Fed to scrollViewBuilder.setScrollPosition, and copied onto the horizontal props only when a
     * marquee is configured.
     */
    @PropDeclaration(resType = FieldResourceType.NONE)
    @PropComparison(type = 13)
    public int scrollPosition;
    /**
     * Used twice: buildComponent wraps it in a ScrollEventHandler, and dispatchAction reads it
     * again from the event target when the bound click fires.
     */
    @PropDeclaration(resType = FieldResourceType.NONE)
    @PropComparison(type = 13)
    public CommandHolder clickAction;
    @PropDeclaration(resType = FieldResourceType.NONE)
    @PropComparison(type = 13)
    public byte alignment;
    @PropDeclaration(resType = FieldResourceType.NONE)
    @PropComparison(type = 13)
    public byte gravity;
    @PropDeclaration(resType = FieldResourceType.NONE)
    @PropComparison(type = 13)
    public int widthMode;
    /**
     * Always cast to ScrollContent in buildComponent, so it must be a ScrollContent; a null value
     * fails on the first native read.
     */
    @PropDeclaration(resType = FieldResourceType.NONE)
    @PropComparison(type = 13)
    public ItemData data;
    /**
     * Passed as the executor to the click and scroll handlers and to LayoutUtil.dispatchCommand.
     */
    @PropDeclaration(resType = FieldResourceType.NONE)
    @PropComparison(type = 13)
    public CommandExecutor loggingContext;
    @PropDeclaration(resType = FieldResourceType.NONE)
    @PropComparison(type = 13)
    public ViewStyle viewStyle;
    /**
     * Cast to ScrollableProps wherever it is read, for stateKey, actionConfig, trackingData and
     * defaultNestedScrollEnabled.
     */
    @PropDeclaration(resType = FieldResourceType.NONE)
    @PropComparison(type = 13)
    public ComponentModel componentModel;
    @PropDeclaration(resType = FieldResourceType.NONE)
    @PropComparison(type = 13)
    public int colorScheme;

    public ScrollableContainerComponent(final String simpleName) {
        super(simpleName);
    }

    @Override
    public final boolean isReusable() {
        return true;
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    @Override
    public final ComponentNode self() {
        return (ScrollableContainerComponent) super.self();
    }

    @Override
    public final void updateState(final ComponentContext componentContext) {
        // position stays null unless a stored ScrollPositionProto is found, and a null position
        // stops the method before any state update is queued.
        final ComponentModel componentModel = this.componentModel;
        final boolean horizontal = this.horizontal;
        final boolean vertical = this.vertical;
        Integer autoboxedPosition = null;
        // With neither direction flag set, nothing is restored.
        if (horizontal || vertical) {
            final String stateKey = ((ScrollableProps) componentModel).stateKey;
            final ViewStateStore viewStateStore = (ViewStateStore) componentContext.findByType(ViewStateStore.class);
            // No store in the context, or no entry under stateKey, leaves position null, so the
            // method returns at the null check below.
            if (viewStateStore != null) {
                final ExtendableProto savedState = viewStateStore.getState(stateKey);
                if (savedState != null) {
                    final FieldReference positionExtension = ScrollPositionProto.scrollPositionExtension;
                    final ExtensionFieldInfo descriptor = positionExtension.descriptor;
                    final boolean repeated = descriptor.isRepeated;
                    savedState.verifyExtension(positionExtension);
                    final FieldValueMap extensions = savedState.extensions;
                    // The extension is checked for being repeated before its presence is tested; a
                    // repeated descriptor is reported and ends the method with nothing restored.
                    if (repeated) {
                        ErrorLogger.reportError("hasField() can only be called on non-repeated fields.");
                        return;
                    }
                    // Presence is tested on the extension field map directly, so an entry with no
                    // position extension leaves position null.
                    if (extensions.fields.get(descriptor) != null) {
                        savedState.verifyExtension(positionExtension);
                        final Object rawValue = savedState.extensions.getField(descriptor);
                        Object value;
                        // A null stored value falls back to the extension's default value, which
                        // is then cast to ScrollPositionProto like a real value.
                        if (rawValue == null) {
                            value = positionExtension.defaultValue;
                        }
                        else if (repeated) {
                            if (descriptor.literalType.javaType == FieldJavaType.ENUM) {
                                final MutableProtoList list = new MutableProtoList();
                                final List rawList = (List) rawValue;
                                list.ensureCapacity(rawList.size());
                                final Iterator iterator = rawList.iterator();
                                while (iterator.hasNext()) {
                                    list.add(positionExtension.toValue(iterator.next()));
                                }
                                list.makeImmutable();
                                value = list;
                            }
                            else {
                                value = rawValue;
                            }
                        }
                        else {
                            // A single value goes through toValue before being cast to
                            // ScrollPositionProto and its position read.
                            value = positionExtension.toValue(rawValue);
                        }
                        autoboxedPosition = ((ScrollPositionProto) value).position;
                    }
                }
            }
            if (autoboxedPosition == null) {
                return;
            }
            // The update is queued only when the context has a scoped component; type 0 carries
            // the restored position, so a saved 240 becomes StateUpdate(0, 240).
            if (componentContext.scopedComponent != null) {
                componentContext.enqueueStateUpdate(new StateUpdate(0, autoboxedPosition), "updateState:ScrollableContainerComponent.updateRestoreScrollPosition");
            }
        }
    }

    @Override
    public final void saveScrollPosition(final ComponentContext componentContext) {
        // Reads the live state of this scope; the AtomicInteger here is the same object handed to
        // the ScrollEventConfig in buildComponent.
        final ScrollContainerState state = (ScrollContainerState) componentContext.scope.stateContainer;
        final ComponentModel componentModel = this.componentModel;
        final boolean horizontal = this.horizontal;
        final boolean vertical = this.vertical;
        final AtomicInteger currentPosition = state.currentPosition;
        final RestoreHandlerHolder restoreHandler = state.restoreHandler;
        final ScrollStateGroup scrollStateGroup = state.scrollStateGroup;
        // Clearing the callback detaches the restore handler before the position is saved.
        if (restoreHandler != null) {
            restoreHandler.callback = null;
        }
        if (scrollStateGroup != null) {
            // The group is locked while its own snapshot is read and written back, so the snapshot
            // and the restore happen as one step for other holders of the lock.
            synchronized (scrollStateGroup) {
                scrollStateGroup.restore(scrollStateGroup.snapshot());
            }
        }
        // A null counter or a value of -1 means there is no position to save; otherwise the write
        // mirrors what updateState reads back.
        if ((horizontal || vertical) && currentPosition != null && currentPosition.get() != -1) {
            final ViewStateStore viewStateStore = (ViewStateStore) componentContext.findByType(ViewStateStore.class);
            if (viewStateStore != null) {
                final String stateKey = ((ScrollableProps) componentModel).stateKey;
                final int value = currentPosition.get();
                final ScrollStateProto defaultState = ScrollStateProto.defaultInstance;
                final ScrollStateBuilder stateBuilder = new ScrollStateBuilder(defaultState);
                final FieldReference positionExtension = ScrollPositionProto.scrollPositionExtension;
                final ScrollPositionProto defaultPosition = ScrollPositionProto.defaultInstance;
                final MessageBuilder positionBuilder = new ScrollPositionBuilder(defaultPosition);
                // copyOnWrite must run before the builder's instance is mutated; bit 0x1 marks
                // position as present so the presence check in updateState finds it.
                positionBuilder.copyOnWrite();
                final ScrollPositionProto position = (ScrollPositionProto) positionBuilder.instance;
                position.bitField |= 0x1;
                position.position = value;
                // The position message is stored as an extension of an otherwise default
                // ScrollStateProto, under the same stateKey updateState uses, so a saved 240
                // restores as 240.
                stateBuilder.setExtension(positionExtension, (ScrollPositionProto) positionBuilder.build());
                viewStateStore.putState(stateKey, (ScrollStateProto) stateBuilder.build());
            }
        }
    }

    @Override
    public final void resetState(final ComponentContext componentContext) {
        // Every state field is cleared except lastSnapshot, which copyState still carries across.
        final ScrollContainerState state = (ScrollContainerState) componentContext.scope.stateContainer;
        state.scrollTarget = null;
        state.currentPosition = null;
        state.pendingRestore = null;
        state.restoreHandler = null;
        state.scrollStateGroup = null;
    }

    @Override
    public final ComponentState createState() {
        // Fresh state has all fields unset; buildComponent and saveScrollPosition read them as
        // null until they are filled elsewhere.
        return new ScrollContainerState();
    }

    @Override
    public final Object dispatchAction(final DispatchArgs dispatchArgs, final Object event) {
        final int eventId = dispatchArgs.eventId;
        final Object[] params = dispatchArgs.params;
        // Only two event ids are handled; any other id returns null with no effect.
        if (eventId != -1048037474) {
            if (eventId != 1803022739) {
                return null;
            }
            // 1803022739 is the id registered by buildComponent when shouldBindState is set; the
            // event carries the clicked view in a ViewWrapper.
            final ViewWrapper viewWrapper = (ViewWrapper) event;
            final EventTarget target = dispatchArgs.target;
            // params[0] is the ComponentContext placed in the parameter array when the handler was
            // created in buildComponent.
            final ComponentContext componentContext = (ComponentContext) params[0];
            final View view = viewWrapper.view;
            // Props are read from the event target, not from this instance, so the click uses the
            // props that were current when the handler was bound.
            final ScrollableContainerComponent scrollableContainerComponent = (ScrollableContainerComponent) target;
            final CommandHolder clickAction = scrollableContainerComponent.clickAction;
            final CommandExecutor loggingContext = scrollableContainerComponent.loggingContext;
            final ComponentModel componentModel = scrollableContainerComponent.componentModel;
            final float density = componentContext.androidContext.getResources().getDisplayMetrics().density;
            // Without a click command nothing is dispatched and the event is consumed with null.
            if (clickAction == null) {
                return null;
            }
            final CommandOuterClass$Command command = clickAction.getCommand();
            final ActionConfig actionConfig = ((ScrollableProps) componentModel).actionConfig;
            final TrackingData trackingData = ((ScrollableProps) componentModel).trackingData;
            final ViewBoundsProto defaultBounds = ViewBoundsProto.defaultInstance;
            final MessageBuilder boundsBuilder = new ViewBoundsBuilder(defaultBounds);
            // Position is converted to dips; each field write is preceded by copyOnWrite, and bit
            // 0x1 marks x present while bit 0x2 marks y present.
            final float x = LayoutUtil.toDip(componentContext, view.getX());
            boundsBuilder.copyOnWrite();
            final ViewBoundsProto boundsWithX = (ViewBoundsProto) boundsBuilder.instance;
            boundsWithX.bitField |= 0x1;
            boundsWithX.x = x;
            final float y = LayoutUtil.toDip(componentContext, view.getY());
            boundsBuilder.copyOnWrite();
            final ViewBoundsProto boundsWithY = (ViewBoundsProto) boundsBuilder.instance;
            boundsWithY.bitField |= 0x2;
            boundsWithY.y = y;
            final ViewBoundsProto bounds = (ViewBoundsProto) boundsBuilder.build();
            final ViewSizeProto defaultSize = ViewSizeProto.defaultInstance;
            final MessageBuilder sizeBuilder = new ViewSizeBuilder(defaultSize);
            // Size uses the measured height and width in dips; in this message height sets bit 0x2
            // and width sets bit 0x1.
            final float height = LayoutUtil.toDip(componentContext, view.getMeasuredHeight());
            sizeBuilder.copyOnWrite();
            final ViewSizeProto sizeWithHeight = (ViewSizeProto) sizeBuilder.instance;
            sizeWithHeight.bitField |= 0x2;
            sizeWithHeight.height = height;
            final float width = LayoutUtil.toDip(componentContext, view.getMeasuredWidth());
            sizeBuilder.copyOnWrite();
            final ViewSizeProto sizeWithWidth = (ViewSizeProto) sizeBuilder.instance;
            sizeWithWidth.bitField |= 0x1;
            sizeWithWidth.width = width;
            // The command is sent together with the action config, tracking data, bounds, size and
            // density so the handler gets the view's geometry.
            LayoutUtil.dispatchCommand(view, loggingContext, command, actionConfig, trackingData, bounds, (ViewSizeProto) sizeBuilder.build(), density);
            return null;
        }
        // The other id forwards the event unchanged to ComponentHelper.dispatchEvent with the
        // context from params[0].
        ComponentHelper.dispatchEvent((ComponentContext) params[0], (InputEvent) event);
        return null;
    }

    @Override
    public final void copyState(final ComponentState componentState, final ComponentState componentState2) {
        // Fields are copied by reference, so both containers share the same AtomicInteger, restore
        // handler and ScrollStateGroup.
        final ScrollContainerState state = (ScrollContainerState) componentState;
        final ScrollContainerState state2 = (ScrollContainerState) componentState2;
        state2.scrollTarget = state.scrollTarget;
        state2.restoreHandler = state.restoreHandler;
        state2.lastSnapshot = state.lastSnapshot;
        state2.scrollStateGroup = state.scrollStateGroup;
        state2.currentPosition = state.currentPosition;
        state2.pendingRestore = state.pendingRestore;
    }

    @Override
    public final ComponentNode buildComponent(final ComponentContext componentContext) {
        // The ScrollContainerState fields read below are captured once, so the built component
        // holds the current AtomicInteger and ScrollStateGroup references.
        final ScrollContainerState state = (ScrollContainerState) componentContext.scope.stateContainer;
        final ItemData data = this.data;
        final CommandHolder clickAction = this.clickAction;
        final CommandHolder startAction = this.startAction;
        final CommandHolder endAction = this.endAction;
        final CommandExecutor loggingContext = this.loggingContext;
        final ComponentModel componentModel = this.componentModel;
        final int scrollPosition = this.scrollPosition;
        final int widthMode = this.widthMode;
        final byte alignment = this.alignment;
        final byte gravity = this.gravity;
        final int colorScheme = this.colorScheme;
        final String key = this.key;
        final boolean shouldBindState = this.shouldBindState;
        final boolean horizontal = this.horizontal;
        final boolean vertical = this.vertical;
        final AtomicInteger currentPosition = state.currentPosition;
        final ScrollStateGroup scrollStateGroup = state.scrollStateGroup;
        final List children = this.children;
        ScrollMargin scrollMargin;
        // scrollMargin is computed only when a ScrollStateGroup exists, a decoration is present
        // and at least one axis gives a finite positive value; every other path leaves it null.
        computeMargin: {
            if (scrollStateGroup != null) {
                final DisplayMetrics displayMetrics = componentContext.androidContext.getResources().getDisplayMetrics();
                final ScrollContent scrollContent = (ScrollContent) data;
                // Presence bits in the native message tell whether a lazily wrapped child exists.
                int hasDecoration;
                // A cached decoration counts as present; otherwise presence is bit 0x4 of
                // UnsafeMemory.a at pointer + 9.
                if (scrollContent.decoration == null) {
                    final long flagsAddress = scrollContent.pointer + 9L;
                    final int layoutMarker = MemoryLayout.marker;
                    if ((UnsafeMemory.a(flagsAddress) & 0x4) == 0) {
                        hasDecoration = 0;
                    }
                    else {
                        hasDecoration = 1;
                    }
                }
                else {
                    hasDecoration = 1;
                }
                ScrollDecoration decoration;
                // The decoration child is read at offset 72 or 44 depending on
                // NativeObject.is64Bit and cached on the ScrollContent, so later builds reuse the
                // same object.
                if (hasDecoration != 0) {
                    final ScrollContent scrollContent2 = (ScrollContent) data;
                    if (scrollContent2.decoration != null) {
                        decoration = scrollContent2.decoration;
                    }
                    else {
                        final long flagsAddress = scrollContent2.pointer + 9L;
                        final int layoutMarker = MemoryLayout.marker;
                        if ((UnsafeMemory.a(flagsAddress) & 0x4) != 0) {
                            decoration = new ScrollDecoration(scrollContent2.readChild(NativeObject.is64Bit ? 72 : 44, ScrollDecorationFactory.INSTANCE));
                            scrollContent2.decoration = decoration;
                        }
                        else {
                            decoration = null;
                        }
                    }
                }
                else {
                    decoration = null;
                }
                if (decoration != null) {
                    // If neither axis is cached and neither bit 0x1 (start) nor bit 0x2 (end) is
                    // set at decoration pointer + 8, no margin is built.
                    if (decoration.startAxis == null) {
                        final long flagsAddress = decoration.pointer + 8L;
                        final int layoutMarker = MemoryLayout.marker;
                        if ((UnsafeMemory.a(flagsAddress) & 0x1) == 0 && decoration.endAxis == null && (UnsafeMemory.a(decoration.pointer + 8L) & 0x2) == 0) {
                            scrollMargin = null;
                            break computeMargin;
                        }
                    }
                    final ScrollAxis existingStartAxis = decoration.startAxis;
                    ScrollAxis startAxis;
                    // The start axis comes from the cache, or is read at offset 16 or 12 when bit
                    // 0x1 is set and then cached; if that bit is clear it stays null.
                    resolveStartAxis: {
                        if (existingStartAxis == null) {
                            final long flagsAddress = decoration.pointer + 8L;
                            final int layoutMarker = MemoryLayout.marker;
                            if ((UnsafeMemory.a(flagsAddress) & 0x1) == 0) {
                                startAxis = null;
                                break resolveStartAxis;
                            }
                        }
                        if (decoration.startAxis != null) {
                            startAxis = decoration.startAxis;
                        }
                        else {
                            final long flagsAddress = decoration.pointer + 8L;
                            final int layoutMarker = MemoryLayout.marker;
                            if ((UnsafeMemory.a(flagsAddress) & 0x1) != 0) {
                                startAxis = new ScrollAxis(decoration.readChild(NativeObject.is64Bit ? 16 : 12, ScrollAxisFactory.INSTANCE));
                                decoration.startAxis = startAxis;
                            }
                            else {
                                startAxis = null;
                            }
                        }
                    }
                    final ScrollAxis existingEndAxis = decoration.endAxis;
                    ScrollAxis endAxis;
                    // Same pattern for the end axis, gated on bit 0x2 and read at offset 24 or 16.
                    resolveEndAxis: {
                        if (existingEndAxis == null) {
                            final long flagsAddress = decoration.pointer + 8L;
                            final int layoutMarker = MemoryLayout.marker;
                            if ((UnsafeMemory.a(flagsAddress) & 0x2) == 0) {
                                endAxis = null;
                                break resolveEndAxis;
                            }
                        }
                        if (decoration.endAxis != null) {
                            endAxis = decoration.endAxis;
                        }
                        else {
                            final long flagsAddress = decoration.pointer + 8L;
                            final int layoutMarker = MemoryLayout.marker;
                            if ((UnsafeMemory.a(flagsAddress) & 0x2) != 0) {
                                endAxis = new ScrollAxis(decoration.readChild(NativeObject.is64Bit ? 24 : 16, ScrollAxisFactory.INSTANCE));
                                decoration.endAxis = endAxis;
                            }
                            else {
                                endAxis = null;
                            }
                        }
                    }
                    final float density = displayMetrics.density;
                    int startType;
                    float startValue;
                    // Type 3 is kept, any other present type becomes 2, and an absent axis becomes
                    // type 1 with value 0.0; the value is the result of UnsafeMemory.b at axis
                    // pointer + 12.
                    if (startAxis != null) {
                        if (startAxis.getType() == 3) {
                            startType = 3;
                        }
                        else {
                            startType = 2;
                        }
                        final long valueAddress = startAxis.pointer + 12L;
                        final int layoutMarker = MemoryLayout.marker;
                        startValue = UnsafeMemory.b(valueAddress);
                    }
                    else {
                        startType = 1;
                        startValue = 0.0f;
                    }
                    int endType;
                    float endValue;
                    if (endAxis != null) {
                        if (endAxis.getType() == 3) {
                            endType = 3;
                        }
                        else {
                            endType = 2;
                        }
                        final long valueAddress = endAxis.pointer + 12L;
                        final int layoutMarker = MemoryLayout.marker;
                        endValue = UnsafeMemory.b(valueAddress);
                    }
                    else {
                        endType = 1;
                        endValue = 0.0f;
                    }
                    scrollMargin = new ScrollMargin();
                    scrollMargin.density = density;
                    // A side counts only if it is present and its value is finite and above zero;
                    // an invalid side is forced to type 1 with value 0.0.
                    final int startValid = (startType != 1 && Float.isFinite(startValue) && startValue > 0.0f) ? 1 : 0;
                    final int endValid = (endType != 1 && Float.isFinite(endValue) && endValue > 0.0f) ? 1 : 0;
                    if (startValid == 0) {
                        startType = 1;
                    }
                    scrollMargin.startType = (byte) startType;
                    scrollMargin.startValue = startValid == 0 ? 0.0f : startValue;
                    if (endValid == 0) {
                        endType = 1;
                    }
                    scrollMargin.endType = (byte) endType;
                    scrollMargin.endValue = endValid == 0 ? 0.0f : endValue;
                    // Example: start type 2 at 12.5 with no end axis keeps start 12.5 and end type
                    // 1, so a margin is returned; a start of -4 or NaN turns both sides into type
                    // 1 and the margin becomes null.
                    if (startType == 1 && endType == 1) {
                        scrollMargin = null;
                    }
                }
                else {
                    scrollMargin = null;
                }
            }
            else {
                scrollMargin = null;
            }
        }
        final ActionConfig actionConfig = ((ScrollableProps) componentModel).actionConfig;
        // The model is validated before any of its props feed the scroll view builder.
        componentModel.validate();
        final ScrollViewPropsBuilder scrollViewBuilder = ScrollViewProps.create(componentContext);
        final ScrollViewProps scrollViewProps = scrollViewBuilder.props;
        scrollViewProps.widthMode = widthMode;
        scrollViewProps.alignment = alignment;
        scrollViewProps.gravity = gravity;
        scrollViewProps.colorScheme = colorScheme;
        scrollViewBuilder.setScrollPosition(scrollPosition);
        scrollViewBuilder.props.children = children;
        // Bit 0 marks the required children prop as supplied on the inner builder.
        scrollViewBuilder.requiredProps.set(0);
        final ScrollContent scrollContent = (ScrollContent) data;
        int hasPadding;
        // Padding counts as present if it is cached or bit 0x4 of UnsafeMemory.a at pointer + 8 is
        // set.
        if (scrollContent.padding == null) {
            final long flagsAddress = scrollContent.pointer + 8L;
            final int layoutMarker = MemoryLayout.marker;
            if ((UnsafeMemory.a(flagsAddress) & 0x4) == 0) {
                hasPadding = 0;
            }
            else {
                hasPadding = 1;
            }
        }
        else {
            hasPadding = 1;
        }
        if (hasPadding != 0) {
            final ScrollContent scrollContent2 = (ScrollContent) data;
            if (NativeChecks.isValidPadding(scrollContent2.getPadding())) {
                final NativeObject padding = scrollContent2.getPadding();
                final long startAddress = padding.pointer + 12L;
                final int layoutMarker = MemoryLayout.marker;
                // Start and end padding are applied only when both values exceed 0.5 dips; if
                // either is smaller, neither side is set.
                if (UnsafeMemory.b(startAddress) > 0.5 && UnsafeMemory.b(padding.pointer + 16L) > 0.5) {
                    final float startDips = UnsafeMemory.b(padding.pointer + 12L);
                    final int startPixels = scrollViewBuilder.resolver.dipsToPixels(startDips);
                    // Each side goes through dipsToPixels and ensureMutable; bit 0x1 marks start
                    // present and bit 0x40 marks end present.
                    final SpacingProto startSpacing = scrollViewBuilder.commonProps.getSpacing().ensureMutable();
                    startSpacing.bitField |= 0x1;
                    startSpacing.start = startPixels;
                    final float endDips = UnsafeMemory.b(padding.pointer + 16L);
                    final int endPixels = scrollViewBuilder.resolver.dipsToPixels(endDips);
                    final SpacingProto endSpacing = scrollViewBuilder.commonProps.getSpacing().ensureMutable();
                    endSpacing.bitField |= 0x40;
                    endSpacing.end = endPixels;
                }
            }
        }
        // This density is the one captured by the click and scroll handlers built below.
        final float density2 = componentContext.androidContext.getResources().getDisplayMetrics().density;
        final ScrollContent scrollContent3 = (ScrollContent) data;
        final long orientationAddress = scrollContent3.pointer + 12L;
        final int layoutMarker = MemoryLayout.marker;
        final int rawOrientation = UnsafeMemory.c(orientationAddress);
        int orientation;
        // Raw orientation 0, 1 and 2 map to 1, 2 and 3; any other raw value maps to 0, which the
        // next check treats as 1.
        if (rawOrientation == 0) {
            orientation = 1;
        }
        else if (rawOrientation == 1) {
            orientation = 2;
        }
        else if (rawOrientation == 2) {
            orientation = 3;
        }
        else {
            orientation = 0;
        }
        ComponentBuilder componentBuilder;
        // When EnumMapper.toIndex yields 2 the vertical scroll is built; every other result,
        // including an unmapped raw value, builds the horizontal one.
        if (EnumMapper.toIndex(orientation == 0 ? 1 : orientation) == 2) {
            final VerticalScrollProps verticalScrollProps = new VerticalScrollProps("VerticalScroll");
            verticalScrollProps.overScrollMode = 1;
            verticalScrollProps.incrementalMountEnabled = true;
            final VerticalScrollBuilder verticalBuilder = new VerticalScrollBuilder(componentContext, verticalScrollProps);
            // The required-prop BitSet starts clear and gets bit 0 only after content is assigned
            // at the end of this branch.
            verticalBuilder.requiredPropNames = new String[] { "childComponent" };
            final BitSet set = new BitSet(1);
            verticalBuilder.requiredProps = set;
            verticalBuilder.props = verticalScrollProps;
            set.clear();
            componentBuilder = verticalBuilder;
            // A non-zero UnsafeMemory.a at pointer + 11 enables the vertical scrollbar.
            verticalScrollProps.scrollbarEnabled = (UnsafeMemory.a(scrollContent3.pointer + 11L) != 0);
            // A null actionConfig leaves scrolling enabled; nested scrolling falls back to the
            // model default when no config is present.
            verticalScrollProps.scrollEnabled = (actionConfig == null || actionConfig.scrollEnabled);
            final ScrollableProps scrollableProps = (ScrollableProps) componentModel;
            final ActionConfig configAction = scrollableProps.actionConfig;
            verticalScrollProps.nestedScrollEnabled = configAction != null ? configAction.nestedScrollEnabled : scrollableProps.defaultNestedScrollEnabled;
            int overScrollMode = 1;
            verticalScrollProps.fillViewport = true;
            verticalScrollProps.scrollbarFadingEnabled = true;
            final int overScrollBehavior = EnumMapper.toIndex(scrollContent3.getOverScrollBehavior());
            // Over-scroll index 1 gives mode 2, index 3 gives mode 0, and anything else keeps the
            // default 1.
            if (overScrollBehavior != 1) {
                if (overScrollBehavior == 3) {
                    overScrollMode = 0;
                }
            }
            else {
                overScrollMode = 2;
            }
            verticalScrollProps.overScrollMode = (byte) overScrollMode;
            // Height comes from the dimensions child at offset 16, but only when dimensions are
            // cached or flagged by bit 0x2 at pointer + 8 and pass isValidDimensions.
            if ((scrollContent3.dimensions != null || (UnsafeMemory.a(scrollContent3.pointer + 8L) & 0x2) != 0) && NativeChecks.isValidDimensions(scrollContent3.getDimensions())) {
                verticalScrollProps.sizePx = DipConverter.toPixels(UnsafeMemory.b(scrollContent3.getDimensions().pointer + 16L), componentContext.androidContext.getResources().getDisplayMetrics());
            }
            // The click listener captures the executor, command, model and density so it can run
            // the same command dispatchAction sends.
            if (clickAction != null) {
                final ScrollEventHandler clickHandler = new ScrollEventHandler();
                clickHandler.executor = loggingContext;
                clickHandler.command = clickAction;
                clickHandler.model = componentModel;
                clickHandler.density = density2;
                verticalScrollProps.clickListener = clickHandler;
            }
            // Byte 0 marks the vertical config; it shares the state's AtomicInteger, the same
            // counter saveScrollPosition reads, and restoreEnabled follows the vertical flag.
            if (startAction != null || endAction != null) {
                final ScrollEventConfig scrollEventConfig = new ScrollEventConfig((byte) 0);
                scrollEventConfig.startAction = startAction;
                scrollEventConfig.executor = loggingContext;
                scrollEventConfig.model = componentModel;
                scrollEventConfig.density = density2;
                scrollEventConfig.endAction = endAction;
                scrollEventConfig.restoreEnabled = vertical;
                scrollEventConfig.scrollPosition = currentPosition;
                verticalScrollProps.scrollListener = scrollEventConfig;
            }
            // A margin binding needs both a group and a computed margin; either missing leaves
            // marginBinding unset.
            if (scrollStateGroup != null && scrollMargin != null) {
                final ScrollMarginBinding marginBinding = new ScrollMarginBinding();
                marginBinding.group = scrollStateGroup;
                marginBinding.margin = scrollMargin;
                verticalScrollProps.marginBinding = marginBinding;
            }
            // Content is built from the inner scroll view builder, then bit 0 records the required
            // childComponent as supplied.
            verticalScrollProps.content = scrollViewBuilder.build();
            set.set(0);
        }
        else {
            final HorizontalScrollProps horizontalScrollProps = new HorizontalScrollProps("HorizontalScroll");
            // These defaults hold until overwritten; sizePx stays -1 unless valid dimensions are
            // found below.
            horizontalScrollProps.sizePx = -1;
            horizontalScrollProps.overScrollMode = 1;
            horizontalScrollProps.scrollbarEnabled = true;
            final HorizontalScrollBuilder horizontalBuilder = new HorizontalScrollBuilder(componentContext, horizontalScrollProps);
            horizontalBuilder.requiredPropNames = new String[] { "contentProps" };
            final BitSet set2 = new BitSet(1);
            horizontalBuilder.requiredProps = set2;
            horizontalBuilder.props = horizontalScrollProps;
            set2.clear();
            // The horizontal scrollbar reads offset 10, while the vertical one reads offset 11.
            horizontalScrollProps.scrollbarEnabled = (UnsafeMemory.a(scrollContent3.pointer + 10L) != 0);
            horizontalScrollProps.fillViewport = true;
            final int overScrollBehavior = EnumMapper.toIndex(scrollContent3.getOverScrollBehavior());
            // Same over-scroll mapping as the vertical branch: index 1 gives 2, index 3 gives 0,
            // anything else 1.
            horizontalScrollProps.overScrollMode = overScrollBehavior != 1 ? overScrollBehavior != 3 ? (byte) 1 : (byte) 0 : (byte) 2;
            componentBuilder = horizontalBuilder;
            // A marquee is configured when the child is cached or bit 0x2 at pointer + 9 is set;
            // the child is read at offset 64 or 40 and cached.
            if (scrollContent3.marqueeConfig != null || (UnsafeMemory.a(scrollContent3.pointer + 9L) & 0x2) != 0) {
                ScrollConfigProto marqueeConfig;
                if (scrollContent3.marqueeConfig == null) {
                    if ((UnsafeMemory.a(scrollContent3.pointer + 9L) & 0x2) != 0) {
                        marqueeConfig = new ScrollConfigProto(scrollContent3.readChild(NativeObject.is64Bit ? 64 : 40, ScrollConfigFactory.INSTANCE));
                        scrollContent3.marqueeConfig = marqueeConfig;
                    }
                    else {
                        marqueeConfig = null;
                    }
                }
                else {
                    marqueeConfig = scrollContent3.marqueeConfig;
                }
                horizontalScrollProps.marqueeEnabled = true;
                horizontalScrollProps.marqueeRepeat = (UnsafeMemory.a(marqueeConfig.pointer + 9L) != 0);
                // Velocity, repeat count and direction use fixed offsets, but the delay sits at 24
                // or 28 depending on NativeObject.is64Bit.
                horizontalScrollProps.marqueeVelocity = UnsafeMemory.b(marqueeConfig.pointer + 12L);
                final long configPointer = marqueeConfig.pointer;
                final boolean is64Bit = NativeObject.is64Bit;
                horizontalScrollProps.marqueeDelay = UnsafeMemory.b(configPointer + (is64Bit ? 24L : 28L));
                horizontalScrollProps.marqueeRepeatCount = UnsafeMemory.c(marqueeConfig.pointer + 16L);
                final int rawDirection = UnsafeMemory.c(marqueeConfig.pointer + 20L);
                int direction;
                // Raw direction 0 to 3 maps to 1 to 4, and any other raw value maps to 0, which is
                // then turned into 1.
                if (rawDirection == 0) {
                    direction = 1;
                }
                else if (rawDirection == 1) {
                    direction = 2;
                }
                else if (rawDirection == 2) {
                    direction = 3;
                }
                else if (rawDirection == 3) {
                    direction = 4;
                }
                else {
                    direction = 0;
                }
                if (direction == 0) {
                    direction = 1;
                }
                String directionName;
                // Example: raw 2 gives direction 3 and the RIGHT_TO_LEFT name; raw 0 and any
                // out-of-range raw value both end up with the UNKNOWN name.
                if (direction != 1) {
                    if (direction != 2) {
                        if (direction != 3) {
                            if (direction != 4) {
                                throw null;
                            }
                            directionName = "MARQUEE_SCROLL_DIRECTION_LEFT_TO_RIGHT";
                        }
                        else {
                            directionName = "MARQUEE_SCROLL_DIRECTION_RIGHT_TO_LEFT";
                        }
                    }
                    else {
                        directionName = "MARQUEE_SCROLL_DIRECTION_DEFAULT";
                    }
                }
                else {
                    directionName = "MARQUEE_SCROLL_DIRECTION_UNKNOWN";
                }
                horizontalScrollProps.marqueeDirection = directionName;
                // These layout props reach the horizontal props only in the marquee branch;
                // without a marquee they go only through the inner content.
                horizontalScrollProps.widthMode = widthMode;
                horizontalScrollProps.alignment = alignment;
                horizontalScrollProps.gravity = gravity;
                horizontalScrollProps.colorScheme = colorScheme;
                horizontalScrollProps.scrollPosition = scrollPosition;
                horizontalScrollProps.children = children;
                // Speed is present when cached or bit 0x8 at marquee pointer + 8 is set; the child
                // is read at offset 32 or 24 and cached.
                if (marqueeConfig.speed != null || (UnsafeMemory.a(marqueeConfig.pointer + 8L) & 0x8) != 0) {
                    ScrollSpeedProto speed;
                    if (marqueeConfig.speed == null) {
                        if ((UnsafeMemory.a(marqueeConfig.pointer + 8L) & 0x8) != 0) {
                            speed = new ScrollSpeedProto(marqueeConfig.readChild(is64Bit ? 32 : 24, ScrollSpeedFactory.INSTANCE));
                            marqueeConfig.speed = speed;
                        }
                        else {
                            speed = null;
                        }
                    }
                    else {
                        speed = marqueeConfig.speed;
                    }
                    final int rawCurve = UnsafeMemory.c(speed.pointer + 12L);
                    int curve;
                    // Raw curve 0, 1 and 2 map to 1, 2 and 3; others map to 0 and then 1, so an
                    // unrecognised curve gets the UNKNOWN name.
                    if (rawCurve == 0) {
                        curve = 1;
                    }
                    else if (rawCurve == 1) {
                        curve = 2;
                    }
                    else if (rawCurve == 2) {
                        curve = 3;
                    }
                    else {
                        curve = 0;
                    }
                    if (curve == 0) {
                        curve = 1;
                    }
                    String curveName;
                    if (curve != 1) {
                        if (curve != 2) {
                            if (curve != 3) {
                                throw null;
                            }
                            curveName = "MARQUEE_SPEED_CURVE_TYPE_ACCELERATE_DECELERATE";
                        }
                        else {
                            curveName = "MARQUEE_SPEED_CURVE_TYPE_LINEAR";
                        }
                    }
                    else {
                        curveName = "MARQUEE_SPEED_CURVE_UNKNOWN";
                    }
                    horizontalScrollProps.marqueeSpeedCurve = curveName;
                    // The curve value is the result of UnsafeMemory.d at speed pointer + 16,
                    // stored beside the curve name.
                    horizontalScrollProps.marqueeCurveValue = UnsafeMemory.d(speed.pointer + 16L);
                }
            }
            // Width comes from the dimensions child at offset 12, unlike the vertical branch's 16;
            // without valid dimensions sizePx stays -1.
            if ((scrollContent3.dimensions != null || (UnsafeMemory.a(scrollContent3.pointer + 8L) & 0x2) != 0) && NativeChecks.isValidDimensions(scrollContent3.getDimensions())) {
                horizontalScrollProps.sizePx = DipConverter.toPixels(UnsafeMemory.b(scrollContent3.getDimensions().pointer + 12L), componentContext.androidContext.getResources().getDisplayMetrics());
            }
            if (clickAction != null) {
                final ScrollEventHandler clickHandler = new ScrollEventHandler();
                clickHandler.executor = loggingContext;
                clickHandler.command = clickAction;
                clickHandler.model = componentModel;
                clickHandler.density = density2;
                horizontalScrollProps.clickListener = clickHandler;
            }
            if (startAction != null || endAction != null) {
                // Byte 1 marks the horizontal config, and restoreEnabled follows the horizontal
                // flag.
                final ScrollEventConfig scrollEventConfig = new ScrollEventConfig((byte) 1);
                scrollEventConfig.startAction = startAction;
                scrollEventConfig.executor = loggingContext;
                scrollEventConfig.model = componentModel;
                scrollEventConfig.density = density2;
                scrollEventConfig.endAction = endAction;
                scrollEventConfig.restoreEnabled = horizontal;
                scrollEventConfig.scrollPosition = currentPosition;
                horizontalScrollProps.scrollListener = scrollEventConfig;
            }
            if (scrollStateGroup != null && scrollMargin != null) {
                final ScrollMarginBinding marginBinding = new ScrollMarginBinding();
                marginBinding.group = scrollStateGroup;
                marginBinding.margin = scrollMargin;
                horizontalScrollProps.marginBinding = marginBinding;
            }
            // Content is built from the inner builder before bit 0 records the required
            // contentProps as supplied.
            horizontalScrollProps.content = scrollViewBuilder.build();
            set2.set(0);
        }
        if (key != null) {
            componentBuilder.setKey(key);
        }
        if (shouldBindState) {
            // The context is stored as the handler's single parameter, which dispatchAction reads
            // back as params[0].
            final Object[] array = { componentContext };
            componentBuilder.setClickHandler(ComponentNode.newEventHandler(ScrollableContainerComponent.class, "ScrollableContainerComponent", componentContext, 1803022739, array));
        }
        // The outer builder is built last, after the key and the optional click handler are set.
        return componentBuilder.build();
    }
}
