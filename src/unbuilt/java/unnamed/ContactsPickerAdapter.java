/*
 * Feeds a RecyclerView with an optional top view (type 0) followed by contact rows (type 1), taken
 * from contacts directly or through filteredIndices when a search filter is active. While
 * attached, it is registered with dataObserverRegistry; onAccountUpdated puts an arriving avatar
 * on the first contact and then unregisters. filterContacts rebuilds the index list and notifies,
 * and bound rows without an icon load avatars from a bitmap cache or start an AvatarFetch.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.chromium.components.browser_ui.contacts_picker.ContactView;
import org.chromium.components.browser_ui.contacts_picker.TopView;
import org.chromium.components.signin.identitymanager.IdentityManager;

public final class ContactsPickerAdapter extends ListAdapterBase implements AccountUpdateListener {
    /**
     * Static and shared by all instances; filterContacts passes isPhoneShown, isNameShown and
     * isAddressShown to each contact's toText when matching.
     */
    public static boolean isPhoneShown;
    public static boolean isEmailShown;
    public static boolean isNameShown;
    public static boolean isAddressShown;
    public static boolean isIdShown;
    public Context context;
    public ContactsSettings settings;
    public TopView topView;
    public String accountName;
    public ContactsRequest imageLoader;
    /**
     * May be null before data arrives; onCreateViewHolder and getItemCount check for that.
     */
    public ArrayList contacts;
    public String pendingAccountId;
    /**
     * When false, position 0 is the top view and contact rows are shifted down by one; when true,
     * no top-view row is counted.
     */
    public boolean hasHeader;
    /**
     * Indexes into contacts for the current search matches; null means no filter is applied.
     */
    public ArrayList filteredIndices;
    public IdentityManager identityManager;
    public ObserverRegistry dataObserverRegistry;
    /**
     * Tracks registration so attach, detach and the avatar callback never register or unregister
     * twice.
     */
    public boolean isObserving;
    public boolean isAwaitingAvatar;

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (!this.isObserving) {
            this.isObserving = true;
            this.dataObserverRegistry.register(this);
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (this.isObserving) {
            this.isObserving = false;
            this.dataObserverRegistry.unregister(this);
        }
    }

    /**
     * Type 0 inflates and configures the top view and stores it on the adapter and the settings;
     * type 1 builds a ContactViewHolder; any other type returns null.
     */
    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolderBase result = null;
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            TopView topView = (TopView) inflater.inflate(2131625101, parent, false);
            this.topView = topView;
            Object[] args = new Object[] { this.accountName };
            TextView textView = (TextView) topView.findViewById(2130773333);
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            String text = topView.context.getString(2132019256, args);
            textView.setText(SpanFormatter.format(text, new SpannedText2(boldSpan, "<b>", "</b>")));
            TopView topView2 = this.topView;
            ContactsSettings settings = this.settings;
            topView2.settings = settings;
            topView2.adapter = this;
            boolean showSelectAll = settings.showSelectAll;
            // Select-all is shown only when settings ask for it and the flag is off; otherwise its
            // container is hidden.
            if (showSelectAll && !ContactsFlags.isEnabled()) {
                TopView topView3 = this.topView;
                topView3.checkBox.setOnCheckedChangeListener(topView3);
            } else {
                this.topView.checkBoxContainer.setVisibility(View.GONE);
            }
            boolean showEmail = this.settings.showEmail;
            boolean showPhone = this.settings.showPhone;
            boolean showName = this.settings.showName;
            boolean showAddress = this.settings.showAddress;
            boolean showId = this.settings.showId;
            // Each row is shown or hidden from its matching settings flag.
            this.topView.emailRow.setVisibility(showEmail ? View.VISIBLE : View.GONE);
            this.topView.phoneRow.setVisibility(showPhone ? View.VISIBLE : View.GONE);
            this.topView.nameRow.setVisibility(showName ? View.VISIBLE : View.GONE);
            this.topView.addressRow.setVisibility(showAddress ? View.VISIBLE : View.GONE);
            this.topView.idRow.setVisibility(showId ? View.VISIBLE : View.GONE);
            ContactsSettings settings2 = this.settings;
            TopView topView4 = this.topView;
            settings2.topView = topView4;
            ArrayList contacts = this.contacts;
            // The count uses the default-locale NumberFormat; for example, 1234 contacts show as
            // "1,234" in a US English locale.
            if (contacts != null) {
                int size = contacts.size();
                topView4.countView.setText(NumberFormat.getInstance().format(size));
            }
            TopView topView5 = this.topView;
            TopViewHolder topViewHolder = new TopViewHolder(topView5);
            topViewHolder.topView = topView5;
            topView5.setOnClickListener(topViewHolder);
            return topViewHolder;
        } else if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ContactView contactView = (ContactView) inflater.inflate(2131624203, parent, false);
            ContactsSettings settings = this.settings;
            contactView.settings = settings;
            contactView.applySettings(settings.displayOptions);
            ContactsSettings settings3 = this.settings;
            int avatarSize = this.context.getResources().getDimensionPixelSize(2131231260);
            ContactsRequest request = this.imageLoader;
            ContactViewHolder holder = new ContactViewHolder(contactView);
            holder.settings = settings3;
            holder.contactView = contactView;
            holder.avatarSize = avatarSize;
            holder.request = request;
            result = holder;
        }
        return result;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int position) {
        // Only holders whose prevPosition field is 1 are bound; other holders are left as created.
        if (viewHolderBase.prevPosition == 1) {
            ArrayList contacts = this.contacts;
            ContactViewHolder viewHolder = (ContactViewHolder) viewHolderBase;
            boolean hasHeader = this.hasHeader;
            TextBlock contactEntry;
            // Without a filter, or without a header, the position maps straight to contacts, less
            // one when the top view occupies row 0 (with no header, position 3 reads contacts[2]).
            // With a header and a filter, position 1 with filteredIndices [4, 7] reads
            // contacts[7].
            if (!hasHeader || this.filteredIndices == null) {
                int index = position - (hasHeader ? 0 : 1);
                contactEntry = (TextBlock) contacts.get(index);
            } else {
                ArrayList filteredIndices = this.filteredIndices;
                Integer positionValue = (Integer) filteredIndices.get(position);
                int index = positionValue.intValue();
                contactEntry = (TextBlock) this.contacts.get(index);
            }

            ContactsRequest request = viewHolder.request;
            ContactView contactView = viewHolder.contactView;
            viewHolder.textBlock = contactEntry;
            Drawable iconDrawable = contactEntry.icon;
            String key = contactEntry.key;
            Bitmap avatar = null;
            // A BitmapDrawable or an AvatarDrawable yields its bitmap; any other drawable type
            // leaves the avatar null.
            if (iconDrawable != null) {
                if (iconDrawable instanceof BitmapDrawable) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) iconDrawable;
                    avatar = bitmapDrawable.getBitmap();
                } else if (iconDrawable instanceof AvatarDrawable) {
                    AvatarDrawable avatarDrawable = (AvatarDrawable) iconDrawable;
                    avatar = avatarDrawable.bitmap;
                }
            } else {
                // Without an icon, the avatar comes from the bitmap cache by key. On a miss, an
                // AvatarFetch starts unless there is no request, the key is "-1" or the flag is
                // on, and the row is bound with a null avatar for now.
                Bitmap cached = ((BitmapLruCache) viewHolder.settings.bitmapCache.cache).getBitmap(key);
                if (cached == null && request != null
                        && !key.equals("-1") && !ContactsFlags.isEnabled()) {
                    String accountId = viewHolder.textBlock.key;
                    int avatarSize = viewHolder.avatarSize;
                    ContentResolver resolver = request.resolver;
                    AvatarFetch fetch = new AvatarFetch();
                    fetch.accountId = accountId;
                    fetch.resolver = resolver;
                    fetch.holder = viewHolder;
                    fetch.size = avatarSize;
                    fetch.start(TaskExecutors.executor);
                    viewHolder.avatarFetch = fetch;
                }

                avatar = cached;
            }

            contactView.bind(contactEntry, avatar);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        boolean hasHeader = this.hasHeader;
        // Type 0 is returned only for position 0 when there is no header; every other position is
        // a contact row.
        return (position == 0 && !hasHeader) ? 0 : 1;
    }

    @Override
    public final int getItemCount() {
        // Counts filtered matches when filtering. With no contacts, the count is 1 if the flag is
        // on, else 0. Otherwise it adds one row for the top view when hasHeader is false: 5
        // contacts then give 6.
        ArrayList filteredIndices = this.filteredIndices;
        if (filteredIndices != null) {
            return filteredIndices.size();
        }

        ArrayList contacts = this.contacts;
        if (contacts == null || contacts.size() == 0) {
            return ContactsFlags.isEnabled() ? 1 : 0;
        }

        int count = contacts.size();
        int headerOffset = hasHeader ? 0 : 1;
        return count + headerOffset;
    }

    /**
     * An empty query drops the filter and notifies, or returns silently when there was none.
     * Otherwise the match is case-insensitive in the default locale: "ann" matches a description
     * of "Anna", or the joined text from toText.
     */
    public final void filterContacts(String query) {
        if (query.isEmpty()) {
            ArrayList filtered = this.filteredIndices;
            if (filtered != null) {
                filtered.clear();
                this.filteredIndices = null;
            } else {
                return;
            }
        } else {
            this.filteredIndices = new ArrayList();
            String lowerQuery = query.toLowerCase(Locale.getDefault());
            ArrayList contacts = this.contacts;
            int size = contacts.size();
            int index = 0;
            for (int i = 0; i < size; ++i) {
                Object item = contacts.get(i);
                TextBlock block = (TextBlock) item;
                if (block.description.toLowerCase(Locale.getDefault()).contains(lowerQuery)
                        || block.toText(isPhoneShown, isNameShown, isAddressShown)
                                .toLowerCase(Locale.getDefault()).contains(lowerQuery)) {
                    this.filteredIndices.add(index);
                }
                ++index;
            }
        }
        this.notifyChanged();
    }

    @Override
    public final void onAccountUpdated(AccountUpdate accountUpdate) {
        String pendingAccountId = this.pendingAccountId;
        // Acts only while awaiting an avatar and only for the pending account; TextUtils.equals
        // also treats two nulls as equal.
        if (this.isAwaitingAvatar) {
            String accountName = accountUpdate.accountName;
            if (TextUtils.equals(accountName, pendingAccountId)) {
                Drawable avatar = accountUpdate.avatar;
                this.isAwaitingAvatar = false;
                // Unregisters after the first match, so the avatar is applied once; the count is
                // then refreshed and all rows are redrawn.
                if (this.isObserving) {
                    this.isObserving = false;
                    this.dataObserverRegistry.unregister(this);
                }
                ((TextBlock) contacts.get(0)).icon = avatar;
                TopView topView = this.topView;
                if (topView != null) {
                    int size = contacts.size();
                    topView.countView.setText(NumberFormat.getInstance().format(size));
                }
                notifyChanged();
            }
        }
    }
}
