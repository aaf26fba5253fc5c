/*
 * Builds recycler adapters that share one lazily created flow layout manager. The first call
 * converts the dp spacings to pixels with that call's display metrics and wires up the manager,
 * its anchor info, state and row helper. Later calls reuse the manager, so they never re-read
 * orientation, spacing or item limit. Each call wraps the manager in a new LayoutAdapter and
 * attaches an observer. When a message name and registry are set, it also applies two ints from a
 * stored choice-dialog extension.
 */
package unnamed;

import android.util.DisplayMetrics;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;
import com.google.protobuf.GeneratedMessageLite;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class FlowLayoutFactory implements ScrollLayoutHost {
   public int orientation;
   public int gridSize;
   public RenderOptions positionHelper;
   public FlowLayoutManager layoutManager;
   public float columnSpacing;
   public float rowSpacing;
   public int itemLimit;
   public String messageName;
   public ComponentRegistry messageRegistry;

   @Override
   public final RecyclerViewHost createAdapter(ComponentContext2 componentContext) {
      FlowLayoutManager layoutManager = this.layoutManager;
      LayoutAdapter result = null;
      if (layoutManager == null) {
         DisplayMetrics displayMetrics = componentContext.context.getResources().getDisplayMetrics();
         int orientation = this.orientation;
         float rowSpacing = this.rowSpacing;
         float columnSpacing = this.columnSpacing;
         int itemLimit = this.itemLimit;
         layoutManager = new FlowLayoutManager();
         layoutManager.s = false;
         layoutManager.t = true;
         layoutManager.u = -1;
         layoutManager.v = Integer.MIN_VALUE;
         layoutManager.w = null;
         FlowAnchorInfo anchorInfo = new FlowAnchorInfo();
         anchorInfo.layoutManager = layoutManager;
         anchorInfo.position = -1;
         anchorInfo.coordinate = Integer.MIN_VALUE;
         anchorInfo.layoutFromEnd = false;
         anchorInfo.valid = false;
         layoutManager.x = anchorInfo;
         layoutManager.y = new FlowLayoutState();
         layoutManager.z = 2;
         layoutManager.C = -1;
         layoutManager.p = orientation;
         // Row spacing is converted once and the same pixel value goes to both the manager and the
         // helper.
         int rowSpacingPx = layoutManager.B = DisplayUnits.dpToPx(rowSpacing, displayMetrics);
         int columnSpacingPx = DisplayUnits.dpToPx(columnSpacing, displayMetrics);
         layoutManager.C = itemLimit;
         layoutManager.D = null;
         FlowLayoutHelper helper = new FlowLayoutHelper();
         // The helper starts with an empty current row and both position bounds at -1.
         helper.currentRow = new FlowRow(-1, null);
         helper.rows = new ArrayList<>();
         helper.rowIndex = new TreeMap<>();
         helper.firstPosition = -1;
         helper.lastPosition = -1;
         helper.orientation = orientation;
         helper.pendingState = null;
         helper.columnSpacingPx = columnSpacingPx;
         helper.rowSpacingPx = rowSpacingPx;
         helper.mode = 4;
         helper.itemLimit = itemLimit;
         helper.displayMetrics = displayMetrics;
         layoutManager.A = helper;
         this.layoutManager = layoutManager;
      }

      LayoutAdapter adapter = new LayoutAdapter();
      adapter.observer = null;
      adapter.layoutManager = layoutManager;
      LayoutObserver existingObserver = layoutManager.D;
      // A manager without an observer gets a fresh one that refers to it only through a
      // WeakReference, so the observer alone does not keep the manager reachable; the helper is
      // invalidated before B0 runs.
      if (existingObserver == null) {
         LayoutObserver observer = new LayoutObserver();
         observer.layoutManagerRef = new WeakReference<>(layoutManager);
         adapter.observer = observer;
         if (layoutManager.D != observer) {
            layoutManager.D = observer;
            layoutManager.A.invalidate();
            layoutManager.B0();
         }
      } else {
         // An existing observer is reused, so later adapters report to the observer created by an
         // earlier call.
         adapter.observer = existingObserver;
      }

      String messageName = this.messageName;
      if (messageName != null) {
         ComponentRegistry registry = this.messageRegistry;
         if (registry != null) {
            GeneratedMessageLite.ExtendableMessage message = registry.getHandler(messageName);
            if (message != null) {
               MessageInfo extension = ChoiceDialogProtoMessage.parser;
               FieldDescriptor descriptor = extension.descriptor;
               message.B(extension);
               DefaultBitFlags extensionFields = message.Y;
               // Presence cannot be tested on repeated extension fields; if the failure report
               // returns, the method returns null instead of an adapter.
               if (descriptor.repeated) {
                  ErrorReporter.fail("hasField() can only be called on non-repeated fields.");
                  return result;
               }

               // If the extension is absent, the adapter keeps no choice values.
               if (extensionFields.fields.get(descriptor) != null) {
                  message.B(extension);
                  Object value = message.Y.getField(descriptor);
                  // A stored null falls back to the extension's default value; otherwise the value
                  // is converted through the extension before use.
                  if (value == null) {
                     value = extension.defaultValue;
                  } else if (descriptor.repeated) {
                     if (descriptor.fieldType.kind == FieldType2.ENUM) {
                        ProtoDefaults3 converted = new ProtoDefaults3();
                        List list = (List) value;
                        converted.ensureCapacity(list.size());
                        for (Object item : list) {
                           converted.add(extension.convertValue(item));
                        }

                        converted.makeImmutable();
                        value = converted;
                     }
                  } else {
                     value = extension.convertValue(value);
                  }

                  // The extension value must be a ChoiceDialogProtoMessage, and its second and
                  // third ints are applied to the adapter.
                  ChoiceDialogProtoMessage choice = (ChoiceDialogProtoMessage) value;
                  adapter.applyValues(choice.secondInt, choice.thirdInt);
               }
            }
         }
      }

      result = adapter;
      return result;
   }

   @Override
   public final RenderOptions getDecorations() {
      return this.positionHelper;
   }

   @Override
   public final GridSpec getGridSpec() {
      return GridSpecs.of(this.gridSize, Integer.MAX_VALUE, 1);
   }

   @Override
   public final int getOrientation() {
      return this.orientation;
   }

   @Override
   public final int getGridSize() {
      return this.gridSize;
   }
}
