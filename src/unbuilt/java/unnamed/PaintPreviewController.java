/*
 * Builds and wires one paint-preview player frame. Its parts are a shared PreviewState and
 * TransformState, a presenter connected to the compositor delegate, and a LayerController created
 * only when saveEnabled is true. There is also a ScrollHandler backed by an OverScroller, and a
 * ViewInvalidator view driven by gesture detectors. Most parts keep references to the same state,
 * transform and Size objects, so changes made through one are seen by the others. The property
 * model is bound to the view last. destroy and pause act on this frame, then recurse into the
 * controllers in children.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Size;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.function.Supplier;

import org.chromium.base.UnguessableToken;
import org.chromium.components.paintpreview.player.PlayerCompositorDelegateImpl;
import org.chromium.ui.modelutil.PropertyModel;

public final class PaintPreviewController {
   public LayerController layer;
   public final ScrollHandler scrollHandler;
   public final ViewInvalidator view;
   public final PreviewState state;
   /**
    * Child frames: destroy and pause walk this list, so a nested controller must be added here to
    * be torn down with its parent.
    */
   public final ArrayList children = new ArrayList<>();

   public PaintPreviewController(Context context, PlayerCompositorDelegateImpl delegate, UnguessableToken root, int width, int height, int id, int frame, float contentWidth, boolean saveEnabled, PendingScrollTask scrollTask, PendingCallbacks couldLoadZoomLevel, Runnable destroyOnTap, Supplier onPreTap, Runnable backRunnable) {
      // The model is keyed by every entry in PropertyKeys.ALL_KEYS.
      Map map = PropertyModel.b(Arrays.asList(PropertyKeys.ALL_KEYS));
      PropertyModel model = new PropertyModel(map);
      OverScroller scroller = new OverScroller(context);
      // Halving the platform scroll friction lets flings travel further before they stop.
      scroller.setFriction(ViewConfiguration.getScrollFriction() / 2.0F);
      Size size = new Size(width, height);
      PreviewState state = new PreviewState();
      state.pages = new ArrayList<>();
      state.bitmaps = new ArrayList<>();
      state.tiles = new ArrayList<>();
      state.pendingTiles = new ArrayList<>();
      state.visibleRect = new Rect();
      Matrix matrix = new Matrix();
      // state.matrix and the model's MATRIX entry are given the same Matrix instance.
      state.matrix = matrix;
      state.pivot = new Point();
      state.model = model;
      model.s(PropertyKeys.MATRIX, matrix);
      state.delegate = delegate;
      state.callbacks = couldLoadZoomLevel;
      TransformState transform = new TransformState();
      transform.size = new Size(0, 0);
      Matrix transformMatrix = new Matrix();
      transform.matrix = transformMatrix;
      transform.padding = new Rect();
      transform.offset = new Point();
      transform.contentSize = new Size(0, 0);
      transform.bounds = new Rect();
      // Nine floats, the size of an android Matrix value array.
      transform.matrixValues = new float[9];
      transform.result = new Rect();
      state.transform = transform;
      state.completeBinding = false;
      // contentWidth serves as the initial scale and is applied to the transform after the
      // translation below.
      state.initialScale = contentWidth;
      state.token = root;
      state.size = size;
      PreviewPresenter presenter = new PreviewPresenter();
      presenter.token = root;
      presenter.transform = transform;
      presenter.size = size;
      presenter.delegate = delegate;
      presenter.state = state;
      // The presenter and state reference each other; state.controller is how destroy later
      // reaches the presenter's pending requests.
      state.controller = presenter;
      // Translates the transform matrix by (id, frame) before the initial scale is set.
      transformMatrix.postTranslate(id, frame);
      transform.setScale(state.initialScale);
      state.onReady = backRunnable;
      this.state = state;
      // Without saveEnabled the layer stays null, which pause checks for, and the gesture
      // listener's scaleEnabled is false as well.
      if (saveEnabled) {
         Matrix modelMatrix = (Matrix)model.h(PropertyKeys.MATRIX);
         LayerCallback callback = new LayerCallback();
         LayerController layerController = new LayerController();
         layerController.progress = 0.0F;
         layerController.transform = transform;
         layerController.size = size;
         layerController.matrix = modelMatrix;
         layerController.state = this.state;
         layerController.supplier = onPreTap;
         layerController.listener = callback;
         layerController.enabled = true;
         this.layer = layerController;
      }

      // Two direction objects built from byte codes 0 and 1 become the scroll handler's forward
      // and backward directions.
      ScrollDirection forward = new ScrollDirection((byte) 0);
      ScrollDirection backward = new ScrollDirection((byte) 1);
      ScrollHandler scrollHandler = new ScrollHandler();
      scrollHandler.handler = new Handler();
      scrollHandler.scroller = scroller;
      scrollHandler.transform = transform;
      scrollHandler.size = size;
      scrollHandler.state = this.state;
      scrollHandler.forwardDirection = forward;
      scrollHandler.backwardDirection = backward;
      scrollHandler.enabled = true;
      this.scrollHandler = scrollHandler;
      // Read back from the field, so the component holder receives null when saveEnabled was
      // false.
      LayerController layer = this.layer;
      ComponentHolder componentHolder = new ComponentHolder();
      componentHolder.layer = layer;
      componentHolder.scrollHandler = this.scrollHandler;
      componentHolder.state = this.state;
      ViewInvalidator view = new ViewInvalidator(context);
      view.drawMatrix = new Matrix();
      // A View skips onDraw while willNotDraw is set, so clearing it is required for this view to
      // paint.
      view.setWillNotDraw(false);
      view.state = this.state;
      InvalidateCallback invalidateCallback = new InvalidateCallback();
      invalidateCallback.view = view;
      ViewportState viewportState = new ViewportState();
      viewportState.contentRect = new Rect();
      viewportState.clipRect = new Rect();
      viewportState.drawRect = new Rect();
      viewportState.invalidateCallback = invalidateCallback;
      viewportState.paintCallback = destroyOnTap;
      view.viewportState = viewportState;
      PlayerGestureListener gestureListener = new PlayerGestureListener();
      // One listener object is the callback for both the GestureDetector and the
      // ScaleGestureDetector, so taps, scrolls, flings and scale events all reach it.
      gestureListener.gestureDetector = new GestureDetector(context, gestureListener);
      gestureListener.scaleDetector = new ScaleGestureDetector(context, gestureListener);
      gestureListener.scaleEnabled = saveEnabled;
      gestureListener.componentHolder = componentHolder;
      view.gestureListener = gestureListener;
      this.view = view;
      // The scroll task is only assigned when one is given; otherwise the new handler keeps its
      // default.
      if (scrollTask != null) {
         this.scrollHandler.scrollTask = scrollTask;
      }
      // Binding happens last, after the view, state and gesture wiring are complete.
      ModelBinder.bind(model, this.view, new PlayerViewBinder(), true);
   }

   public final void destroy() {
      ViewportState viewportState = this.view.viewportState;
      // Flags a rect update on the viewport and detaches its change callback.
      viewportState.updateRect = true;
      viewportState.onChanged = null;
      PreviewPresenter presenter = this.state.controller;
      Cancellable firstRequest = presenter.firstRequest;
      // Each outstanding request is cancelled and then nulled, so a second destroy finds nothing
      // left to cancel.
      if (firstRequest != null) {
         firstRequest.cancel();
         presenter.firstRequest = null;
      }

      Cancellable secondRequest = presenter.secondRequest;
      if (secondRequest != null) {
         secondRequest.cancel();
         presenter.secondRequest = null;
      }

      // Children are destroyed after this frame; count is read once, so children added during the
      // loop are not visited.
      ArrayList children = this.children;
      int count = children.size();
      int index = 0;

      while (index < count) {
         Object child = children.get(index);
         index++;
         ((PaintPreviewController)child).destroy();
      }
   }

   public final void pause() {
      ScrollHandler scrollHandler = this.scrollHandler;
      int index = 0;
      // Disables scrolling and, when present, the layer; unlike destroy, no requests are
      // cancelled.
      scrollHandler.enabled = false;
      LayerController layer = this.layer;
      if (layer != null) {
         layer.enabled = false;
      }

      ArrayList children = this.children;
      int count = children.size();

      while (index < count) {
         Object child = children.get(index);
         index++;
         ((PaintPreviewController)child).pause();
      }
   }
}
