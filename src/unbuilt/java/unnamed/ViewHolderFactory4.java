/*
 * Creates list view holders from an integer view type. Most types inflate their own layout
 * resource with no root and then bind text or icon views by resource id on the new holder. Type 2
 * delegates to EmptyViewBinder and type 7 builds a bare FrameLayout. Types 1 to 18 are handled,
 * and any other type returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolderFactory4 implements ViewHolderFactory {

    @Override
    public final Object createViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                // With a null root, the parent's layout params are not applied during inflation
                // and the view is not attached, so the holder receives an unattached view.
                View view = LayoutInflater.from(parent.getContext()).inflate(2131624301, null);
                // This binder gets false, while type 10's binder gets true.
                TextRowViewBinder holder = new TextRowViewBinder(view, false);
                holder.textView = (TextView) view.findViewById(2130775764);
                return holder;
            }
            case 2:
                // Creation is delegated, together with the parent, to EmptyViewBinder.create.
                return EmptyViewBinder.create(parent);
            case 3: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131624307, null);
                OfflineItemViewHolder3 holder = new OfflineItemViewHolder3(view);
                // Subviews are found through the holder's itemView rather than the local view.
                View itemView = holder.itemView;
                holder.primaryText = (TextView) itemView.findViewById(2130775764);
                holder.secondaryText = (TextView) itemView.findViewById(2130772593);
                return holder;
            }
            case 4: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131624290, null);
                OfflineItemViewHolder2 holder = new OfflineItemViewHolder2(view);
                View itemView = holder.itemView;
                holder.primaryText = (TextView) itemView.findViewById(2130775764);
                holder.secondaryText = (TextView) itemView.findViewById(2130772593);
                // Type 4 adds a tertiary text to the two texts that type 3 binds.
                holder.tertiaryText = (TextView) itemView.findViewById(2130775757);
                return holder;
            }
            case 5:
                // The inflated view is wrapped as is, with no subview lookup here.
                return new ContentDescriptionViewBinder(LayoutInflater.from(parent.getContext()).inflate(2131624299, null));
            case 6: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131624298, null);
                OfflineItemViewHolder4 holder = new OfflineItemViewHolder4(view);
                // Type 6 binds the same two text ids as type 3 but looks them up on the local
                // view.
                holder.primaryText = (TextView) view.findViewById(2130775764);
                holder.secondaryText = (TextView) view.findViewById(2130772593);
                return holder;
            }
            case 7: {
                // Type 7 has no layout resource; an empty FrameLayout is created in the parent's
                // context instead.
                FrameLayout view = new FrameLayout(parent.getContext());
                SimpleViewHolder holder = new SimpleViewHolder(view);
                // Because the frame is not inflated from a layout, explicit params make it fill
                // the parent's width and wrap its height.
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return holder;
            }
            case 8: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131624306, null);
                TitleViewHolder holder = new TitleViewHolder(view);
                // Type 8's single text view uses a different id from the one used by types 1 and
                // 9.
                holder.textView = (TextView) view.findViewById(2130772977);
                return holder;
            }
            case 9: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131624302, null);
                // Binds the same way as type 1, with its own layout and binder class.
                TextRowViewBinder2 holder = new TextRowViewBinder2(view, false);
                holder.textView = (TextView) view.findViewById(2130775764);
                return holder;
            }
            case 10: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131624300, null);
                IconRowViewBinder holder = new IconRowViewBinder(view, true);
                holder.iconView = (ImageView) view.findViewById(2130774701);
                // The icon is set at creation: a drawable is loaded with the view's context,
                // passed through DrawableTinter.tint and set on the icon view.
                holder.iconView.setImageDrawable(
                        DrawableTinter.tint(DrawableLoader.load(view.getContext(), 2131296569)));
                return holder;
            }
            case 11: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131624304, null);
                ThreeLineViewHolder holder = new ThreeLineViewHolder(view);
                View itemView = holder.itemView;
                holder.primaryText = (TextView) itemView.findViewById(2130775764);
                holder.secondaryText = (TextView) itemView.findViewById(2130772593);
                // Type 11 binds the same three text ids as type 4.
                holder.tertiaryText = (TextView) itemView.findViewById(2130775757);
                return holder;
            }
            case 12: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131624305, null);
                TwoLineViewHolder holder = new TwoLineViewHolder(view);
                View itemView = holder.itemView;
                holder.primaryText = (TextView) itemView.findViewById(2130775764);
                holder.secondaryText = (TextView) itemView.findViewById(2130775757);
                return holder;
            }
            case 13:
                // Types 13 to 18 wrap their inflated layouts directly, and no subviews are looked
                // up here.
                return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131624295, null));
            case 14:
                return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131624294, null));
            case 15:
                return new DividerViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131624293, null));
            case 16:
                return new NoOpPropertyBinder(LayoutInflater.from(parent.getContext()).inflate(2131624292, null));
            case 17:
                return new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131624291, null));
            case 18:
                return new ListItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131624303, null));
            default:
                // Any other view type yields null rather than an exception.
                return null;
        }
    }
}
