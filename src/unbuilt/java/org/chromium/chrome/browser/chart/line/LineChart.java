/*
 * Lays out chart children in top, bottom, left and right edge areas around a central plot area,
 * plus full-size overlays, and turns applied series into per-layer render states. applySeries
 * picks the shown measure and domain axes from the series, assigns palette colors, groups each
 * series into the default layer, stacks offsets for stacked layers and widens axis ranges. It then
 * sets dataChanged, so the next onLayout rebuilds each layer's SeriesRenderState map and either
 * starts the animator or calls refresh directly. onMeasure runs measureChildren twice because each
 * edge size depends on the others from the pass before. The accessibility helper is installed on
 * attach and removed on detach or when an outside delegate is set.
 */
package org.chromium.chrome.browser.chart.line;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

import unnamed.AbstractMergeProcessor;
import unnamed.AnimationController;
import unnamed.Assertions;
import unnamed.AttributeMap;
import unnamed.AxisOptions;
import unnamed.AxisView;
import unnamed.BehaviorUtils;
import unnamed.CalendarConstants;
import unnamed.ChartAccessibilityHelper;
import unnamed.ChartAccessibilityListener;
import unnamed.ChartEnvironment;
import unnamed.ChartGestureListener;
import unnamed.ChartHolder;
import unnamed.ChartRegistry;
import unnamed.ChartSeries;
import unnamed.ChartTouchDispatcher;
import unnamed.ColorPalette;
import unnamed.ContentNode;
import unnamed.DashBuffer;
import unnamed.DashRenderer;
import unnamed.DashSegments;
import unnamed.DefaultLabelFormatter;
import unnamed.DerivedSeries;
import unnamed.DisplayUtil;
import unnamed.DotIndicatorOptions;
import unnamed.EmptyCallback4;
import unnamed.Environment;
import unnamed.ExplorationMode;
import unnamed.Failures;
import unnamed.FlexLayoutParams;
import unnamed.IndexedList;
import unnamed.LabelKey;
import unnamed.LegendListener;
import unnamed.LineChartDescriber;
import unnamed.LineChartSummaryProvider;
import unnamed.LineChartTouchHandler;
import unnamed.ListUnwrapper;
import unnamed.ListenerSets;
import unnamed.MappedList;
import unnamed.MappedListView;
import unnamed.MatchHandler;
import unnamed.MinDistanceSelector;
import unnamed.ModeChangeListener;
import unnamed.PaletteDefaults;
import unnamed.PendingRunnable;
import unnamed.PlaceholderView;
import unnamed.PlotAttribute;
import unnamed.PropertySet;
import unnamed.ProximitySelector;
import unnamed.RangePair;
import unnamed.Refreshable;
import unnamed.ResultsCallback;
import unnamed.SeriesBuffers;
import unnamed.SeriesListener;
import unnamed.SeriesModel;
import unnamed.SeriesRenderState;
import unnamed.SessionRecord4;
import unnamed.SpacingSpec;
import unnamed.SpacingValue;
import unnamed.StyleableIds;
import unnamed.TargetList;
import unnamed.TouchState;
import unnamed.TransitionState;
import unnamed.Validation;
import unnamed.ValueBuffer;
import unnamed.ViewOrderComparator;

/**
 * A ViewGroup that lays out axes, renderer layers and other chart views around a central
 * plot area and renders line series.
 */
public class LineChart extends ViewGroup implements Refreshable {
    // The name of the measure axis that appears on the left side of the chart.
    public String leftAxisName;
    /**
     * Key in domainAxes of the domain axis currently added as a child; applySeries replaces the
     * child when this name changes, and null means no domain axis is shown.
     */
    public String domainAxisName;
    // The name of the measure axis that appears on the right side of the chart.
    public String rightAxisName;
    /**
     * Created by applySeries on its first run and kept afterwards, so the palette index given to
     * each series name survives later updates and a series keeps its color.
     */
    public ColorPalette colorPalette;
    /**
     * Both detectors share the single gestureListener built in initGestures, which holds the
     * gesture and scale handler lists.
     */
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    public ChartGestureListener gestureListener;
    /**
     * Created on demand by setResultsRegistry and moved from the old registry to the new one when
     * the registry is replaced.
     */
    public ChartHolder chartHolder;
    // The event dispatcher for accessibility.
    public ChartAccessibilityHelper accessibilityHelper;
    /**
     * Pixel sizes of the four edge areas, written by measureChildren and read by onLayout; each
     * measure step reads the sizes left by the previous one, so the first pass of onMeasure starts
     * from the last pass's values.
     */
    public int topSize = 0;
    public int rightSize = 0;
    public int bottomSize = 0;
    public int leftSize = 0;

    // Caches references to objects used in onLayout.
    public Rect childRect = new Rect();
    /**
     * Scratch rectangle that layoutChild fills with the child's box after gravity or top-left
     * placement.
     */
    public Rect resolvedRect = new Rect();
    /**
     * Scratch rectangle handed to layoutChild as the padding area; it is overwritten for each
     * child, so layoutChild must not keep a reference to it.
     */
    public Rect insetRect = new Rect();

    /**
     * Minimum and maximum size of each edge area; measureChildren resolves top and bottom against
     * the content height and left and right against the content width.
     */
    public SpacingSpec spacing;
    public AnimationController animationController;
    /**
     * Duration in milliseconds applied to the animator when an update animates; at 0 onLayout
     * refreshes at once instead of animating.
     */
    public short animationDuration;
    /**
     * Cleared by refreshSeries for a single update and recomputed at the end of each data layout
     * from animationDuration.
     */
    public boolean animateOnUpdate;

    // All LineRendererLayers in the chart.
    public LinkedHashMap layers;

    /**
     * Names of layers currently shown as children, in insertion order; onLayout walks this set to
     * rebuild each layer's series states.
     */
    public LinkedHashSet layerNames;

    /**
     * Layers that the last applySeries found no series for; refresh removes their views and then
     * clears this set.
     */
    public LinkedHashSet removedLayerNames;

    /**
     * Keeps setResultsRegistry from adding a second LineChartTouchHandler when a registry is
     * replaced.
     */
    public boolean listenerRegistered;

    public ArrayList pendingItems;

    // True if an AccessibilityDelegate is set.
    public boolean accessibilityDelegateSet;

    public TransitionState transitionState;

    public boolean interactive;

    public LineChartSummaryProvider summaryProvider;

    public LineChartDescriber describer;

    /**
     * Series attached by name through attachSeries; attaching under a taken name detaches the
     * series held there first.
     */
    public HashMap namedSeries;

    /**
     * Refreshed by refresh and given the read-only layer-to-series map after each data layout;
     * detachAccessibility removes the helper's series listener from this list.
     */
    public ArrayList mergeProcessors;

    /**
     * Records built by the last applySeries, one per series; refreshSeries unwraps and applies
     * them again, and before any applySeries this is an immutable empty list.
     */
    public List pendingSeries;

    // Mapping of layer to series in that layer.
    public HashMap seriesByLayer;

    // Records the order in which children should be drawn.
    public Integer[] drawingOrder;

    // True when the series are dirty and the chart should be re-drawn.
    public boolean dataChanged;

    public HashMap pendingRenderers;

    /**
     * Selection registry that onLayout asks which series is selected; setResultsRegistry swaps it
     * and moves the chart holder over.
     */
    public ResultsCallback resultsCallback;

    /**
     * Measure axes by name; initAxes registers one under DEFAULT, the name a series uses when it
     * has no axis override.
     */
    public HashMap measureAxes;

    public HashMap domainAxes;

    // True if the measure axis is laid out vertically, with the domain axis at the bottom.
    public boolean measureOnLeft;

    /**
     * Options handed to the default layer by initAxes, so they must be set before initAxes runs.
     */
    public DotIndicatorOptions dotIndicatorOptions;

    /**
     * Read from the chart attributes in the XML constructor; the code-only constructor leaves it
     * false.
     */
    public boolean featureEnabled;

    /**
     * Builds a chart from code with the default spacing, no selection registry, a vertical measure
     * axis and default dot options; field setup must precede initGestures and initAxes, which read
     * gestureListener, measureOnLeft and dotIndicatorOptions.
     */
    public LineChart(Context context) {
        super(context);
        // The same two SpacingValue instances are given to all four sides: a 10 dp minimum and a 0
        // dp maximum.
        SpacingValue defaultMin = new SpacingValue((int) DisplayUtil.dpToPx(context, 10.0f));
        SpacingValue defaultMax = new SpacingValue((int) DisplayUtil.dpToPx(context, 0.0f));
        SpacingSpec spacingSpec = new SpacingSpec();
        spacingSpec.topMin = defaultMin;
        spacingSpec.topMax = defaultMax;
        spacingSpec.rightMin = defaultMin;
        spacingSpec.rightMax = defaultMax;
        spacingSpec.bottomMin = defaultMin;
        spacingSpec.bottomMax = defaultMax;
        spacingSpec.leftMin = defaultMin;
        spacingSpec.leftMax = defaultMax;
        this.spacing = spacingSpec;
        AnimationController controller = new AnimationController();
        controller.chart = this;
        // ObjectAnimator finds the property setter from the name animationPercent at run time, so
        // renaming that setter stops the animation from driving the chart.
        controller.animator = ObjectAnimator.ofFloat(this, "animationPercent", new float[] {0.0f, 1.0f});
        this.animationController = controller;
        Calendar calendar = CalendarConstants.calendar;
        this.animationDuration = 300;
        this.animateOnUpdate = true;
        this.layers = new LinkedHashMap<>();
        this.layerNames = new LinkedHashSet<>();
        this.removedLayerNames = new LinkedHashSet<>();
        this.listenerRegistered = false;
        this.pendingItems = new ArrayList<>();
        this.accessibilityDelegateSet = false;
        this.transitionState = new TransitionState();
        this.interactive = true;
        this.summaryProvider = new LineChartSummaryProvider(this);
        LineChartDescriber chartDescriber = new LineChartDescriber();
        chartDescriber.chart = this;
        this.describer = chartDescriber;
        this.namedSeries = new HashMap<>();
        this.mergeProcessors = new ArrayList<>();
        // With this empty list, a refreshSeries call before any applySeries applies no series.
        this.pendingSeries = Collections.EMPTY_LIST;
        this.seriesByLayer = new HashMap<>();
        this.drawingOrder = new Integer[0];
        this.dataChanged = false;
        this.pendingRenderers = new HashMap<>();
        Environment environment = ChartEnvironment.environment;
        // An EmptyCallback4 keeps resultsCallback non-null for onLayout's selection query and for
        // setResultsRegistry's listener removal.
        this.resultsCallback = new EmptyCallback4();
        initGestures(context);
        this.measureAxes = new HashMap<>();
        this.domainAxes = new HashMap<>();
        // Both values are set before initAxes, which reads measureOnLeft to choose axis sides and
        // dotIndicatorOptions to configure the default layer.
        this.measureOnLeft = true;
        this.dotIndicatorOptions = new DotIndicatorOptions(context);
        initAxes(null);
    }

    /**
     * Reads spacing, optional fill children, the selection mode, the measure axis side and the dot
     * options from XML attributes; each TypedArray is recycled before the next one is obtained.
     */
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        int[] chartAttrs = StyleableIds.chartAttrs;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, chartAttrs, 0, 0);

        // Resolve the spacing of the edge areas.
        float defaultMin = DisplayUtil.dpToPx(context, 10.0f);
        float defaultMax = DisplayUtil.dpToPx(context, 0.0f);
        SpacingSpec spacingSpec = new SpacingSpec();
        // Each side reads its minimum and maximum from its own attribute index and falls back to
        // 10 dp and 0 dp, the same defaults the code-only constructor uses.
        spacingSpec.topMin = SpacingSpec.fromAttribute(typedArray, 8, defaultMin);
        spacingSpec.topMax = SpacingSpec.fromAttribute(typedArray, 7, defaultMax);
        spacingSpec.rightMin = SpacingSpec.fromAttribute(typedArray, 6, defaultMin);
        spacingSpec.rightMax = SpacingSpec.fromAttribute(typedArray, 5, defaultMax);
        spacingSpec.bottomMin = SpacingSpec.fromAttribute(typedArray, 2, defaultMin);
        spacingSpec.bottomMax = SpacingSpec.fromAttribute(typedArray, 1, defaultMax);
        spacingSpec.leftMin = SpacingSpec.fromAttribute(typedArray, 4, defaultMin);
        spacingSpec.leftMax = SpacingSpec.fromAttribute(typedArray, 3, defaultMax);
        this.spacing = spacingSpec;
        // When the boolean at index 11 is set, two PlaceholderView children are added, one with
        // the overlay flag -1 and one with flag 2, which measureChildren and onLayout place in the
        // plot area.
        if (typedArray.getBoolean(11, false)) {
            addView(new PlaceholderView(context),
                    new FlexLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, (byte) -1, 0));
            addView(new PlaceholderView(context),
                    new FlexLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, (byte) 2, 0));
        }
        typedArray.recycle();
        AnimationController controller = new AnimationController();
        controller.chart = this;
        controller.animator = ObjectAnimator.ofFloat(this, "animationPercent", new float[] {0.0f, 1.0f});
        this.animationController = controller;
        Calendar calendar = CalendarConstants.calendar;
        this.animationDuration = 300;
        this.animateOnUpdate = true;
        this.layers = new LinkedHashMap<>();
        this.layerNames = new LinkedHashSet<>();
        this.removedLayerNames = new LinkedHashSet<>();
        this.listenerRegistered = false;
        this.pendingItems = new ArrayList<>();
        this.accessibilityDelegateSet = false;
        this.transitionState = new TransitionState();
        this.interactive = true;
        this.summaryProvider = new LineChartSummaryProvider(this);
        LineChartDescriber chartDescriber = new LineChartDescriber();
        chartDescriber.chart = this;
        this.describer = chartDescriber;
        this.namedSeries = new HashMap<>();
        this.mergeProcessors = new ArrayList<>();
        this.pendingSeries = Collections.EMPTY_LIST;
        this.seriesByLayer = new HashMap<>();
        this.drawingOrder = new Integer[0];
        this.dataChanged = false;
        this.pendingRenderers = new HashMap<>();
        Environment environment = ChartEnvironment.environment;
        // Runs before the selection switch because setResultsRegistry adds its touch handler to
        // the gestureListener created here.
        initGestures(context);
        TypedArray selectionArray = context.obtainStyledAttributes(attrs, chartAttrs, 0, 0);
        this.featureEnabled = selectionArray.getBoolean(9, false);
        int enumValue = selectionArray.getInt(10, 0);
        // Modes 1 and 3 pick a MinDistanceSelector and modes 2 and 4 a ProximitySelector, with 3
        // and 4 allowing multiple selection; any other value, including the default 0, keeps an
        // empty callback and adds no touch handler. resultsCallback is still null here, so
        // setResultsRegistry has no previous registry to leave.
        switch (enumValue) {
            case 1: {
                MinDistanceSelector selector = new MinDistanceSelector();
                selector.selection = null;
                selector.multiSelect = false;
                setResultsRegistry(selector);
                break;
            }
            case 2: {
                ProximitySelector selector = new ProximitySelector();
                selector.selection = null;
                selector.multiSelect = false;
                setResultsRegistry(selector);
                break;
            }
            case 3: {
                MinDistanceSelector selector = new MinDistanceSelector();
                selector.selection = null;
                selector.multiSelect = true;
                setResultsRegistry(selector);
                break;
            }
            case 4: {
                ProximitySelector selector = new ProximitySelector();
                selector.selection = null;
                selector.multiSelect = true;
                setResultsRegistry(selector);
                break;
            }
            default:
                this.resultsCallback = new EmptyCallback4();
                break;
        }
        selectionArray.recycle();
        this.measureAxes = new HashMap<>();
        this.domainAxes = new HashMap<>();
        this.measureOnLeft = true;
        TypedArray lineChartArray =
                context.obtainStyledAttributes(attrs, StyleableIds.lineChartAttrs, 0, 0);
        // Overrides the default of true with the line-chart attribute; this must precede initAxes,
        // which places both default axes from this flag.
        this.measureOnLeft = lineChartArray.getBoolean(9, true);
        lineChartArray.recycle();
        this.dotIndicatorOptions = DotIndicatorOptions.fromAttributes(context, attrs);
        initAxes(attrs);
    }

    /**
     * Measures a child against the parent spec after subtracting its margins and the given
     * padding, so callers pass the space already taken by siblings as padding. Example: a parent
     * AT_MOST spec of 500, margins 4 and 6, and padding 40 leave the child at most 450 pixels.
     */
    public static void measureChild(View child, int parentWidthMeasureSpec, int widthPadding,
            int parentHeightMeasureSpec, int heightPadding) {
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) child.getLayoutParams();

        child.measure(ViewGroup.getChildMeasureSpec(parentWidthMeasureSpec,
                               marginLayoutParams.leftMargin + marginLayoutParams.rightMargin
                                       + widthPadding,
                               marginLayoutParams.width),
                ViewGroup.getChildMeasureSpec(parentHeightMeasureSpec,
                        marginLayoutParams.topMargin + marginLayoutParams.bottomMargin
                                + heightPadding,
                        marginLayoutParams.height));
    }

    /**
     * Copies the layer-to-series map into a new ordered map of read-only list views; the lists are
     * wrapped, not copied, so later changes inside those lists show through, while keys added to
     * the source afterwards do not. Entry order follows the HashMap's iteration order.
     */
    public static Map toUnmodifiableMap(HashMap hashMap) {
        Map newMap = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            List entryUnmodifiableList = Collections.unmodifiableList((List) entry.getValue());
            newMap.put((String) entry.getKey(), entryUnmodifiableList);
        }
        return Collections.unmodifiableMap(newMap);
    }

    /**
     * Refreshes Refreshable children first, then each merge processor, and only then detaches
     * unused layers; onLayout calls this directly when an update does not animate.
     */
    @Override
    public final void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Refreshable) {
                ((Refreshable) child).refresh();
            }
        }
        ArrayList mergeProcessors = this.mergeProcessors;
        int mergeProcessorSize = mergeProcessors.size();
        for (int j = 0; j < mergeProcessorSize; j++) {
            Object processor = mergeProcessors.get(j);
            ((AbstractMergeProcessor) processor).refresh();
        }
        // Layers left unused by the last applySeries are detached here and dropped from layerNames
        // so onLayout stops visiting them; clearing the set afterwards makes a second refresh
        // remove nothing more.
        for (String name : (LinkedHashSet<String>) removedLayerNames) {
            removeView((View) layers.get(name));
            layerNames.remove(name);
        }
        removedLayerNames.clear();
    }

    /**
     * ViewGroup's other addView overloads funnel into this one. A ChartSeries is added and
     * attached without a name, and is ignored when it already has any parent; a LineRendererLayer
     * is registered under its own name, replacing a different shown layer under that name, and
     * recorded in layerNames before being added.
     */
    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof ChartSeries) {
            if (child.getParent() == null) {
                super.addView(child, index, params);
                attachSeries((ChartSeries) child, null);
            }
        } else {
            if (child instanceof LineRendererLayer) {
                LineRendererLayer lineRendererLayer = (LineRendererLayer) child;
                // registerLayer writes the same key back into the layer's name and removes another
                // layer currently shown under it.
                if (child != this.layers.get(lineRendererLayer.name)) {
                    registerLayer(lineRendererLayer.name, lineRendererLayer);
                }

                String layerName = lineRendererLayer.name;
                if (layerName != null) {
                    this.layerNames.add(layerName);
                }
            }
            super.addView(child, index, params);
        }
    }

    /**
     * With a name, the series stored under it is detached, the first other name still mapping to
     * it is dropped, and the accessibility helper rebuilds its virtual views when that series was
     * a ContentNode. The new series is attached in every case but stored only when named;
     * attaching the same series again under its own name detaches and then reattaches it.
     */
    public final void attachSeries(ChartSeries chartSeries, String name) {
        HashMap hashMap = this.namedSeries;
        if (name != null) {
            ChartSeries previousSeries = (ChartSeries) hashMap.remove(name);
            if (previousSeries != null) {
                previousSeries.detachFrom(this);

                String previousName = null;
                Iterator it = hashMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    if (entry.getValue() == previousSeries) {
                        previousName = (String) entry.getKey();
                        break;
                    }
                }
                if (previousName != null) {
                    hashMap.remove(previousName);
                }
                ChartAccessibilityHelper helper = this.accessibilityHelper;
                if (helper != null && previousSeries instanceof ContentNode) {
                    helper.updateVirtualViews();
                }
            }
        }
        chartSeries.attachTo(this);
        if (name != null) {
            hashMap.put(name, chartSeries);
        }
    }

    /** Adds the view unless it is already a child of this chart. */
    public final void addViewIfAbsent(View view) {
        // Calls ViewGroup's addView directly, bypassing this class's override, so series and
        // layers added this way are neither attached nor registered.
        if (view.getParent() != this) {
            super.addView(view, -1,
                    view.getLayoutParams() == null ? generateDefaultLayoutParams()
                                                   : view.getLayoutParams());
        }
    }

    /**
     * When a child arrives with any other params type, ViewGroup converts them through
     * generateLayoutParams(LayoutParams), which lets the casts to FlexLayoutParams throughout this
     * class hold.
     */
    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return layoutParams instanceof FlexLayoutParams;
    }

    /**
     * Returns null for an unknown name without reporting anything, unlike getMeasureAxis.
     */
    public final AxisView getDomainAxis(String name) {
        return (AxisView) this.domainAxes.get(name);
    }

    /**
     * An unknown name is reported through Assertions but null is still returned, so callers that
     * chain a call on the result rely on the name being registered.
     */
    public final AxisView getMeasureAxis(String name) {
        AxisView axisView = (AxisView) this.measureAxes.get(name);
        if (axisView == null) {
            Object[] objArr = {name};
            Assertions.reportError(
                    Validation.format("No measure axis was set with name \"%s\"", objArr));
        }
        return axisView;
    }

    /**
     * Registers the DEFAULT measure axis, the DEFAULT domain axis and the layer keyed __DEFAULT__,
     * reading tick counts, grid lines and domain padding from the line-chart attributes; attrs may
     * be null, and then each default value applies.
     */
    public final void initAxes(AttributeSet attrs) {
        HashMap hashMap = this.measureAxes;
        Context context = getContext();
        boolean onLeft = this.measureOnLeft;
        AxisView axisView = new AxisView(context);
        AxisOptions axisOptions = new AxisOptions();
        int[] lineChartAttrs = StyleableIds.lineChartAttrs;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, lineChartAttrs, 0, 0);
        // The default tick count is 4 when the measure axis is vertical and 0 otherwise; any count
        // of 1 or less becomes null and leaves both bounds unset. Example: an attribute value of 1
        // yields null, while 5 sets both minTickCount and maxTickCount to 5.
        int tickCount = typedArray.getInt(7, !onLeft ? 0 : 4);
        Integer ticks = tickCount;
        if (tickCount <= 1) {
            ticks = null;
        }
        axisOptions.maxTickCount = ticks;
        axisOptions.minTickCount = ticks;
        axisOptions.showGridLines = typedArray.getBoolean(8, true);
        typedArray.recycle();
        axisView.options = axisOptions;
        axisView.gridEnabled = false;
        axisView.setLabelFormatter(new DefaultLabelFormatter());
        // A vertical measure axis gets position 4, wraps its width, fills the height and carries
        // flag 1, the flag measureChildren uses for leftSize; otherwise it gets position 3 and
        // flag 16, the flag used for bottomSize.
        if (onLeft) {
            axisView.position = 4;
            FlexLayoutParams layoutParams =
                    new FlexLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, (byte) 1, -10);
            layoutParams.isMeasured = true;
            axisView.setLayoutParams(layoutParams);
        } else {
            axisView.position = 3;
            FlexLayoutParams layoutParams2 =
                    new FlexLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (byte) 16, -10);
            layoutParams2.isMeasured = true;
            axisView.setLayoutParams(layoutParams2);
        }
        hashMap.put("DEFAULT", axisView);
        HashMap hashMap2 = this.domainAxes;
        Context context2 = getContext();
        boolean onLeft2 = this.measureOnLeft;
        AxisView axisView2 = new AxisView(context2);
        AxisOptions axisOptions2 = new AxisOptions();
        axisOptions2.showGridLines = false;
        // The domain axis draws no grid lines and its viewport does not auto-adjust; its tick
        // count follows the same rule with a default of 0, so it stays unset unless the attribute
        // asks for at least 2.
        axisView2.scale.viewport.autoAdjust = false;
        axisView2.options = axisOptions2;
        axisView2.gridEnabled = false;
        TypedArray typedArray2 = context2.obtainStyledAttributes(attrs, lineChartAttrs, 0, 0);
        int tickCount2 = typedArray2.getInt(6, 0);
        Integer ticks2 = tickCount2;
        if (tickCount2 <= 1) {
            ticks2 = null;
        }
        axisOptions2.maxTickCount = ticks2;
        axisOptions2.minTickCount = ticks2;
        // Start and end padding share the dimension at index 5, defaulting to 10 dp.
        axisView2.endPadding = axisView2.startPadding = typedArray2.getDimensionPixelSize(
                5, (int) DisplayUtil.dpToPx(context2, 10.0f));
        typedArray2.recycle();
        // The domain axis takes the opposite edge to the measure axis: flag 16 when the measure
        // axis is vertical, flag 1 otherwise.
        if (onLeft2) {
            axisView2.position = 3;
            FlexLayoutParams layoutParams3 =
                    new FlexLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (byte) 16, -10);
            layoutParams3.isMeasured = true;
            axisView2.setLayoutParams(layoutParams3);
        } else {
            axisView2.position = 4;
            FlexLayoutParams layoutParams4 =
                    new FlexLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, (byte) 1, -10);
            layoutParams4.isMeasured = true;
            axisView2.setLayoutParams(layoutParams4);
        }
        hashMap2.put("DEFAULT", axisView2);
        Context context3 = getContext();
        DotIndicatorOptions dotIndicatorOptions = this.dotIndicatorOptions;
        // The default layer's paints, path, bounds, state map and point radius are set before
        // initialize; it takes the chart's dot options, or fresh ones when those are null.
        LineRendererLayer layer = new LineRendererLayer(context3, 0);
        layer.linePaint = new Paint();
        layer.fillPaint = new Paint();
        layer.pointPaint = new Paint();
        layer.seriesStates = new LinkedHashMap<>();
        layer.pointRadius = 10;
        layer.path = new Path();
        layer.bounds = new Rect();
        if (dotIndicatorOptions != null) {
            layer.options = dotIndicatorOptions;
        } else {
            layer.options = new DotIndicatorOptions(context3);
        }
        layer.initialize();
        // Registered but not yet added as a child; applySeries adds it the first time a series is
        // placed in it.
        registerLayer("__DEFAULT__", layer);
    }

    /**
     * One ChartGestureListener serves both detectors and holds the handler lists that
     * setResultsRegistry and the accessibility helper change. Touches reach it through a
     * ChartTouchDispatcher set with super.setOnTouchListener, and custom child drawing order is
     * enabled so getChildDrawingOrder is consulted.
     */
    public final void initGestures(Context context) {
        ChartGestureListener listener = new ChartGestureListener();
        listener.gestureHandlers = new ArrayList<>();
        listener.scaleHandlers = new ArrayList<>();
        listener.chart = this;
        this.gestureListener = listener;
        this.gestureDetector = new GestureDetector(context, this.gestureListener);
        this.scaleDetector = new ScaleGestureDetector(getContext(), this.gestureListener);
        ChartTouchDispatcher chartTouchDispatcher = new ChartTouchDispatcher();
        chartTouchDispatcher.chart = this;
        super.setOnTouchListener(chartTouchDispatcher);
        setChildrenDrawingOrderEnabled(true);
        DisplayUtil.dpToPx(context, 1.0f);
        if (context != null) {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1.0f, context.getResources().getDisplayMetrics());
        }
    }

    /**
     * Returns layout params that fill the plot area.
     */
    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Flag 2 with order 0 is the flag that measureChildren and onLayout place inside the plot
        // area.
        return new FlexLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, (byte) 2, 0);
    }

    /**
     * Returns layout params built from the given XML attributes.
     *
     * @param attrs the attributes to build the layout parameters from
     * @return a set of layout parameters
     */
    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        Context context = getContext();
        FlexLayoutParams newParams = new FlexLayoutParams(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.chartLayoutAttrs);
        // Without the attribute a child defaults to flag 2, the plot area; the int is narrowed to
        // a byte, so 255 becomes -1, the flag matched for overlays.
        newParams.flags = (byte) typedArray.getInt(0, 2);
        newParams.order = typedArray.getInt(4, 0);
        newParams.hasPendingFlag = typedArray.getBoolean(3, false);
        newParams.isMeasured = typedArray.getBoolean(2, false);
        typedArray.recycle();
        return newParams;
    }

    /**
     * Converts the supplied layout params into {@link FlexLayoutParams}, copying the
     * attributes that both share.
     *
     * @param layoutParams The layout params to convert.
     * @return an instance of {@link FlexLayoutParams}.
     */
    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Starts from zero size, copies width and height, then margins, weight and gravity, and
        // the chart fields only when the source type carries them; every field not copied keeps
        // its FlexLayoutParams default.
        FlexLayoutParams flexLayoutParams = new FlexLayoutParams(0, 0);
        flexLayoutParams.width = layoutParams.width;
        flexLayoutParams.height = layoutParams.height;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) layoutParams;
            flexLayoutParams.leftMargin = marginLayoutParams.leftMargin;
            flexLayoutParams.topMargin = marginLayoutParams.topMargin;
            flexLayoutParams.rightMargin = marginLayoutParams.rightMargin;
            flexLayoutParams.bottomMargin = marginLayoutParams.bottomMargin;
        }
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearLayoutParams =
                    (LinearLayout.LayoutParams) layoutParams;
            flexLayoutParams.weight = linearLayoutParams.weight;
            flexLayoutParams.gravity = linearLayoutParams.gravity;
        }
        if (layoutParams instanceof FlexLayoutParams) {
            FlexLayoutParams flexLayoutParams2 = (FlexLayoutParams) layoutParams;
            flexLayoutParams.flags = flexLayoutParams2.flags;
            flexLayoutParams.order = flexLayoutParams2.order;
            flexLayoutParams.hasPendingFlag = flexLayoutParams2.hasPendingFlag;
            flexLayoutParams.isMeasured = flexLayoutParams2.isMeasured;
        }
        return flexLayoutParams;
    }

    /**
     * Uses {@link #sortChildrenForDrawing()} to update the cached order when the child count
     * has changed.
     */
    @Override
    public final int getChildDrawingOrder(int childCount, int drawingPosition) {
        // The cache is checked only against the child count; applySeries re-sorts explicitly after
        // changing children, and both layout helpers reach this method for each child.
        if (childCount != this.drawingOrder.length) {
            sortChildrenForDrawing();
        }
        return this.drawingOrder[drawingPosition];
    }

    /**
     * Position and size a single child, considering its gravity parameter if supplied.
     *
     * @param view        View to position and size
     * @param rect        Bounds this child should fill
     * @param paddingRect Area the child is laid out over, using padding to inset its content;
     *                    null to lay the child out within its bounds
     */
    public final void layoutChild(View view, Rect rect, Rect paddingRect) {
        FlexLayoutParams flexLayoutParams = (FlexLayoutParams) view.getLayoutParams();
        int width;
        // A MATCH_PARENT child takes the full rect size along that axis. Otherwise it takes its
        // measured size plus margins.
        if (flexLayoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            width = rect.width();
        } else {
            width = view.getMeasuredWidth() + flexLayoutParams.leftMargin
                    + flexLayoutParams.rightMargin;
        }
        int height;
        if (flexLayoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            height = rect.height();
        } else {
            height = view.getMeasuredHeight() + flexLayoutParams.topMargin
                    + flexLayoutParams.bottomMargin;
        }
        Rect resolved = this.resolvedRect;
        int gravity = flexLayoutParams.gravity;
        // A gravity of -1 puts the box at the rect's top-left corner, clipped to the rect; other
        // values let Gravity.apply position it. Example: a rect from 0 to 100 wide and a 60-pixel
        // child with no margins give a box from 0 to 60.
        if (gravity != -1) {
            Gravity.apply(gravity, width, height, rect, resolved);
        } else {
            int left = rect.left;
            resolved.set(left, rect.top, Math.min(rect.right, width + left),
                    Math.min(rect.bottom, rect.top + height));
        }
        // Without a padding area the view fills the box minus its margins. With one, the view
        // spans the whole padding area and padding places its content in the box; example: area 0
        // to 400 wide, box 50 to 350 and zero margins give left and right padding of 50.
        if (paddingRect == null) {
            view.layout(resolved.left + flexLayoutParams.leftMargin,
                    resolved.top + flexLayoutParams.topMargin,
                    resolved.right - flexLayoutParams.rightMargin,
                    resolved.bottom - flexLayoutParams.bottomMargin);
        } else {
            view.setPadding(resolved.left - paddingRect.left + flexLayoutParams.leftMargin,
                    resolved.top - paddingRect.top + flexLayoutParams.topMargin,
                    paddingRect.right - resolved.right + flexLayoutParams.rightMargin,
                    paddingRect.bottom - resolved.bottom + flexLayoutParams.bottomMargin);
            // RelativeLayout positions its children while measuring, so after its padding changes
            // it is measured again at exactly the padding area's size before layout.
            if (view instanceof RelativeLayout) {
                view.measure(
                        View.MeasureSpec.makeMeasureSpec(
                                paddingRect.right - paddingRect.left, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(
                                paddingRect.bottom - paddingRect.top, View.MeasureSpec.EXACTLY));
            }
            view.layout(paddingRect.left, paddingRect.top, paddingRect.right, paddingRect.bottom);
        }
    }

    /**
     * Lays out the children with the given flag side by side. If <code>fromLeft</code> is
     * true, children are packed toward the left edge, otherwise toward the right edge.
     *
     * @param left Left edge of the area
     * @param top Top edge of the area
     * @param right Right edge of the area
     * @param bottom Bottom edge of the area
     * @param outerLeft Left edge of the content area
     * @param outerTop Top edge of the content area
     * @param outerRight Right edge of the content area
     * @param outerBottom Bottom edge of the content area
     * @param innerLeft Left edge used for measured children
     * @param innerTop Top edge used for measured children
     * @param innerRight Right edge used for measured children
     * @param innerBottom Bottom edge used for measured children
     * @param flag Flag of the children to lay out
     * @param fromLeft Pack views toward the left edge if true
     */
    public final void layoutHorizontal(int left, int top, int right, int bottom,
            int outerLeft, int outerTop, int outerRight, int outerBottom, int innerLeft,
            int innerTop, int innerRight, int innerBottom, byte flag, boolean fromLeft) {
        // Children are visited in drawing order, so packing follows the order from
        // sortChildrenForDrawing rather than child index.
        Rect insetRect = this.insetRect;
        int childCount = getChildCount();
        int usedWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(getChildDrawingOrder(childCount, i));
            FlexLayoutParams layoutParamsFlex = (FlexLayoutParams) child.getLayoutParams();
            if (layoutParamsFlex.hasFlags(flag)) {
                int measuredWidth = child.getMeasuredWidth();
                int marginStart = layoutParamsFlex.leftMargin;
                int marginEnd = layoutParamsFlex.rightMargin;
                // A GONE child is still laid out but with zero width and margins, so it pushes no
                // sibling.
                if (child.getVisibility() == View.GONE) {
                    measuredWidth = 0;
                    marginStart = 0;
                    marginEnd = 0;
                }
                int childTop;
                int childBottom;
                // A floating child spans the full content height instead of the edge area's
                // height.
                if (layoutParamsFlex.isFloating()) {
                    childTop = outerTop;
                    childBottom = outerBottom;
                } else {
                    childTop = top;
                    childBottom = bottom;
                }
                int childLeft;
                int childRight;
                // From the left, each child starts where the earlier ones ended and is clipped at
                // the right edge; from the right, it ends where the earlier ones began and is
                // clipped at the left. Example: left 0, right 100 and two 30-pixel children packed
                // from the right get 70 to 100 and 40 to 70.
                if (fromLeft) {
                    childLeft = left + usedWidth;
                    childRight = Math.min(right, childLeft + measuredWidth + marginStart + marginEnd);
                } else {
                    childRight = right - usedWidth;
                    childLeft = Math.max(left, childRight - measuredWidth - marginStart - marginEnd);
                }
                Rect rect = this.childRect;
                rect.set(childLeft, childTop, childRight, childBottom);
                Rect paddingRect;
                // hasPendingFlag wins over isMeasured: pending children span the whole content
                // area and measured ones the given inner area, both using padding to keep content
                // inside the computed box.
                if (layoutParamsFlex.hasPendingFlag) {
                    insetRect.set(outerLeft, outerTop, outerRight, outerBottom);
                    paddingRect = insetRect;
                } else if (layoutParamsFlex.isMeasured) {
                    insetRect.set(innerLeft, innerTop, innerRight, innerBottom);
                    paddingRect = insetRect;
                } else {
                    paddingRect = null;
                }
                layoutChild(child, rect, paddingRect);
                // The offset grows by the unclipped size, so once the area is full later children
                // start at or past its far edge.
                usedWidth += measuredWidth + marginStart + marginEnd;
            }
        }
    }

    /**
     * Lays out the children with the given flag stacked on top of each other. If
     * <code>fromTop</code> is true, children are packed toward the top edge, otherwise
     * toward the bottom edge.
     *
     * @param left Left edge of the area
     * @param top Top edge of the area
     * @param right Right edge of the area
     * @param bottom Bottom edge of the area
     * @param outerLeft Left edge of the content area
     * @param outerTop Top edge of the content area
     * @param outerRight Right edge of the content area
     * @param outerBottom Bottom edge of the content area
     * @param innerLeft Left edge used for measured children
     * @param innerTop Top edge used for measured children
     * @param innerRight Right edge used for measured children
     * @param innerBottom Bottom edge used for measured children
     * @param flag Flag of the children to lay out
     * @param fromTop Pack views toward the top edge if true
     */
    public final void layoutVertical(int left, int top, int right, int bottom,
            int outerLeft, int outerTop, int outerRight, int outerBottom, int innerLeft,
            int innerTop, int innerRight, int innerBottom, byte flag, boolean fromTop) {
        Rect insetRect = this.insetRect;
        int childCount = getChildCount();
        int usedHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(getChildDrawingOrder(childCount, i));
            FlexLayoutParams layoutParamsFlex = (FlexLayoutParams) child.getLayoutParams();
            if (layoutParamsFlex.hasFlags(flag)) {
                int measuredHeight = child.getMeasuredHeight();
                int marginStart = layoutParamsFlex.topMargin;
                int marginEnd = layoutParamsFlex.bottomMargin;
                // A GONE child takes no height or margins, so it shifts no sibling.
                if (child.getVisibility() == View.GONE) {
                    measuredHeight = 0;
                    marginStart = 0;
                    marginEnd = 0;
                }
                int childLeft;
                int childRight;
                // A floating child spans the full content width instead of the edge area's width.
                if (layoutParamsFlex.isFloating()) {
                    childLeft = outerLeft;
                    childRight = outerRight;
                } else {
                    childLeft = left;
                    childRight = right;
                }
                int childTop;
                int childBottom;
                // Example: top 0 and bottom 200, packing from the bottom, a child 50 high with
                // margins 5 and 5 gets 140 to 200, and the next one ends at 140.
                if (fromTop) {
                    childTop = top + usedHeight;
                    childBottom = Math.min(bottom, childTop + measuredHeight + marginStart + marginEnd);
                } else {
                    childBottom = bottom - usedHeight;
                    childTop = Math.max(top, childBottom - measuredHeight - marginStart - marginEnd);
                }
                Rect rect = this.childRect;
                rect.set(childLeft, childTop, childRight, childBottom);
                Rect paddingRect;
                if (layoutParamsFlex.hasPendingFlag) {
                    insetRect.set(outerLeft, outerTop, outerRight, outerBottom);
                    paddingRect = insetRect;
                } else if (layoutParamsFlex.isMeasured) {
                    insetRect.set(innerLeft, innerTop, innerRight, innerBottom);
                    paddingRect = insetRect;
                } else {
                    paddingRect = null;
                }
                layoutChild(child, rect, paddingRect);
                usedHeight += measuredHeight + marginStart + marginEnd;
            }
        }
    }

    /**
     * Measures the edge areas and, on the final run, the plot area and overlay children.
     *
     * @param parentWidthMeasureSpec Width MeasureSpec of the content area
     * @param parentHeightMeasureSpec Height MeasureSpec of the content area
     * @param widthSize Width of the content area
     * @param heightSize Height of the content area
     * @param finalRun True to also measure the plot area and overlay children
     */
    public final void measureChildren(int parentWidthMeasureSpec, int parentHeightMeasureSpec,
            int widthSize, int heightSize, boolean finalRun) {
        // Top and bottom heights are measured against the width left by the current left and right
        // sizes, then left and right widths against the height left by the new top and bottom
        // sizes. Example: width 400 with left 60 and right 0 gives top and bottom children 340
        // pixels of width.
        SpacingSpec spacing = this.spacing;
        this.topSize = measureTopBottom(Math.max(widthSize - this.leftSize - this.rightSize, 0),
                parentWidthMeasureSpec, parentHeightMeasureSpec,
                spacing.topMin.resolve(heightSize), spacing.topMax.resolve(heightSize), (byte) 8);

        this.bottomSize =
                measureTopBottom(Math.max(widthSize - this.leftSize - this.rightSize, 0),
                        parentWidthMeasureSpec, parentHeightMeasureSpec,
                        spacing.bottomMin.resolve(heightSize),
                        spacing.bottomMax.resolve(heightSize), (byte) 16);

        this.rightSize = measureLeftRight(Math.max(heightSize - this.topSize - this.bottomSize, 0),
                parentWidthMeasureSpec, parentHeightMeasureSpec,
                spacing.rightMin.resolve(widthSize), spacing.rightMax.resolve(widthSize), (byte) 4);
        this.leftSize = measureLeftRight(Math.max(heightSize - this.topSize - this.bottomSize, 0),
                parentWidthMeasureSpec, parentHeightMeasureSpec,
                spacing.leftMin.resolve(widthSize), spacing.leftMax.resolve(widthSize), (byte) 1);

        // Only the final pass measures children matching flag 2 with all four edge sizes taken
        // out, and then children matching flag -1 against the full content area.
        if (finalRun) {
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (((FlexLayoutParams) child.getLayoutParams()).hasFlags((byte) 2)) {
                    measureChild(child, parentWidthMeasureSpec, this.leftSize + this.rightSize,
                            parentHeightMeasureSpec, this.topSize + this.bottomSize);
                }
            }
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (((FlexLayoutParams) child.getLayoutParams()).hasFlags((byte) -1)) {
                    measureChild(child, parentWidthMeasureSpec, 0, parentHeightMeasureSpec, 0);
                }
            }
        }
    }

    /**
     * Re-applies the pending series without animating the update.
     */
    public final void refreshSeries() {
        // Clearing animateOnUpdate makes the next data layout run with zero duration; onLayout
        // restores the flag afterwards. applySeries replaces pendingSeries with a new list, so the
        // wrapping view keeps reading the old records while new ones are built, and the
        // random-access view is chosen when the list supports indexed access.
        this.animateOnUpdate = false;
        List seriesList = this.pendingSeries;
        ListUnwrapper unwrapper = new ListUnwrapper();
        AbstractList unwrappedList = seriesList instanceof RandomAccess
                ? new MappedListView(seriesList, unwrapper)
                : new MappedList(seriesList, unwrapper);
        ChartEnvironment.register(this);
        applySeries(unwrappedList);
    }

    /**
     * Removes the accessibility helper, restoring the focus state and listeners it changed.
     */
    public final void detachAccessibility() {
        // Focus flags, the merge processor, the gesture handler and the hover listener are
        // restored only while the manager reports accessibility enabled; the state listener is
        // removed either way, and the delegate is cleared through super so
        // accessibilityDelegateSet stays unchanged.
        ChartAccessibilityHelper helper = this.accessibilityHelper;
        if (helper == null) {
            return;
        }
        AccessibilityManager manager = helper.accessibilityManager;
        if (manager.isEnabled()) {
            LineChart owner = helper.chart;
            owner.setFocusable(helper.wasFocusable);
            owner.setFocusableInTouchMode(helper.wasFocusableInTouchMode);
            owner.mergeProcessors.remove(helper.seriesHelper);
            owner.gestureListener.gestureHandlers.remove(helper.legendHelper);
            owner.setOnHoverListener(null);
        }
        manager.removeAccessibilityStateChangeListener(helper.stateListener);
        this.accessibilityHelper = null;
        super.setAccessibilityDelegate(null);
    }

    /**
     * Measures the children with the given left or right flag side by side. Any extra space
     * up to the limits is shared between the children by weight.
     *
     * @param heightSize Height available to the children.
     * @param widthMeasureSpec Width MeasureSpec of the content area.
     * @param heightMeasureSpec Height MeasureSpec of the content area.
     * @param minLimit Min allowed width of the area.
     * @param maxLimit Max allowed width of the area, if positive.
     * @param flag Flag of the children to measure.
     * @return Width occupied by the area.
     */
    public final int measureLeftRight(int heightSize, int widthMeasureSpec, int heightMeasureSpec,
            int minLimit, int maxLimit, byte flag) {
        // The first pass measures each flagged child against the width already used by earlier
        // ones and sums the widths and weights of visible children; non-floating children get at
        // most heightSize, floating ones the full content height spec.
        int childCount = getChildCount();
        int sizeMeasureSpec = View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.AT_MOST);
        int usedWidth = 0;
        float totalWeight = 0.0f;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            FlexLayoutParams layoutParamsFlex = (FlexLayoutParams) child.getLayoutParams();
            int childHeightSpec;
            if (layoutParamsFlex.isFloating()) {
                childHeightSpec = heightMeasureSpec;
            } else {
                childHeightSpec = sizeMeasureSpec;
            }
            // A MATCH_PARENT height becomes an exact spec of the height chosen above.
            if (layoutParamsFlex.height == -1) {
                childHeightSpec = View.MeasureSpec.makeMeasureSpec(
                        View.MeasureSpec.getSize(childHeightSpec), View.MeasureSpec.EXACTLY);
            }
            if (layoutParamsFlex.hasFlags(flag)) {
                measureChild(child, widthMeasureSpec, usedWidth, childHeightSpec, 0);
                if (child.getVisibility() != View.GONE) {
                    totalWeight += layoutParamsFlex.weight;
                    int margins = layoutParamsFlex.leftMargin + layoutParamsFlex.rightMargin;
                    usedWidth += Math.max(0, child.getMeasuredWidth() + margins);
                }
            }
        }
        // The total is clamped to maxLimit when that is positive and raised to minLimit. Example:
        // children 30 and 50 wide give 80; with minLimit 100 and maxLimit 0 the size is 100,
        // leaving 20 pixels for weighted children.
        int size = Math.max(minLimit, maxLimit > 0 ? Math.min(maxLimit, usedWidth) : usedWidth);
        int remaining = size - usedWidth;
        // Remaining space, negative when maxLimit cut the total, is shared by weight and truncated
        // per child; example: weights 1 and 3 with 20 remaining add 5 and 15 pixels.
        if (remaining != 0 && totalWeight > 0.0f) {
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                FlexLayoutParams layoutParamsFlex = (FlexLayoutParams) child.getLayoutParams();
                float weight = layoutParamsFlex.weight;
                int childHeightSpec;
                if (layoutParamsFlex.isFloating()) {
                    childHeightSpec = heightMeasureSpec;
                } else {
                    childHeightSpec = sizeMeasureSpec;
                }
                if (layoutParamsFlex.height == -1) {
                    childHeightSpec = View.MeasureSpec.makeMeasureSpec(
                            View.MeasureSpec.getSize(childHeightSpec), View.MeasureSpec.EXACTLY);
                }
                int childMeasureSpec = ViewGroup.getChildMeasureSpec(childHeightSpec,
                        layoutParamsFlex.topMargin + layoutParamsFlex.bottomMargin,
                        layoutParamsFlex.height);
                if (layoutParamsFlex.hasFlags(flag) && weight != 0.0f
                        && child.getVisibility() != View.GONE) {
                    child.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0,
                                          child.getMeasuredWidth()
                                                  + (int) (weight * remaining / totalWeight)),
                                          View.MeasureSpec.EXACTLY),
                            childMeasureSpec);
                }
            }
        }
        // The returned width is capped by the parent spec, so it can be smaller than the size
        // computed above.
        return Math.min(size, View.MeasureSpec.getSize(widthMeasureSpec));
    }

    /**
     * Installs the chart's accessibility helper unless a delegate was set from outside.
     */
    @Override
    public final void onAttachedToWindow() {
        // Any previous helper is removed first so reattaching does not leave a second state
        // listener; once an outside delegate has been set, no helper is installed again for this
        // view.
        super.onAttachedToWindow();
        detachAccessibility();
        if (this.accessibilityDelegateSet) {
            return;
        }
        HashSet activeSets = ListenerSets.active;
        ChartAccessibilityHelper helper = new ChartAccessibilityHelper();
        PendingRunnable pendingRunnable = new PendingRunnable();
        pendingRunnable.helper = helper;
        helper.pendingRunnable = pendingRunnable;
        helper.virtualViews = new ArrayList<>();
        helper.pendingEvents = new ArrayList<>();
        helper.announceDelay = 5000;
        ChartAccessibilityListener stateListener = new ChartAccessibilityListener();
        stateListener.helper = helper;
        helper.stateListener = stateListener;
        SeriesListener seriesListener = new SeriesListener();
        seriesListener.helper = helper;
        helper.seriesHelper = seriesListener;
        LegendListener legendListener = new LegendListener();
        legendListener.helper = helper;
        helper.legendHelper = legendListener;
        ModeChangeListener modeListener = new ModeChangeListener();
        modeListener.helper = helper;
        helper.modeListener = modeListener;
        helper.mode = ExplorationMode.NONE;
        helper.modes = EnumSet.of(helper.mode);
        helper.description = "";
        helper.focusedIndex = -1;
        helper.focusedBounds = new Rect();
        helper.tempBounds = new Rect();
        helper.chart = this;
        helper.density = DisplayUtil.dpToPx(getContext(), 1.0f);
        // The accessibility system service name returns the platform AccessibilityManager.
        AccessibilityManager manager =
                (AccessibilityManager) getContext().getSystemService("accessibility");
        helper.accessibilityManager = manager;
        // The listener is registered even when accessibility is off, so the helper hears when it
        // is turned on later.
        manager.addAccessibilityStateChangeListener(stateListener);
        if (manager.isEnabled()) {
            helper.enable();
        }
        this.accessibilityHelper = helper;
        // Set through super so the override does not mark this as an outside delegate.
        super.setAccessibilityDelegate(helper);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Marks the data dirty so the next layout rebuilds each layer's series states after the
        // configuration change.
        this.dataChanged = true;
        super.onConfigurationChanged(configuration);
    }

    @Override
    public final void onDetachedFromWindow() {
        // The helper is removed before the view leaves the window so its state listener and chart
        // changes do not outlive the attachment.
        detachAccessibility();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Rect insetRect = this.insetRect;
        Rect childRect = this.childRect;
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        // Content edges are in this view's own coordinates, the space children are laid out in.
        int contentRight = right - left - getPaddingRight();
        int contentBottom = bottom - top - getPaddingBottom();

        // Lay out the edge areas around the plot area.
        layoutVertical(leftSize + paddingLeft, paddingTop, contentRight - rightSize,
                topSize + paddingTop, paddingLeft, paddingTop, contentRight, contentBottom,
                paddingLeft, paddingTop, contentRight, contentBottom - bottomSize, (byte) 8, false);
        // The top area, flag 8, packs from its lower edge toward the plot and the bottom area,
        // flag 16, from its upper edge; both span only between the left and right areas, and their
        // measured children get inner areas that leave out the opposite edge area.
        layoutVertical(leftSize + paddingLeft, contentBottom - bottomSize, contentRight - rightSize,
                contentBottom, paddingLeft, paddingTop, contentRight, contentBottom, paddingLeft,
                paddingTop + topSize, contentRight, contentBottom, (byte) 16, true);
        // The left area, flag 1, packs from its right edge and the right area, flag 4, from its
        // left edge; both span the height between the top and bottom areas, and their inner areas
        // leave out the opposite side.
        layoutHorizontal(paddingLeft, paddingTop + topSize, paddingLeft + leftSize,
                contentBottom - bottomSize, paddingLeft, paddingTop, contentRight, contentBottom,
                paddingLeft, paddingTop, contentRight - rightSize, contentBottom, (byte) 1, false);
        layoutHorizontal(contentRight - rightSize, topSize + paddingTop, contentRight,
                contentBottom - bottomSize, paddingLeft, paddingTop, contentRight, contentBottom,
                paddingLeft + leftSize, paddingTop, contentRight, contentBottom, (byte) 4, true);

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(getChildDrawingOrder(childCount, i));
            FlexLayoutParams flexParams = (FlexLayoutParams) child.getLayoutParams();
            // Plot children fill the rect between the edge areas; pending or measured ones span
            // the whole content area, with padding keeping their content in the plot.
            if (flexParams.hasFlags((byte) 2)) {
                childRect.set(leftSize + paddingLeft, topSize + paddingTop,
                        contentRight - rightSize, contentBottom - bottomSize);
                Rect rect;
                if (!flexParams.hasPendingFlag && !flexParams.isMeasured) {
                    rect = null;
                } else {
                    insetRect.set(paddingLeft, paddingTop, contentRight, contentBottom);
                    rect = insetRect;
                }
                layoutChild(child, childRect, rect);
            }
        }
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(getChildDrawingOrder(childCount, i));
            FlexLayoutParams flexParams = (FlexLayoutParams) child.getLayoutParams();
            // Overlay children get the whole content area, with or without padding in the same
            // way.
            if (flexParams.hasFlags((byte) -1)) {
                childRect.set(paddingLeft, paddingTop, contentRight, contentBottom);
                Rect rect;
                if (!flexParams.hasPendingFlag && !flexParams.isMeasured) {
                    rect = null;
                } else {
                    insetRect.set(paddingLeft, paddingTop, contentRight, contentBottom);
                    rect = insetRect;
                }
                layoutChild(child, childRect, rect);
            }
        }

        // The shown axes update first so the main axis range is final before the other measure
        // axes copy it.
        HashMap measureAxisMap = measureAxes;
        if (leftAxisName != null) {
            getMeasureAxis(leftAxisName).updateLayout();
        }
        if (rightAxisName != null) {
            getMeasureAxis(rightAxisName).updateLayout();
        }
        if (domainAxisName != null) {
            getDomainAxis(domainAxisName).updateLayout();
        }
        // The left axis is the main one, and the right axis is used only when no left axis is
        // shown; every other registered measure axis takes its range.
        String mainLeftOrRight = leftAxisName;
        if (mainLeftOrRight == null) {
            mainLeftOrRight = rightAxisName;
        }
        if (mainLeftOrRight != null) {
            // Other measure axes follow the range of the main axis.
            RangePair mainAxisRange = getMeasureAxis(mainLeftOrRight).scale.viewport.range;
            for (String uid : (Set<String>) measureAxisMap.keySet()) {
                if (!uid.equals(leftAxisName) && !uid.equals(rightAxisName)) {
                    AxisView axis = (AxisView) measureAxisMap.get(uid);
                    axis.scale.setRange(mainAxisRange);
                    axis.updateLayout();
                }
            }
        }
        // States are rebuilt only when data changed and both a domain axis and a left axis are
        // shown; otherwise dataChanged stays set and a later layout does the rebuild.
        if (domainAxisName != null && leftAxisName != null && dataChanged) {
            dataChanged = false;
            Map result = toUnmodifiableMap(seriesByLayer);
            // A layer with no series in the new data gets an empty list, so its old series are
            // emptied out below.
            for (String layerName : (LinkedHashSet<String>) this.layerNames) {
                List layerSeriesList = result.containsKey(layerName)
                        ? (List) result.get(layerName)
                        : Collections.EMPTY_LIST;

                LineRendererLayer layer = (LineRendererLayer) layers.get(layerName);
                ResultsCallback callback = this.resultsCallback;
                DotIndicatorOptions indicatorOptions = layer.options;
                LinkedHashMap mergedSeries = new LinkedHashMap<>();
                // overlap starts as every series name the layer already holds; names found in the
                // new data are removed, leaving the series that disappeared.
                Set stateKeys = layer.seriesStates.keySet();
                HashSet overlap = new HashSet<>(stateKeys);

                for (SessionRecord4 combine : (List<SessionRecord4>) layerSeriesList) {
                    PropertySet mergedProperties = combine.profile;
                    PlotAttribute domainAttribute = combine.account;
                    MatchHandler domainAccessor = mergedProperties.defaultValues.get(domainAttribute);
                    String seriesName = mergedProperties.name;
                    overlap.remove(seriesName);
                    // A series new to the layer gets fresh empty buffers, paths and model; an
                    // existing state and its buffers are reused.
                    SeriesRenderState state = (SeriesRenderState) layer.seriesStates.get(seriesName);
                    if (state == null) {
                        SeriesBuffers buffers = new SeriesBuffers();
                        buffers.xValues = new TargetList(0);
                        buffers.domainValues = null;
                        buffers.indices = new IndexedList(0);
                        buffers.labels = null;
                        buffers.yValues = new TargetList(0);
                        buffers.baseValues = new TargetList(0);
                        buffers.widths = new ValueBuffer(0);
                        state = new SeriesRenderState();
                        state.initialized = false;
                        state.buffers = buffers;
                        state.linePath = new Path();
                        state.fillPath = new Path();
                        state.previousLinePath = new Path();
                        state.previousFillPath = new Path();
                        state.activeBuffers = state.buffers;
                        SeriesModel model = new SeriesModel();
                        model.cache = new HashMap<>();
                        state.model = model;
                    }
                    mergedSeries.put(seriesName, state);
                    PlotAttribute colorAttribute = PlotAttribute.COLOR;
                    // The color comes from the COLOR entry, which applySeries fills from the
                    // palette when missing; stroke color falls back to that color and stroke width
                    // to the options' dotSize.
                    Integer color = (Integer) mergedProperties.defaultValues.get(colorAttribute)
                                            .apply(null, -1, mergedProperties);
                    int originalColor = color;
                    int originalStroke = (Integer) mergedProperties
                                                 .getValue(LineRendererLayer.STROKE_COLOR, color)
                                                 .apply(null, -1, mergedProperties);
                    Integer defaultDotSize = indicatorOptions.dotSize;
                    int originalDotSize = (Integer) mergedProperties
                                                  .getValue(LineRendererLayer.STROKE_WIDTH, defaultDotSize)
                                                  .apply(null, -1, mergedProperties);
                    AttributeMap attributes = mergedProperties.defaultValues;
                    int fillColor;
                    // Without a fill color the series color is reused with the options' alpha;
                    // example: color 0xFF3366CC with alpha 64 gives fill 0x403366CC.
                    if (attributes.get(LineRendererLayer.FILL_COLOR) == null) {
                        fillColor = Color.argb(indicatorOptions.alpha, Color.red(originalColor),
                                Color.green(originalColor), Color.blue(originalColor));
                    } else {
                        fillColor = (Integer) mergedProperties.defaultValues
                                            .get(LineRendererLayer.FILL_COLOR)
                                            .apply(null, -1, mergedProperties);
                    }
                    // Without a SPACING entry the options' spacing is used.
                    int originalPathGap = mergedProperties.defaultValues.get(LineRendererLayer.SPACING)
                                    == null
                            ? indicatorOptions.spacing
                            : ((Integer) mergedProperties.defaultValues
                                              .get(LineRendererLayer.SPACING)
                                              .apply(null, -1, mergedProperties))
                                      .intValue();

                    // Parse the dash pattern if the series has one, otherwise leave it null.
                    DashPathEffect pathEffect;
                    if (mergedProperties.defaultValues.get(LineRendererLayer.DASH_PATTERN) == null) {
                        pathEffect = null;
                    } else {
                        String pattern = (String) mergedProperties.defaultValues
                                                 .get(LineRendererLayer.DASH_PATTERN)
                                                 .apply(null, -1, mergedProperties);
                        Validation.checkNotNull("Dash pattern cannot be null", pattern);
                        // The pattern is a comma-separated list of on and off lengths and must
                        // have an even count; example: "4,2" gives intervals 4 and 2, while
                        // "4,2,1" is rejected with its count of 3.
                        String[] splits = pattern.split(",");
                        int length = splits.length;
                        boolean evenSplitLength = length % 2 == 0;
                        Object[] objArr2 = {pattern, length};
                        if (!evenSplitLength) {
                            Failures.throwIllegalArgument(Validation.format(
                                    "Dash pattern %s does not have an even number of intervals: %s",
                                    objArr2));
                            return;
                        }
                        float[] values = new float[length];
                        try {
                            for (int i = 0; i < splits.length; i++) {
                                // Float.parseFloat trims surrounding whitespace, so "4, 2" parses
                                // too.
                                values[i] = Float.parseFloat(splits[i]);
                            }
                        } catch (NumberFormatException e) {
                            Failures.throwIllegalArgument(
                                    "Dash pattern should have numeric intervals: ".concat(pattern));
                            return;
                        }
                        pathEffect = new DashPathEffect(values, 0.0f);
                    }

                    DashRenderer dashRenderer;
                    // A DashRenderer with its own buffers is built only when BehaviorUtils.ordinal
                    // reports 0 for dashMode; otherwise the state gets none.
                    if (BehaviorUtils.ordinal(indicatorOptions.dashMode) != 0) {
                        dashRenderer = null;
                    } else {
                        dashRenderer = new DashRenderer();
                        dashRenderer.buffer = new DashBuffer();
                        dashRenderer.bounds = new RectF();
                        DashSegments segments = new DashSegments();
                        segments.index = -1;
                        segments.starts = new float[4];
                        segments.ends = new float[4];
                        dashRenderer.segments = segments;
                    }
                    boolean enabled = indicatorOptions.enabled;
                    int indicatorMode = indicatorOptions.indicatorMode;
                    boolean circular = indicatorOptions.circular;
                    // Every style field is written before update runs; highlighting is reset on
                    // each data layout.
                    state.color = originalColor;
                    state.strokeColor = originalStroke;
                    state.fillColor = fillColor;
                    state.dashRenderer = dashRenderer;
                    state.enabled = enabled;
                    state.strokeWidth = originalDotSize;
                    state.dashEffect = pathEffect;
                    state.indicatorMode = indicatorMode;
                    state.spacing = originalPathGap;
                    state.circular = circular;
                    state.highlighted = false;
                    // The domain scale is passed first and the measure scale second, as
                    // applySeries stored them in secondaryUrl and primaryUrl; applySeries fills
                    // them only for layers that require axes.
                    state.update(combine.secondaryUrl, combine.primaryUrl, mergedProperties,
                            domainAccessor, layer.animate);
                }

                // Series that are no longer present are updated with empty data.
                for (String overlapName : (HashSet<String>) overlap) {
                    // A vanished series is updated with an empty PropertySet, so it gets no data
                    // but keeps its place in the state map.
                    SeriesRenderState removedState =
                            (SeriesRenderState) layer.seriesStates.get(overlapName);
                    ArrayList emptyValues = new ArrayList<>();
                    removedState.update(null, null, new PropertySet(overlapName, emptyValues), null,
                            layer.animate);
                }

                // Keep removed series in place relative to the current ones.
                LinkedHashMap retainedSeries = layer.seriesStates;
                // Removed series ahead of the first current one are copied first; the rest are
                // counted in strippedCount and reinserted right after the current series they
                // followed. Example: old order A, B, C with new data A and C gives A, B, C.
                LinkedHashMap orderedSeries = new LinkedHashMap<>();
                boolean currentSeriesFound = false;
                int strippedCount = 0;
                for (Map.Entry entry : (Set<Map.Entry>) retainedSeries.entrySet()) {
                    if (mergedSeries.containsKey(entry.getKey())) {
                        currentSeriesFound = true;
                        continue;
                    }
                    if (!currentSeriesFound) {
                        orderedSeries.put(entry.getKey(), entry.getValue());
                        continue;
                    }
                    strippedCount++;
                }
                for (Map.Entry entry : (Set<Map.Entry>) mergedSeries.entrySet()) {
                    orderedSeries.put(entry.getKey(), entry.getValue());
                    // For a series new to the layer the skip-ahead runs off the end, so nothing is
                    // inserted after it.
                    if (strippedCount > 0) {
                        Iterator it = retainedSeries.entrySet().iterator();
                        // Skip ahead to the current series.
                        while (it.hasNext()
                                && !((Map.Entry) it.next()).getKey().equals(entry.getKey())) {}
                        while (it.hasNext()) {
                            Map.Entry entry2 = (Map.Entry) it.next();
                            if (mergedSeries.containsKey(entry2.getKey())) {
                                break;
                            }
                            orderedSeries.put(entry2.getKey(), entry2.getValue());
                            strippedCount--;
                        }
                    }
                }
                // The rebuilt map replaces the layer's states, so its iteration order is the order
                // computed above.
                layer.seriesStates = orderedSeries;

                // Move the selected series to the end so it is drawn on top.
                if (callback.hasSelection()) {
                    String selectedKey = null;
                    Iterator keyIterator = orderedSeries.keySet().iterator();
                    while (keyIterator.hasNext()) {
                        // Only the first series whose selection state is 1 moves; removing and
                        // putting it again places it last in the LinkedHashMap.
                        String key = (String) keyIterator.next();
                        if (callback.getSelectionState(
                                    ((SeriesRenderState) orderedSeries.get(key)).selectionKey, null)
                                == 1) {
                            selectedKey = key;
                            break;
                        }
                    }
                    if (selectedKey != null) {
                        orderedSeries.put(selectedKey,
                                (SeriesRenderState) orderedSeries.remove(selectedKey));
                    }
                }
            }
            // Merge processors get the read-only layer map after every layer has been rebuilt.
            ArrayList mergeProcessors = this.mergeProcessors;
            int mergeProcessorSize = mergeProcessors.size();
            for (int i = 0; i < mergeProcessorSize; i++) {
                Object processor = mergeProcessors.get(i);
                ((AbstractMergeProcessor) processor).process(result, resultsCallback);
            }

            // A running animation is cancelled and restarted with the full duration, or with zero
            // when animateOnUpdate is clear; a zero duration skips the animator and refreshes at
            // once.
            short animationDuration = this.animationDuration;
            AnimationController controller = this.animationController;
            if (controller != null) {
                controller.animator.cancel();
            }
            long animDuration = this.animateOnUpdate ? animationDuration : 0L;
            controller.animator.setDuration(animDuration);
            ObjectAnimator animator = controller.animator;
            if (animator.getDuration() > 0L) {
                animator.start();
            } else {
                controller.chart.refresh();
            }
            // Restored here, so refreshSeries suppresses animation for one update only.
            this.animateOnUpdate = animationDuration > 0;
        }
    }

    /**
     * Measure all child views and this ViewGroup according to our padding and the MeasureSpecs of
     * our parent.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets this view's own size from the parent specs; children then get
        // AT_MOST specs of that size minus padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int paddingSizeX =
                Math.max(0, getMeasuredWidth() - getPaddingRight() - getPaddingLeft());
        int paddingSizeY =
                Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
        int paddingMeasureSpecX = View.MeasureSpec.makeMeasureSpec(paddingSizeX, View.MeasureSpec.AT_MOST);
        int paddingMeasureSpecY = View.MeasureSpec.makeMeasureSpec(paddingSizeY, View.MeasureSpec.AT_MOST);
        // The first pass only updates the edge sizes; the second recomputes them from those values
        // and then measures plot and overlay children. Example: before any layout, the first pass
        // measures top and bottom against the full width, and the second against the width minus
        // the left and right sizes just found.
        measureChildren(paddingMeasureSpecX, paddingMeasureSpecY, paddingSizeX, paddingSizeY,
                false);
        measureChildren(paddingMeasureSpecX, paddingMeasureSpecY, paddingSizeX, paddingSizeY,
                true);
    }

    /**
     * Associates the provided LineRendererLayer with the provided key. If another layer
     * with the key is shown, it is removed.
     *
     * @param layerKey A key identifying the layer.
     * @param renderer The LineRendererLayer to register.
     */
    public final void registerLayer(String layerKey, LineRendererLayer renderer) {
        Set layerNames = this.layerNames;
        LinkedHashMap layers = this.layers;
        // The key overwrites the layer's own name, so addView later records it under this key.
        renderer.name = layerKey;
        // A different layer under the same key is removed only when it is currently shown; one
        // that is not shown is just replaced in the map.
        if (layers.containsKey(layerKey) && layers.get(layerKey) != renderer
                && layerNames.contains(layerKey)) {
            removeView((View) layers.get(layerKey));
            layerNames.remove(layerKey);
        }
        layers.put(layerKey, renderer);
    }

    /**
     * Replaces the registry that collects the chart data selected by interaction events.
     *
     * @param registerResults The new registry.
     */
    public final void setResultsRegistry(ChartRegistry registerResults) {
        // The chart holder is created lazily and moves from the old registry to the new one; the
        // touch handler that feeds selections is added once per chart, so initGestures must
        // already have run.
        ResultsCallback previousCallback = this.resultsCallback;
        if (previousCallback != null) {
            ChartHolder holder = this.chartHolder;
            if (holder == null) {
                holder = new ChartHolder();
                holder.chart = this;
                this.chartHolder = holder;
            }
            previousCallback.removeListener(holder);
        }
        this.resultsCallback = registerResults;
        ChartHolder holder = this.chartHolder;
        if (holder == null) {
            holder = new ChartHolder();
            holder.chart = this;
            this.chartHolder = holder;
        }
        // registerResults must be non-null, as its charts collection is used directly, and it
        // becomes resultsCallback for onLayout's selection query.
        registerResults.charts.add(holder);
        if (!this.listenerRegistered) {
            this.listenerRegistered = true;
            LineChartTouchHandler lineChartTouchHandler = new LineChartTouchHandler();
            lineChartTouchHandler.chart = this;
            lineChartTouchHandler.touchState = new TouchState();
            this.gestureListener.gestureHandlers.add(lineChartTouchHandler);
        }
    }

    /**
     * Measures the children with the given top or bottom flag stacked on top of each other.
     * Any extra space up to the limits is shared between the children by weight.
     *
     * @param widthSize Width available to the children.
     * @param widthMeasureSpec Width MeasureSpec of the content area.
     * @param heightMeasureSpec Height MeasureSpec of the content area.
     * @param minLimit Min allowed height of the area.
     * @param maxLimit Max allowed height of the area, if positive.
     * @param flag Flag of the children to measure.
     * @return Height occupied by the area.
     */
    public final int measureTopBottom(int widthSize, int widthMeasureSpec, int heightMeasureSpec,
            int minLimit, int maxLimit, byte flag) {
        // Stacks flagged children vertically, each measured against the height already used by
        // earlier ones; non-floating children get at most widthSize, floating ones the full
        // content width spec.
        int childCount = getChildCount();
        int sizeMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.AT_MOST);
        int usedHeight = 0;
        float totalWeight = 0.0f;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            FlexLayoutParams lp = (FlexLayoutParams) child.getLayoutParams();
            int childWidthSpec;
            if (lp.isFloating()) {
                childWidthSpec = widthMeasureSpec;
            } else {
                childWidthSpec = sizeMeasureSpec;
            }
            if (lp.width == -1) {
                childWidthSpec = View.MeasureSpec.makeMeasureSpec(
                        View.MeasureSpec.getSize(childWidthSpec), View.MeasureSpec.EXACTLY);
            }
            if (lp.hasFlags(flag)) {
                // Width goes to the child spec with no padding, while the height already used is
                // passed as padding.
                measureChild(child, childWidthSpec, 0, heightMeasureSpec, usedHeight);
                if (child.getVisibility() != View.GONE) {
                    totalWeight += lp.weight;
                    int marginSize = lp.topMargin + lp.bottomMargin;
                    usedHeight += Math.max(0, child.getMeasuredHeight() + marginSize);
                }
            }
        }
        // Example: heights 20 and 25 give 45; with minLimit 30 and maxLimit 40 the size is 40, and
        // with weights 1 and 1 each child loses 2 pixels because the cast truncates toward zero.
        int size = Math.max(minLimit, maxLimit > 0 ? Math.min(maxLimit, usedHeight) : usedHeight);
        int remaining = size - usedHeight;
        if (remaining != 0 && totalWeight > 0.0f) {
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                FlexLayoutParams lp = (FlexLayoutParams) child.getLayoutParams();
                float weight = lp.weight;
                int childWidthSpec;
                if (lp.isFloating()) {
                    childWidthSpec = widthMeasureSpec;
                } else {
                    childWidthSpec = sizeMeasureSpec;
                }
                if (lp.width == -1) {
                    childWidthSpec = View.MeasureSpec.makeMeasureSpec(
                            View.MeasureSpec.getSize(childWidthSpec), View.MeasureSpec.EXACTLY);
                }
                int childMeasureSpec = ViewGroup.getChildMeasureSpec(
                        childWidthSpec, lp.leftMargin + lp.rightMargin, lp.width);
                if (lp.hasFlags(flag) && weight != 0.0f && child.getVisibility() != View.GONE) {
                    child.measure(childMeasureSpec,
                            View.MeasureSpec.makeMeasureSpec(Math.max(0,
                                    child.getMeasuredHeight()
                                            + (int) (weight * remaining / totalWeight)),
                                    View.MeasureSpec.EXACTLY));
                }
            }
        }
        // The returned height is capped by the parent spec.
        return Math.min(size, View.MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public final void setAccessibilityDelegate(View.AccessibilityDelegate delegate) {
        // Any outside delegate, null included, removes the chart's helper and marks the delegate
        // as set, so onAttachedToWindow will not install the helper again.
        detachAccessibility();
        this.accessibilityDelegateSet = true;
        super.setAccessibilityDelegate(delegate);
    }

    @Override
    public final boolean shouldDelayChildPressedState() {
        // ViewGroup's default of true suits scrolling containers; returning false shows child
        // pressed states without delay.
        return false;
    }

    /**
     * Recomputes the order in which the children are drawn.
     */
    public final void sortChildrenForDrawing() {
        // Maps each child to its index and sorts the children with a ViewOrderComparator that is
        // given the index map; drawingOrder at position p then holds the index of the child drawn
        // there. getChildDrawingOrder and both layout helpers read this array, so it must be
        // rebuilt after children change.
        HashMap indexMap = new HashMap<>();
        for (int i = 0; i < getChildCount(); i++) {
            indexMap.put(getChildAt(i), i);
        }
        ArrayList children = new ArrayList<>(indexMap.keySet());
        ViewOrderComparator comparator = new ViewOrderComparator();
        comparator.indexMap = indexMap;
        Collections.sort(children, comparator);
        this.drawingOrder = new Integer[indexMap.size()];
        int position = 0;
        for (Object child : children) {
            this.drawingOrder[position] = (Integer) indexMap.get((View) child);
            position++;
        }
    }

    /**
     * With isLeft true, position 2 becomes 4 with flag 1 and position 1 becomes 3 with flag 16;
     * otherwise position 4 becomes 2 with flag 4 and position 3 becomes 1 with flag 8. Other
     * positions keep their flags, and layout is forced only when the position value changes.
     */
    public final void adjustAxisPosition(AxisView axis, boolean isLeft) {
        int position = axis.position;
        FlexLayoutParams layoutParams = (FlexLayoutParams) axis.getLayoutParams();
        byte direction = layoutParams.flags;
        int newPosition = 3;
        if (isLeft) {
            if (position == 2) {
                direction = 1;
                position = 4;
            }
            if (position == 1) {
                direction = 16;
            } else {
                newPosition = position;
            }
        } else {
            if (position == 4) {
                direction = 4;
                position = 2;
            }
            if (position == 3) {
                direction = 8;
                newPosition = 1;
            } else {
                newPosition = position;
            }
        }
        boolean hasChanged = axis.position != newPosition;
        axis.position = newPosition;
        layoutParams.flags = direction;
        if (hasChanged) {
            forceLayout();
        }
    }

    /**
     * Applies the given series: updates the shown axes and layers, assigns colors, computes
     * stacked offsets and the axis ranges, and lays the chart out again if possible.
     */
    public final void applySeries(AbstractList seriesList) {
        LinkedHashMap layerMap = this.layers;
        Iterator seriesIterator = seriesList.iterator();
        PropertySet primarySeries = null;
        PropertySet secondarySeries = null;
        while (seriesIterator.hasNext()) {
            PropertySet series = (PropertySet) seriesIterator.next();
            if (series.name.equals(null)) {
                primarySeries = series;
                continue;
            }
            if (series.name.equals(null)) {
                secondarySeries = series;
            }
        }
        // When neither series was picked, the first series becomes primary, driving the left
        // measure axis and the domain axis; an empty list leaves both null.
        if (primarySeries == null && secondarySeries == null && !seriesList.isEmpty()) {
            primarySeries = (PropertySet) seriesList.get(0);
        }
        LabelKey measureKey = LabelKey.MEASURE_AXIS;
        LabelKey domainKey = LabelKey.DOMAIN_AXIS;
        String measureAxisLabel;
        String domainAxisLabel;
        if (primarySeries != null) {
            // Each series names its axes through overrides, defaulting to DEFAULT, the name
            // initAxes registers.
            measureAxisLabel = (String) primarySeries.getOverride(measureKey, "DEFAULT");
            domainAxisLabel = (String) primarySeries.getOverride(domainKey, "DEFAULT");
        } else {
            measureAxisLabel = null;
            domainAxisLabel = null;
        }
        String secondaryMeasureLabel;
        String secondaryDomainLabel;
        if (secondarySeries != null) {
            secondaryMeasureLabel = (String) secondarySeries.getOverride(measureKey, "DEFAULT");
            secondaryDomainLabel = (String) secondarySeries.getOverride(domainKey, "DEFAULT");
        } else {
            secondaryMeasureLabel = null;
            secondaryDomainLabel = null;
        }

        // A shown left axis is removed when there is no primary series or it names another axis;
        // the right axis follows the secondary series the same way.
        if (leftAxisName != null
                && (primarySeries == null || !measureAxisLabel.equals(leftAxisName))) {
            removeView(getMeasureAxis(leftAxisName));
            leftAxisName = null;
        }
        if (rightAxisName != null
                && (secondarySeries == null || !secondaryMeasureLabel.equals(rightAxisName))) {
            removeView(getMeasureAxis(rightAxisName));
            rightAxisName = null;
        }

        // A newly named left axis is moved to its side and added; an unchanged one only requests
        // layout. Without a primary series the domain axis is dropped as well.
        if (primarySeries != null) {
            if (!measureAxisLabel.equals(leftAxisName)) {
                leftAxisName = measureAxisLabel;
                AxisView leftView = getMeasureAxis(measureAxisLabel);
                adjustAxisPosition(leftView, true);
                addView(leftView);
            } else {
                getMeasureAxis(leftAxisName).requestLayout();
            }
        } else {
            domainAxisLabel = null;
        }
        if (secondarySeries != null) {
            if (!secondaryMeasureLabel.equals(rightAxisName)) {
                rightAxisName = secondaryMeasureLabel;
                AxisView rightView = getMeasureAxis(secondaryMeasureLabel);
                adjustAxisPosition(rightView, false);
                addView(rightView);
            } else {
                getMeasureAxis(rightAxisName).requestLayout();
            }
            // The domain axis follows the primary series when there is one, otherwise the
            // secondary series.
            if (domainAxisLabel != null) {
                secondaryDomainLabel = domainAxisLabel;
            }
        } else {
            secondaryDomainLabel = domainAxisLabel;
        }

        // An unchanged domain axis only requests layout; a changed one replaces the old child, and
        // null leaves no domain axis shown.
        if (secondaryDomainLabel != null && secondaryDomainLabel.equals(domainAxisName)) {
            getDomainAxis(domainAxisName).requestLayout();
        } else {
            if (domainAxisName != null) {
                removeView(getDomainAxis(domainAxisName));
            }
            domainAxisName = secondaryDomainLabel;
            if (secondaryDomainLabel != null) {
                AxisView domainAxis = getDomainAxis(secondaryDomainLabel);
                adjustAxisPosition(domainAxis, true);
                addView(domainAxis);
            }
        }

        Set currentLayerNames = this.layerNames;
        // Every current layer starts out as removable; each layer a series uses is taken back out
        // below, and refresh detaches whatever remains.
        this.removedLayerNames = new LinkedHashSet<>(currentLayerNames);
        this.seriesByLayer = new HashMap<>();
        this.pendingSeries = new ArrayList<>();

        ColorPalette palette = this.colorPalette;
        // The palette is built once from eight default colors and reused, so assigned colors
        // survive later updates.
        if (palette == null) {
            palette = new ColorPalette();
            palette.nextIndex = 0;
            palette.assignedIndices = new HashMap<>();
            palette.colors = new int[8];
            for (int i = 0; i < 8; i++) {
                palette.colors[i] = Color.parseColor(PaletteDefaults.COLORS[i]);
            }
            this.colorPalette = palette;
        }

        for (PropertySet series : (AbstractList<PropertySet>) seriesList) {
            AttributeMap attributes = series.defaultValues;
            PlotAttribute colorAttribute = PlotAttribute.COLOR;
            // A series without its own color gets the index kept for its name, or the next index,
            // wrapping after eight names; example: the ninth new name reuses index 0.
            if (attributes.get(colorAttribute) == null) {
                String seriesName = series.name;
                int[] colors = palette.colors;
                HashMap assignedIndices = palette.assignedIndices;
                Integer idx = (Integer) assignedIndices.get(seriesName);
                if (idx == null) {
                    idx = palette.nextIndex;
                    assignedIndices.put(seriesName, idx);
                    palette.nextIndex = (palette.nextIndex + 1) % colors.length;
                }
                series.setDefault(colorAttribute, colors[idx.intValue()]);
            }

            // Every series goes to the __DEFAULT__ layer; its view is added only when it was
            // neither pending removal nor listed, and removing it from removedNames keeps refresh
            // from detaching it.
            Set removedNames = this.removedLayerNames;
            LineRendererLayer defaultLayer = (LineRendererLayer) layerMap.get("__DEFAULT__");
            Object[] objArr = {"__DEFAULT__"};
            if (defaultLayer != null) {
                if (!removedNames.remove("__DEFAULT__")
                        && !currentLayerNames.contains("__DEFAULT__")) {
                    addView((View) defaultLayer);
                }
                currentLayerNames.add("__DEFAULT__");

                // Each series is wrapped in a SessionRecord4 keyed on the DOMAIN attribute and
                // listed both in pendingSeries, for refreshSeries, and in its layer's group.
                SessionRecord4 dataHolder = new SessionRecord4();
                dataHolder.entries = new ArrayList<>();
                dataHolder.pendingEntries = new ArrayList<>();
                dataHolder.profile = series;
                dataHolder.title = "__DEFAULT__";
                dataHolder.account = PlotAttribute.DOMAIN;
                this.pendingSeries.add(dataHolder);
                List dataHolders = (List) this.seriesByLayer.get("__DEFAULT__");
                if (dataHolders == null) {
                    dataHolders = new ArrayList<>();
                    this.seriesByLayer.put("__DEFAULT__", dataHolders);
                }
                dataHolders.add(dataHolder);
            } else {
                // Without a default layer the update stops here, after the axes have changed and
                // before any range is computed.
                Assertions.reportError(Validation.format(
                        "No renderer registered as \"%s\".  Call setRenderer() before draw.",
                        objArr));
                return;
            }
        }
        // Children changed above, so the drawing order is rebuilt before layout reads it.
        sortChildrenForDrawing();

        Double zero = 0.0;
        HashMap layerSeries = this.seriesByLayer;
        for (String key : (Set<String>) layerSeries.keySet()) {
            // Records in layers that require axes get the scales of the measure and domain axes
            // named by their series' overrides.
            if (((LineRendererLayer) layerMap.get(key != null ? key : "__DEFAULT__")).requiresAxes) {
                for (SessionRecord4 holder : (List<SessionRecord4>) layerSeries.get(key)) {
                    PropertySet series = holder.profile;
                    holder.primaryUrl =
                            getMeasureAxis((String) series.getOverride(measureKey, "DEFAULT")).scale;
                    holder.secondaryUrl =
                            getDomainAxis((String) series.getOverride(domainKey, "DEFAULT")).scale;
                }
            }
        }

        // Stack the measure values of the series in each stacked layer.
        Map unmodifiableMap = toUnmodifiableMap(this.seriesByLayer);
        PlotAttribute measureAttribute = PlotAttribute.MEASURE;
        PlotAttribute offsetAttribute = PlotAttribute.MEASURE_OFFSET;
        for (String layerName : (Set<String>) currentLayerNames) {
            List result = unmodifiableMap.containsKey(layerName)
                    ? (List) unmodifiableMap.get(layerName)
                    : Collections.EMPTY_LIST;
            LineRendererLayer renderer = (LineRendererLayer) layerMap.get(layerName);
            // The layer animates only when animateOnUpdate is set and the duration is positive, so
            // refreshSeries updates it without animation.
            renderer.animate = this.animateOnUpdate && this.animationDuration > 0;
            // In a stacked layer each series gets an offset map from domain value to the previous
            // series' measure plus its offset, so series stack in list order, and the first gets a
            // constant zero. Example: at one domain value, A with measure 3 and offset 0 gives B
            // an offset of 3, and B's measure 2 gives C an offset of 5.
            if (renderer.options.stacked) {
                PropertySet referencePropertySet = null;
                MatchHandler referenceDomain = null;
                for (SessionRecord4 dataHolder : (List<SessionRecord4>) result) {
                    PropertySet targetPropertySet = dataHolder.profile;
                    PlotAttribute domainAttribute = dataHolder.account;
                    MatchHandler domainAccessor = targetPropertySet.defaultValues.get(domainAttribute);
                    if (referencePropertySet != null) {
                        MatchHandler measures =
                                referencePropertySet.defaultValues.get(measureAttribute);
                        MatchHandler offsets = referencePropertySet.getValue(offsetAttribute, zero);
                        HashMap newOverride = new HashMap<>();
                        int columnIndex = -1;
                        for (Object curColumn : referencePropertySet.values) {
                            columnIndex++;
                            Object domain =
                                    referenceDomain.apply(curColumn, columnIndex, referencePropertySet);
                            Double measure = (Double) measures.apply(
                                    curColumn, columnIndex, referencePropertySet);
                            Double offset = (Double) offsets.apply(
                                    curColumn, columnIndex, referencePropertySet);
                            // A missing measure adds nothing, so the offset below carries through;
                            // when two points of the reference series share a domain value the
                            // later one wins.
                            newOverride.put(domain,
                                    measure != null ? measure.doubleValue() + offset.doubleValue()
                                                    : offset.doubleValue());
                        }
                        DerivedSeries derivedSeries = new DerivedSeries();
                        derivedSeries.domainAccessor = domainAccessor;
                        derivedSeries.values = newOverride;
                        targetPropertySet.defaultValues.entries.put(offsetAttribute, derivedSeries);
                    } else {
                        targetPropertySet.setDefault(offsetAttribute, zero);
                    }
                    referencePropertySet = targetPropertySet;
                    referenceDomain = domainAccessor;
                }
                String lastSeriesName =
                        referencePropertySet != null ? referencePropertySet.name : null;
            }
        }

        // Every registered axis range is reset, shown or not, before the data extends them.
        for (AxisView measureAxis : (Collection<AxisView>) this.measureAxes.values()) {
            measureAxis.resetRange();
        }
        for (AxisView domainAxis : (Collection<AxisView>) this.domainAxes.values()) {
            domainAxis.resetRange();
        }

        // Extend the axis ranges to the series data.
        for (String key2 : (Set<String>) layerSeries.keySet()) {
            if (((LineRendererLayer) layerMap.get(key2 != null ? key2 : "__DEFAULT__")).requiresAxes) {
                for (SessionRecord4 holder : (List<SessionRecord4>) layerSeries.get(key2)) {
                    PropertySet currentSeries = holder.profile;
                    String measureLabel = (String) currentSeries.getOverride(measureKey, "DEFAULT");
                    List rawData = currentSeries.values;
                    String domainLabel = (String) currentSeries.getOverride(domainKey, "DEFAULT");
                    MatchHandler measures = currentSeries.defaultValues.get(measureAttribute);
                    MatchHandler offsets = currentSeries.getValue(offsetAttribute, zero);
                    PropertySet domainSeries = holder.profile;
                    PlotAttribute domainAttribute = holder.account;
                    MatchHandler domainXs = domainSeries.defaultValues.get(domainAttribute);
                    AxisView domainAxis = getDomainAxis(domainLabel);
                    int columnIndex = -1;
                    // The domain axis covers every x value in the series plus the record's
                    // pendingEntries.
                    for (Object curColumn : rawData) {
                        columnIndex++;
                        domainAxis.extendRange(domainXs.apply(curColumn, columnIndex, currentSeries));
                    }
                    for (Object col : holder.pendingEntries) {
                        domainAxis.scale.addValue(col);
                    }

                    // Only points whose x falls inside the domain scale, where compare returns 0,
                    // extend the measure range; the last valid point before it is remembered, and
                    // the first valid one after it ends the scan.
                    AxisView measureAxis = getMeasureAxis(measureLabel);
                    Iterator columnIterator = rawData.iterator();
                    columnIndex = -1;
                    Double previousValidYValue = null;
                    boolean curColumnAdded = false;
                    Double currentValidYValue;
                    while (true) {
                        if (!columnIterator.hasNext()) {
                            currentValidYValue = null;
                            break;
                        }
                        Object curColumn = columnIterator.next();
                        columnIndex++;
                        Object currentXValue = domainXs.apply(curColumn, columnIndex, currentSeries);
                        Double measure = (Double) measures.apply(curColumn, columnIndex, currentSeries);
                        Double offset = (Double) offsets.apply(curColumn, columnIndex, currentSeries);
                        if (measure != null) {
                            // Stacked series contribute measure plus offset, so the axis covers
                            // the top of each stack.
                            currentValidYValue = offset.doubleValue() != 0.0
                                    ? measure.doubleValue() + offset.doubleValue()
                                    : measure.doubleValue();
                            int comparison = domainAxis.scale.compare(currentXValue);
                            if (comparison < 0) {
                                previousValidYValue = currentValidYValue;
                            } else {
                                if (comparison > 0) {
                                    break;
                                }
                                measureAxis.extendRange(currentValidYValue);
                                curColumnAdded = true;
                            }
                        }
                    }
                    // The record's cached entries are added to the measure scale whether or not
                    // they fall in the domain.
                    for (Object cachedValue : holder.entries) {
                        measureAxis.scale.addValue((Double) cachedValue);
                    }
                    // Without values in the visible domain, include the nearest values around it.
                    if (!curColumnAdded) {
                        // Example: when the domain scale places the point at x 2 before its range
                        // and the point at x 9 after it with none inside, the values at 2 and 9
                        // extend the measure range.
                        if (previousValidYValue != null) {
                            measureAxis.extendRange(previousValidYValue);
                        }
                        if (currentValidYValue != null) {
                            measureAxis.extendRange(currentValidYValue);
                        }
                    }
                }
            }
        }

        // Tells onLayout to rebuild the layer states on its next run.
        this.dataChanged = true;

        // Lays out at once when no layout is pending, or when this runs during one, and the chart
        // has a size; otherwise the pending layout picks up dataChanged.
        if ((isInLayout() || !isLayoutRequested()) && getWidth() > 0 && getHeight() > 0) {
            onLayout(false, getLeft(), getTop(), getRight(), getBottom());
        }
    }
}
