/*
 * Computes a TextMeasurer layout state for a ComponentTree's root component under given width and
 * height specs. It either builds a fresh node tree or reconciles against the previous layout's
 * root, then measures the tree and collects results. calculate snapshots tree state under the
 * tree's lock and links the layout state, tree state and this calculator in a NodeConfig, clearing
 * those links once results are collected. An interrupted creation yields a partial state that
 * resume finishes later on the same NodeConfig. cancel sets a volatile flag that resume checks
 * before and after its work.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import com.facebook.litho.ComponentTree;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;

public final class LayoutCalculator {
    public AtomicInteger versionCounter;
    public ComponentContext2 renderInfo;
    public BuiltMessage component;
    public int widthSpec;
    public int heightSpec;
    public boolean isTransitionEnabled;
    public ParamMap lastLayoutSpec;
    public FutureTask futureTask;
    public AtomicInteger calculationCount;
    public boolean isInterrupted;
    public int layoutVersion;
    public volatile boolean isReleased;
    public byte calculateSource;
    public String attribution;
    public volatile boolean isCancelled;
    public ComponentTree componentTree;

    /**
     * The fields must be set before this call; the result is either complete or has isPartial set
     * and must then go through resume.
     */
    public final TextMeasurer calculate() {
        ComponentTree componentTree = this.componentTree;
        LayoutCalculator calculator;
        // The NodeConfig gets a reference back to this calculator only when the tree's e0 flag is
        // set; otherwise it is left null, and the getClass call on d serves only as a null check.
        if (!componentTree.e0) {
            componentTree.d.getClass();
            calculator = null;
        } else {
            calculator = this;
        }
        MergeableCache mergeableCache;
        ComponentContext2 context;
        TextMeasurer previousLayout;
        // The tree's state, its previous layout and a new context are read together under the
        // tree's lock so they come from one moment; this calculation works on a new MergeableCache
        // built from that state.
        synchronized (this.componentTree) {
            MergeableCache currentState = this.componentTree.W;
            mergeableCache = new MergeableCache(currentState);
            previousLayout = this.componentTree.V;
            ComponentContext2 renderInfo = this.renderInfo;
            ParamMap lastLayoutSpec = this.lastLayoutSpec;
            context = new ComponentContext2(renderInfo, lastLayoutSpec, null);
            ClassIndexTables sharedState = mergeableCache.sharedState;
            // Synchronizes on sharedState while the tree lock is still held, so the lock order
            // here is the tree first, then sharedState.
            synchronized (sharedState) {
                sharedState.visited.add(mergeableCache);
            }
        }
        BuiltMessage builtMessage = this.component;
        int treeId = this.componentTree.Y;
        int widthSpec = this.widthSpec;
        int heightSpec = this.heightSpec;
        int layoutVersion = this.layoutVersion;
        boolean transitionEnabled = this.isTransitionEnabled;
        byte source = this.calculateSource;
        String attribution = this.attribution;
        AtomicInteger idGenerator = TextMeasurer.ID_GENERATOR;
        CellLogExtras logger = context.getLogger();
        String templateUri = (String) context.templateUriRef.get();
        boolean debugMode = Flags3.debugMode;
        ViewUnitInfo viewUnitInfo;
        boolean canReconcile;
        SecondaryChannel previousRoot;
        // Reuse needs a previous layout with a root node, a context tree whose d0 flag is set, a
        // cache where hasLists() is true, and a matching root component; if any one fails,
        // canReconcile stays false.
        if (previousLayout != null) {
            synchronized (previousLayout) {
                viewUnitInfo = previousLayout.viewUnitInfo;
                previousRoot = previousLayout.rootNode;
                if (previousRoot != null) {
                    ComponentTree contextTree = context.componentTree;
                    if ((contextTree != null ? contextTree.d0 : false) && mergeableCache.hasLists()) {
                        // The last entry of scopedChildren holds the component that is compared,
                        // so the list is expected to hold at least one child here.
                        ArrayList children = previousRoot.scopedChildren;
                        BuiltMessage previousComponent = ((ChildNode) children.get(children.size() - 1)).component;
                        // The previous tree can be reused only for an equivalent root component
                        if (builtMessage.getTypeKey().equals(previousComponent.getTypeKey())
                                && (previousComponent == builtMessage ? true : previousComponent.getClass().equals(builtMessage.getClass()))
                                && (previousComponent == builtMessage ? true : previousComponent.isEquivalentTo(builtMessage))) {
                            canReconcile = true;
                        } else {
                            canReconcile = false;
                        }
                    } else {
                        canReconcile = false;
                    }
                } else {
                    canReconcile = false;
                }
                // When reuse is rejected, the previous layout drops its root node and measure
                // result while its lock is still held, so it no longer holds that tree.
                if (!canReconcile) {
                    previousLayout.rootNode = null;
                    previousLayout.measureResult = null;
                }
            }
        } else {
            canReconcile = false;
            viewUnitInfo = null;
            previousRoot = null;
        }
        Reporter reporter;
        // The reporter exists only when the context has a logger; each later use of the reporter
        // is guarded by a null check.
        if (logger != null) {
            EventMarker marker = logger.cellLogFlag.createEvent(context, 16);
            reporter = LayoutFactory.startEvent(logger, context.getLogTag(), marker, context.extraLogInfo);
        } else {
            reporter = null;
        }
        if (reporter != null) {
            reporter.putString("component", builtMessage.getSimpleName());
            reporter.putString("calculate_layout_state_source", TextMeasurer.sourceToString(source));
            Threading.isMainThread();
            reporter.putString("attribution", attribution);
            reporter.putInt(layoutVersion, "layout_version");
            reporter.putString("templateUri", templateUri);
        }
        // A new layout state starts empty and usable: isFresh and isUsable are true, rootId and
        // the tree id are -1, and later steps fill in the rest.
        TextMeasurer textMeasurer = new TextMeasurer();
        textMeasurer.keyMap = new HashMap<>();
        textMeasurer.outputs = new ArrayList<>(8);
        textMeasurer.outputIndex = new SparseIndex(8);
        textMeasurer.outputsByKey = new LinkedHashMap<>(8);
        textMeasurer.pendingOutputs = new ArrayList<>();
        textMeasurer.extraOutputs = new ArrayList<>();
        textMeasurer.nodeIndex = new SparseIndex(8);
        textMeasurer.idSet = new HashSet<>(4);
        textMeasurer.outputCount = 0;
        textMeasurer.rootId = -1L;
        textMeasurer.isFresh = true;
        textMeasurer.isTransitionEnabled = false;
        int previousLayoutId = -1;
        textMeasurer.componentTreeId = -1;
        textMeasurer.accessibilityEnabled = false;
        textMeasurer.scopedStates = new LinkedHashMap<>();
        textMeasurer.renderedKeys = new HashSet<>();
        textMeasurer.isUsable = true;
        HashMap hashMap = new HashMap<>();
        textMeasurer.context = context;
        textMeasurer.component = builtMessage;
        // Ids come from a global counter, so each calculation gets a new one; for example, with a
        // previous layout of id 41 and the counter at 42, layoutId is 42 and previousLayoutId is
        // 41, or -1 when there is no previous layout.
        int layoutId = textMeasurer.layoutId = TextMeasurer.ID_GENERATOR.getAndIncrement();
        if (previousLayout != null) {
            previousLayoutId = previousLayout.layoutId;
        }
        textMeasurer.previousLayoutId = previousLayoutId;
        textMeasurer.treeState = mergeableCache;
        textMeasurer.debugNodes = Flags3.collectDebugNodes ? new ArrayList<>(8) : null;
        textMeasurer.componentHandles = new HashMap<>();
        textMeasurer.attachables = new ArrayList<>();
        textMeasurer.renderUnits = new ArrayList<>(8);
        hashMap.put("layoutId", layoutId);
        hashMap.put("previousLayoutId", previousLayoutId);
        ComponentTree contextTree = context.componentTree;
        // The NodeConfig ties the layout state, tree state, calculator and view info together for
        // the length of the layout; createdOn, releasedOn and resumedOn record thread names that
        // resume puts in its diagnostic report.
        NodeConfig nodeConfig = new NodeConfig();
        nodeConfig.isCompleted = false;
        nodeConfig.layoutStarted = false;
        nodeConfig.releasedOn = new LinkedList<>();
        nodeConfig.resumedOn = new LinkedList<>();
        nodeConfig.layoutState = textMeasurer;
        nodeConfig.calculator = calculator;
        nodeConfig.componentTree = contextTree;
        nodeConfig.viewUnitInfo = viewUnitInfo;
        nodeConfig.treeState = mergeableCache;
        nodeConfig.createdOn = Thread.currentThread().getName();
        textMeasurer.layoutStateContext = nodeConfig;
        Dimensions dimensions = BuiltMessage.DEFAULT_DIMENSIONS;
        if (nodeConfig.layoutStarted) {
            throw new IllegalStateException("Duplicate layout of a component: " + String.valueOf(contextTree != null ? contextTree.k() : null));
        }
        nodeConfig.layoutStarted = true;
        builtMessage.getClass();
        // The context holds the NodeConfig only through a weak reference, so the context alone
        // does not keep it alive after the layout ends.
        context.layoutStateContextRef = new WeakReference<>(nodeConfig);
        textMeasurer.isTransitionEnabled = transitionEnabled;
        textMeasurer.componentTreeId = treeId;
        AccessibilityManager accessibilityManager = textMeasurer.accessibilityManager = (AccessibilityManager) context.androidContext.getSystemService("accessibility");
        // AccessibilityState is static and is filled from the manager only on its first use; later
        // calculations read the cached enabled value.
        if (!AccessibilityState.initialized) {
            AccessibilityState.update(accessibilityManager);
        }
        textMeasurer.accessibilityEnabled = AccessibilityState.enabled;
        textMeasurer.widthSpec = widthSpec;
        textMeasurer.heightSpec = heightSpec;
        textMeasurer.rootComponentName = builtMessage.getSimpleName();
        textMeasurer.isCreatingLayout = true;
        String globalKey;
        // globalKey comes from the previous root only when reconciling, and previousRoot is nulled
        // otherwise; from here on, a null previousRoot selects the create path and its report
        // markers.
        if (canReconcile) {
            globalKey = previousRoot.getGlobalKey();
        } else {
            globalKey = null;
        }
        if (!canReconcile) {
            previousRoot = null;
        }
        if (reporter != null) {
            reporter.mark(previousRoot == null ? "start_create_layout" : "start_reconcile_layout");
        }
        SecondaryChannel root;
        // An interrupted creation marks end_create_layout itself and breaks out, which also skips
        // clearing isUsable; a finished or null creation falls through, marks the state unusable
        // and then gets the end marker below.
        createLayout: {
            if (previousRoot == null) {
                root = LayoutBuilder.createLayout(nodeConfig, context, widthSpec, heightSpec, builtMessage, true, false, null);
                if (root != null && nodeConfig.isLayoutInterrupted()) {
                    if (reporter != null) {
                        reporter.mark("end_create_layout");
                    }
                    break createLayout;
                }
                TextMeasurer layoutState = nodeConfig.layoutState;
                if (layoutState != null) {
                    layoutState.isUsable = false;
                }
            } else {
                ComponentContext2 reconcileContext = LayoutBuilder.createReconcileContext(nodeConfig, context, builtMessage, true, globalKey);
                BuiltMessage scopedComponent = reconcileContext.scopedComponent;
                ChildNode scopedNode = reconcileContext.scopedNode;
                MergeableCache treeState = nodeConfig.treeState;
                Set keys;
                // Reconciliation is given the union of pending and committed state keys, read
                // under the tree state's lock; a key present in both appears once, and a null tree
                // state gives an empty set.
                if (treeState == null) {
                    keys = Collections.EMPTY_SET;
                } else {
                    synchronized (treeState) {
                        keys = new HashSet<>();
                        HashMap pendingStates = treeState.pendingStates;
                        if (pendingStates != null) {
                            keys.addAll(pendingStates.keySet());
                        }
                        HashMap committedStates = treeState.committedStates;
                        if (committedStates != null) {
                            keys.addAll(committedStates.keySet());
                        }
                    }
                }
                root = SecondaryChannel.reconcile(nodeConfig, context, previousRoot, scopedComponent, scopedNode, globalKey, keys);
            }
            if (reporter != null) {
                reporter.mark(previousRoot == null ? "end_create_layout" : "end_reconcile_layout");
            }
        }
        LayoutResult layoutResult;
        // There are three outcomes: a null root gives an empty result, an interrupted layout keeps
        // the unmeasured root as partial, and otherwise the root is measured under the same specs.
        if (root == null) {
            layoutResult = new LayoutResult(null);
        } else if (nodeConfig.isLayoutInterrupted()) {
            layoutResult = new LayoutResult();
            layoutResult.measured = null;
            layoutResult.partial = root;
        } else {
            if (reporter != null) {
                reporter.mark("start_measure");
            }
            AccessibilityNodeContext measured = LayoutBuilder.measure(nodeConfig, context, root, widthSpec, heightSpec);
            if (reporter != null) {
                reporter.mark("end_measure");
            }
            layoutResult = new LayoutResult(measured);
        }
        SecondaryChannel partial = layoutResult.partial;
        if (partial != null) {
            // Interrupted layout: keep the partial tree so the calculation can be resumed
            textMeasurer.partialRoot = partial;
            textMeasurer.rootInfo = TextMeasurer.rootInfoOf(partial);
            textMeasurer.isCreatingLayout = false;
            textMeasurer.isPartial = true;
            // A partial run flushes its log event now, and resume later opens its own event.
            if (reporter != null) {
                logger.getClass();
                CellLogExtras.flushLogger(reporter);
            }
        } else {
            AccessibilityNodeContext measured = layoutResult.measured;
            SecondaryChannel measuredRoot;
            if (measured != null) {
                measuredRoot = measured.getRoot();
            } else {
                measuredRoot = null;
            }
            textMeasurer.measureResult = measured;
            textMeasurer.rootNode = measuredRoot;
            textMeasurer.rootInfo = TextMeasurer.rootInfoOf(measuredRoot);
            textMeasurer.isCreatingLayout = false;
            if (reporter != null) {
                reporter.mark("start_collect_results");
            }
            TextMeasurer.collectResults(context, textMeasurer);
            // The layout state, tree state, calculator and view info are released only after
            // results are collected, and the thread name is recorded; resume runs the same release
            // steps at its end.
            nodeConfig.layoutState = null;
            nodeConfig.treeState = null;
            nodeConfig.calculator = null;
            nodeConfig.viewUnitInfo = null;
            nodeConfig.releasedOn.add(Thread.currentThread().getName());
            if (reporter != null) {
                reporter.mark("end_collect_results");
                Reporter endReporter = LayoutFactory.continueEvent(logger, context.getLogTag(), reporter, context.extraLogInfo);
                logger.getClass();
                CellLogExtras.flushLogger(endReporter);
            }
            // Only completed calculations are counted, and those on the main thread are also
            // counted separately.
            LayoutCounters.calculationCount.addAndGet(1L);
            if (Threading.isMainThread()) {
                LayoutCounters.mainThreadCalculationCount.addAndGet(1L);
            }
        }
        return textMeasurer;
    }

    /**
     * Only sets the flag, under this object's lock, which is the same lock resume takes for its
     * final check.
     */
    public final void cancel() {
        synchronized (this) {
            if (!this.isCancelled) {
                this.isCancelled = true;
            }
        }
    }

    public final TextMeasurer resume(TextMeasurer textMeasurer) {
        // A calculation cancelled before resuming does no work.
        if (this.isCancelled) {
            return null;
        }
        byte source = this.calculateSource;
        ComponentContext2 componentContext2 = textMeasurer.context;
        // Only partial states can be resumed; a finished state reaches the assertion below and
        // gets null.
        if (textMeasurer.isPartial) {
            BuiltMessage component = textMeasurer.component;
            int widthSpec = textMeasurer.widthSpec;
            int heightSpec = textMeasurer.heightSpec;
            CellLogExtras logger = componentContext2.getLogger();
            boolean debugMode = Flags3.debugMode;
            Reporter reporter;
            if (logger != null) {
                EventMarker marker = logger.cellLogFlag.createEvent(componentContext2, 19);
                reporter = LayoutFactory.startEvent(logger, componentContext2.getLogTag(), marker, componentContext2.extraLogInfo);
            } else {
                reporter = null;
            }
            if (reporter != null) {
                reporter.putString("component", component.getSimpleName());
                reporter.putString("calculate_layout_state_source", TextMeasurer.sourceToString(source));
            }
            NodeConfig nodeConfig = textMeasurer.layoutStateContext;
            nodeConfig.resumedOn.add(Thread.currentThread().getName());
            SecondaryChannel secondaryChannel = textMeasurer.partialRoot;
            // A NodeConfig that was already released is reported at level 2 with the thread
            // histories, for example "LayoutStateContext was created on: main\nLayoutStateContext
            // was released on: [bg ,]LayoutStateContext was resumed on: [bg ,]", and measuring is
            // then skipped.
            if (nodeConfig.isLayoutReleased()) {
                StringBuilder sb = new StringBuilder();
                sb.append("LayoutStateContext was created on: ");
                sb.append(nodeConfig.createdOn);
                sb.append("\nLayoutStateContext was released on: [");
                Iterator it = nodeConfig.releasedOn.iterator();
                while (it.hasNext()) {
                    sb.append((String) it.next());
                    sb.append(" ,");
                }
                sb.append("]");
                sb.append("LayoutStateContext was resumed on: [");
                Iterator it2 = nodeConfig.resumedOn.iterator();
                while (it2.hasNext()) {
                    sb.append((String) it2.next());
                    sb.append(" ,");
                }
                sb.append("]");
                String message = sb.toString();
                ErrorReporter.report(2, message, ComponentNameTracker.buildComponentInfo(componentContext2));
            }
            AccessibilityNodeContext accessibilityNodeContext;
            // Measures only when a partial root exists and the NodeConfig is still live; otherwise
            // the state keeps its earlier measure result and root, but results are still
            // collected.
            if (secondaryChannel != null && !nodeConfig.isLayoutReleased()) {
                boolean debugEnabled = Flags3.debugMode;
                LayoutBuilder.resumeLayout(nodeConfig, secondaryChannel);
                if (reporter != null) {
                    reporter.mark("start_measure");
                }
                accessibilityNodeContext = LayoutBuilder.measure(nodeConfig, componentContext2, secondaryChannel, widthSpec, heightSpec);
                if (reporter != null) {
                    reporter.mark("end_measure");
                }
            } else {
                accessibilityNodeContext = null;
            }
            if (accessibilityNodeContext != null) {
                textMeasurer.measureResult = accessibilityNodeContext;
                textMeasurer.rootNode = accessibilityNodeContext.getRoot();
            }
            TextMeasurer.collectResults(componentContext2, textMeasurer);
            NodeConfig nodeConfig2 = textMeasurer.layoutStateContext;
            nodeConfig2.layoutState = null;
            nodeConfig2.treeState = null;
            nodeConfig2.calculator = null;
            nodeConfig2.viewUnitInfo = null;
            nodeConfig2.releasedOn.add(Thread.currentThread().getName());
            if (reporter != null) {
                logger.getClass();
                CellLogExtras.flushLogger(reporter);
            }
            // A cancel that arrives while the work is running still discards the result here, even
            // though the release steps have already run.
            synchronized (this) {
                if (this.isCancelled) {
                    return null;
                }
                return textMeasurer;
            }
        }
        Assertions.fail("Can not resume a finished LayoutState calculation");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LayoutCalculator layoutCalculator = (LayoutCalculator) obj;
        // Two calculators are equal when their specs, render info and root component typeId match;
        // all other fields are ignored.
        if (this.widthSpec != layoutCalculator.widthSpec || this.heightSpec != layoutCalculator.heightSpec || !this.renderInfo.equals(layoutCalculator.renderInfo) || this.component.typeId != layoutCalculator.component.typeId) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Example: render info hash 1, typeId 2, width 3 and height 4 give ((1*31+2)*31+3)*31+4 =
        // 31810; larger values wrap around in int arithmetic.
        return (((((this.renderInfo.hashCode() * 31) + this.component.typeId) * 31) + this.widthSpec) * 31) + this.heightSpec;
    }
}
