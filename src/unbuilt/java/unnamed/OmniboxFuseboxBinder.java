/*
 * Applies changes from a PropertyModel to the Fusebox views held by a FuseboxViewHolder, one
 * property key per call. accept compares the key by reference against the ComponentDescriptors
 * constants and runs only the matching branch, which pushes the model's value into the right view:
 * the attachments list, the constraint anchoring of the button container, the popup with its
 * option buttons, image option and sections, the action button, or the whole colour scheme.
 * FuseboxViewHelper, held in mHelper, supplies the resources object and the shared routines for
 * section lists, button icon, action button, item state and selection. Mutable popup state lives
 * on the holder's ResultRowViews (expanded flag, anchor mode, saved accessibility value,
 * first-show flag), so it persists from one binding call to the next.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.List;

import org.chromium.base.task.PostTask;
import org.chromium.ui.accessibility.AccessibilityState;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.widget.ButtonCompat;

/**
 * Binder class for Fusebox that handles updating the fusebox view.
 */
public final class OmniboxFuseboxBinder implements ThreeArgConsumer {

    /**
     * Read at the top of every accept call through helper.omniboxResources, so it must be assigned
     * before the first binding call or accept throws a NullPointerException.
     */
    public FuseboxViewHelper mHelper;

    /**
     * All three casts happen before any view is touched, so an argument of the wrong type throws
     * ClassCastException with no partial update.
     */
    @Override
    public final void accept(Object t, Object u, Object key) {
        final FuseboxViewHelper helper = mHelper;
        final PropertyModel model = (PropertyModel) t;
        final FuseboxViewHolder holder = (FuseboxViewHolder) u;
        final TextHolder textHolder = (TextHolder) key;
        // Taken before the dispatch because the image bitmap and colour scheme branches both need
        // it.
        final OmniboxResources resources = helper.omniboxResources;

        final PropertyKey contentAdapterKey = ComponentDescriptors.ATTACHMENTS_ADAPTER;
        // Keys are compared with ==, so only these exact constant instances select a branch. The
        // chain has no final else: any other key changes nothing.
        if (textHolder == contentAdapterKey) {
            // Replaces the adapter on every call for this key, including when the same adapter is
            // bound again.
            holder.attachmentsList.setAdapter(
                    (ListAdapterBase) model.h(contentAdapterKey));
        } else if (textHolder == ComponentDescriptors.ANCHOR_TYPE) {
            // elapsedRealtime is monotonic, so the duration recorded below is not skewed by
            // wall-clock changes.
            final long reanchorViewStartMs = SystemClock.elapsedRealtime();

            final CodedMessageException panelAnchorKey = ComponentDescriptors.ANCHOR_TYPE;
            // An id of -1 in fuseboxAnchorId, omniboxBottomAnchorId or omniboxTopAnchorId means no
            // connection is made for that side below. Every switch path assigns fuseboxAnchorId,
            // so it is set before use.
            int fuseboxAnchorId;
            // 0 anchors to the parent.
            int omniboxBottomAnchorId = 0;
            // Only case 2 replaces the -1, tying a side of the button container to the location
            // bar.
            int omniboxTopAnchorId = -1;
            // Target for the location bar connection made after the switch; only case 3 replaces
            // this default.
            int anchorMarginId = 2130772124;
            // Traced values: 1 gives fusebox anchor 2130774325, bottom 0, top -1; 2 gives fusebox
            // -1, bottom -1, top location_bar; 3 gives fusebox location_bar, bottom 0, top -1 and
            // the second target id.
            switch (model.f(panelAnchorKey)) {
                case 1:
                    fuseboxAnchorId = 2130774325;
                    break;
                case 2:
                    fuseboxAnchorId = -1;
                    omniboxBottomAnchorId = -1;
                    omniboxTopAnchorId = R.id.location_bar;
                    break;
                case 3:
                    anchorMarginId = 2130772125;
                    fuseboxAnchorId = R.id.location_bar;
                    break;
                // Any other value, including 0, leaves all three anchors at -1, so only the
                // location bar connection is added.
                default:
                    fuseboxAnchorId = -1;
                    // Clear constraints.
                    omniboxBottomAnchorId = -1;
            }

            // Cloned from the root's current constraints, so views other than the button container
            // and location bar keep theirs.
            final ConstraintSetBuilder builder = new ConstraintSetBuilder();
            builder.cloneFrom(holder.root);

            final View controller = holder.buttonContainer;
            final int controllerViewId = controller.getId();
            // Clears three sides of the button container before reconnecting. Without this,
            // constraints from the previous anchor value would remain alongside the new ones.
            builder.clear(controllerViewId, 3);
            builder.clear(controllerViewId, 4);
            builder.clear(controllerViewId, 5);
            // The fusebox and top anchors connect the same side of the container. In every switch
            // path at most one of them is not -1, so they never compete.
            if (fuseboxAnchorId != -1) {
                builder.connect(
                        controllerViewId, 3, fuseboxAnchorId, 4);
            }
            if (omniboxTopAnchorId != -1) {
                builder.connect(
                        controllerViewId, 3, omniboxTopAnchorId, 3);
            }

            // Cases 1 and 3 keep this connection (bottom 0); case 2 and the default leave that
            // side unconnected after the clear above.
            if (omniboxBottomAnchorId != -1) {
                builder.connect(
                        controllerViewId, 4, omniboxBottomAnchorId, 4);
            }
            // Made for every anchor value; only its second id differs, between the default and the
            // case 3 id.
            builder.connect(
                    R.id.location_bar, 7, anchorMarginId, 6);
            // The edited set is applied to the root once, after all clears and connections, so no
            // intermediate state reaches the layout.
            builder.applyTo(holder.root);

            // Covers the span from the timestamp through applyTo, i.e. the rebuild and application
            // of the constraints.
            final long reanchorViewLatencyMs = SystemClock.elapsedRealtime() - reanchorViewStartMs;
            HistogramRecorder.recordDuration(
                    reanchorViewLatencyMs, "Android.Omnibox.MobileFusebox.ReanchorViews.Duration");
        } else if (textHolder == ComponentDescriptors.ATTACHMENTS_VISIBLE) {
            final boolean isVisible = model.i(ComponentDescriptors.ATTACHMENTS_VISIBLE);
            // GONE takes the list out of layout, not only out of drawing.
            holder.attachmentsList.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            // When hidden, children are removed from the list's layout manager from the last index
            // down, so each removal leaves the lower indexes still to visit unchanged. A null
            // layout manager skips the removal.
            if (!isVisible) {
                ChildLayoutManager layoutManager = holder.attachmentsList.layoutManager;
                if (layoutManager != null) {
                    for (int i = layoutManager.getChildCount() - 1; i >= 0; i--) {
                        layoutManager.childHelper.removeViewAt(i);
                    }
                }
            }
        } else if (textHolder == ComponentDescriptors.POPUP_EXPANDED) {
            final ResultRowViews rowViewHolder = holder.popupViews;
            final boolean expanded = model.i(ComponentDescriptors.POPUP_EXPANDED);
            // Stored on the shared row views, where it stays until the next binding of this key.
            rowViewHolder.isExpanded = expanded;

            final View row = rowViewHolder.expandRow;
            final ImageView imageView = row.findViewById(R.id.expand_collapse_icon);
            // Picks one of two icon resources from the flag. The icon is set visible in both
            // cases.
            imageView.setImageResource(
                    expanded ? 2131297265
                            : 2131297267);
            imageView.setVisibility(View.VISIBLE);

            // The expanded container follows the same flag as the icon, so the two cannot disagree
            // after this call.
            rowViewHolder.expandedContainer.setVisibility(expanded ? View.VISIBLE : View.GONE);
            rowViewHolder.updateLayout();

            // No event is sent unless the popup window is showing and the AccessibilityState check
            // passes.
            if (rowViewHolder.popup.window.isShowing()
                    && AccessibilityState.c().a().isEnabled()) {
                // Announce the changed expanded state while the popup is showing.
                AccessibilityEvent event =
                        AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
                // The content change type is set before dispatch.
                event.setContentChangeTypes(16384);
                // Sent from the expand row itself, so the event comes from the row whose state
                // changed.
                row.sendAccessibilityEventUnchecked(event);
            }
        } else if (textHolder == ComponentDescriptors.TITLE_VISIBLE) {
            final boolean isVisible = model.i(ComponentDescriptors.TITLE_VISIBLE);
            final ResultRowViews views = holder.popupViews;
            final View view = holder.root;
            final Resources res = view.getResources();
            final int verticalPadding;
            // The compact layout uses one dimension and the regular layout another. The same value
            // goes on the title's top and bottom, keeping its start and end padding.
            if (model.i(ComponentDescriptors.COMPACT_LAYOUT)) {
                verticalPadding = res.getDimensionPixelSize(2131231744);
            } else {
                verticalPadding = res.getDimensionPixelSize(2131231745);
            }
            final TextView title = views.titleView;
            title.setPaddingRelative(
                    title.getPaddingStart(), verticalPadding, title.getPaddingEnd(), verticalPadding);
            // Without a title, the compact layout needs extra space above the list.
            final int listTopPadding = model.i(ComponentDescriptors.COMPACT_LAYOUT) && !isVisible
                    ? holder.root.getResources().getDimensionPixelSize(2131231760)
                    : 0;
            // Only the top padding of the list changes; its start, end and bottom padding are
            // kept.
            final View list = views.listContainer;
            list.setPaddingRelative(
                    list.getPaddingStart(), listTopPadding, list.getPaddingEnd(), list.getPaddingBottom());
            // Visibility is set after the paddings, so the paddings are also in place while the
            // title is hidden.
            views.titleView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        } else if (textHolder == ComponentDescriptors.ON_FIRST_OPTION_CLICKED) {
            // ModelClickListener takes a byte selector and the model as target. In this binder: 0
            // button container, 1 first option, 2 second, 3 third, 4 fourth, 5 extra option, 6
            // expand row, 7 action button.
            final ModelClickListener listener = new ModelClickListener((byte) 1);
            listener.target = model;
            holder.popupViews.firstOptionButton.setOnClickListener(listener);
        } else if (textHolder == ComponentDescriptors.FIRST_OPTION_ENABLED) {
            final boolean isEnabled = model.i(ComponentDescriptors.FIRST_OPTION_ENABLED);
            // Changes only the enabled flag. Unlike the image option and extra items, no
            // refreshItemState call follows.
            holder.popupViews.firstOptionButton.setEnabled(isEnabled);
        } else if (textHolder == ComponentDescriptors.FIRST_OPTION_ICON) {
            final int iconRes = model.e(ComponentDescriptors.FIRST_OPTION_ICON);
            // getItemViews yields the icon and label slots of an option view; here only the icon
            // resource is replaced.
            FuseboxViewHelper.getItemViews(holder.popupViews.firstOptionButton).icon.setImageResource(iconRes);
        } else if (textHolder == ComponentDescriptors.FIRST_OPTION_TEXT) {
            final CharSequence label = (CharSequence) model.h(ComponentDescriptors.FIRST_OPTION_TEXT);
            FuseboxViewHelper.getItemViews(holder.popupViews.firstOptionButton).label.setText(label);
        } else if (textHolder == ComponentDescriptors.FIRST_OPTION_SELECTED) {
            // The helper receives the key as well as the view and model, so one routine serves
            // every selectable option.
            FuseboxViewHelper.bindSelectedState(ComponentDescriptors.FIRST_OPTION_SELECTED,
                    holder.popupViews.firstOptionButton, model);
        } else if (textHolder == ComponentDescriptors.ON_IMAGE_OPTION_CLICKED) {
            // Unlike the other options, the click runs the Runnable stored in the model, wrapped
            // in ClickDispatcher3 with selector 1.
            final Runnable runnable = (Runnable) model.h(ComponentDescriptors.ON_IMAGE_OPTION_CLICKED);
            final View suggestion = holder.popupViews.imageOption;
            final ClickDispatcher3 listener = new ClickDispatcher3((byte) 1);
            listener.target = runnable;
            suggestion.setOnClickListener(listener);
        } else if (textHolder == ComponentDescriptors.IMAGE_OPTION_ENABLED) {
            final boolean isEnabled = model.i(ComponentDescriptors.IMAGE_OPTION_ENABLED);
            final View suggestion = holder.popupViews.imageOption;
            // refreshItemState runs after setEnabled, so it sees the new enabled value.
            suggestion.setEnabled(isEnabled);
            FuseboxViewHelper.refreshItemState(suggestion);
        } else if (textHolder == ComponentDescriptors.IMAGE_OPTION_BITMAP) {
            final Context context = holder.root.getContext();
            final ResultRowViews resultRowViewHolder = holder.popupViews;
            final View suggestion = resultRowViewHolder.imageOption;

            final Bitmap bitmap = (Bitmap) model.h(ComponentDescriptors.IMAGE_OPTION_BITMAP);

            // Chip suggestions take a chip dimension chosen by the large-icons flag; other
            // suggestions take getIconSize for the active style.
            final boolean isChipSuggestion = resultRowViewHolder.chipViews.contains(suggestion);
            final int imageSize;
            if (isChipSuggestion) {
                imageSize = resources.resourceProvider.getDimensionPixelSize(
                        FeatureFlags3.LARGE_ICONS.isEnabled() ? 2131231756 : 2131231746);
            } else {
                imageSize = resources.getIconSize(
                        model.i(ComponentDescriptors.ACTIVE_STYLE));
            }

            // Set suggestion images
            final Drawable drawable;
            // The bitmap is scaled to a square of imageSize with filtering, so aspect ratio is not
            // kept: a 96×64 bitmap with imageSize 48 becomes 48×48.
            if (bitmap != null) {
                final Bitmap toUse =
                        Bitmap.createScaledBitmap(bitmap, imageSize, imageSize, true);
                drawable = new BitmapDrawable(context.getResources(), toUse);
                drawable.setBounds(0, 0, imageSize, imageSize);
            } else {
                // A null bitmap falls back to a fixed drawable. If that lookup yields null, the
                // icon is hidden on the next lines.
                drawable = context.getDrawable(2131297292);
            }
            ListItemViews slots = FuseboxViewHelper.getItemViews(suggestion);
            slots.icon.setImageDrawable(drawable);
            slots.icon.setVisibility(drawable != null ? View.VISIBLE : View.GONE);
            // The secondary icon is cleared and hidden on every binding, so nothing from an
            // earlier binding stays visible.
            slots.secondaryIcon.setImageDrawable(null);
            slots.secondaryIcon.setVisibility(View.GONE);
            // hasImage records whether a real bitmap was bound; item state is refreshed only in
            // that case.
            FuseboxViewHelper.getItemViews(suggestion).hasImage = bitmap != null;

            if (bitmap != null) {
                FuseboxViewHelper.refreshItemState(suggestion);
            }
        } else if (textHolder == ComponentDescriptors.IMAGE_OPTION_VISIBLE) {
            final boolean isVisible = model.i(ComponentDescriptors.IMAGE_OPTION_VISIBLE);
            // The divider may be absent, so it is toggled only when non-null, always matching the
            // option's visibility.
            holder.popupViews.imageOption.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            final View suggestionSeparator = holder.popupViews.imageOptionDivider;
            if (suggestionSeparator != null) {
                suggestionSeparator.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }
        } else if (textHolder == ComponentDescriptors.ON_SECOND_OPTION_CLICKED) {
            final View feedbackView = holder.popupViews.secondOptionButton;
            final ModelClickListener listener = new ModelClickListener((byte) 2);
            listener.target = model;
            // Feedback click dispatch uses selector 2 with the model as target.
            feedbackView.setOnClickListener(listener);
        } else if (textHolder == ComponentDescriptors.SECOND_OPTION_ENABLED) {
            final boolean isEnabled = model.i(ComponentDescriptors.SECOND_OPTION_ENABLED);
            holder.popupViews.secondOptionButton.setEnabled(isEnabled);
        } else if (textHolder == ComponentDescriptors.SECOND_OPTION_ICON) {
            final int iconRes = model.e(ComponentDescriptors.SECOND_OPTION_ICON);
            FuseboxViewHelper.getItemViews(holder.popupViews.secondOptionButton).icon.setImageResource(iconRes);
        } else if (textHolder == ComponentDescriptors.SECOND_OPTION_TEXT) {
            final CharSequence label = (CharSequence) model.h(ComponentDescriptors.SECOND_OPTION_TEXT);
            FuseboxViewHelper.getItemViews(holder.popupViews.secondOptionButton).label.setText(label);
        } else if (textHolder == ComponentDescriptors.SECOND_OPTION_SELECTED) {
            FuseboxViewHelper.bindSelectedState(ComponentDescriptors.SECOND_OPTION_SELECTED,
                    holder.popupViews.secondOptionButton, model);
        } else if (textHolder == ComponentDescriptors.ON_THIRD_OPTION_CLICKED) {
            final View aboutRowView = holder.popupViews.thirdOptionButton;
            final ModelClickListener listener = new ModelClickListener((byte) 3);
            listener.target = model;
            // Third option clicks use selector 3.
            aboutRowView.setOnClickListener(listener);
        } else if (textHolder == ComponentDescriptors.THIRD_OPTION_ENABLED) {
            final boolean isEnabled = model.i(ComponentDescriptors.THIRD_OPTION_ENABLED);
            holder.popupViews.thirdOptionButton.setEnabled(isEnabled);
        } else if (textHolder == ComponentDescriptors.THIRD_OPTION_ICON) {
            final int iconRes = model.e(ComponentDescriptors.THIRD_OPTION_ICON);
            FuseboxViewHelper.getItemViews(holder.popupViews.thirdOptionButton).icon.setImageResource(iconRes);
        } else if (textHolder == ComponentDescriptors.THIRD_OPTION_TEXT) {
            final CharSequence label = (CharSequence) model.h(ComponentDescriptors.THIRD_OPTION_TEXT);
            FuseboxViewHelper.getItemViews(holder.popupViews.thirdOptionButton).label.setText(label);
        } else if (textHolder == ComponentDescriptors.THIRD_OPTION_SELECTED) {
            FuseboxViewHelper.bindSelectedState(ComponentDescriptors.THIRD_OPTION_SELECTED,
                    holder.popupViews.thirdOptionButton, model);
        } else if (textHolder == ComponentDescriptors.ON_FOURTH_OPTION_CLICKED) {
            final ModelClickListener listener = new ModelClickListener((byte) 4);
            listener.target = model;
            // Fourth option clicks use selector 4.
            holder.popupViews.fourthOptionButton.setOnClickListener(listener);
        } else if (textHolder == ComponentDescriptors.FOURTH_OPTION_ENABLED) {
            final boolean isEnabled = model.i(ComponentDescriptors.FOURTH_OPTION_ENABLED);
            holder.popupViews.fourthOptionButton.setEnabled(isEnabled);
        } else if (textHolder == ComponentDescriptors.FOURTH_OPTION_ICON) {
            final int iconRes = model.e(ComponentDescriptors.FOURTH_OPTION_ICON);
            FuseboxViewHelper.getItemViews(holder.popupViews.fourthOptionButton).icon.setImageResource(iconRes);
        } else if (textHolder == ComponentDescriptors.FOURTH_OPTION_TEXT) {
            final CharSequence label = (CharSequence) model.h(ComponentDescriptors.FOURTH_OPTION_TEXT);
            FuseboxViewHelper.getItemViews(holder.popupViews.fourthOptionButton).label.setText(label);
        } else if (textHolder == ComponentDescriptors.FOURTH_OPTION_SELECTED) {
            FuseboxViewHelper.bindSelectedState(ComponentDescriptors.FOURTH_OPTION_SELECTED,
                    holder.popupViews.fourthOptionButton, model);
        } else if (textHolder == ComponentDescriptors.ON_EXTRA_OPTION_CLICKED) {
            final ModelClickListener listener = new ModelClickListener((byte) 5);
            listener.target = model;
            // The extra option gets a click listener, enabled flag and selection state.
            holder.popupViews.extraOptionButton.setOnClickListener(listener);
        } else if (textHolder == ComponentDescriptors.EXTRA_OPTION_ENABLED) {
            final boolean isEnabled = model.i(ComponentDescriptors.EXTRA_OPTION_ENABLED);
            holder.popupViews.extraOptionButton.setEnabled(isEnabled);
        } else if (textHolder == ComponentDescriptors.EXTRA_OPTION_SELECTED) {
            FuseboxViewHelper.bindSelectedState(ComponentDescriptors.EXTRA_OPTION_SELECTED,
                    holder.popupViews.extraOptionButton, model);
        } else if (textHolder == ComponentDescriptors.SECOND_SECTION_VIEWS) {
            // The second section occupies the shared expanded container from just after its header
            // to the end. Example: header at index 4 in a container of 9 children gives the range
            // 5 to 9. A header not in the container gives index -1, so the range starts at 0.
            final List clusterViews = (List) model.h(ComponentDescriptors.SECOND_SECTION_VIEWS);

            final ViewGroup rowsViewGroup = holder.popupViews.expandedContainer;
            final int startIndex = rowsViewGroup.indexOfChild(holder.popupViews.secondSectionHeader) + 1;
            final int endIndex = rowsViewGroup.getChildCount();
            helper.updateSuggestionViews(
                    model,
                    holder,
                    rowsViewGroup,
                    clusterViews,
                    startIndex,
                    endIndex
            );
        } else if (textHolder == ComponentDescriptors.SECOND_SECTION_DIVIDER_VISIBLE) {
            final boolean hasDividerVisible = model.i(ComponentDescriptors.SECOND_SECTION_DIVIDER_VISIBLE);
            holder.popupViews.secondSectionDivider
                    .setVisibility(hasDividerVisible ? View.VISIBLE : View.GONE);
        } else if (textHolder == ComponentDescriptors.SECOND_SECTION_HEADER_TEXT) {
            final CharSequence clusterLabel =
                    (CharSequence) model.h(ComponentDescriptors.SECOND_SECTION_HEADER_TEXT);
            // Only the header text changes; its visibility is bound by a separate key.
            holder.popupViews.secondSectionHeader.setText(clusterLabel);
        } else if (textHolder == ComponentDescriptors.SECOND_SECTION_HEADER_VISIBLE) {
            final boolean isVisible = model.i(ComponentDescriptors.SECOND_SECTION_HEADER_VISIBLE);
            holder.popupViews.secondSectionHeader.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        } else if (textHolder == ComponentDescriptors.ON_EXPAND_ROW_CLICKED) {
            final ModelClickListener listener = new ModelClickListener((byte) 6);
            listener.target = model;
            // Expand row clicks use selector 6.
            holder.popupViews.expandRow.setOnClickListener(listener);
        } else if (textHolder == ComponentDescriptors.EXPAND_ROW_SELECTED) {
            final boolean isSelected = model.i(ComponentDescriptors.EXPAND_ROW_SELECTED);
            // isSelected is read before the helper applies the selected state. Selected hides the
            // expanded container; unselected shows it and resets alpha to 1 and vertical
            // translation to 0, so earlier values of those properties do not persist.
            FuseboxViewHelper.bindSelectedState(ComponentDescriptors.EXPAND_ROW_SELECTED,
                    holder.popupViews.expandRow, model);
            final View tileContainer = holder.popupViews.expandedContainer;
            if (isSelected) {
                tileContainer.setVisibility(View.GONE);
            } else {
                tileContainer.setVisibility(View.VISIBLE);
                tileContainer.setAlpha(1);
                tileContainer.setTranslationY(0);
            }
        } else if (textHolder == ComponentDescriptors.OPTIONS_SECTION_VISIBLE) {
            final boolean isEnabled = model.i(ComponentDescriptors.OPTIONS_SECTION_VISIBLE);
            // The options section is GONE when the flag is false, so it takes no space.
            holder.popupViews.optionsSection
                    .setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        } else if (textHolder == ComponentDescriptors.ITEMS_DIVIDER_VISIBLE) {
            final boolean isEnabled = model.i(ComponentDescriptors.ITEMS_DIVIDER_VISIBLE);
            holder.popupViews.itemsDivider
                    .setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        } else if (textHolder == ComponentDescriptors.TOP_ITEMS) {
            final List headerViews = (List) model.h(ComponentDescriptors.TOP_ITEMS);
            final ViewGroup headerStructures = holder.popupViews.topItemsContainer;
            // isEmpty is called on the list, so it must be non-null here. The extra items branch
            // instead counts null as zero.
            headerStructures
                    .setVisibility(headerViews.isEmpty() ? View.GONE : View.VISIBLE);
            final int startIndex = 0;
            // The range covers every current child, so the helper works on the whole top items
            // container.
            final int endIndex = headerStructures.getChildCount();
            helper.updateSuggestionViews(
                    model,
                    holder,
                    headerStructures,
                    headerViews,
                    startIndex,
                    endIndex
            );
        } else if (textHolder == ComponentDescriptors.EXTRA_ITEMS) {
            final List signalViews = (List) model.h(ComponentDescriptors.EXTRA_ITEMS);
            final ViewGroup signalsContainer = holder.popupViews.extraItemsContainer;
            // A null list counts as zero and hides the container, but is still passed on to
            // updateSuggestionViews.
            final int count = signalViews == null ? 0 : signalViews.size();
            signalsContainer.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            helper.updateSuggestionViews(model, holder, signalsContainer, signalViews, 0,
                    signalsContainer.getChildCount());
        } else if (textHolder == ComponentDescriptors.EXTRA_ITEMS_HEADER_VISIBLE) {
            final boolean isEnabled = model.i(ComponentDescriptors.EXTRA_ITEMS_HEADER_VISIBLE);
            holder.popupViews.extraItemsHeader.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        } else if (textHolder == ComponentDescriptors.EXTRA_ITEMS_ENABLED) {
            final ViewGroup signals = holder.popupViews.extraItemsContainer;
            // Each current child is enabled or disabled by the same flag, then refreshed so its
            // state matches.
            for (int i = 0; i < signals.getChildCount(); i++) {
                final View signal = signals.getChildAt(i);
                signal.setEnabled(model.i(ComponentDescriptors.EXTRA_ITEMS_ENABLED));
                FuseboxViewHelper.refreshItemState(signal);
            }
        } else if (textHolder == ComponentDescriptors.FOOTER_VISIBLE) {
            final boolean isVisible = model.i(ComponentDescriptors.FOOTER_VISIBLE);
            // Footer visibility depends only on this key.
            holder.popupViews.footerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        } else if (textHolder == ComponentDescriptors.POPUP_ANCHOR_MODE) {
            final ResultRowViews rowViewHolder = holder.popupViews;
            final View location = holder.root;

            // The previous mode is kept so a later step can detect leaving mode 2 for mode 0.
            final int previousMode = rowViewHolder.anchorMode;
            final int newMode = model.f(ComponentDescriptors.POPUP_ANCHOR_MODE);
            rowViewHolder.anchorMode = newMode;
            BubblePopup popupWindow = rowViewHolder.popup;

            // Mode 2 sets an animation style and, on first entry, saves the content view's
            // accessibility importance and hides its descendants. The null check keeps repeated
            // mode-2 bindings from overwriting the saved original value.
            if (newMode == 2) {
                popupWindow.setAnimationStyle(2132083243);

                // Hide the rest of the screen from accessibility while in this mode.
                if (rowViewHolder.savedImportantForAccessibility == null) {
                    final View rootView = rowViewHolder.activity.findViewById(android.R.id.content);
                    rowViewHolder.contentView = rootView;

                    // If the content view is not found, nothing is saved and the next mode-2
                    // binding tries again.
                    if (rootView != null) {
                        rowViewHolder.savedImportantForAccessibility =
                                rootView.getImportantForAccessibility();
                        rowViewHolder.contentView.setImportantForAccessibility(
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                    }
                }
            } else {
                // Any other mode clears the animation style and restores the saved value.
                // Resetting the saved value to null makes the next entry to mode 2 save afresh.
                popupWindow.setAnimationStyle(0);

                final Integer previousImportantForAccessibility =
                        rowViewHolder.savedImportantForAccessibility;
                if (previousImportantForAccessibility != null) {
                    final View mainContentView = rowViewHolder.contentView;
                    if (mainContentView != null) {
                        mainContentView.setImportantForAccessibility(
                                previousImportantForAccessibility);
                        rowViewHolder.contentView = null;
                    }
                    rowViewHolder.savedImportantForAccessibility = null;
                }
            }

            FeatureModeController controller = rowViewHolder.anchorController;
            ViewBoundsTracker newAnchorProvider = null;
            // Mode 1 takes its anchor from the controller's supplier, mode 2 uses the default
            // anchor, and any other mode has none.
            switch (newMode) {
                case 1:
                    newAnchorProvider =
                            (ViewBoundsTracker) ((AnchorViewSupplier) controller.anchorSupplier).get();
                    break;
                case 2:
                    newAnchorProvider = controller.defaultAnchor;
                    break;
                default:
                    newAnchorProvider = null;
                    break;
            }

            ViewBoundsTracker oldAnchorProvider = controller.currentAnchor;
            // Only a changed anchor triggers work: the old one stops observing, the new one is
            // stored, observation starts only while the controller is observing, then the position
            // is updated or reset when there is no anchor.
            if (newAnchorProvider != oldAnchorProvider) {
                if (oldAnchorProvider != null) {
                    oldAnchorProvider.stopObserving();
                }

                controller.currentAnchor = newAnchorProvider;

                // Observe the new anchor only while observation is active.
                if (newAnchorProvider != null) {
                    if (controller.isObserving) {
                        newAnchorProvider.startObserving(controller);
                    }
                    controller.updatePosition();
                } else {
                    controller.resetPosition();
                }
            }

            // Mode 0 dismisses the popup. Other modes lay it out, then either take the first-show
            // path or show it directly.
            if (newMode == 0) {
                popupWindow.dismiss();
            } else {
                rowViewHolder.updateLayout();

                // The flag is cleared before prepareFirstShow, so this path runs once per row
                // views holder; that first time a DeferredHideTask is posted through PostTask
                // instead of calling show.
                if (rowViewHolder.isFirstShow) {
                    rowViewHolder.isFirstShow = false;
                    rowViewHolder.prepareFirstShow();

                    final DeferredHideTask task = new DeferredHideTask((byte) 0);
                    task.target = rowViewHolder;
                    PostTask.c(7, task);
                } else {
                    popupWindow.show();
                }
            }

            // A null sizing provider skips both notifications. Mode 2 reports modal shown with the
            // root view; hidden is reported only on a 2-to-0 change and only when the root holds a
            // focused view.
            final ToolbarSizing provider = rowViewHolder.sizingSupplier.get();
            if (provider != null) {
                if (newMode == 2) {
                    provider.onModalShown(location);
                } else {
                    if (newMode == 0
                            && (previousMode == 2)) {
                        final View locationBarWithFocus = location.findFocus();
                        if (locationBarWithFocus != null) {
                            provider.onModalHidden(locationBarWithFocus);
                        }
                    }
                }
            }
        } else if (textHolder == ComponentDescriptors.FIRST_SECTION_VIEWS) {
            // The first section lies between its header and the second section's divider. Example:
            // header at 1 and divider at 5 give the range 2 to 5, three slots.
            final List headerPillViews = (List) model.h(ComponentDescriptors.FIRST_SECTION_VIEWS);

            final ViewGroup rowsViewGroup = holder.popupViews.expandedContainer;
            final int startIndex = rowsViewGroup.indexOfChild(holder.popupViews.firstSectionHeader) + 1;
            final int endIndex = rowsViewGroup.indexOfChild(holder.popupViews.secondSectionDivider);

            helper.updateSuggestionViews(
                    model,
                    holder,
                    rowsViewGroup,
                    headerPillViews,
                    startIndex,
                    endIndex
            );
        } else if (textHolder == ComponentDescriptors.FIRST_SECTION_DIVIDER_VISIBLE) {
            final boolean isEnabled = model.i(ComponentDescriptors.FIRST_SECTION_DIVIDER_VISIBLE);
            holder.popupViews.firstSectionDivider
                    .setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        } else if (textHolder == ComponentDescriptors.FIRST_SECTION_HEADER_TEXT) {
            final CharSequence wallpaperLabel =
                    (CharSequence) model.h(ComponentDescriptors.FIRST_SECTION_HEADER_TEXT);
            // Sets only the first section's header text.
            holder.popupViews.firstSectionHeader.setText(wallpaperLabel);
        } else if (textHolder == ComponentDescriptors.FIRST_SECTION_HEADER_VISIBLE) {
            final boolean isEnabled = model.i(ComponentDescriptors.FIRST_SECTION_HEADER_VISIBLE);
            holder.popupViews.firstSectionHeader
                    .setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        } else if (textHolder == ComponentDescriptors.ON_ACTION_BUTTON_CLICKED) {
            // Registers the click handler of the action button.
            final View actionButton = holder.actionButton;
            final ModelClickListener listener = new ModelClickListener((byte) 7);
            listener.target = model;
            // Action button clicks use selector 7.
            actionButton.setOnClickListener(listener);
        } else if (textHolder == ComponentDescriptors.BUTTON_CONTENT_DESCRIPTION) {
            final CharSequence contentDescriptionLabel =
                    (CharSequence) model.h(ComponentDescriptors.BUTTON_CONTENT_DESCRIPTION);
            // The description goes on the button icon, not its container.
            holder.buttonIcon.setContentDescription(contentDescriptionLabel);
        } else if (textHolder == ComponentDescriptors.BUTTON_STATE) {
            // Icon appearance comes from the helper, which the colour scheme branch also calls
            // after changing tints.
            helper.updateButtonIcon(model, holder);
        } else if (textHolder == ComponentDescriptors.ON_BUTTON_CLICKED) {
            final ModelClickListener listener = new ModelClickListener((byte) 0);
            listener.target = model;
            // Button container clicks use selector 0.
            holder.buttonContainer.setOnClickListener(listener);
        } else if (textHolder == ComponentDescriptors.BUTTON_VISIBLE) {
            final boolean isVisible = model.i(ComponentDescriptors.BUTTON_VISIBLE);
            holder.buttonContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        } else if (textHolder == ComponentDescriptors.ACTION_BUTTON_SHOWN
                || textHolder == ComponentDescriptors.ACTION_BUTTON_ACTIVE) {
            // Both keys share one routine, so the action button is recomputed whenever either
            // value changes.
            helper.updateActionButton(model, holder);
        } else if (textHolder == ComponentDescriptors.COLOR_SCHEME) {
            // Every colour and style below is chosen by isIncognito, and all views are restyled
            // each time this key is bound.
            final Context context = resources.context;
            final int iconTint = resources.isIncognito()
                    ? context.getColor(2131165294)
                    : ColorResolver.resolveColor(2131034552, context, "SemanticColorUtils");
            final ImageView buttonIcon = holder.buttonIcon;
            final ButtonCompat actionButton = holder.actionButton;
            final ResultRowViews rowViews = holder.popupViews;
            // Tints the icon's current drawable before updateButtonIcon runs again below.
            buttonIcon.getDrawable().setTint(iconTint);
            buttonIcon.setBackground(
                    resources.getDrawable(resources.isIncognito() ? 2131296998 : 2131296997));
            final int buttonBackgroundTint = resources.isIncognito()
                    ? context.getColor(2131165305)
                    : SurfaceColorHelper.getDefaultColor(context);
            // The background tint is applied to the background set just above.
            buttonIcon.getBackground().setTint(buttonBackgroundTint);
            helper.updateButtonIcon(model, holder);

            final boolean isActive = model.i(ComponentDescriptors.ACTIVE_STYLE);
            final ColorStateList textColors = isActive
                    ? resources.getActiveTextColors()
                    : resources.resourceProvider.getColorStateList(
                            resources.isIncognito() ? 2131165549 : 2131165550);
            // Icon tints exist only for the active style; otherwise null is passed to
            // styleOptionView.
            final ColorStateList iconTints = isActive
                    ? (resources.isIncognito()
                            ? context.getColorStateList(2131165449)
                            : context.getColorStateList(2131165450))
                    : null;
            // The large-icons flag and isIncognito give four possible option styles.
            final int optionStyle;
            if (FeatureFlags3.LARGE_ICONS.isEnabled()) {
                optionStyle = resources.isIncognito() ? 2132084363 : 2132084360;
            } else if (resources.isIncognito()) {
                optionStyle = 2132084387;
            } else {
                optionStyle = 2132084384;
            }
            final int labelStyle = resources.isIncognito() ? 2132084421 : 2132084418;
            final int iconSize = resources.getIconSize(isActive);
            final List chipViews = rowViews.chipViews;
            // The expand row is styled like a regular option before the option lists.
            FuseboxViewHelper.styleOptionView(
                    rowViews.expandRow, optionStyle, labelStyle, textColors, iconTints, iconSize);
            for (View view : (List<View>) rowViews.optionViews) {
                FuseboxViewHelper.styleOptionView(
                        view, optionStyle, labelStyle, textColors, iconTints, iconSize);
            }
            if (!chipViews.isEmpty()) {
                // Chips use their own style and icon size.
                final int chipStyle = resources.isIncognito() ? 2132084387 : 2132084384;
                final int chipIconSize = resources.resourceProvider.getDimensionPixelSize(
                        FeatureFlags3.LARGE_ICONS.isEnabled() ? 2131231756 : 2131231746);
                for (View view : (List<View>) chipViews) {
                    FuseboxViewHelper.styleOptionView(
                            view, chipStyle, labelStyle, textColors, iconTints, chipIconSize);
                }
            }
            // secondaryOptionViews is a HashSet, so visiting order is unspecified; each view is
            // styled on its own, so order has no effect.
            for (View view : (HashSet<View>) rowViews.secondaryOptionViews) {
                FuseboxViewHelper.styleOptionView(
                        view, optionStyle, labelStyle, textColors, iconTints, iconSize);
            }
            // Plain label views take only the label text appearance.
            for (TextView view : (List<TextView>) rowViews.labelViews) {
                view.setTextAppearance(labelStyle);
            }
            // Title appearance depends on compact layout and isIncognito, four combinations.
            rowViews.titleView.setTextAppearance(!model.i(ComponentDescriptors.COMPACT_LAYOUT)
                    ? (resources.isIncognito() ? 2132084405 : 2132084403)
                    : (resources.isIncognito() ? 2132084183 : 2132084182));
            final int dividerColor = resources.isIncognito()
                    ? context.getColor(2131165681)
                    : context.getColor(2131165678);
            // Every divider view receives the same solid colour.
            for (View view : (List<View>) rowViews.dividerViews) {
                view.setBackgroundColor(dividerColor);
            }
            final ColorStateList buttonColor = ColorStateList.valueOf(resources.isIncognito()
                    ? context.getColor(2131165767)
                    : context.getColor(2131167106));
            final ButtonBackground buttonBackground = actionButton.b0;
            // The colour is compared by reference; on a difference both the stored colour and its
            // drawable's colour are updated together.
            if (buttonColor != buttonBackground.color) {
                buttonBackground.color = buttonColor;
                buttonBackground.drawable.setColor(buttonColor);
            }
            actionButton.setTextAppearance(resources.isIncognito() ? 2132084402 : 2132084400);
            // Runs after the new text appearance, so the helper's settings are applied on top of
            // it.
            helper.updateActionButton(model, holder);

            final BubblePopup popup = rowViews.popup;
            // Popup background is chosen from the redesign flag and isIncognito, four possible
            // drawables.
            final Drawable popupBackground = resources.getDrawable(
                    FeatureFlags3.isPopupRedesignEnabled()
                            ? (resources.isIncognito() ? 2131297002 : 2131297001)
                            : (resources.isIncognito() ? 2131297834 : 2131297833));
            popup.window.setBackgroundDrawable(popupBackground);
        } else if (textHolder == ComponentDescriptors.ACTION_BUTTON_TEXT) {
            // The label is cast to String; the content description is a formatted resource with
            // the label as its only argument.
            final String label = (String) model.h(ComponentDescriptors.ACTION_BUTTON_TEXT);
            final Object[] labelArgs = new Object[]{label};
            final ButtonCompat answerActionChip = holder.actionButton;
            final Resources res = answerActionChip.getResources();
            answerActionChip.setText(label);
            answerActionChip.setContentDescription(
                    res.getString(2132017772, labelArgs));
        } else if (textHolder == ComponentDescriptors.ACTION_BUTTON_SELECTED) {
            // Selection state for the action button goes through the same helper as the option
            // buttons.
            FuseboxViewHelper.bindSelectedState(ComponentDescriptors.ACTION_BUTTON_SELECTED,
                    holder.actionButton, model);
        }
    }
}
