/*
 * Maps a view inside the feed's RecyclerView to the context values its adapter holds for that
 * view's position. It gives an empty Optional whenever the view, its position or its values can't
 * be found.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Optional;

public final class ContextValueFinder {
    public FeedRecyclerBinder binder;

    public final Optional findContextValues(View view) {
        FeedRecyclerBinder feedRecyclerBinder = this.binder;
        ContextValueAdapter adapter = feedRecyclerBinder.dataSource;
        RecyclerView recyclerView = feedRecyclerBinder.recyclerView;
        View rv = recyclerView.E(view);
        // A null result from E means the view cannot be matched to the list.
        if (rv == null) {
            return Optional.empty();
        }
        int position = RecyclerView.P(rv);
        // A negative position, or one past the adapter's current count, is treated as no match
        // rather than indexed.
        if (position < 0 || position >= adapter.getItemCount()) {
            return Optional.empty();
        }
        return Optional.ofNullable(adapter.getContextValues(position));
    }

    public final ViewContext findViewContext(View view) {
        // With no values, a ViewContext over an empty Optional is returned, so callers never get
        // null. The fallback is built on every call.
        return (ViewContext) findContextValues(view).map(new MapConverter()).orElse(new ViewContext(Optional.empty()));
    }
}
