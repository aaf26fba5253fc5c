/*
 * Binds an OfflineItem entry to a download row: a status line, a circular progress icon with its
 * content description and level, and two click listeners. bind reads item.s0 in three separate
 * switches, one for the text, one for the icon state and one for the progress level, so changing
 * how a value of s0 is handled usually means editing all three. Compact rows get short labels, and
 * full rows put a percentage first. The view references are looked up once in the constructor and
 * reused on every bind.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import org.chromium.chrome.browser.download.home.list.view.CircularProgressView;
import org.chromium.components.offline_items_collection.OfflineItem;
import org.chromium.ui.modelutil.PropertyModel;

public abstract class OfflineItemViewHolder extends ViewBinder2 {
    public final boolean isCompact;

    public final TextView statusText;

    public final CircularProgressView progressView;

    public final ImageButton actionButton;

    public OfflineItemViewHolder(View view, boolean isCompact) {
        super(view);
        this.isCompact = isCompact;
        this.statusText = (TextView) view.findViewById(R.id.status_text);
        this.progressView = (CircularProgressView) view.findViewById(R.id.progress_view);
        this.actionButton = (ImageButton) view.findViewById(R.id.action_button);
    }

    @Override
    public void bind(PropertyModel model, RecordBase rb) {
        // The record must be an OfflineItemListEntry; any other RecordBase throws
        // ClassCastException.
        OfflineItemListEntry entry = (OfflineItemListEntry) rb;
        OfflineItem item = entry.item;

        boolean assertionsOff = DateFormatter.$assertionsOff;

        String statusString;
        // Strings come from the application context, not from the view's own context.
        Context context = AppContextHolder.applicationContext;

        int flags = 0;

        // Compact rows show one short label. For example, s0 0 with x0 2048 shows
        // formatBytes(2048), and when x0 is 0 or less it falls back to the formatted w0. Values
        // without a case, such as 2, show empty text.
        if (this.isCompact) {
            switch (item.s0) {
                case 0:
                    if (DateFormatter.isDeleting(item)) {
                        statusString = context.getString(R.string.download_manager_deleting);
                    } else if (item.x0 > 0L) {
                        statusString = ByteFormatter.formatBytes(context, item.x0);
                    } else {
                        statusString = ByteFormatter.formatProgress(item.w0);
                    }
                    break;
                case 1:
                    statusString = context.getString(R.string.download_manager_ui_pending);
                    break;
                case 3:
                case 4:
                case 5:
                    statusString = context.getString(R.string.download_manager_ui_paused);
                    break;
                case 6:
                    statusString = context.getString(R.string.download_manager_ui_failed);
                    break;
                default:
                    statusString = "";
            }
            // flags only seeds progressState below, and both row kinds set it to 2.
            flags = 2;
        } else {
            // Full rows always need a value for the percentage text, so a missing w0 is replaced:
            // e0 of 500 gives ProgressValue(0, 500, 0), and e0 of 0 or less gives ProgressValue(0,
            // 100, 2). The replacement feeds only the text; the icon below still reads item.w0.
            ProgressValue progress0 = item.w0;
            if (progress0 == null) {

                if (item.e0 <= 0L) {
                    flags = 2;
                    progress0 = new ProgressValue(0L, 100L, 2);
                } else {
                    progress0 = new ProgressValue(0L, item.e0, 0);
                    flags = 2;
                }
            } else {
                flags = 2;
            }

            String percentText = ByteFormatter.formatProgress(progress0);
            String size;
            String statusSuffix;

            // Every listed status except 0 joins its label to the percentage through
            // download_percentage_size_format; values without a case show the percentage alone.
            switch (item.s0) {
                case 0:

                    if (DateFormatter.isDeleting(item)) {
                        statusString = context.getString(R.string.download_manager_deleting);
                    } else {
                        size = null;
                        // For s0 0 the size joins the percentage only when x0 is positive;
                        // otherwise the percentage stands alone.
                        if (item.x0 > 0L) {
                            size = ByteFormatter.formatBytes(context, item.x0);
                        }
                        statusString = (size == null) ? percentText
                                : context.getString(R.string.download_percentage_size_format, percentText, size);
                    }

                    break;
                case 1:
                    statusSuffix = context.getString(R.string.download_manager_ui_pending);
                    statusString = (statusSuffix == null)
                            ?   percentText
                            : context.getString(R.string.download_percentage_size_format, percentText, statusSuffix);
                    break;
                case 3:
                case 4:
                case 5:
                    statusSuffix = context.getString(R.string.download_manager_ui_paused);
                    statusString = (statusSuffix == null)
                            ?   percentText
                            : context.getString(R.string.download_percentage_size_format, percentText, statusSuffix);
                    break;
                case 6:
                    statusSuffix = context.getString(R.string.download_manager_ui_failed);
                    statusString = (statusSuffix == null)
                            ?   percentText
                            : context.getString(R.string.download_percentage_size_format, percentText, statusSuffix);
                    break;
                default:
                    statusString = percentText;
            }
        }
        this.statusText.setText(statusString);

        // The level starts from the real item.w0: -1 when it is indeterminate, its percentage when
        // it is determinate, and 0 when w0 is null.
        ProgressValue progress = item.w0;
        boolean isProgressIndet = progress != null && progress.isIndeterminate();
        int percentage = (progress != null && !isProgressIndet) ? progress.getPercentage() : 0;
        int progressLevel = isProgressIndet ? -1 : percentage;
        // s0 0 or 1 gives 3 while deleting and 0 otherwise. s0 4 gives 0 only when t0 is set, s0 6
        // gives 1, and every other value keeps the seeded 2.
        int progressState = flags;
        switch (item.s0) {
            case 0:
            case 1:
                if (DateFormatter.isDeleting(item)) {
                    progressState = 3;
                } else {
                    progressState = 0;
                }
                break;
            case 4:
                if (item.t0) {
                    progressState = 0;
                }
                break;
            case 6:
                progressState = 1;
                break;
            default:
                break;
        }
        // Only state 0 keeps the indeterminate marker; most other states show no progress.
        switch (item.s0) {
            case 0:
                break;
            case 1:
            case 6:
                progressLevel = percentage;
                break;
            // With t0 set, s0 4 shows the real percentage, e.g. 40; without it the level is 0.
            case 4:
                progressLevel = item.t0 ? percentage : 0;
                break;
            default:
                progressLevel = 0;
        }
        CircularProgressView progressView = this.progressView;

        Drawable drawable;
        int cDRes;
        // Each progressState picks one of the view's drawables and a string resource for its
        // content description; state 1 and the default share the same description resource.
        switch (progressState) {
            case 0:
                drawable = progressView.h0;
                cDRes = 2132019340;
                break;
            case 1:
                drawable = progressView.g0;
                cDRes = 2132019345;
                break;
            case 3:
                drawable = progressView.j0;
                cDRes = 2132019346;
                break;
            default:
                drawable = progressView.i0;
                cDRes = 2132019345;
        }
        progressView.setImageDrawable(drawable);
        progressView.setContentDescription(progressView.getContext().getText(cDRes));

        ForegroundDrawableHelper helper = progressView.k0;
        Drawable progressDrawable = progressView.f0;
        // -1 installs the e0 drawable instead of f0. Other levels are clamped to 0..100 and scaled
        // to the 0..10000 Drawable level range, e.g. 37 becomes 3700 and 150 becomes 10000. The
        // level is set before f0 is installed, and a null f0 is passed on as is.
        if (progressLevel == -1) {
            helper.setDrawable(progressView.e0);
        } else {
            if (progressDrawable != null) {
                progressDrawable.setLevel(MathUtils.clampInt(progressLevel, 0, 100) * 10000 / 100);
            }
            helper.setDrawable(progressDrawable);
        }

        // Listener mode 0 goes on the action button and mode 1 on the progress view. Both carry
        // the same model and item, and each bind replaces the listeners set by the bind before it.
        ItemClickListener actionListener = new ItemClickListener((byte) 0);
        actionListener.model = model;
        actionListener.item = item;
        this.actionButton.setOnClickListener(actionListener);

        // INVISIBLE for s0 3 hides the button but keeps its space, so the row layout does not
        // shift.
        this.actionButton.setVisibility(item.s0 != 3 ? View.VISIBLE : View.INVISIBLE);


        ItemClickListener itemClickListener = new ItemClickListener((byte) 1);
        itemClickListener.item = item;
        itemClickListener.model = model;
        progressView.setOnClickListener(itemClickListener);
    }
}
