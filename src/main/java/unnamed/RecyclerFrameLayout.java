/*
 * A FrameLayout that carries a RecyclerView, its adapter, an item list and an animation flag in
 * public fields. Only the XML-inflation constructor exists, so callers must assign these fields.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class RecyclerFrameLayout extends FrameLayout {
    public ItemAdapter adapterHolder;
    public ArrayList itemList;
    public RecyclerView recyclerView;
    public boolean isAnimating;

   public RecyclerFrameLayout(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
   }
}
