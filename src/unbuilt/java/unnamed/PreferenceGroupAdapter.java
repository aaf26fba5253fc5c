/*
 * Feeds a preference hierarchy into a list view. rebuildPreferenceList collects every preference
 * under the screen, in sorted order, into preferences and registers each distinct layout as a
 * PreferenceKey. flattenGroup then computes the visible rows, hiding children that exceed a
 * group's maxVisibleCount behind a generated expand entry. A row's view type is its key's index in
 * preferenceLayouts. createViewHolder inflates that layout and caches child views, and
 * bindViewHolder restores default styling before the preference binds itself.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Adapter that walks through all its preferences and binds each one to the RecyclerView.
 */
public final class PreferenceGroupAdapter extends ListAdapterBase {
    /**
     * Root walked on every rebuild. It must be set before rebuildPreferenceList is called.
     */
    public PreferenceScreen preferenceScreen;
    /**
     * Every collected preference, including hidden and collapsed ones. Each holds this adapter in
     * C0 until the next rebuild detaches it.
     */
    public ArrayList preferences;
    /**
     * The rows actually shown; every position passed to the adapter indexes into this list.
     */
    public ArrayList visiblePreferences;
    /**
     * Distinct layout keys, where a key's index is its view type. Rebuilds add to it but do not
     * clear it, so earlier view types keep their numbers.
     */
    public ArrayList preferenceLayouts;
    public Handler mHandler;
    public Runnable updateRunnable;

    @Override
    public final void bindViewHolder(ViewHolderBase viewHolderBase, int i) {
        CachedViewHolder holder = (CachedViewHolder) viewHolderBase;
        Preference preference = getItem(i);
        ColorStateList colorStateList = holder.titleColors;
        View view = holder.itemView;
        Drawable background = view.getBackground();
        Drawable drawable = holder.defaultBackground;
        // Holders are recycled, so a background changed while binding an earlier preference is
        // reset to the one captured at creation.
        if (background != drawable) {
            view.setBackground(drawable);
        }
        TextView textView = (TextView) holder.findCachedViewById(android.R.id.title);
        // The title colour is reset only when the title view and saved colours both exist and
        // differ from the current colours.
        if (!(textView == null || colorStateList == null || textView.getTextColors().equals(colorStateList))) {
            textView.setTextColor(colorStateList);
        }
        // The preference binds last, so any styling it applies overrides the reset above.
        preference.B(holder);
    }

    @Override
    public final ViewHolderBase createViewHolder(ViewGroup viewGroup, int i) {
        // i is a view type from itemViewType, which is an index into preferenceLayouts.
        PreferenceKey preferenceKey = (PreferenceKey) this.preferenceLayouts.get(i);
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Reads the theme's background attribute. When the theme gives none, the platform list
        // selector is used instead.
        TypedArray obtainStyledAttributes = viewGroup.getContext().obtainStyledAttributes(null, StyleableIds.backgroundAttrs);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        if (drawable == null) {
            drawable = ResourceUtils.loadDrawable(viewGroup.getContext(), android.R.drawable.list_selector_background);
        }
        obtainStyledAttributes.recycle();
        View view = inflater.inflate(preferenceKey.layoutResId, viewGroup, false);
        // A background defined in the layout wins; the themed drawable only fills in a missing
        // one.
        if (view.getBackground() == null) {
            view.setBackground(drawable);
        }
        ViewGroup widgetFrame = (ViewGroup) view.findViewById(android.R.id.widget_frame);
        if (widgetFrame != null) {
            int widgetLayout = preferenceKey.widgetLayoutResId;
            // A widget layout of 0 means no widget, so the frame is hidden rather than left empty.
            if (widgetLayout != 0) {
                inflater.inflate(widgetLayout, widgetFrame);
            } else {
                widgetFrame.setVisibility(View.GONE);
            }
        }
        CachedViewHolder cachedViewHolder = new CachedViewHolder(view);
        // Caches five child lookups so binding avoids repeated findViewById calls. An entry is
        // null when the layout lacks that view.
        SparseArray sparseArray = new SparseArray(4);
        cachedViewHolder.viewCache = sparseArray;
        TextView textView = (TextView) view.findViewById(android.R.id.title);
        sparseArray.put(android.R.id.title, textView);
        sparseArray.put(android.R.id.summary, view.findViewById(android.R.id.summary));
        sparseArray.put(android.R.id.icon, view.findViewById(android.R.id.icon));
        sparseArray.put(2130773711, view.findViewById(2130773711));
        sparseArray.put(android.R.id.icon_frame, view.findViewById(android.R.id.icon_frame));
        // Captured after any themed default is applied, so bindViewHolder restores that same
        // drawable.
        cachedViewHolder.defaultBackground = view.getBackground();
        if (textView != null) {
            cachedViewHolder.titleColors = textView.getTextColors();
        }
        return cachedViewHolder;
    }

    /**
     * Returns the visible rows of one group; only children whose s0 is true are considered. A
     * nested non-screen group appears itself, followed by its own flattened rows. A nested
     * PreferenceScreen appears as one row and is neither entered nor counted. A maxVisibleCount of
     * Integer.MAX_VALUE means no limit. For example, with a limit of 2 and leaves A, B and C, A
     * and B stay visible, C is collapsed, the count reaches 3, and the result is A, B and an
     * expand entry.
     */
    public final ArrayList flattenGroup(PageZoomOwner pageZoomOwner) {
        CharSequence charSequence;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        int size = pageZoomOwner.children.size();
        int i = 0;
        int visibleCount = 0;
        while (i < size) {
            Preference preference = pageZoomOwner.childAt(i);
            if (preference.s0) {
                // The check uses the count before this child, so exactly maxVisibleCount leaves
                // stay visible.
                if (pageZoomOwner.maxVisibleCount == Integer.MAX_VALUE || visibleCount < pageZoomOwner.maxVisibleCount) {
                    arrayList.add(preference);
                } else {
                    arrayList2.add(preference);
                }
                if (!(preference instanceof PageZoomOwner)) {
                    visibleCount++;
                } else {
                    PageZoomOwner pageZoomOwner2 = (PageZoomOwner) preference;
                    if (!(pageZoomOwner2 instanceof PreferenceScreen)) {
                        // When both the outer and inner group are limited, an error is reported
                        // and null is returned to the caller instead of a list.
                        if (pageZoomOwner.maxVisibleCount != Integer.MAX_VALUE && pageZoomOwner2.maxVisibleCount != Integer.MAX_VALUE) {
                            Assertions.reportError("Nesting an expandable group inside of another expandable group is not supported!");
                            return null;
                        }
                        ArrayList nested = flattenGroup(pageZoomOwner2);
                        int nestedSize = nested.size();
                        for (int k = 0; k < nestedSize; k++) {
                            Preference nestedPreference = (Preference) nested.get(k);
                            // Each nested row counts against the outer limit and is sorted into
                            // visible or collapsed one by one.
                            if (pageZoomOwner.maxVisibleCount == Integer.MAX_VALUE || visibleCount < pageZoomOwner.maxVisibleCount) {
                                arrayList.add(nestedPreference);
                            } else {
                                arrayList2.add(nestedPreference);
                            }
                            visibleCount++;
                        }
                    }
                }
            }
            i++;
        }
        // The expand entry is added only when the count exceeds the limit; a count equal to the
        // limit adds nothing.
        if (pageZoomOwner.maxVisibleCount != Integer.MAX_VALUE && visibleCount > pageZoomOwner.maxVisibleCount) {
            Context context = pageZoomOwner.U;
            long j = pageZoomOwner.W;
            LongPreference longPreference = new LongPreference(context, null);
            longPreference.A0 = 2131624348;
            longPreference.Q(2131297149);
            longPreference.Z(2132019546);
            longPreference.U(999);
            // Builds the summary of the expand entry from the titles of the collapsed preferences.
            CharSequence charSequence2 = null;
            ArrayList arrayList3 = new ArrayList();
            int collapsedSize = arrayList2.size();
            for (int k = 0; k < collapsedSize; k++) {
                Preference preference2 = (Preference) arrayList2.get(k);
                CharSequence charSequence3 = preference2.c0;
                boolean z = preference2 instanceof PageZoomOwner;
                if (z && !TextUtils.isEmpty(charSequence3)) {
                    arrayList3.add((PageZoomOwner) preference2);
                }
                // Collapsed groups with a title are tracked, and a preference whose E0 is a
                // tracked group is left out of the summary. A titled group therefore stands in for
                // its children, and untitled groups under it are tracked too. Titles are joined
                // pairwise through a format string, so A, B and C become format(format(A, B), C).
                if (arrayList3.contains(preference2.E0)) {
                    if (z) {
                        arrayList3.add((PageZoomOwner) preference2);
                    }
                } else if (!TextUtils.isEmpty(charSequence3)) {
                    if (charSequence2 == null) {
                        charSequence = charSequence3;
                    } else {
                        Context context2 = longPreference.U;
                        Object[] objArr = {charSequence2, charSequence3};
                        charSequence = context2.getString(2132022464, objArr);
                    }
                    charSequence2 = charSequence;
                }
            }
            longPreference.Y(charSequence2);
            // Offsets the group's W by 1000000; for example, W 42 gives 1000042.
            longPreference.value = 1000000 + j;
            // The listener keeps references to both the group and this adapter for when the entry
            // is clicked.
            ExpandClickListener listener = new ExpandClickListener();
            listener.group = pageZoomOwner;
            listener.adapter = this;
            longPreference.Z = listener;
            arrayList.add(longPreference);
        }
        return arrayList;
    }

    /**
     * Appends a group's children depth-first, so each nested group's children directly follow it.
     * Every child is added whatever its s0 value. Children are sorted in place inside the group's
     * lock, which changes the group's own order. Nested PreferenceScreens are added but not
     * entered. Each preference gets C0 set to this adapter after its subtree is added.
     */
    public final void addPreferencesRecursive(ArrayList arrayList, PageZoomOwner pageZoomOwner) {
        synchronized (pageZoomOwner) {
            Collections.sort(pageZoomOwner.children);
        }
        int size = pageZoomOwner.children.size();
        for (int i = 0; i < size; i++) {
            Preference preference = pageZoomOwner.childAt(i);
            arrayList.add(preference);
            PreferenceKey preferenceKey = new PreferenceKey(preference);
            // Matching relies on PreferenceKey equality, so preferences with the same layout
            // combination share one view type.
            if (!this.preferenceLayouts.contains(preferenceKey)) {
                this.preferenceLayouts.add(preferenceKey);
            }
            if (preference instanceof PageZoomOwner) {
                PageZoomOwner pageZoomOwner2 = (PageZoomOwner) preference;
                if (!(pageZoomOwner2 instanceof PreferenceScreen)) {
                    addPreferencesRecursive(arrayList, pageZoomOwner2);
                }
            }
            preference.C0 = this;
        }
    }

    public final Preference getItem(int i) {
        // Positions out of range, including negative ones, return null instead of throwing.
        if (i < 0 || i >= this.visiblePreferences.size()) {
            return null;
        }
        return (Preference) this.visiblePreferences.get(i);
    }

    /**
     * Scans only visible rows and returns the first row whose g0 matches, or -1 when none does.
     * Collapsed preferences are never found. TextUtils.equals treats two nulls as equal.
     */
    public final int indexOfKey(String str) {
        int size = this.visiblePreferences.size();
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(str, ((Preference) this.visiblePreferences.get(i)).g0)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Detaches the old preferences before collecting new ones. Layout keys are registered before
     * flattenGroup runs. notifyChanged fires only after visiblePreferences is replaced, so
     * observers see the new rows.
     */
    public final void rebuildPreferenceList() {
        PreferenceScreen screen = this.preferenceScreen;
        ArrayList oldPreferences = this.preferences;
        int oldSize = oldPreferences.size();
        for (int i = 0; i < oldSize; i++) {
            ((Preference) oldPreferences.get(i)).C0 = null;
        }
        ArrayList arrayList2 = new ArrayList(this.preferences.size());
        this.preferences = arrayList2;
        addPreferencesRecursive(arrayList2, screen);
        this.visiblePreferences = flattenGroup(screen);
        notifyChanged();
        ArrayList current = this.preferences;
        int size = current.size();
        for (int i = 0; i < size; i++) {
            ((Preference) current.get(i)).getClass();
        }
    }

    @Override
    public final int itemCount() {
        return this.visiblePreferences.size();
    }

    @Override
    public final long itemId(int i) {
        // When stableIds is false, every position returns -1; otherwise the id comes from the
        // preference's t().
        return !stableIds ? -1L : getItem(i).t();
    }

    @Override
    public final int itemViewType(int i) {
        // An unseen layout combination is appended, so the old size is its new index. For example,
        // with 3 keys, a new combination returns 3.
        PreferenceKey preferenceKey = new PreferenceKey(getItem(i));
        ArrayList layouts = this.preferenceLayouts;
        int indexOf = layouts.indexOf(preferenceKey);
        if (indexOf != -1) {
            return indexOf;
        }
        int size = layouts.size();
        layouts.add(preferenceKey);
        return size;
    }
}
