/*
 * Base for a compositor layout. It keeps the context, display density and a host whose sparse
 * array holds one property model per tab id. getOrCreateLayer creates or resizes those models, and
 * animatePropertyModel nudges two of their values toward targets by at most a small step per call.
 * Visibility is a byte state machine: it starts at 3, onShowing moves 0 to 1, onEnter sets 2, and
 * onHidden moves 2 back to 3 while releasing native resources. Subclasses supply the scene layer,
 * destruction and blocking behaviour.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import java.util.List;

import org.chromium.chrome.browser.compositor.CompositorViewHolder;
import org.chromium.chrome.browser.layouts.scene_layer.SceneLayer;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.resources.ResourceManager;
import org.solvitra.JniRawPtr;
import org.solvitra.JniUniquePtr;

public abstract class CompositorLayerBase {
   public Context context;
   public final CompositorViewHolder compositorViewHolder;
   public final LayoutUpdateHost sheetManager;
   public TabContentManager tabContentManager;
   public LayoutTabModelSource tabModelOrchestrator;
   /**
    * Pixels per dp, fixed at construction; updateDensity does not change it.
    */
   public final float density;
   /**
    * The size of one physical pixel in dp. snapToPixel uses it both as the snapping threshold and
    * as the rounding grid.
    */
   public final float inverseDensity;
   public float lastXOffset;
   public float lastYOffset;
   public PlayerPropertyModel[] propertyModels;
   public boolean visible;
   /**
    * Visibility state as used here: 3 after construction or hiding, 1 after onShowing, 2 while
    * shown.
    */
   public byte state;

   public CompositorLayerBase(Context context, LayoutUpdateHost host, CompositorViewHolder compositorViewHolder) {
      this.context = context;
      this.sheetManager = host;
      this.compositorViewHolder = compositorViewHolder;
      this.lastXOffset = -1.0F;
      this.lastYOffset = -1.0F;
      this.density = context.getResources().getDisplayMetrics().density;
      this.inverseDensity = 1.0F / this.density;
      this.state = 3;
   }

   /**
    * Passes the values under TRANSLATE_Y_KEY and TRANSLATE_Z_KEY through snapToPixel, with the
    * values under ROTATION_KEY and TRANSLATE_X_KEY as targets. It writes both results back and
    * returns true if either one moved.
    */
   public final boolean animatePropertyModel(PropertyModel model) {
      float translateY = model.d(PlayerPropertyModel.TRANSLATE_Y_KEY);
      float translateZ = model.d(PlayerPropertyModel.TRANSLATE_Z_KEY);
      float targetY = model.d(PlayerPropertyModel.ROTATION_KEY);
      float targetZ = model.d(PlayerPropertyModel.TRANSLATE_X_KEY);
      float snappedY = this.snapToPixel(0.016F, translateY, targetY);
      float snappedZ = this.snapToPixel(0.016F, translateZ, targetZ);
      boolean changed;
      if (snappedY != translateY || snappedZ != translateZ) {
         changed = true;
      } else {
         changed = false;
      }

      model.n(PlayerPropertyModel.TRANSLATE_Y_KEY, snappedY);
      model.n(PlayerPropertyModel.TRANSLATE_Z_KEY, snappedZ);
      return changed;
   }

   /**
    * Looks the model up by tab id in the host's sparse array. A new model gets the id, the enabled
    * flag, three fixed int values and the content view's current size, and is stored under that
    * id. An existing model is only resized, so enabled is ignored for it.
    */
   public final PlayerPropertyModel getOrCreateLayer(int tabId, boolean enabled) {
      SparseArray models = this.sheetManager.propertyModels;
      PlayerPropertyModel model = (PlayerPropertyModel)models.get(tabId);
      View view = this.sheetManager.contentView;
      IntPropertyKey idKey = PlayerPropertyModel.FLOAT_SCALE_KEY;
      if (model == null) {
         int width = view.getWidth();
         int height = view.getHeight();
         PropertyKey2[] keys = PlayerPropertyModel.ALL_KEYS;
         model = new PlayerPropertyModel(keys);
         model.setInt(idKey, tabId);
         model.setBoolean(PlayerPropertyModel.ENABLED_KEY, enabled);
         model.setInt(PlayerPropertyModel.FLOAT_KEY_A, -1);
         model.setInt(PlayerPropertyModel.FLOAT_KEY_B, -855310);
         model.setInt(PlayerPropertyModel.FLOAT_KEY_C, -1);
         model.resetWithSize(width, height);
         models.put(tabId, model);
      } else {
         model.resetWithSize(view.getWidth(), view.getHeight());
      }

      // Whenever CLICKABLE_KEY is false, the host is asked to initialise the layout tab for the
      // model's id, even if the model already existed.
      if (!model.getBoolean(PlayerPropertyModel.CLICKABLE_KEY)) {
         LayoutUpdateHost host = this.sheetManager;
         host.initLayoutTab(model.getInt(idKey));
      }

      return model;
   }

   public int getBackgroundType() {
      return 2;
   }

   public abstract SceneLayer getSceneLayer();

   public boolean canHandleBack() {
      return true;
   }

   public final void clearLayers() {
      LayoutUpdateHost host = this.sheetManager;
      host.setActiveRegion(null);
   }

   /**
    * Returns silently when there is no tab content manager or native pointer. Otherwise it copies
    * at most the smaller of the manager's b field and the list size into an int array before the
    * native call. Each element must be a non-null Integer, because a null one fails on unboxing.
    */
   public final void cacheThumbnails(int tabId, List tabIds) {
      TabContentManager manager = this.tabContentManager;
      if (manager != null) {
         JniUniquePtr nativePtr = manager.d;
         if (nativePtr != null) {
            int count = Math.min(manager.b, tabIds.size());
            int[] ids = new int[count];
            for (int index = 0; index < count; index++) {
               ids[index] = (Integer)tabIds.get(index);
            }

            N.VIJO(17, tabId, NativePointers.address(nativePtr), ids);
         }
      }

   }

   public boolean isInteractive() {
      return false;
   }

   public void onSizeChanged(int width, int height, boolean orientationChanged, boolean sizeChanged) {
   }

   public abstract void onDestroy();

   public void onTabIdChanged(int tabId) {
   }

   public void setVisible(boolean visible) {
      this.visible = visible;
   }

   public abstract void setBlocking(boolean blocking);

   public boolean isFullscreen() {
      return false;
   }

   /**
    * Notifies the host first and then marks the layer shown, whatever the previous state was.
    */
   public void onEnter() {
      this.sheetManager.notifyShown();
      this.state = 2;
   }

   /**
    * Acts only when the state is shown (2). It hides first, notifies the host, then makes the
    * native resource call when the holder, resource manager and pointer all exist, and finally
    * calls into the scene layer if one exists.
    */
   public void onHidden() {
      if (this.state == 2) {
         this.state = 3;
         this.sheetManager.notifyHidden();
         CompositorViewHolder holder = this.compositorViewHolder;
         if (holder != null) {
            ResourceManager resourceManager = holder.f0.h0;
            if (resourceManager != null) {
               JniRawPtr nativePtr = resourceManager.b;
               if (nativePtr != null) {
                  N.VJ(432, NativePointers.address(nativePtr));
               }
            }
         }

         if (this.getSceneLayer() != null) {
            this.getSceneLayer().a1();
         }
      }

   }

   /**
    * Only the state 0 moves to 1; from any other state this call does nothing.
    */
   public void onShowing() {
      if (this.state == 0) {
         this.state = 1;
         this.sheetManager.notifyShowing();
      }
   }

   public void onSceneEvent(ActivityLifecycle2 event) {
   }

   public void onStart() {
   }

   public final boolean isShown() {
      boolean shown;
      if (this.state == 2) {
         shown = true;
      } else {
         shown = false;
      }

      return shown;
   }

   public boolean hasLayers() {
      PlayerPropertyModel[] models = this.propertyModels;
      if (models != null) {
         int length = models.length;
      }

      return false;
   }

   public LayoutEventFilter getEventFilter() {
      return null;
   }

   public int getPriority() {
      return 0;
   }

   /**
    * Updates the static dip scales shared by every PlayerPropertyModel. The instance density and
    * inverseDensity used by snapToPixel keep their construction values.
    */
   public void updateDensity(Context context) {
      this.context = context;
      PlayerPropertyModel.dipScaleX = context.getResources().getDisplayMetrics().density;
      PlayerPropertyModel.dipScaleY = 1.0F / PlayerPropertyModel.dipScaleX;
   }

   // Rounds the target to a whole pixel when it is already within one pixel of the current value.
   public final float snapToPixel(float maxStep, float current, float target) {
      float snapped;
      // Example with density 2 (inverseDensity 0.5), current 10.0, target 10.3 and maxStep 0.016.
      // The gap of 0.3 is within 0.5, so the target rounds to 21*0.5 = 10.5, then is capped to
      // min(10.5, 10.016) = 10.016. A gap larger than one pixel returns the target untouched.
      if (!(Math.abs(current - target) > this.inverseDensity)) {
         float density = this.density;
         float inverseDensity = this.inverseDensity;
         snapped = (float)Math.round(density * target) * inverseDensity;
         if (snapped < current) {
            snapped = Math.max(snapped, current - maxStep);
         } else {
            snapped = Math.min(snapped, current + maxStep);
         }
      } else {
         snapped = target;
      }

      return snapped;
   }
}
