/*
 * Drag-and-drop callback for a collection grid. onMove runs on each drag step: it moves the item
 * in the TabGridAdapter's list, records the first start position in pendingDragPosition and
 * notifies each listener that has a state container. clearView runs when the drag ends. If the
 * item landed somewhere new, it moves the item in the data source and, when a drop command exists,
 * executes that command with a sender state that holds the from and to positions.
 * pendingDragPosition then goes back to -1, so each drag starts fresh.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.elements.interfaces.CollectionDataSource;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.util.ArrayList;

public final class CollectionDragCallback extends ByteBackedDescriptor {
    public CollectionDataSource dataSource;
    /**
     * Cast to DisposableClickTarget in clearView so the command result can be added to its root
     * disposable container.
     */
    public ClickTarget elementContext;
    /**
     * Each entry is a ReferenceHolder whose reference yields a RendererHost. onMove notifies each
     * of them on every drag step.
     */
    public ArrayList draggedListeners;
    /**
     * Scheduler on which the drop command result runs; commandProcessor below executes that
     * command.
     */
    public ResourceSource2 scheduler;
    public ActionSource commandProcessor;
    /**
     * Adapter position where the current drag began, or -1 when no drag is recorded. The first
     * onMove sets it and clearView clears it.
     */
    public int pendingDragPosition;

    @Override
    public final void clearView(RecyclerView recyclerView, ViewHolderBase viewHolderBase) {
        CollectionDataSource collectionDataSource = this.dataSource;
        super.clearView(recyclerView, viewHolderBase);
        int adapterPosition = viewHolderBase.getAdapterPosition();
        int i = pendingDragPosition;
        // Only a real move counts. With no recorded start (-1), or with a drop back at the start,
        // the data source update and the command are skipped. A drag from 2 dropped at 5 moves 2
        // to 5, while a drag from 2 dropped at 2 does nothing.
        if (i != -1 && i != adapterPosition) {
            collectionDataSource.moveItem(i, adapterPosition);
            CommandOuterClass$Command dragEndedCommand = collectionDataSource.getOnItemDroppedCommand();
            // The start position is read here, before the reset at the end of the method.
            int oldPosition = pendingDragPosition;
            if (dragEndedCommand != null) {
                ElementParamsBuilder builder = CommandResolverRef.newParamsBuilder();
                // Builds a SenderStateProto2 with fromPosition (bit 2) and toPosition (bit 4) set,
                // for example 2 and 5, and attaches it as the sender-state extension of a new
                // SenderState message.
                SenderStateProto2 senderState = SenderStateProto2.defaultInstance;
                ProtoBuilder3 protoBuilder3 = (ProtoBuilder3)
                        SenderStateOuterClass$SenderState.a0.c(
                                cib.NEW_BUILDER, null, null);
                bib senderStateExtension = SenderStateProto2.senderStateExtension;
                senderState.getClass();
                SenderStateBuilder builder2 = new SenderStateBuilder(senderState);
                // ensureMutable is called before each direct field write on the builder's
                // instance.
                builder2.ensureMutable();
                SenderStateProto2 fromState = (SenderStateProto2) builder2.instance;
                fromState.bitField0 |= 2;
                fromState.fromPosition = oldPosition;
                builder2.ensureMutable();
                SenderStateProto2 toState = (SenderStateProto2) builder2.instance;
                toState.bitField0 |= 4;
                toState.toPosition = adapterPosition;
                protoBuilder3.setExtension(senderStateExtension, (SenderStateProto2) builder2.build());
                builder.senderState = (SenderStateOuterClass$SenderState)
                        protoBuilder3.build();
                // Executes the drop command with the built params and argument 2 on the stored
                // scheduler. The result is added to the context's root disposable container when
                // one exists; otherwise nothing tracks it.
                CommandResult2 result =
                        commandProcessor.execute(
                                        dragEndedCommand,
                                        builder.build(),
                                        2).withScheduler(
                                        scheduler).start();
                CompositeDisposable2 disposable =
                        ((DisposableClickTarget) elementContext).rootDisposableContainer;
                if (disposable != null) {
                    disposable.add(result);
                }
            }
        }
        // Reset on every clearView, even when nothing moved, so the next drag records a new start.
        pendingDragPosition = -1;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, ViewHolderBase viewHolder, ViewHolderBase viewHolder2) {
        // Only a TabGridAdapter can be reordered here. With any other adapter, onMove returns
        // false and changes nothing.
        ListAdapterBase tabGridAdapter = recyclerView.M();
        boolean success = true;
        if (tabGridAdapter instanceof TabGridAdapter) {
            int adapterPosition = viewHolder.getAdapterPosition();
            int adapterPosition2 = viewHolder2.getAdapterPosition();
            // Set only on the first step of a drag, so later steps keep the original start: steps
            // 3→4 and then 4→5 keep 3.
            if (pendingDragPosition == -1) {
                pendingDragPosition = adapterPosition;
            }
            ((TabGridAdapter) tabGridAdapter).itemList.move(adapterPosition, adapterPosition2);
            ArrayList draggedListeners = this.draggedListeners;
            int size = draggedListeners.size();
            for (int index = 0; index < size; index++) {
                Object obj = draggedListeners.get(index);
                RendererHost rendererHost =
                        (RendererHost) ((ReferenceHolder) obj).reference.get();
                // Listeners without a state container are skipped. The others get an ItemDragState
                // carrying this step's from and to positions under the named state update.
                if (rendererHost.getStateContainer() != null) {
                    rendererHost.dispatch(
                            new ItemDragState(1, adapterPosition, adapterPosition2),
                            "updateState"
                                    + ":DataDrivenCollectionSection.onItemDraggedStateUpdate");
                }
            }
        } else {
            success = false;
        }
        return success;
    }
}
