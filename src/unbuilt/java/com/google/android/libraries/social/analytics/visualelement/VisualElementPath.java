/*
 * Holds an ordered list of visual element keys that toString reads from leaf to root. equals and
 * hashCode depend only on that list, so two paths with the same keys in the same order compare
 * equal. writeToParcel stores the element count and then, for each key, its tag id, its flag, a
 * byte marking whether it is Indexed and, if so, its index. CREATOR is the Parcelable.Creator that
 * rebuilds paths from a Parcel.
 */
package com.google.android.libraries.social.analytics.visualelement;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.Indexed;
import unnamed.ObjectUtils;
import unnamed.VisualElementKey;
import unnamed.VisualElementPathCreator;

public final class VisualElementPath implements Parcelable, Serializable {
    public static final Parcelable.Creator CREATOR = new VisualElementPathCreator();
    /**
     * addElement appends keys in call order, and toString treats index 0 as the leaf.
     */
    public final ArrayList elements;

    public final void addElement(VisualElementKey t2v1) {
        this.elements.add(t2v1);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof VisualElementPath)) {
            return false;
        }
        return ObjectUtils.equals(this.elements, ((VisualElementPath) obj).elements);
    }

    public final int hashCode() {
        return this.elements.hashCode();
    }

    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.elements.size(); i++) {
            if (i > 0) {
                sb.append("->");
            }
            // Keys with ids 5 and 3 print as "5->3 (leaf->root)", and an empty path prints only "
            // (leaf->root)".
            sb.append(((VisualElementKey) this.elements.get(i)).tag.id);
        }
        sb.append(" (leaf->root)");
        return sb.toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The count comes first so that a reader knows how many records follow.
        parcel.writeInt(this.elements.size());
        for (Object element : this.elements) {
            VisualElementKey visualElementKey = (VisualElementKey) element;
            parcel.writeInt(visualElementKey.tag.id);
            parcel.writeByte(visualElementKey.tag.flag ? (byte) 1 : 0);
            boolean z = visualElementKey instanceof Indexed;
            // This marker byte tells a reader whether an index int follows the flag for this
            // element.
            parcel.writeByte(z ? (byte) 1 : 0);
            if (z) {
                Integer index = ((Indexed) visualElementKey).getIndex();
                // A null index is written as 0.
                parcel.writeInt(index != null ? index.intValue() : 0);
            }
        }
    }

    public VisualElementPath() {
        this.elements = new ArrayList();
    }
}
