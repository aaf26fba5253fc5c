/*
 * Decides, for one attached scrollable view at a time, how strongly its start and end edges fade,
 * and applies that either through the effect helper or through the view's standard fading edges.
 * attach, scheduleAttach and setScrollParams are the entry points. When scroll params are set,
 * listeners are installed and updateScrollState runs updateRange to compute ranges, fade factors
 * and active flags, then applyFadingEdges to apply them. Views are held through weak references,
 * and work requested off the main thread is posted to the main looper as a FadingEdgeTask. attach,
 * scheduleAttach, setScrollParams, refreshView and updateScrollState all run under the
 * controller's monitor.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * Applies fading edges along the scroll axis of a view, based on the current {@link SizeSpec}.
 *
 * On API 33+ the effect helper is tried first; standard Android fading edges are used otherwise.
 *
 * Listeners:
 * - Attaches and manages scroll, layout, attach, and hierarchy listeners for lifecycle-aware updates.
 * - Listeners are attached/detached as views are attached to or detached from this controller, and as the first child changes.
 */
public final class ScrollFadeController {

	/**
	 * The view currently driven by this controller. It becomes null on detach or once the view is
	 * collected, and is read through getAttachedView.
	 */
	public volatile WeakReference<View> attachedView;
	/**
	 * First child of the attached group, which carries the shared layout listener. trackFirstChild
	 * keeps it current and detach unhooks it.
	 */
	public WeakReference<View> childView;
	/**
	 * The view whose standard fading edges this controller last enabled. clearFadingEdges resets
	 * only this view.
	 */
	public WeakReference<View> fadingView;
	/**
	 * Null means no fade: listeners are removed and both kinds of edge effect are cleared. Changes
	 * go through setScrollParams.
	 */
	public volatile SizeSpec scrollParams;
	public volatile boolean horizontal;
	/**
	 * A view that was detached off the main thread and whose cleanup has been posted. attach and
	 * scheduleAttach clear it once they handle it.
	 */
	public WeakReference pendingView;
	/**
	 * Start-edge factor from updateRange. It is 0 whenever there is nothing to scroll or no range.
	 */
	public float leadingFade;
	public float trailingFade;
	/**
	 * rangeX and rangeY are the start and end fade lengths, resolved against the content size
	 * along the scroll axis. Both are zeroed whenever params or size are missing.
	 */
	public int rangeX;
	public int rangeY;
	/**
	 * Length last passed to setFadingEdgeLength, used together with fadingEdgeApplied to skip
	 * repeated setter calls.
	 */
	public int fadingEdgeLength;
	public ScrollScheduler scheduler;
	public boolean fadingEdgeApplied;
	/**
	 * Whether the start or end edge has content scrolled past it, already swapped for RTL.
	 */
	public boolean leftFadeActive;
	public boolean rightFadeActive;
	public FadingEdgeListeners listeners;
	/**
	 * Effect helper tried on API 33 and above. Its effectApplied flag decides whether
	 * applyFadingEdges clears it before falling back to standard edges.
	 */
	public FadeEffectApplier overScrollHelper;
	/**
	 * Two-slot buffer that fitPairWithin writes the fitted start and end ranges into. It is reused
	 * on every update.
	 */
	public int[] scratchRange;
	/**
	 * View size along the axis from the last update that had a range and a positive size,
	 * otherwise 0. It is passed to the effect helper.
	 */
	public int viewSize;
	/**
	 * Slot 0 holds the leading factor and slot 1 the trailing factor.
	 */
	public float[] edgeFactors;

	/**
	 * Makes view the attached view. A different pending view is fully detached, and a different
	 * previously attached view is handed to scheduleAttach. With params, listeners are installed
	 * and the fade is computed. Without params, only the attach listener is kept and any effect is
	 * cleared.
	 */
	public final void attach(FrameLayout view) {
		synchronized(this) {
			View previousView;
			if (this.pendingView != null) {
				previousView = (View)this.pendingView.get();
			} else {
				previousView = null;
			}

			this.pendingView = null;
			boolean hasParams;
			if (previousView != null && previousView != view) {
				this.detach(previousView, true);
			}

			View currentAttached = this.getAttachedView();
			if (currentAttached != null && currentAttached != view) {
				// scheduleAttach drops attachedView because it still points to the old view, and
				// only afterwards is the new reference stored. Off the main thread the old view's
				// cleanup is posted.
				this.scheduleAttach(currentAttached);
			}

			this.attachedView = new WeakReference(view);
			synchronized(this) {
				hasParams = this.scrollParams != null;
			}

			if (!hasParams) {
				FadingEdgeListeners listeners = this.getListeners();
				// Removing before adding keeps exactly one registration when attach is repeated
				// for the same view.
				view.removeOnAttachStateChangeListener(listeners.attachListener);
				view.addOnAttachStateChangeListener(listeners.attachListener);
				view.setOnScrollChangeListener(null);
				this.overScrollHelper.clear(view);
				if (this.clearFadingEdges(view)) {
					view.invalidate();
				}
			} else {
				this.addListeners(view);
				this.updateScrollState(view);
			}

		}
	}

	/**
	 * Releases view from this controller. Off the main thread the work is posted to the main
	 * looper as a FadingEdgeTask of kind 0, and an attached view is remembered as pending. On the
	 * main thread an attached or pending view is fully detached, while any other view only loses
	 * its listeners and standard fading edges.
	 */
	public final void scheduleAttach(View view) {
		synchronized(this) {
			if (view != null) {
				boolean isAttached = this.getAttachedView() == view;
				if (isAttached) {
					// attachedView is dropped immediately on any thread, so isAttached is false
					// even before the posted cleanup runs.
					this.attachedView = null;
				}

				if (Looper.myLooper() != Looper.getMainLooper()) {
					if (isAttached) {
						this.pendingView = new WeakReference(view);
					}

					Handler handler = new Handler(Looper.getMainLooper());
					FadingEdgeTask task = new FadingEdgeTask((byte)0);
					task.owner = this;
					task.view = view;
					handler.post(task);
				} else {
					View currentPending = null;
					if (this.pendingView != null)
						currentPending = (View) this.pendingView.get();

					if (isAttached || currentPending == view) {
						this.pendingView = null;
						this.detach(view, true);
					} else {
						// A view that was neither attached nor pending keeps its effect helper
						// state and the tracked child's listener.
						this.removeListeners(view, true);
						view.setOnScrollChangeListener(null);
						if (this.clearFadingEdges(view)) {
							view.invalidate();
						}
					}
				}

			}
		}
	}

	/**
	 * Removes listeners (the attach listener only when asked), unhooks the tracked child, and
	 * clears the scroll listener, the helper effect and the standard fading edges. It then cancels
	 * scheduled work and zeroes every range, fade and active flag. The view is invalidated only
	 * when clearFadingEdges reports a change.
	 */
	public final void detach(View view, boolean removeAttachListener) {
		this.removeListeners(view, removeAttachListener);
		View oldChild;
		if (this.childView != null) {
			oldChild = (View)this.childView.get();
		} else {
			oldChild = null;
		}

		if (oldChild != null) {
			FadingEdgeListeners listeners = this.getListeners();
			oldChild.removeOnLayoutChangeListener(listeners.layoutListener);
			this.childView = null;
		}

		view.setOnScrollChangeListener(null);
		this.overScrollHelper.clear(view);
		boolean fadingCleared = this.clearFadingEdges(view);
		this.scheduler.cancel();
		this.rangeX = this.rangeY = 0;
		this.leadingFade = this.trailingFade = 0.0f;
		this.leftFadeActive = this.rightFadeActive = false;
		if (fadingCleared) {
			view.invalidate();
		}

	}

	/**
	 * Installs the layout, attach and scroll listeners, and for groups also the hierarchy listener
	 * and first-child tracking. Removing before adding makes repeated calls safe for the layout
	 * and attach listeners. The hierarchy and scroll setters replace whatever listener the view
	 * had.
	 */
	public final void addListeners(View view) {
		FadingEdgeListeners listeners = this.getListeners();
		View.OnLayoutChangeListener layoutListener = listeners.layoutListener;
		View.OnAttachStateChangeListener attachListener = listeners.attachListener;
		view.removeOnLayoutChangeListener(layoutListener);
		view.addOnLayoutChangeListener(listeners.layoutListener);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup)view;
			group.setOnHierarchyChangeListener(listeners.hierarchyListener);
			this.trackFirstChild(group);
		}

		view.removeOnAttachStateChangeListener(attachListener);
		view.addOnAttachStateChangeListener(listeners.attachListener);
		view.setOnScrollChangeListener(listeners.scrollListener);
	}

	/**
	 * The layout listener is removed from every current child, not only the tracked one. The
	 * scroll listener is left in place, and callers clear it themselves.
	 */
	public final void removeListeners(View view, boolean removeAttachListener) {
		FadingEdgeListeners listeners = this.getListeners();
		view.removeOnLayoutChangeListener(listeners.layoutListener);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup)view;
			group.setOnHierarchyChangeListener(null);
			int count = group.getChildCount();

			for (int index = 0; index < count; ++index) {
				View child = group.getChildAt(index);
				child.removeOnLayoutChangeListener(listeners.layoutListener);
			}
		}

		if (removeAttachListener) {
			view.removeOnAttachStateChangeListener(listeners.attachListener);
		}

	}

	/**
	 * Moves the layout listener to the group's current first child. A different old child loses
	 * it, the new child ends up with one registration, and childView becomes null for an empty
	 * group.
	 */
	public final void trackFirstChild(ViewGroup view) {
		FadingEdgeListeners listeners = this.getListeners();
		View newChild;
		if (view.getChildCount() > 0) {
			newChild = view.getChildAt(0);
		} else {
			newChild = null;
		}

		View previousChild;
		if (this.childView != null) {
			previousChild = (View)this.childView.get();
		} else {
			previousChild = null;
		}

		if (previousChild != null && previousChild != newChild) {
			previousChild.removeOnLayoutChangeListener(listeners.layoutListener);
		}

		if (newChild != null) {
			newChild.removeOnLayoutChangeListener(listeners.layoutListener);
			newChild.addOnLayoutChangeListener(listeners.layoutListener);
			this.childView = new WeakReference(newChild);
		} else {
			this.childView = null;
		}

	}

	/**
	 * Reads the scroll offset on the configured axis, then recomputes state with updateRange and
	 * applies it with applyFadingEdges. The nested block re-enters the same monitor.
	 */
	public final void updateScrollState(View view) {
		synchronized (this) {
			int pos;
			if (this.horizontal) {
				pos = view.getScrollX();
			} else {
				pos = view.getScrollY();
			}

			synchronized(this) {
				this.updateRange(view, pos);
				this.applyFadingEdges(view, this.viewSize);
			}
		}
	}

	/**
	 * viewSize and both active flags are reset first, so every branch that finds no range leaves
	 * them off.
	 */
	public final void updateRange(View view, int scrollPos) {
		this.viewSize = 0;
		this.leftFadeActive = this.rightFadeActive = false;
		boolean hasParams;
		synchronized (this) {
			hasParams = this.scrollParams != null;
		}

		if (!hasParams) {
			this.rangeX = this.rangeY = 0;
			this.leadingFade = this.trailingFade = 0.0f;
		} else {
			int view_size;
			if (this.horizontal) {
				view_size = view.getWidth();
			} else {
				view_size = view.getHeight();
			}

			int content_size;
			// When the group clips to padding, the axis padding is removed before ranges are
			// resolved. For example, a height of 600 with 20 top and 20 bottom padding gives 560.
			if (view instanceof ViewGroup && ((ViewGroup)view).getClipToPadding()) {
				int padding;
				if (this.horizontal) {
					padding = view.getPaddingLeft() + view.getPaddingRight();
				} else {
					padding = view.getPaddingTop() + view.getPaddingBottom();
				}

				content_size = view_size - padding;
			} else {
				content_size = view_size;
			}

			int available_range = Math.max(0, content_size);
			SizeSpec params = this.scrollParams;
			int range_x = 0;
			int range_y = 0;
			if (available_range > 0 && params != null) {
				// Each end of the SizeSpec is resolved against available_range. fitPairWithin then
				// receives both values and the range, and writes the fitted pair back into
				// scratchRange.
				this.scratchRange[0] = SizeSpec.resolve(params.startValue, params.startType, params.scale, available_range);
				this.scratchRange[1] = SizeSpec.resolve(params.endValue, params.endType, params.scale, available_range);
				MathUtils4.fitPairWithin(this.scratchRange[0], this.scratchRange[1], available_range, this.scratchRange);
				range_x = this.scratchRange[0];
				this.rangeX = range_x;
				range_y = this.scratchRange[1];
				this.rangeY = range_y;
			} else {
				this.rangeX = this.rangeY = 0;
			}

			// content_length is the first child's size plus its margins and the parent's padding
			// on the axis. It stays 0 for a non-group or an empty group, which makes underflow
			// non-positive and both factors 0.
			if (view_size > 0 && (range_x > 0 || range_y > 0)) {
				int content_length = 0;
				if (view instanceof ViewGroup) {
					ViewGroup group = (ViewGroup)view;
					if (group.getChildCount() != 0) {
						View child = group.getChildAt(0);
						int margins = 0;
						ViewGroup.LayoutParams lp = child.getLayoutParams();
						if (lp instanceof ViewGroup.MarginLayoutParams) {
							ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams)lp;
							if (this.horizontal) {
								margins = m.leftMargin + m.rightMargin;
							} else {
								margins = m.topMargin + m.bottomMargin;
							}
						}

						int childSize;
						if (this.horizontal) {
							childSize = child.getWidth() + margins + view.getPaddingLeft() + view.getPaddingRight();
						} else {
							childSize = child.getHeight() + margins + view.getPaddingTop() + view.getPaddingBottom();
						}

						content_length = childSize;
					}
				}

				boolean rtl = this.horizontal && view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
				boolean isHorizontal = this.horizontal;
				int range_x_f = this.rangeX;
				int range_y_f = this.rangeY;
				float[] factors = this.edgeFactors;
				if (factors.length >= 2) {
					// underflow is the content length minus the view size. For example, content
					// 500 and view 400 give 100. With both ranges at 80 and a scroll of 40, the
					// leading factor is clamp01(40/80)=0.5 and the trailing factor is
					// clamp01(60/80)=0.75.
					int underflow = content_length - view_size;
					if (underflow <= 0) {
						factors[0] = factors[1] = 0.0f;
					} else {
						// In horizontal RTL the offset is mirrored against underflow. For example,
						// underflow 100 with scrollPos 30 gives logicalScroll 70.
						int logicalScroll = isHorizontal && rtl ? underflow - scrollPos : scrollPos;
						int trailing_underflow = underflow - logicalScroll;
						factors[0] = range_x_f > 0 ? MathUtils4.clamp01((float)logicalScroll / (float)range_x_f) : 0.0f;
						factors[1] = range_y_f > 0 ? MathUtils4.clamp01((float)trailing_underflow / (float)range_y_f) : 0.0f;
					}
				}

				this.leadingFade = factors[0];
				this.trailingFade = factors[1];
				int view_underflow = content_length - view_size;
				// The flags use the raw scroll position and are swapped for RTL, so leftFadeActive
				// pairs with rangeX and rightFadeActive with rangeY in applyFadingEdges.
				boolean physicalLeftActive = view_underflow > 0 && scrollPos > 0;
				boolean physicalRightActive = view_underflow > 0 && scrollPos < view_underflow;
				this.leftFadeActive = rtl ? physicalRightActive : physicalLeftActive;
				this.rightFadeActive = rtl ? physicalLeftActive : physicalRightActive;
				this.viewSize = view_size;
			} else {
				this.leadingFade = this.trailingFade = 0.0f;
			}
		}
	}

	/**
	 * Chooses between the effect helper and standard fading edges. With a positive range on API 33
	 * and above, the helper is tried unless the view clips to nonzero axis padding, and if the
	 * helper reports success the method returns. Otherwise any helper effect is cleared, and
	 * standard edges of length max(rangeX, rangeY) are enabled, or cleared when both fades are 0.
	 */
	public final void applyFadingEdges(View view, int viewSize) {
		int startLength;
		// startLength acts as a flag that is 1 when either range is positive.
		if (this.rangeX <= 0 && this.rangeY <= 0) {
			startLength = 0;
		} else {
			startLength = 1;
		}

		boolean isRtl = this.horizontal && view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

		if (startLength != 0) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				boolean clipToPadding = false;
				if (view instanceof ViewGroup) {
					clipToPadding = ((ViewGroup)view).getClipToPadding();
				}

				boolean hasAdjacentPadding = false;
				// The effect helper is used unless the view clips to non-zero padding on the scroll axis.
				// If it is not used or not applied, standard Android fading edges are used below.
				boolean shouldApplyShader = !clipToPadding;
				if (!shouldApplyShader) {
					if (this.horizontal) {
						hasAdjacentPadding = view.getPaddingLeft() > 0 || view.getPaddingRight() > 0;
					} else {
						hasAdjacentPadding = view.getPaddingTop() > 0 || view.getPaddingBottom() > 0;
					}
					shouldApplyShader = !hasAdjacentPadding;
				}
				if (shouldApplyShader) {
					// Standard edges are cleared before the helper is applied, so the two effects
					// are never on together. The cleared edges are redrawn only if the helper
					// succeeds.
					boolean cleared = this.clearFadingEdges(view);
					if (this.overScrollHelper.apply(view, this.horizontal, isRtl, viewSize, this.rangeX, this.rangeY, this.leadingFade, this.trailingFade)) {
						if (cleared) {
							view.invalidate();
						}
						return;
					}
				}
			}
		}

		boolean changed = this.overScrollHelper.effectApplied;
		if (changed) {
			this.overScrollHelper.clear(view);
		}

		int effectiveFadingEdgeLength = Math.max(this.rangeX, this.rangeY);
		if (startLength != 0 && (this.leadingFade > 0.0f || this.trailingFade > 0.0f)) {
			// Standard edges share one length for both sides, so they are used only when each
			// active edge's range equals that length. For example, rangeX 40 and rangeY 60 with
			// leftFadeActive set fails this check, and the edges are cleared instead.
			boolean validRange = (this.rangeX == effectiveFadingEdgeLength || !this.leftFadeActive) && (this.rangeY == effectiveFadingEdgeLength || !this.rightFadeActive);
			if (!validRange) {
				changed |= this.clearFadingEdges(view);
			} else {
				boolean fadingEnabled = this.horizontal ? view.isHorizontalFadingEdgeEnabled() : view.isVerticalFadingEdgeEnabled();
				int len = this.horizontal ? view.getHorizontalFadingEdgeLength() : view.getVerticalFadingEdgeLength();
				// The setters are skipped when this controller already applied the same length and
				// the view still reports that axis enabled with that length.
				boolean alreadyApplied = this.fadingEdgeApplied && fadingEnabled && this.fadingEdgeLength == effectiveFadingEdgeLength && len == effectiveFadingEdgeLength;
				if (!alreadyApplied) {
					view.setHorizontalFadingEdgeEnabled(this.horizontal);
					view.setVerticalFadingEdgeEnabled(!this.horizontal);
					view.setFadingEdgeLength(effectiveFadingEdgeLength);
					this.fadingEdgeApplied = true;
					this.fadingView = new WeakReference(view);
					this.fadingEdgeLength = effectiveFadingEdgeLength;
					changed = true;
				}
			}
		} else {
			changed |= this.clearFadingEdges(view);
		}

		// All changes made in this call lead to a single invalidate.
		if (changed) {
			view.invalidate();
		}

	}

	/**
	 * Turns off standard fading edges only when this controller enabled them on this same view,
	 * compared by identity, and reports whether it did so. This lets callers invalidate only on a
	 * real change.
	 */
	public final boolean clearFadingEdges(View view) {
		View activeFadingView;
		if (this.fadingView != null) {
			activeFadingView = (View)this.fadingView.get();
		} else {
			activeFadingView = null;
		}

		if (this.fadingEdgeApplied && activeFadingView == view) {
			view.setHorizontalFadingEdgeEnabled(false);
			view.setVerticalFadingEdgeEnabled(false);
			view.setFadingEdgeLength(0);
			this.fadingEdgeApplied = false;
			this.fadingView = null;
			this.fadingEdgeLength = 0;
			return true;
		} else {
			return false;
		}
	}

	public final synchronized View getAttachedView() {
		return this.attachedView != null ? (View)this.attachedView.get() : null;
	}

	public final synchronized boolean isAttached(View view) {
		return view != null && this.getAttachedView() == view;
	}

	/**
	 * Builds one FadingEdgeListeners on first use, with four listeners that each point back to it.
	 * The same instances are then added and removed everywhere.
	 */
	public final FadingEdgeListeners getListeners() {
		FadingEdgeListeners l = this.listeners;
		if (l == null) {
			l = new FadingEdgeListeners();
			l.owner = this;
			LayoutChangeListener layoutListener = new LayoutChangeListener();
			layoutListener.owner = l;
			l.layoutListener = layoutListener;
			ScrollChangeListener scrollListener = new ScrollChangeListener();
			scrollListener.owner = l;
			l.scrollListener = scrollListener;
			ViewAttachListener attachListener = new ViewAttachListener();
			attachListener.owner = l;
			l.attachListener = attachListener;
			HierarchyChangeListener hierarchyListener = new HierarchyChangeListener();
			hierarchyListener.owner = l;
			l.hierarchyListener = hierarchyListener;
			this.listeners = l;
		}

		return l;
	}

	/**
	 * Does nothing unless view is still the attached one. With params it reinstalls listeners and
	 * recomputes. Without params it detaches but keeps the attach listener.
	 */
	public final void refreshView(View view) {
		synchronized (this) {
			if (this.getAttachedView() != view) {
				return;
			}

			boolean hasParams;
			synchronized(this) {
				hasParams = this.scrollParams != null;
			}

			if (hasParams) {
				this.addListeners(view);
				this.updateScrollState(view);
			} else {
				this.detach(view, false);
			}

		}
	}

	/**
	 * Does nothing when the params are equal by Objects.equals and the orientation is unchanged.
	 * Otherwise it cancels scheduled work and refreshes the attached view on the main thread, or
	 * posts a FadingEdgeTask of kind 1 when called from another thread.
	 */
	public final void setScrollParams(SizeSpec params, boolean isHorizontal) {
		synchronized(this) {
			if (!Objects.equals(this.scrollParams, params) || this.horizontal != isHorizontal) {
				this.scrollParams = params;
				this.horizontal = isHorizontal;
				this.scheduler.cancel();
				View view = this.getAttachedView();
				if (view != null) {
					if (Looper.myLooper() == Looper.getMainLooper()) {
						this.refreshView(view);
					} else {
						Handler handler = new Handler(Looper.getMainLooper());
						FadingEdgeTask task = new FadingEdgeTask((byte)1);
						task.owner = this;
						task.view = view;
						handler.post(task);
					}
				}

			}
		}
	}
}
