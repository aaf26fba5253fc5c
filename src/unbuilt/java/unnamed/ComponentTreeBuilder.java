/*
 * Collects configuration for a Litho ComponentTree, and build turns it into a new tree. build
 * first defaults the root layout and the test key, then gives the tree fresh helper objects and
 * its own ComponentContext2. Next it subscribes the tree to the observer if one was given, copies
 * the flags and assigns an id. Last, it wraps the layout handler in a LayoutThreadQueue. When no
 * handler was supplied, layout work goes to one shared background HandlerThread, which is created
 * the first time it is needed.
 */
package unnamed;

import android.os.HandlerThread;
import android.os.Looper;

import com.facebook.litho.ComponentTree;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ComponentTreeBuilder {
	public ComponentContext2 componentContext;
	public BuiltMessage layoutParams;
	public int treeId;
	public boolean hasCustomLooper;
	public boolean isAsync;
	public boolean isFocusable;
	public boolean isDebugEnabled;
	public boolean isAccessibilityEnabled;
	public boolean isNestedScroll;
	public boolean isSubscribed;
	public Flags3 layoutCache;
	public ItemObserver subscription;
	public EventHandler eventHandler;
	public TaskPoster layoutThreadHandler;

	public ErrorEventHandler mountDelegate;
	public CellLogExtras statePolicy;
	public String testKey;
	public MergeableCache trackingState;
	public boolean isTransitionEnabled;

	/**
	 * Each call creates a new tree. The derived layoutParams and testKey are written back to the
	 * builder, so a later build reuses them instead of deriving them again.
	 */
	public final ComponentTree build() {
		BuiltMessage layout = layoutParams;
		// Without explicit layoutParams, the root of a freshly created row for componentContext is
		// used and cached on the builder.
		if (layout == null) {
			layout = LayoutRow.createRow(componentContext).root;
			layoutParams = layout;
		}
		// A test key is derived from the layout's name only when statePolicy is set and the caller
		// gave no key.
		if (statePolicy != null && testKey == null) {
			testKey = layout.getName();
		}
		ComponentTree tree = new ComponentTree();

		tree.l = false;
		ComponentTreeTask tv = new ComponentTreeTask((byte) 0);
		tv.tree = tree;
		tree.o = tv;
		tree.p = new Object();
		Looper mainLooper = Looper.getMainLooper();
		ComponentHandler mainHandler = new ComponentHandler(mainLooper);
		tree.B = mainHandler;
		tv = new ComponentTreeTask((byte) 1);
		tv.tree = tree;
		tree.C = tv;
		tree.E = new Object();
		tree.G = new Object();
		tree.H = new ArrayList();
		tree.N = -1;
		tree.P = -1;
		tree.R = -1;
		tree.S = -1;
		tree.T = -1;
		tree.a0 = new LayoutStateListener();
		tree.b0 = new LayoutStateRecorder();
		ImagePrefetchFlags imagePrefetch = new ImagePrefetchFlags();
		imagePrefetch.flags = new HashMap();
		tree.c0 = imagePrefetch;

		tree.d = layoutCache;
		// The tree gets its own context that wraps the builder's context, points back at the tree
		// and has no parent scope.
		ComponentContext2 componentContext = new ComponentContext2(this.componentContext, null, null);
		componentContext.componentTree = tree;
		componentContext.parentScope = null;
		tree.r = componentContext;
		tree.M = layoutParams;
		ItemObserver subscription = this.subscription;
		if (subscription != null) {
			// Subscription runs under the tree's lock, and a tree that already holds an observer
			// throws IllegalStateException instead of registering a second one.
			synchronized (tree) {
				if (tree.a != null) {
					throw new IllegalStateException("Already subscribed");
				}
				tree.a = subscription;
				subscription.addObserver(tree);
			}
		}
		boolean isFromLayoutSpec = false;
		// Only hasCustomLooper decides the value stored here; the flag read inside the branch does
		// not change it.
		if (hasCustomLooper) {
			boolean isMainThreadLooper = Flags3.enabled;
			isFromLayoutSpec = true;
		}
		tree.u = isFromLayoutSpec;
		tree.v = isAsync;
		boolean isFocusable = Flags3.enabled;
		tree.w = this.isFocusable;
		tree.A = layoutThreadHandler;
		tree.y = isDebugEnabled;
		tree.I = isAccessibilityEnabled;
		tree.J = false;
		tree.a(eventHandler);
		tree.e0 = isTransitionEnabled;
		tree.d0 = isNestedScroll;
		tree.Z = mountDelegate;
		tree.c = isSubscribed;
		MergeableCache mergeableCache = trackingState;
		// A missing trackingState is replaced with a new MergeableCache, so the tree is always
		// given one.
		if (mergeableCache == null) {
			mergeableCache = new MergeableCache(null);
		}
		tree.W = mergeableCache;

		// A treeId of -1 means the caller chose none, so an id is drawn from a static atomic
		// counter that all trees share. For example, two builders left at -1 get consecutive ids.
		if (treeId != -1) {
			tree.Y = treeId;
		} else {
			tree.Y = ComponentTree.h0.getAndIncrement();
		}
		CounterCache refCell = new CounterCache();
		refCell.counter = new AtomicInteger(1);
		refCell.cache = new HashMap();
		tree.k = refCell;
		ComponentTreePagerAttacher pagerAttacher = new ComponentTreePagerAttacher();
		pagerAttacher.componentTree = tree;
		pagerAttacher.pagerListeners = new ArrayList(2);
		tree.n = pagerAttacher;
		tree.B = mainHandler;
		TaskPoster handler = tree.A;
		// With no handler supplied, one background HandlerThread is started lazily under the
		// ComponentTree class lock, and every tree built this way shares its Looper.
		if (handler == null) {
			Looper looper;
			synchronized (ComponentTree.class) {
				if (ComponentTree.i0 == null) {
					HandlerThread handlerThread = new HandlerThread("ComponentLayoutThread", 5);
					handlerThread.start();
					ComponentTree.i0 = handlerThread.getLooper();
				}
				looper = ComponentTree.i0;
			}
			handler = new ComponentHandler(looper);
		} else {
			AtomicInteger atomicInteger = ComponentTree.h0;
		}
		// The chosen handler is wrapped in a queue with an empty task deque and threadCount 1. The
		// queue and its handle reference each other, and the queue replaces the raw handler on the
		// tree.
		LayoutThreadQueue q = new LayoutThreadQueue();
		q.tasks = new ArrayDeque();
		q.threadCount = 1;
		q.lastPostTime = 0L;
		q.poster = handler;
		LayoutThreadHandle lth = new LayoutThreadHandle();
		lth.queue = q;
		q.handle = lth;
		tree.A = q;
		tree.g0 = statePolicy;
		tree.f0 = testKey;

		// The key is taken from the tree's own componentContext, so it has to come after that
		// context is created above.
		tree.b = ContextKeys.create(componentContext.rootKey);
		return tree;
	}
}
