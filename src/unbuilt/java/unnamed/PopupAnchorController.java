/*
 * Shows a bubble popup anchored to a view, with offsets, modality, focus and animation style read
 * from XML attributes. show builds the popup from the delegate's presenter view, makes it the
 * single step of a StepSequenceController and installs that as the dialog controller's active
 * sequence. dismissCurrent tells the visibility holder and dismisses the controller. The
 * controller is also the sequence's transition handler and, when a style flag is set, the
 * builder's style callback, so updateStyle acts on whatever popup the active sequence holds.
 * setDelegate must be called before show.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

public final class PopupAnchorController implements PopupStyleCallback, PopupSequenceHost {
  /**
   * Created lazily by ViewUtils.createDialogFactory the first time updateStyle or show needs it;
   * holds the active sequence.
   */
  public SuggestionAdapter2 dialogController;
  public ViewAdapterFactory delegate;
  /**
   * When set, show asks for a desired content width derived from the content view's horizontal
   * padding and the presenter.
   */
  public boolean matchContentWidth;
  /**
   * When set, show puts the popup window in input method mode 2, which PopupWindow defines as not
   * needed.
   */
  public boolean inputMethodNotNeeded;
  public final ObserverList2 observers = new ObserverList2();
  public final View anchorView;
  public int horizontalOffset;
  public int verticalOffset;
  public final boolean touchModal;
  public final boolean focusable;
  public final boolean applySecondaryStyle;
  public final boolean applyPrimaryStyle;
  public final PopupVisibilityHolder visibilityHolder;

  /**
   * Attributes are read by index from the styled array. The horizontal offset defaults to a
   * dimension resource and the vertical offset to 0; touch modal and focusable default to true,
   * and both animation style flags to false. The array is recycled once it is read.
   */
  public PopupAnchorController(View view, AttributeSet attrs, PopupVisibilityHolder visibilityHolder) {
    this.anchorView = view;
    TypedArray array = view.getContext().obtainStyledAttributes(attrs, StyleableIds.popupAnchorAttrs);
    this.horizontalOffset = array.getDimensionPixelSize(2, view.getResources().getDimensionPixelSize(2131232383));
    this.verticalOffset = array.getDimensionPixelSize(1, 0);
    this.touchModal = array.getBoolean(0, true);
    this.focusable = array.getBoolean(5, true);
    this.applySecondaryStyle = array.getBoolean(4, false);
    this.applyPrimaryStyle = array.getBoolean(3, false);
    this.visibilityHolder = visibilityHolder;
    array.recycle();
  }

  @Override
  public final void dismissPopup(Object popup) {
    ((BubblePopup)popup).dismiss();
  }

  @Override
  public final void updateStyle(int index, Rect rect, int extra, boolean flipped) {
    // Makes sure a dialog controller exists, then sets the active popup's animation style. The
    // primary flag takes precedence over the secondary, and flipped chooses between the two style
    // resources of each pair; with neither flag set, nothing changes.
    SuggestionAdapter2 controller;
    if ((controller = this.dialogController) == null) {
      controller = ViewUtils.createDialogFactory(this.anchorView.getContext());
      this.dialogController = controller;
    }

    BubblePopup popup = (BubblePopup)controller.activeSequence.currentPopup();
    if (this.applyPrimaryStyle) {
      popup.setAnimationStyle(flipped ? 2132083188 : 2132083189);
    } else if (this.applySecondaryStyle) {
      popup.setAnimationStyle(flipped ? 2132083799 : 2132083800);
    }
  }

  @Override
  public final Object createPopup(List list, View view, IndexedRunnable2 runnable, SequenceScrollListener listener) {
    if (this.delegate != null) {
      throw null;
    }
    throw new IllegalStateException("Delegate was not set.");
  }

  @Override
  public final Rect getAnchorBounds(Object popup) {
    View contentView = ((BubblePopup)popup).contentView;
    Rect bounds;
    // A popup without a content view yields an empty Rect rather than null.
    if (contentView == null) {
      bounds = new Rect();
    } else {
      bounds = ViewUtils.getVisibleBoundsOnScreen(contentView);
    }

    return bounds;
  }

  @Override
  public final void setPopupEnabled(Object popup, boolean enabled) {
    BubblePopup bubblePopup = (BubblePopup)popup;
    // Touch is toggled on the popup itself and, when there is content, on its whole view tree; the
    // content view is cast to ViewGroup, so it must be one.
    bubblePopup.setTouchEnabled(enabled);
    ViewGroup contentView = (ViewGroup)bubblePopup.contentView;
    if (contentView != null) {
      SuggestionAdapter2.setViewTreeEnabled(contentView, enabled);
    }

  }

  public final void dismissCurrent() {
    // The visibility listener is told false before the controller dismisses, even when no popup is
    // showing. When a holder is present, its listener must be non-null.
    PopupVisibilityHolder holder = this.visibilityHolder;
    if (holder != null) {
      PopupVisibilityListener listener = holder.listener;
      listener.onPopupVisibilityChanged(false);
    }

    SuggestionAdapter2 controller = this.dialogController;
    if (controller != null) {
      Object sequence = controller.activeSequence;
      if (sequence != null) {
        controller.dismiss();
      }
    }

  }

  public final void notifyObservers(boolean shown) {
    ObserverList2 observers = this.observers;
    // Each observer gets onPopupShown or onPopupHidden according to shown.
    ObserverIterator iterator = StringConcatenator.iterator(observers, observers);

    while(iterator.hasNext()) {
      PopupObserver observer = (PopupObserver)iterator.next();
      if (shown) {
        observer.onPopupShown();
      } else {
        observer.onPopupHidden();
      }
    }

  }

  public final void setDelegate(ViewAdapterFactory delegate, boolean forwardClicks) {
    // Any current popup is dismissed before the delegate changes. With forwardClicks, the anchor's
    // click listener is replaced by a ClickForwarder3 that targets this controller.
    this.dismissCurrent();
    this.delegate = delegate;
    if (forwardClicks) {
      ClickForwarder3 forwarder = new ClickForwarder3();
      forwarder.target = this;
      this.anchorView.setOnClickListener(forwarder);
    }

  }

  public final void show() {
    View view = this.anchorView;
    // Does nothing unless the anchor is attached to a window; any current popup is dismissed
    // before a new one is built.
    if (view.isAttachedToWindow()) {
      this.dismissCurrent();
      ViewAdapterFactory delegate = this.delegate;
      if (delegate != null) {
        ScrollHost host = delegate.getPresenter();
        CallbackRunner3 layoutCallback = new CallbackRunner3();
        layoutCallback.controller = this;
        host.runOnLayout(layoutCallback);
        View contentView = host.getView();
        // The content view is removed from any previous parent, since an Android view can have
        // only one parent and the popup has to host it.
        ViewParent parent = contentView.getParent();
        if (parent instanceof ViewGroup) {
          ((ViewGroup)parent).removeView(contentView);
        }
        Context context = view.getContext();
        ColorDrawable background = new ColorDrawable(Color.TRANSPARENT);
        PopupContentHolder contentHolder = new PopupContentHolder();
        contentHolder.contentView = contentView;
        ViewBoundsTracker boundsTracker = this.delegate.createViewAdapter(view);
        BubbleBuilder builder = new BubbleBuilder(context, this.anchorView, background, contentHolder, boundsTracker);
        builder.dismissOnTouchOutside = true;
        builder.focusable = this.focusable;
        builder.touchModal = this.touchModal;
        builder.horizontalOffset = this.horizontalOffset;
        builder.verticalOffset = this.verticalOffset;
        builder.smartAnchoring = true;
        builder.preferBelow = true;
        PopupDismissForwarder dismissForwarder = new PopupDismissForwarder();
        dismissForwarder.controller = this;
        builder.dismissListener = dismissForwarder;
        builder.animateFromAnchor = true;
        builder.clampToWindow = true;
        if (this.matchContentWidth) {
          int horizontalPadding = contentView.getPaddingLeft() + contentView.getPaddingRight();
          builder.desiredContentWidth = horizontalPadding + host.getScrollY();
        }

        // Only when a style flag is set does the builder call back into updateStyle.
        if (this.applySecondaryStyle || this.applyPrimaryStyle) {
          builder.styleCallback = this;
        }

        BubblePopup popup = builder.build();
        if (this.inputMethodNotNeeded) {
          popup.popupWindow.setInputMethodMode(2);
        }

        // The controller is created here if updateStyle has not already created it.
        SuggestionAdapter2 controller = this.dialogController;
        if (controller == null) {
          controller = ViewUtils.createDialogFactory(view.getContext());
          this.dialogController = controller;
        }

        DialogConfig config = controller.config;
        // The new sequence holds exactly one step, pairing a null first element with the popup,
        // and the scroll listener watches that step at index 0.
        StepSequenceController sequence = new StepSequenceController();
        sequence.transitionHandler = this;
        sequence.config = config;
        sequence.presenter = controller;
        sequence.steps = new ArrayList();
        sequence.steps.add(new TabPayloadPair((Object)null, popup));
        SequenceScrollListener scrollListener = new SequenceScrollListener();
        scrollListener.sequence = sequence;
        scrollListener.index = 0;
        host.addScrollListener(scrollListener);
        // Installing the sequence and clearing pendingAction makes this popup the controller's
        // current popup, which the lines below show.
        controller.activeSequence = sequence;
        controller.pendingAction = null;
        SuggestionAdapter2 current = this.dialogController;
        if (current == null) {
          current = ViewUtils.createDialogFactory(view.getContext());
          this.dialogController = current;
        }

        ((BubblePopup)current.activeSequence.currentPopup()).show();
        // The visibility holder and the observers are told only after the popup is shown.
        PopupVisibilityHolder holder = this.visibilityHolder;
        if (holder != null) {
          holder.listener.onPopupVisibilityChanged(true);
        }

        this.notifyObservers(true);
      } else {
        // A missing delegate is reported through Assertions.checkFailed instead of a popup being
        // built.
        Assertions.checkFailed("Delegate was not set.");
      }

    }
  }
}
