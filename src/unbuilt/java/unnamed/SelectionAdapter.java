/*
 * Recycler-style adapter showing ColorValue2 items as icon buttons with one selected position,
 * selectedIndex, where -1 means none. Binding marks the selected row activated and selected,
 * clicks go through an ItemClickListener holding adapter, holder and item, and selectItem moves
 * the selection and refreshes the old and new rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import org.chromium.base.Callback;

public final class SelectionAdapter extends ListAdapterBase
{
    public Context context;
    public ArrayList items;
    public int selectedIndex;
    public Callback listener;

    @Override
    public final int getItemCount()
    {
        return this.items.size();
    }

    @Override
    public final ViewHolderBase onCreateViewHolder( ViewGroup parent, int viewType )
    {
        View view = LayoutInflater.from( this.context ).inflate( 2131624647, parent, false );
        return new ItemViewHolder4( view );
    }

    @Override
    public final void onBindViewHolder( ViewHolderBase holder, int index )
    {
        final ItemViewHolder4 viewHolder = (ItemViewHolder4)holder;
        final ColorValue2 item = (ColorValue2)this.items.get( index );
        ItemClickListener clickListener = new ItemClickListener();
        clickListener.adapter = this;
        clickListener.viewHolder = viewHolder;
        clickListener.colorValue = item;
        // Compares the holder's current binding adapter position, not the index argument, with
        // selectedIndex.
        int selected = selectedIndex;
        int adapterPosition = viewHolder.getBindingAdapterPosition();
        View view = viewHolder.itemView;
        ( (ImageView)view.findViewById( R.id.image_button_icon ) ).setForeground( item.drawable );
        view.setOnClickListener( clickListener );
        int descriptionRes = item.descriptionRes;
        // A zero resource id means no description, leaving any earlier one on a reused view in
        // place.
        if( descriptionRes != 0 ) {
            view.setContentDescription( view.getResources().getString( descriptionRes ) );
        }

        boolean isSelected = adapterPosition == selected;
        view.setActivated( isSelected );
        view.setSelected( isSelected );
    }

    /**
     * Clears the listener so a recycled view no longer refers to its old item and holder.
     */
    @Override
    public final void onViewRecycled( final ViewHolderBase holder )
    {
        ( (ItemViewHolder4)holder ).itemView.setOnClickListener( null );
    }

    public final void selectItem( int index, ColorValue2 item, boolean value )
    {
        // Same index: no callback and no refresh.
        if( this.selectedIndex != index )
        {
            // The listener hears of the new item only when value is true or the new index is 0;
            // e.g. selectItem(5, item, false) from 2 skips the callback but still refreshes rows 2
            // and 5.
            if( item != null && ( value || index == 0 ) ) {
                ( (ItemSelectedCallback)this.listener ).onResult( item );
            }

            if( this.selectedIndex != -1 ) {
                notifyItemChanged( this.selectedIndex );
            }

            this.selectedIndex = index;
            if( this.selectedIndex != -1 ) {
                notifyItemChanged( this.selectedIndex );
            }

        }
    }
}
