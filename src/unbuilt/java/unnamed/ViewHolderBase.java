/*
 * Per-item holder state for a RecyclerView: the item view, its current, old and pre-layout
 * positions, an int of state bits, a recyclable counter, payload lists and links to the owning
 * recycler and adapter. Most boolean queries test one bit of flags. offsetPosition shifts
 * positions, setIsRecyclable keeps the counter and bit 16 in step, and resetInternal restores
 * unbound defaults before calling RecyclerView.m.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

public abstract class ViewHolderBase {
    public static final List EMPTY_LIST = Collections.EMPTY_LIST;
    /**
     * Bits read here: 1 (toString reports unbound when clear), 2 update, 4 invalid, 8 removed, 16
     * not recyclable, 32 for isBound, 128 ignored, 256 tmp-detached, 512 undefined adapter
     * position, and 1024, which empties getUnmodifiedPayloads.
     */
    public int flags;
    public final View itemView;
    public RecyclerCache scrapContainer;
    public WeakReference owner;
    public ListAdapterBase owningAdapter;
    public RecyclerView owningRecycler;
    public int position = -1;
    public int oldPosition = -1;
    public long itemId = -1;
    public int prevPosition = -1;
    public int preLayoutPosition = -1;
    public ViewHolderBase shadowedHolder = null;
    public ViewHolderBase shadowingHolder = null;
    public ArrayList payloads = null;
    public List unmodifiedPayloads = null;
    /**
     * Counts unmatched setIsRecyclable(false) calls and is never left below 0.
     */
    public int isRecyclable = 0;
    public boolean inChangeScrap = false;
    public int nestedFlags = 0;
    public int prefetchIndex = -1;

    public ViewHolderBase(View view) {
        // A null view is rejected before any field is set.
        if (view == null) {
            Failures.throwIllegalArgument("itemView may not be null");
            throw null;
        }
        this.itemView = view;
    }

    public final void addFlags(int i) {
        this.flags |= i;
    }

    public final int getAdapterPosition() {
        RecyclerView recyclerView = this.owningRecycler;
        if (recyclerView == null) {
            return -1;
        }
        return recyclerView.N(this);
    }

    public final int getBindingAdapterPosition() {
        ListAdapterBase adapter;
        // Returns -1 unless an owning adapter and recycler are set, the recycler's M() is
        // non-null, N gives a position other than -1, and the holder's adapter is that same one.
        if (this.owningAdapter == null
                || this.owningRecycler == null
                || (adapter = this.owningRecycler.M()) == null) {
            return -1;
        }
        int adapterPosition = this.owningRecycler.N(this);
        if (adapterPosition == -1 || this.owningAdapter != adapter) {
            return -1;
        }
        return adapterPosition;
    }

    public final int getLayoutPosition() {
        int i = this.preLayoutPosition;
        // The pre-layout position wins while set: preLayoutPosition 3 and position 5 give 3; after
        // resetInternal both are -1, so -1 is returned.
        return i == -1 ? this.position : i;
    }

    public final List getUnmodifiedPayloads() {
        // Bit 1024 or a null or empty payloads list yields the shared empty list; otherwise
        // unmodifiedPayloads is returned, not payloads itself.
        if ((this.flags & 1024) == 0) {
            ArrayList arrayList = this.payloads;
            return (arrayList == null || arrayList.size() == 0) ? EMPTY_LIST : this.unmodifiedPayloads;
        }
        return EMPTY_LIST;
    }

    public final boolean isAttachedToRecyclerView() {
        View view = this.itemView;
        return (view.getParent() == null || view.getParent() == this.owningRecycler) ? false : true;
    }

    public final boolean isInvalid() {
        return (this.flags & 4) != 0;
    }

    public final boolean isRecyclable() {
        // Not recyclable while bit 16 is set or the item view has transient state.
        if ((this.flags & 16) == 0) {
            WeakHashMap viewRegistry = ViewCompatState.registry;
            if (!this.itemView.hasTransientState()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isRemoved() {
        return (this.flags & 8) != 0;
    }

    public final boolean isScrap() {
        return this.scrapContainer != null;
    }

    public final boolean isTmpDetached() {
        return (this.flags & 256) != 0;
    }

    public final boolean needsUpdate() {
        return (this.flags & 2) != 0;
    }

    public final void offsetPosition(int i, boolean z) {
        // Old and pre-layout positions capture the position only on the first offset since the
        // last reset, so repeated offsets keep the original value.
        if (this.oldPosition == -1) {
            this.oldPosition = this.position;
        }
        if (this.preLayoutPosition == -1) {
            this.preLayoutPosition = this.position;
        }
        // For position 5 and offset 2: without z only position moves, to 7, and pre-layout stays
        // 5; with z, pre-layout becomes 7 too.
        if (z) {
            this.preLayoutPosition += i;
        }
        this.position += i;
        View view = this.itemView;
        // Layout params, when present, must be ExtendedLayoutParams, and their insets are marked
        // dirty after any move.
        if (view.getLayoutParams() != null) {
            ((ExtendedLayoutParams) view.getLayoutParams()).insetsDirty = true;
        }
    }

    public final void resetInternal() {
        int[] iArr = RecyclerView.G1;
        this.flags = 0;
        this.position = -1;
        this.oldPosition = -1;
        this.itemId = -1L;
        this.preLayoutPosition = -1;
        this.isRecyclable = 0;
        this.shadowedHolder = null;
        this.shadowingHolder = null;
        ArrayList arrayList = this.payloads;
        if (arrayList != null) {
            arrayList.clear();
        }
        // The mask -1025 clears bit 1024 and leaves all other bits untouched.
        this.flags &= -1025;
        this.nestedFlags = 0;
        this.prefetchIndex = -1;
        RecyclerView.m(this);
    }

    public final void setIsRecyclable(boolean recyclable) {
        // false increments the counter and true decrements it: two falses set bit 16 on the first
        // call and leave the counter at 2; two later trues bring it back to 0 and clear the bit.
        int i = this.isRecyclable + (recyclable ? -1 : 1);
        this.isRecyclable = i;
        // An unmatched true would reach -1; the counter is reset to 0 and an error is logged
        // instead.
        if (i < 0) {
            this.isRecyclable = 0;
            int[] iArr = RecyclerView.G1;
            Log.e(
                    "View",
                    "isRecyclable decremented below 0: unmatched pair of setIsRecyable() calls for "
                            + this);
        } else if (!recyclable) {
            if (i == 1) {
                this.flags |= 16;
            }
        } else if (i == 0) {
            // -17 clears only bit 16.
            this.flags &= -17;
        }
        int[] iArr2 = RecyclerView.G1;
    }

    public final boolean isIgnored() {
        return (this.flags & 128) != 0;
    }

    public final boolean isBound() {
        return (this.flags & 32) != 0;
    }

    @Override
    public final String toString() {
        String simpleName =
                getClass().isAnonymousClass() ? "ViewHolder" : getClass().getSimpleName();
        StringBuilder sb =
                new StringBuilder(
                        simpleName
                                + "{"
                                + Integer.toHexString(hashCode())
                                + " position="
                                + this.position
                                + ""
                                + this.itemId
                                + ", oldPos="
                                + this.oldPosition
                                + ", pLpos:"
                                + this.preLayoutPosition);
        if (isScrap()) {
            sb.append(" scrap ");
            sb.append(this.inChangeScrap ? "[changeScrap]" : "[attachedScrap]");
        }
        if (isInvalid()) {
            sb.append(" invalid");
        }
        if ((this.flags & 1) == 0) {
            sb.append(" unbound");
        }
        if ((this.flags & 2) != 0) {
            sb.append(" update");
        }
        if (isRemoved()) {
            sb.append(" removed");
        }
        if (isIgnored()) {
            sb.append(" ignored");
        }
        if (isTmpDetached()) {
            sb.append(" tmpDetached");
        }
        if (!isRecyclable()) {
            sb.append(" not recyclable(" + this.isRecyclable + ")");
        }
        if ((this.flags & 512) != 0 || isInvalid()) {
            sb.append(" undefined adapter position");
        }
        if (this.itemView.getParent() == null) {
            sb.append(" no parent");
        }
        sb.append("}");
        return sb.toString();
    }
}
