/*
 * Drives a side panel hosted in a FrameLayout: it sizes the panel, follows drag resizes, binds the
 * header for a content entry, recolors for a toggled state and announces the pane to accessibility
 * services. Calls bound for native code go through the side panel bridge's V handle and are
 * skipped while V is 0. resizeManager holds the resize state: d is the live pixel width during a
 * drag, c is the committed width in dp, and f and g are the layout width and gravity saved when a
 * drag starts.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.WeakHashMap;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.ui.side_panel.SidePanelCoordinatorAndroidBridge;
import org.chromium.chrome.browser.ui.side_panel.SidePanelResizeManager;
import org.chromium.ui.accessibility.AccessibilityState;

public final class SidePanelContainerCoordinator
		implements SidePanelResizeListener, BooleanChangeListener {
	public FrameLayout container;
	public SidePanelRegistry delegate;
	public DownloadOptions hostDelegate;
	public PanelController3 bridgeHolder;
	public PanelStateProvider panelStateProvider;
	public SidePanelResizeManager resizeManager;
	public LinearLayout header;
	public ViewEntry content; // nullable
	public boolean isAutoClosing;
	public boolean isAutoRestoring;
	public Runnable pendingRunnable;

	/**
	 * Searches depth-first, checking a view before its children and the children in index order.
	 * Returns the first SidePanelView found, or null when the tree holds none.
	 */
	public static SidePanelView findSidePanelView(View view) {
		if (view instanceof SidePanelView) {
			return (SidePanelView) view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup) view;
			for (int k = 0; k < viewGroup.getChildCount(); k++) {
				View childAt = viewGroup.getChildAt(k);
				SidePanelView findSidePanelView = findSidePanelView(childAt);
				if (findSidePanelView != null) {
					return findSidePanelView;
				}
			}
		}
		return null;
	}

	@Override
	public final void onResizeLive(int width) {
		SidePanelLogger.log("SidePanelContainerCoordinatorImpl", "onResizeLive", Integer.valueOf(width));
		SidePanelResizeManager sidePanelResizeManager = resizeManager;
		getAnchorSide();
		// Only the first live-resize event saves the original width and gravity. It then pins the
		// width to the current rendered width with gravity Gravity.TOP | Gravity.LEFT.
		boolean firstResize = sidePanelResizeManager.d == null;
		sidePanelResizeManager.d = Integer.valueOf(width);
		if (firstResize) {
			// If this yields null, the original params are not saved. d has already been set
			// above, so later live events will not try again.
			View view = (View) sidePanelResizeManager.b.get();
			if (view != null) {
				ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
				FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) layoutParams;
				sidePanelResizeManager.f = layoutParams2.width;
				sidePanelResizeManager.g = layoutParams2.gravity;
				layoutParams2.width = view.getWidth();
				layoutParams2.gravity = Gravity.TOP | Gravity.LEFT;
				view.setLayoutParams(layoutParams2);
				sidePanelResizeManager.e = view;
			}
		}
	}

	@Override
	public final void onResizeCommitted(int width) {
		SidePanelLogger.log("SidePanelContainerCoordinatorImpl", "onResizeCommitted", Integer.valueOf(width));
		SidePanelResizeManager sidePanelResizeManager = resizeManager;
		FrameLayout frameLayout = container;
		// Smallest committed width in dp is the container's horizontal padding converted to dp,
		// plus 200. For example, 32 px of padding at density 2 gives 16 dp, so the minimum is 216.
		int h = DimensionUtils.pxToDp(frameLayout.getContext(), frameLayout.getPaddingLeft() + frameLayout.getPaddingRight()) + 200;
		Integer num = null;
		// A width is committed only if a live resize has set d; otherwise nothing is stored and no
		// native call is made.
		if (sidePanelResizeManager.d != null) {
			sidePanelResizeManager.a();
			// The drag width is converted to dp and clamped between that minimum and 500. For
			// example, 1200 px at density 2 is 600 dp and is stored as 500.
			num = Integer.valueOf(MathUtils2.clampInt(DimensionUtils.pxToDp(sidePanelResizeManager.a, width), h, 500));
			sidePanelResizeManager.c = num;
		}
		if (num != null) {
			int intValue = num.intValue();
			SidePanelCoordinatorAndroidBridge sidePanel = delegate.getSidePanel();
			SidePanelLogger.log("SidePanelCoordinatorAndroidBridge", "onPanelResized", Integer.valueOf(intValue));
			long j = sidePanel.V;
			if (j != 0) {
				N.VIJ(43, intValue, j);
			}
		}
	}

	@Override
	public final void onChanged2(boolean z) {
		int defaultBgColor;
		int requireThemeValue;
		// When z is true, the container, the header tint, the title text and the close button all
		// take fixed resource colors. When z is false they return to theme-derived colors and the
		// header tint is cleared.
		FrameLayout frameLayout = container;
		Context context = frameLayout.getContext();
		if (z) {
			frameLayout.setBackgroundColor(context.getColor(2131165476));
		} else {
			frameLayout.setBackgroundColor(SemanticColorUtils.getDefaultBgColor(context));
		}
		LinearLayout linearLayout = header;
		if (z) {
			linearLayout.setBackgroundTintList(ColorStateList.valueOf(context.getColor(2131168689)));
		} else {
			linearLayout.setBackgroundTintList(null);
		}
		TextView textView = (TextView) frameLayout.findViewById(2130775285);
		if (z) {
			defaultBgColor = context.getColor(2131165576);
		} else {
			requireThemeValue = ThemeUtils.requireThemeValue(2131034571, context, "SemanticColorUtils");
			defaultBgColor = ColorUtils3.getColorFromValue(context, requireThemeValue);
		}
		textView.setTextColor(defaultBgColor);
		((ImageButton) frameLayout.findViewById(2130775280))
				.setImageTintList(context.getColorStateList(z ? 2131165539 : 2131165551));
	}

	@Override
	public final void onPanelContainerUpdated(int oldSize, int newSize) {
		SidePanelCoordinatorAndroidBridge sidePanel = delegate.getSidePanel();
		SidePanelLogger.log("SidePanelCoordinatorAndroidBridge", "onPanelContainerUpdated", Integer.valueOf(oldSize), Integer.valueOf(newSize));
		long j = sidePanel.V;
		if (j != 0) {
			N.VIIJ(10, oldSize, newSize, j);
		}
		// Announces only on transitions to or from zero; a change between two non-zero sizes is
		// forwarded to native code but not announced. Appearing passes the bound entry's title, or
		// null if none is bound, and requests a follow-up post.
		if (oldSize == 0 && newSize > 0) {
			ViewEntry viewEntry = content;
			announceStateChange(AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_APPEARED, viewEntry != null ? viewEntry.title : null, true);
		} else if (oldSize > 0 && newSize == 0) {
			announceStateChange(AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_DISAPPEARED, null, false);
		}
	}

	public final void bindContent(ViewEntry viewEntry) {
		int i;
		FrameLayout frameLayout = container;
		// The header is shown only when the entry asks for it. The close-button listener is
		// replaced on every bind.
		if (viewEntry.showHeader) {
			ImageView imageView = (ImageView) frameLayout.findViewById(2130775283);
			imageView.setImageDrawable(null);
			imageView.setVisibility(View.GONE);
			TextView textView = (TextView) frameLayout.findViewById(2130775285);
			textView.setText(viewEntry.title);
			View findViewById = frameLayout.findViewById(2130775280);
			ClickHandler3 clickHandler3 = new ClickHandler3();
			clickHandler3.coordinator = this;
			findViewById.setOnClickListener(clickHandler3);
			i = 0;
		} else {
			i = 8;
		}
		// 0 and 8 are View.VISIBLE and View.GONE for the header row.
		frameLayout.findViewById(2130775282).setVisibility(i);
	}

	@Override
	public final boolean hasContentToShow(Tab tab) {
		boolean z;
		SidePanelRegistry sidePanelRegistry = delegate;
		// A tab that is not the exact instance the tab model holds under its id never has content
		// to show.
		if (sidePanelRegistry.dispatcher.getTabModel().getTabById(tab.getId()) != tab) {
			z = false;
		} else {
			SidePanelCoordinatorAndroidBridge sidePanel = sidePanelRegistry.getSidePanel();
			if (sidePanel == null) {
				z = false;
			} else {
				long j = sidePanel.V;
				// A zero native handle counts as no content.
				boolean hasContent = j != 0 ? N.ZJO(28, j, tab) : false;
				SidePanelLogger.log("SidePanelCoordinatorAndroidBridge", "hasContentToShow", Boolean.valueOf(hasContent), "Tab#" + tab.getId());
				z = hasContent;
			}
		}
		SidePanelLogger.log("SidePanelContainerCoordinatorImpl", "hasContentToShow", Boolean.valueOf(z), "Tab#" + tab.getId());
		return z;
	}

	@Override
	public final View getView() {
		SidePanelLogger.log("SidePanelContainerCoordinatorImpl", "getView");
		return container;
	}

	public final void announceStateChange(int changeType, CharSequence title, boolean z) {
		FrameLayout frameLayout = container;
		WeakHashMap weakHashMap = Accessibility.viewMap;
		// The previous pane title is read before it is replaced because a disappear event carries
		// that old title. The disappear path passes null, so without it the event would have no
		// text.
		CharSequence accessibilityPaneTitle = frameLayout.getAccessibilityPaneTitle();
		Accessibility.setAccessibilityPaneTitle(title, frameLayout);
		AccessibilityEvent obtain = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
		obtain.setContentChangeTypes(changeType);
		if (changeType == AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_DISAPPEARED) {
			title = accessibilityPaneTitle;
		}
		if (title != null) {
			obtain.getText().add(title);
		}
		obtain.setSource(frameLayout);
		AccessibilityState.k(obtain);
		if (z) {
			AccessibilityRunnable accessibilityRunnable = new AccessibilityRunnable();
			accessibilityRunnable.coordinator = this;
			frameLayout.post(accessibilityRunnable);
		}
	}

	@Override
	public final Integer getPanelPadding() {
		return Integer.valueOf(container.getResources().getDimensionPixelSize(2131234417));
	}

	@Override
	public final int getContentDescriptionRes() {
		return 2132017799;
	}

	@Override
	public final void setRenderedWidth(int renderedWidth) {
		SidePanelLogger.log("SidePanelContainerCoordinatorImpl", "setRenderedWidth", Integer.valueOf(renderedWidth));
		FrameLayout frameLayout = container;
		ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
		// Layout params are reassigned only when the width differs, which avoids requesting a new
		// layout for an unchanged width.
		if (layoutParams.width != renderedWidth) {
			layoutParams.width = renderedWidth;
			frameLayout.setLayoutParams(layoutParams);
		}
		// A width of 0 empties the content host, drops the bound entry and runs resizeManager.a().
		if (renderedWidth == 0) {
			((ViewGroup) frameLayout.findViewById(2130775281)).removeAllViews();
			content = null;
			resizeManager.a();
		}
	}

	@Override
	public final boolean isFeatureEnabled() {
		return FeatureFlags17.sidePanelFeature.isEnabled();
	}

	@Override
	public final int getPanelType() {
		return 1;
	}

	@Override
	public final ShowableSize determineShowableSize(int windowWidth, int windowHeight, boolean z) {
		boolean hasPanels;
		int widthDp;
		int heightDp;
		int width;
		int maxWidth;
		int intValue;
		SidePanelLogger.log("SidePanelContainerCoordinatorImpl", "determineShowableSize", Integer.valueOf(windowWidth), Integer.valueOf(windowHeight), Boolean.valueOf(z));
		SidePanelResizeManager sidePanelResizeManager = resizeManager;
		FrameLayout frameLayout = container;
		Context context = frameLayout.getContext();
		// Prefer the live drag width in px; otherwise convert the committed dp width to px. null
		// means neither exists.
		Integer num = sidePanelResizeManager.d;
		if (num == null) {
			num = sidePanelResizeManager.c;
			if (num != null) {
				num = Integer.valueOf(DimensionUtils.dpToPx(sidePanelResizeManager.a, num.intValue()));
			}
		}
		int minWidthDp = DimensionUtils.pxToDp(frameLayout.getContext(), frameLayout.getPaddingLeft() + frameLayout.getPaddingRight()) + 200;
		if (num == null) {
			widthDp = DimensionUtils.pxToDp(context, windowWidth);
			heightDp = Math.round(windowHeight / context.getResources().getDisplayMetrics().density);
			width = 360;
			// Default widths in dp are 412 when the window is at least 1200 dp tall and 412 dp
			// wide, and 360 otherwise. A window narrower than 360 dp gets its full width if that
			// reaches the minimum, or else 0. For example, 380x800 dp gives 360, a 300 dp wide
			// window with a 216 minimum gives 300, and a 200 dp wide window gives 0.
			if (heightDp < 1200 || widthDp < 412) {
				if (widthDp < 360) {
					width = 0;
					if (widthDp >= minWidthDp) {
						width = widthDp;
					}
				}
			} else {
				width = 412;
			}
			intValue = DimensionUtils.dpToPixels(width, context.getResources().getDisplayMetrics());
		} else {
			int minWidth = DimensionUtils.dpToPx(context, minWidthDp);
			// A saved width drops to 0 when the window is narrower than the minimum. Otherwise it
			// is clamped between the minimum and the smaller of 500 dp and the window width.
			if (windowWidth < minWidth) {
				intValue = 0;
			} else {
				maxWidth = Math.min(DimensionUtils.dpToPixels(500.0f, context.getResources().getDisplayMetrics()), windowWidth);
				intValue = MathUtils2.clampInt(num.intValue(), minWidth, maxWidth);
			}
		}
		width = intValue;
		hasPanels = panelStateProvider.getCount() > 0;
		// The third value is 0 for a zero width. Otherwise, 2 >>> 1 gives 1 when
		// panelStateProvider reports any panels, and 2 >>> 0 gives 2 when it reports none.
		return new ShowableSize(width, width, width != 0 ? 2 >>> (hasPanels ? 1 : 0) : 0);
	}

	@Override
	public final void onWillAutoClose(boolean z) {
		// The flag is true only while the native call runs, so code reached during that call can
		// see that the close is automatic.
		isAutoClosing = true;
		SidePanelCoordinatorAndroidBridge sidePanel = delegate.getSidePanel();
		SidePanelLogger.log("SidePanelCoordinatorAndroidBridge", "onWillAutoClose", "isShowable:" + z);
		long j = sidePanel.V;
		if (j != 0) {
			N.VJZ(30, j, z);
		}
		isAutoClosing = false;
	}

	@Override
	public final void applyPaddingForSize(int size) {
		int paddingResId;
		FrameLayout frameLayout = container;
		// Sizes 1 and 2 select different top paddings, and any other size leaves the padding as it
		// is. Only the top edge changes; the left, right and bottom padding are kept.
		if (size == 1) {
			paddingResId = 2131234417;
		} else {
			if (size != 2) {
				paddingResId = 0;
			} else {
				paddingResId = 2131234418;
			}
		}
		if (paddingResId != 0) {
			int dimensionPixelSize = frameLayout.getResources().getDimensionPixelSize(paddingResId);
			frameLayout.setPadding(frameLayout.getPaddingLeft(), dimensionPixelSize, frameLayout.getPaddingRight(), frameLayout.getPaddingBottom());
		}
	}

	@Override
	public final void onWillAutoRestore() {
		isAutoRestoring = true;
		SidePanelCoordinatorAndroidBridge sidePanel = delegate.getSidePanel();
		SidePanelLogger.log("SidePanelCoordinatorAndroidBridge", "onWillAutoRestore");
		long j = sidePanel.V;
		if (j != 0) {
			N.VJ(241, j);
		}
		isAutoRestoring = false;
	}

	@Override
	public final int getAnchorSide() {
		SidePanelLogger.log("SidePanelContainerCoordinatorImpl", "getAnchorSide");
		return 1;
	}
}
