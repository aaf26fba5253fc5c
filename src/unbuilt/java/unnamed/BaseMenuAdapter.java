/*
 * Abstract RecyclerView adapter for list-menu rows. setItems copies a collection into items and
 * refreshes. onCreateViewHolder inflates a row and caches its title, description, end icon and
 * menu button, and onBindViewHolder fills them from the ErrorInfo at that position. The
 * constructor derives a text color and corner radius from resources and registers an observer with
 * AccessibilityState. The attached RecyclerView is held in recyclerView only between the attach
 * and detach callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.ui.accessibility.AccessibilityState;
import org.chromium.ui.listmenu.ListMenuButton;

public abstract class BaseMenuAdapter extends ListAdapterBase {
    /**
     * Starts as the shared immutable empty list; only setItems replaces it, with a fresh mutable
     * copy.
     */
    public List items;
    public final Profile profile;
    public RecyclerView recyclerView;
    public int selectedIndex;
    public int textColor;
    public float cornerRadius;
    public AnimationHost3 presenter;
    public OverlayRefreshObserver listMenuController;
    public ObserverList2 scrollState;

    public BaseMenuAdapter(Context context, Profile profile) {
        items = Collections.EMPTY_LIST;
        scrollState = new ObserverList2();
        Resources resources = context.getResources();
        // The required theme value is resolved to a color and then combined with the alpha read
        // from an integer resource.
        textColor = ColorUtils5.withAlpha(ColorUtils3.getColorFromValue(context, ThemeUtils.requireThemeValue(2131034619, context, "SemanticColorUtils")), resources.getInteger(2131492942));
        cornerRadius = resources.getDimension(2131232358);
        this.profile = profile;
        // The observer gets its back reference to this adapter before it is handed to
        // AccessibilityState.a.
        var observer = new OverlayRefreshObserver();
        observer.target = this;
        AccessibilityState.a(observer);
        listMenuController = observer;
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder_, int position) {
        var holder = (MenuItemHolder) holder_;
        var item = (ErrorInfo) items.get(position);
        View button = holder.moreButton;
        holder.titleView.setText(item.title);
        var titleText = item.title;
        var descriptionText = item.description;
        var descriptionTextView = holder.descriptionView;
        // TextUtils.equals treats two nulls as equal, so a row whose title and description are
        // both null, or both "Settings", shows only the title.
        if (TextUtils.equals(titleText, descriptionText)) {
            descriptionTextView.setVisibility(View.GONE);
        } else {
            descriptionTextView.setVisibility(View.VISIBLE);
            descriptionTextView.setText(descriptionText);
        }
        MenuButtonDescriptions.set(button.getContext(), button, titleText, 0);
        // The base binding always hides the end icon and the menu button; subclasses can override
        // this method to show them.
        holder.endIconView.setVisibility(View.GONE);
        button.setVisibility(View.GONE);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        var inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(2131623965, parent, false);
        MenuItemHolder holder = new MenuItemHolder(view);
        holder.titleView = (TextView) view.findViewById(2130775764);
        holder.descriptionView = (TextView) view.findViewById(2130773013);
        holder.endIconView = (ImageView) view.findViewById(2130773717);
        holder.moreButton = (ListMenuButton) view.findViewById(2130774065);
        return holder;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    public final void setItems(Collection items) {
        // Copying keeps later changes to the caller's collection out of the adapter;
        // notifyDataSetChanged then signals a full refresh.
        this.items = new ArrayList<>(items);
        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
