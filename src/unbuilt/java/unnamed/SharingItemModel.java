/*
 * Backs the share item in tab multi-select. create wires a broadcast receiver and an action
 * handler that both refer back to the model. updateItems enables the item when getTabs holds a
 * shareable tab. sendSyncRequest gathers the shareable tabs from the request and builds a
 * plain-text SEND intent: a bare URL for one tab, or a numbered list for several. It then
 * re-registers the receiver and posts a task that carries the intent, an icon and a SHARE_ACTION
 * PendingIntent.
 */
package unnamed;

import J.N;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.url.GURL;

public final class SharingItemModel extends TabGroupItemModel {

    public Context mContext;
    public BroadcastReceiver mShareReceiver;
    public boolean mSharingRegistered;

    public SharingItemModel(
            int id,
            int textResId,
            int index,
            int shapeRadius,
            int actionResId,
            Integer actionContentDescResId,
            Drawable itemIconDrawableToSet) {
        super(id, textResId, index, shapeRadius, actionResId, actionContentDescResId, itemIconDrawableToSet);
    }

    /**
     * Create a new instance of the model.
     * @param context Context used for resources and the share receiver.
     */
    public static SharingItemModel create(Context context) {
        Drawable drawable = ResourceUtils.getDrawable(context, 2131298455);
        SharingItemModel model = new SharingItemModel(
                2130775598,
                0,
                2,
                0,
                2131886257,
                2131886108,
                drawable);
        model.mContext = context;
        // The receiver and the observer both hold this model, and the observer is installed as the
        // item's action handler.
        model.mShareReceiver = new ShareBroadcastReceiver(model);
        ShareObserver shareObserver = new ShareObserver();
        shareObserver.owner = model;
        model.propertyModel.set(FieldTypes2.ACTION_HANDLER, shareObserver);
        return model;
    }

    @Override
    public final void updateItems(List tabs) {
        // Enablement depends on getTabs, while the count comes from the tabs argument; one
        // shareable tab is enough to enable the item.
        List<Tab> sharableTabs = this.getTabs();
        boolean hasValidSharableTab = false;
        for (Tab tab : sharableTabs) {
            if (!isNotShareable(tab.getUrl())) {
                hasValidSharableTab = true;
                break;
            }
        }
        updateCount(countTabs(tabs), hasValidSharableTab);
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }

    @Override
    public final boolean sendSyncRequest(ArrayList filteredTabs, ArrayList selectedTabs, ActionHandler onActionComplete) {
        BroadcastReceiver shareReceiver = mShareReceiver;
        Context context = mContext;
        // The loop walks the whole tab model and uses the set for membership checks, so shared
        // tabs come out in tab-model order, not selection order.
        HashSet<Tab> sourceTabs = new HashSet<>(filteredTabs);
        ArrayList<Tab> sharedTabs = new ArrayList<>();
        for (Tab tab : (Iterable<Tab>) getTabModel()) {
            if (sourceTabs.contains(tab) && !isNotShareable(tab.getUrl())) {
                sharedTabs.add(tab);
            }
        }

        // Nothing is shareable: the code records value 2 in a 3-value histogram and returns false
        // without sharing.
        if (sharedTabs.isEmpty()) {
            HistogramRecorder.recordEnumeration(2, 3, "Android.TabMultiSelectV2.SharingState");
            return false;
        }

        boolean treatAsSingleTab = sharedTabs.size() == 1;

        Tab firstTab = sharedTabs.get(0);
        String sharingUrl = "";
        String shareText;

        if (treatAsSingleTab) {
            shareText = "";
        } else {
            // With several tabs, each URL becomes a numbered line. Two tabs give "1. first\n2.
            // second\n", and sharingUrl stays empty.
            StringBuilder textBuilder = new StringBuilder();
            int index = 0;
            while (index < sharedTabs.size()) {
                Tab item = sharedTabs.get(index);
                int listPosition = index + 1;
                textBuilder.append(listPosition).append(". ").append(item.getUrl().k()).append("\n");
                index = listPosition;
            }
            shareText = textBuilder.toString();
        }

        int recordType;
        if (treatAsSingleTab) {
            firstTab.getTitle();
            sharingUrl = firstTab.getUrl().k();
            // recordType is 5 for one tab and 6 for several; it becomes the posted task's mode.
            recordType = 5;
        } else {
            recordType = 6;
        }

        firstTab.f0();

        if (!TextUtils.isEmpty(sharingUrl) && !TextUtils.isEmpty(sharingUrl)) {
            // A non-empty URL is rebuilt through a native call, and the result's string is read
            // back through k().
            sharingUrl = ((GURL) N.OO(103, sharingUrl)).k();
        }

        Intent shareIntent = new Intent("android.intent.action.SEND");
        if (!TextUtils.isEmpty(sharingUrl)) {
            // For one tab shareText is empty, so the text becomes just the URL.
            shareText = TextUtils.isEmpty(shareText)
                    ? sharingUrl
                    : shareText + " " + sharingUrl;
        }

        shareIntent.putExtra("android.intent.extra.TEXT", shareText);
        shareIntent.setType("text/plain");
        Resources res = context.getResources();
        shareIntent.putExtra(
                "android.intent.extra.TITLE", res.getQuantityString(2131886256, sharedTabs.size(), sharedTabs.size()));
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        float padding = res.getDimension(2131234685);
        int paddingPx = (int) padding;

        Drawable baseIcon = ResourceUtils.getDrawable(context, 2131296737);
        InsetDrawable insetDrawable = new InsetDrawable(baseIcon, paddingPx);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent("SHARE_ACTION"), PendingIntent.FLAG_IMMUTABLE);

        // Any receiver left from an earlier share is unregistered first. This keeps a single
        // registration and keeps mSharingRegistered in step with it.
        if (mSharingRegistered) {
            context.unregisterReceiver(shareReceiver);
            mSharingRegistered = false;
        }
        // Other apps cannot deliver to this receiver.
        context.registerReceiver(shareReceiver, new IntentFilter("SHARE_ACTION"), null, null, Context.RECEIVER_NOT_EXPORTED);
        mSharingRegistered = true;

        ShareTaskRunnable task = new ShareTaskRunnable((byte)0);
        task.owner = this;
        task.icon = insetDrawable;
        task.intent = shareIntent;
        task.pendingIntent = pendingIntent;
        task.mode = (byte)recordType;
        // The intent, icon, PendingIntent and mode are handed to a task posted through PostTask;
        // returning true means it was posted.
        PostTask.c(5, task);

        return true;
    }

    /**
     * A URL is not shareable when it is null, when b is false, when a is empty, or when j() is
     * listed in UrlPatterns.patterns.
     */
    public static boolean isNotShareable(GURL url) {
        return url == null
                || !url.b
                || url.a.isEmpty()
                || UrlPatterns.patterns.contains(url.j());
    }
}
