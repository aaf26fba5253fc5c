/*
 * Pushes changes from a PropertyModel onto views, one key at a time, for three kinds of view
 * picked by the id given at construction. Each call passes the model, the target view and the key
 * that changed, and only that key's value is read and applied. Id 0 works on an
 * AtMemoryViewHolder: it opens the keyboard on the search bar and switches the view flipper's
 * page. Id 1 works on an AtMemoryHomeView: it sets the search watcher, search text and search
 * visibility, and builds the suggestion list adapter. Any other id works on an AtMemoryFlyoutView:
 * it sets the text, rebuilds the chips and button from suggestions, and stores a Runnable and a
 * Callback. Keys a branch does not check are ignored.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.ui.autofill.AtMemoryFlyoutView;
import org.chromium.chrome.browser.ui.autofill.AtMemoryHomeView;
import org.chromium.chrome.browser.ui.autofill.AtMemorySearchBarView;
import org.chromium.components.autofill.AutofillSuggestion;
import org.chromium.components.browser_ui.widget.chips.ChipView;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * A binder of one kind only casts its arguments to that kind's types, so handing it another view
 * type throws ClassCastException.
 */
public final class AtMemoryViewBinder implements ThreeArgConsumer {
    /**
     * Holds 0 for the holder binder, 1 for the home view binder, and any other value for the
     * flyout binder.
     */
    public final byte id;

    @Override
    public final void accept(Object instance1, Object instance2, Object instance3) {
        // This is the visibility later given to U. It stays VISIBLE unless no chip was created, in
        // which case it becomes GONE.
        int chipVisibility = View.VISIBLE;

        switch (this.id) {
            case 0: {
                final PropertyModel model = (PropertyModel)instance1;
                final AtMemoryViewHolder holder = (AtMemoryViewHolder)instance2;
                final NamedKey key = (NamedKey)instance3;

                // When the header flag is true, focuses the search bar input and opens the soft
                // keyboard; a false value changes nothing.
                if (key == ListItemTypes.HEADER_TYPE) {
                    final boolean boolValue = model.i(ListItemTypes.HEADER_TYPE);

                    if (boolValue) {
                        final AtMemorySearchBarView searchBar = (AtMemorySearchBarView)holder.homeView.U;
                        searchBar.U.requestFocus();
                        KeyboardUtil.showKeyboard((View)searchBar.U);
                    }
                }
                else if (key == ListItemTypes.FOOTER_TYPE) {
                    // The footer value is a page index: 1 shows flipper child 1 and passes true to
                    // the presenter, while 0 or any other value shows child 0 and passes false.
                    // For example, 2 shows child 0 and passes false.
                    final int intValue = model.f(ListItemTypes.FOOTER_TYPE);
                    final ViewFlipper viewFlipper = (ViewFlipper)holder.rootView.findViewById(R.id.at_memory_view_flipper);
                    int n;
                    if (intValue == 0) {
                        n = 0;
                    }
                    else if (intValue != 1) {
                        n = 0;
                    }
                    else {
                        n = 1;
                    }
                    viewFlipper.setDisplayedChild(n);
                    holder.presenter.set(intValue == 1);
                    return;
                }
                return;
            }
            case 1: {
                final PropertyModel model2 = (PropertyModel)instance1;
                final AtMemoryHomeView homeView = (AtMemoryHomeView)instance2;
                final NamedKey key2 = (NamedKey)instance3;

                if (key2 == AtMemoryProperties.searchTextWatcher) {
                    final SearchTextWatcher3 searchTextWatcher = (SearchTextWatcher3)model2.h(AtMemoryProperties.searchTextWatcher);
                    // The watcher is only stored on the search bar here; it is not attached to any
                    // input in this method.
                    homeView.U.b0 = searchTextWatcher;
                } else if (key2 == AtMemoryProperties.searchText) {
                    final String text = (String)model2.h(AtMemoryProperties.searchText);
                    final AtMemorySearchBarView v = homeView.U;
                    v.U.setText(text);
                    // Places the cursor after the last character, so typing continues after the
                    // restored text.
                    v.U.setSelection(text.length());

                } else if (key2 == AtMemoryProperties.searchVisible) {
                    // Exactly one of V and W is visible: a true value shows W and hides V, a false
                    // value does the reverse.
                    final boolean j = model2.i(AtMemoryProperties.searchVisible);
                    final AtMemorySearchBarView v2 = homeView.U;
                    v2.V.setVisibility(j ? View.GONE : View.VISIBLE);
                    v2.W.setVisibility(j ? View.VISIBLE : View.GONE);
                } else if (key2 == AtMemoryProperties.suggestions) {
                    // A new adapter is built on every change of the list. Item types 0 to 5 each
                    // get an icon resource and an action handler kind, and types 0 and 1 share the
                    // same icon and handler kind 0.
                    final ItemList8 list = (ItemList8)model2.h(AtMemoryProperties.suggestions);
                    final ListModelAdapter adapter = new ListModelAdapter(list);
                    adapter.registerType(0, new ResourceIcon(2131624045), new ItemActionHandler((byte)0));
                    adapter.registerType(1, new ResourceIcon(2131624045), new ItemActionHandler((byte)0));
                    adapter.registerType(2, new ResourceIcon(2131624043), new ItemActionHandler((byte)1));
                    adapter.registerType(3, new ResourceIcon(2131624044), new ItemActionHandler((byte)2));
                    adapter.registerType(4, new ResourceIcon(2131624046), new ItemActionHandler((byte)3));
                    adapter.registerType(5, new ResourceIcon(2131624047), new ItemActionHandler((byte)4));
                    homeView.V.x0(adapter);
                    homeView.V.h(new ContextView(homeView.getContext()));
                }

                return;
            }
            default: {
                final PropertyModel model = (PropertyModel)instance1;
                final AtMemoryFlyoutView view = (AtMemoryFlyoutView)instance2;
                final NamedKey key = (NamedKey)instance3;

                if (key == AtMemoryProperties.text) {
                        final String s = (String)model.h(AtMemoryProperties.text);
                        view.W.setText(s);
                } else if (key == AtMemoryProperties.chips) {
                    // Clears everything left from the previous list first: the old chip views are
                    // removed from U and forgotten, and a0 and b0 are hidden with b0's click
                    // listener removed.
                    final List<AutofillSuggestion> list = (List<AutofillSuggestion>)model.h(AtMemoryProperties.chips);
                    final List chips = view.c0;

                    for (final Object view2 : chips) {
                        view.U.removeView((View)view2);
                    }

                    chips.clear();
                    view.a0.setVisibility(View.GONE);
                    view.b0.setVisibility(View.GONE);
                    view.b0.setOnClickListener(null);

                    List<Integer> list3 = new ArrayList<Integer>();

                    // Each suggestion is sorted by its g code. Codes 10 to 12, 64, 68, 75, 76, 91
                    // and 93 fill the single button b0, 96 fills the label a0, 78 makes a chip,
                    // and all other codes are skipped. When several button codes appear, the last
                    // one wins because b0 is overwritten.
                    for (int k = 0; k < list.size(); ++k) {
                        final AutofillSuggestion s2 = list.get(k);
                        int flag = 0;

                        switch(s2.g) {
                            case 75:
                            case 91:
                            case 93: {
                                flag = 1;
                                break;
                            }
                            case 64:
                            case 68:{
                                flag = 1;
                                break;
                            }
                            case 76:{
                                flag = 1;
                                break;
                            }
                            case 10:
                            case 11:
                            case 12: {
                                flag = 1;
                                break;
                            }
                            case 96: {
                                view.a0.setText(s2.a);
                                view.a0.setVisibility(View.VISIBLE);
                                // Skipping the button step keeps a label entry from also filling
                                // b0.
                                continue;
                            }
                            case 78: {
                                // A generated id lets V refer to this chip through
                                // setReferencedIds below.
                                final ChipView chipView = (ChipView)LayoutInflater.from(view.U.getContext()).inflate(R.layout.chip_view, view.U, false);
                                chipView.setId(View.generateViewId());
                                final TextView v5 = (TextView)chipView.V;
                                // Long chip text wraps to two lines and is then cut off with an
                                // ellipsis at the end.
                                v5.setMaxLines(2);
                                v5.setEllipsize(TextUtils.TruncateAt.END);
                                v5.setText(s2.a);
                                final AppCompatTextView subText = chipView.a();
                                String s3 = s2.c;
                                // The second line is shown only when the suggestion's c text is
                                // non-empty.
                                if (!TextUtils.isEmpty(s3)) {
                                    subText.setText(s3);
                                    subText.setVisibility(View.VISIBLE);
                                }
                                else {
                                    subText.setVisibility(View.GONE);
                                }
                                final SuggestionClickListener chipListener = new SuggestionClickListener((byte)0);
                                chipListener.view = view;
                                // The index is the suggestion's place in the full list, not its
                                // place among chips. For example, for [label 96, chip 78] the chip
                                // gets index 1.
                                chipListener.index = k;
                                chipView.setOnClickListener(chipListener);
                                list3.add(chipView.getId());
                                view.U.addView((View)chipView);
                                view.c0.add(chipView);
                                continue;
                            }
                        }

                        if (flag != 0) {
                            view.b0.setText(s2.a);
                            // Uses the suggestion's f value as the start drawable, with no top,
                            // end or bottom drawable.
                            view.b0.setCompoundDrawablesRelativeWithIntrinsicBounds(s2.f, 0, 0, 0);
                            view.b0.setVisibility(View.VISIBLE);
                            final SuggestionClickListener buttonListener = new SuggestionClickListener((byte)1);
                            buttonListener.view = view;
                            buttonListener.index = k;
                            view.b0.setOnClickListener(buttonListener);
                        }
                    }

                    // V receives the chip ids in the order the chips were added.
                    final int[] intArray = new int[list3.size()];
                    for (int l = 0; l < list3.size(); ++l) {
                        intArray[l] = list3.get(l);
                    }
                    view.V.setReferencedIds(intArray);
                    final ConstraintLayout u = view.U;
                    if (list3.isEmpty()) {
                        chipVisibility = View.GONE;
                    }
                    u.setVisibility(chipVisibility);
                } else if (key == AtMemoryProperties.runnable) {
                        // The Runnable here and the Callback below are only stored on the view;
                        // neither is run by this binder.
                        view.e0 = (Runnable)model.h(AtMemoryProperties.runnable);

                } else if (key == AtMemoryProperties.callback) {
                        view.d0 = (Callback)model.h(AtMemoryProperties.callback);
                }

                return;
            }
        }
    }

    /**
     * Fixes the binder kind for this instance's whole life.
     */
    public AtMemoryViewBinder(final byte id) {
        this.id = id;
    }
}
