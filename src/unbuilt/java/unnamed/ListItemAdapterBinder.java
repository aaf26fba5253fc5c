/*
 * Reports each ListItem2's type as its view type, and binds the item's model to the view holder's
 * item view and presenter, always with flag true.
 */
package unnamed;

public final class ListItemAdapterBinder implements ItemTypeProvider, EventHandler6{public ListItemAdapterBinder(){super();}@Override
public final int getItemType(Object item){return ((ListItem2)item).type;}@Override
public final void handle(ViewHolderBase viewHolder,Object item){ListItemViewHolder holder=(ListItemViewHolder)viewHolder;PropertyBinding.bind(((ListItem2)item).model,holder.itemView,holder.presenter,true);}
}
