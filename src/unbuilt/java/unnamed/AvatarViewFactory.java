/*
 * Builds an avatar view for a given Context. invoke reads the configured fields once, inflates a
 * light or dark layout, keeps its parts in an AvatarHolder, applies colors and size, and then
 * starts an image load or shows a default avatar. Content URIs are loaded directly through
 * GlideComponents. Other URLs go to the Sink loader when one is present; otherwise they go through
 * GlideComponents, as a sized URL model when the URL is supported. The inflated root view is
 * returned at once, and the load finishes later through the listener or callback.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.AvatarView;
import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.GroupAvatarView;
import com.google.android.libraries.social.peoplekit.common.analytics.StopwatchImpl;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;

import kotlin.jvm.functions.Function1;

public final class AvatarViewFactory implements Function1 {
    public Account2 style;
    public PeopleKitConfig config;
    /**
     * Supplies the optional requested size; null falls back to a dimension resource.
     */
    public AvatarUiConfig request;
    /**
     * Optional loader; when it is present, it loads every URL that is not a content URI, in place
     * of GlideComponents.
     */
    public Sink loader;
    /**
     * A null or empty URL means no load is started and the default avatar is shown.
     */
    public String imageUrl;
    public String name;

    @Override
    public final Object invoke(Object context) {
        Account2 style = this.style;
        PeopleKitConfig config = this.config;
        AvatarUiConfig avatarUiConfig = this.request;
        Sink sink = this.loader;
        String imageUrl = this.imageUrl;
        String name = this.name;
        Context context2 = (Context) context;
        Integer num = avatarUiConfig.size;
        int size;
        // A missing size is stored as 0, which selects the default dimension further down.
        if (num != null) {
            size = num;
        } else {
            size = 0;
        }
        AvatarHolder holder = new AvatarHolder();
        // Mode 1 marks a single-avatar holder; when a size is given, the resize step checks it to
        // decide which view to redraw.
        holder.mode = (byte) 1;
        Account2 style2 = new Account2();
        style2.surfaceColorRes = 2131167039;
        style2.listBackgroundColorRes = 2131167039;
        style2.dividerColorRes = 2131166913;
        style2.chipBackgroundColorRes = 2131167039;
        style2.primaryTextColorRes = 2131166922;
        style2.secondaryTextColorRes = 2131166920;
        style2.searchBackgroundColorRes = 2131167039;
        style2.hintTextColorRes = 2131166921;
        style2.accentColorRes = 2131166693;
        style2.iconColorRes = 2131166920;
        style2.dialogBackgroundColorRes = 2131167039;
        style2.placeholderColorRes = 2131166915;
        style2.sectionHeaderColorRes = 2131166919;
        style2.buttonTextColorRes = 2131166693;
        style2.chipTextColorRes = 2131166920;
        style2.subtitleColorRes = 2131166920;
        style2.tertiaryTextColorRes = 2131166919;
        style2.titleColorRes = 2131166922;
        style2.backgroundRes = 2131166700;
        style2.iconTintRes = 2131167039;
        style2.selectionColorRes = 2131166698;
        style2.compactLayout = false;
        style2.darkLayout = false;
        style2.highContrast = false;
        holder.style = style2;
        holder.context = context2;
        // Config and loader are wrapped in CallStateHolder, so later steps test isPresent instead
        // of comparing with null.
        CallStateHolder config2 = CallStateHolder.of(config);
        holder.loaderOptional = CallStateHolder.of(sink);
        holder.style = style;
        int backgroundRes = style.backgroundRes;
        boolean darkLayout = style.darkLayout;
        int layoutId;
        // darkLayout chooses between the two layout resources. For backgroundRes and iconTintRes,
        // a value of 0 means no override.
        if (darkLayout) {
            layoutId = 2131624111;
        } else {
            layoutId = 2131624110;
        }
        View rootView = LayoutInflater.from(context2).inflate(layoutId, null);
        holder.root = rootView;
        AvatarView avatarView = (AvatarView) rootView.findViewById(2130774572);
        holder.avatarView = avatarView;
        GroupAvatarView imageView = (GroupAvatarView) rootView.findViewById(2130774574);
        TextView textView = (TextView) rootView.findViewById(2130774576);
        holder.nameView = textView;
        View ringView = rootView.findViewById(2130774577);
        int iconTintRes = style.iconTintRes;

        // A nonzero background resource colors the ring directly. With none, only the dark layout
        // gets a color, taken from the theme's colorPrimary or, if the theme does not resolve it,
        // from a fixed color resource. A light layout with no background keeps its drawable's own
        // color.
        if (backgroundRes != 0) {
            ((GradientDrawable) ringView.getBackground()).setColor(context2.getColor(backgroundRes));
        } else if (darkLayout) {
            GradientDrawable gd = (GradientDrawable) ringView.getBackground();
            TypedValue outValue = new TypedValue();
            boolean resolved = context2.getTheme()
                    .resolveAttribute(android.R.attr.colorPrimary, outValue, true);

            int color;
            if (resolved) {
                color = outValue.data;
            } else {
                color = context2.getColor(2131166700);
            }
            gd.setColor(color);
        }

        // The drawable is mutated before tinting, so the tint does not spread to other drawables
        // that share its constant state.
        if (iconTintRes != 0) {
            ((AppCompatImageView) rootView.findViewById(2130774578)).getDrawable().mutate()
                    .setTint(context2.getColor(iconTintRes));
        }

        rootView.getLayoutDirection();

        Resources res = context2.getResources();
        // Any size of 0 or less uses the default dimension resource; a requested 48 stays 48.
        holder.sizePx = size <= 0 ? res.getDimensionPixelSize(2131233807) : size;
        holder.placeholderColor = context2.getColor(2131166915);
        boolean hasConfig = config2.isPresent();
        AccountNames absent = AccountNames.ABSENT;
        // An account is built only when the config carries a non-empty account name, and an empty
        // account type defaults to com.google. Every other case stores AccountNames.ABSENT.
        if (hasConfig) {
            String accountName = ((PeopleKitConfigImpl) (PeopleKitConfig) config2.get()).U;
            String accountType = ((PeopleKitConfigImpl) (PeopleKitConfig) config2.get()).V;
            if (!TextUtils.isEmpty(accountName)) {
                holder.account = new ByteArrayOptional(new Account(accountName, TextUtils.isEmpty(accountType) ? "com.google" : accountType));
            } else {
                holder.account = absent;
            }
        } else {
            holder.account = absent;
        }

        // An explicit size replaces sizePx and is written as is, with no default, into the layout
        // params of all four views; requestLayout after each makes the new size take effect.
        if (num != null) {
            int sizePx2 = num;
            holder.sizePx = sizePx2;
            avatarView.getLayoutParams().height = sizePx2;
            avatarView.getLayoutParams().width = sizePx2;

            avatarView.requestLayout();

            imageView.getLayoutParams().height = sizePx2;
            imageView.getLayoutParams().width = sizePx2;

            imageView.requestLayout();
            textView.getLayoutParams().height = sizePx2;
            textView.getLayoutParams().width = sizePx2;

            textView.requestLayout();
            ringView.getLayoutParams().height = sizePx2;
            ringView.getLayoutParams().width = sizePx2;

            ringView.requestLayout();
            ringView.invalidate();

            // The holder mode chooses the redraw: the AvatarView for mode 1, the group view for
            // mode 2, and a reset otherwise.
            byte mode = holder.mode;
            if (mode == 1) {
                avatarView.invalidate();
            } else if (mode == 2) {
                // At or below a threshold size, the group border width becomes a quarter of a
                // dimension, rounded up, and the stroke is twice that; a dimension of 6 px gives
                // ceil(1.5) = 2 and a stroke of 4.
                if (sizePx2 <= context2.getResources().getDimensionPixelSize(2131233827)) {
                    int borderWidth = imageView.b0 =
                            (int) Math.ceil(context2.getResources().getDimensionPixelSize(2131233828) / 4.0F);
                    imageView.a0.setStrokeWidth(borderWidth << 1);
                }
                imageView.invalidate();
            } else {
                holder.reset();
            }
        }

        if (imageUrl != null && imageUrl.length() != 0) {
            String contentDescription = ContentDescriptions.describe(name);
            holder.mode = (byte) 1;

            try {
                // Earlier requests on the avatar view and on each of the four group slots are
                // cleared before the new load, along with each slot's bitmap and shader and then
                // the shared paint's shader, so a stale image cannot be drawn later.
                GlideComponents.with(context2).clear(avatarView);

                AvatarDrawState drawState = imageView.U;
                if (drawState != null) {
                    for (int i2 = 0; i2 < 4; ++i2) {
                        DrawableTarget[] targets = drawState.icons;
                        DrawableTarget target = targets[i2];
                        if (target != null) {
                            targets[i2] = null;
                            GlideComponents.with(drawState.context).clear(target);
                        }

                        drawState.bitmaps[i2] = null;
                        drawState.paints[i2].setShader(null);
                    }
                    drawState.paint.setShader(null);
                }
            } catch (IllegalArgumentException ex3) {
                // The views are loaded anew below.
            }

            boolean hasContentUrl = imageUrl.startsWith("content://");
            if (hasContentUrl) {
                int placeholderColor = holder.placeholderColor;
                holder.avatarView.j(placeholderColor, true);
                RequestOptionsItem item = GlideComponents.with(context2).load(imageUrl);
                int len = holder.sizePx;
                item.apply((RequestOptions) new RequestOptions().override(len, len))
                        .listener(new AvatarRequestListener(imageUrl, holder, contentDescription, name))
                        .into(avatarView);
            } else {
                CallStateHolder stateholder1 = holder.account;
                CallStateHolder stateholder2 = holder.loaderOptional;
                holder.avatarView.j(holder.placeholderColor, true);
                // A present Sink loads the URL itself. The SinkCallback carries the URL, content
                // description, name, holder and started stopwatch, so the result can be applied to
                // this holder.
                if (stateholder2.isPresent()) {
                    StopwatchImpl stopwatch = new StopwatchImpl();
                    stopwatch.f();
                    Sink sink2 = (Sink) stateholder2.get();
                    int sizePx = holder.sizePx;
                    SinkCallback callback = new SinkCallback();
                    callback.imageUrl = imageUrl;
                    callback.contentDescription = contentDescription;
                    callback.name = name;
                    callback.stopwatch = stopwatch;
                    callback.holder = holder;
                    sink2.load(imageUrl, sizePx, sizePx, callback);
                } else {
                    Object staticUri;
                    // A supported URL is rewritten by ImageUrlBuilder to ask for a sizePx-square
                    // image, and it is keyed to the account when one exists. An unsupported URL
                    // keeps staticUri null.
                    if (UrlUtils.isSupported(imageUrl)) {
                        ImageUrlBuilder urlBuilder = new ImageUrlBuilder();
                        urlBuilder.addFlag(4);
                        urlBuilder.addFlag(1);
                        urlBuilder.addFlag(16);
                        urlBuilder.addFlag(32);
                        urlBuilder.mode = 0;
                        urlBuilder.quality = 1;
                        int px = holder.sizePx;
                        String url = urlBuilder.build(px, px, imageUrl);
                        if (stateholder1.isPresent()) {
                            staticUri = new UrlModel(url, urlBuilder, new AccountKey((Account) stateholder1.get()));
                        } else {
                            staticUri = new UrlModel(url, urlBuilder);
                        }
                    } else {
                        staticUri = null;
                    }
                    new StopwatchImpl().f();
                    // With no URL model, the raw URL string is loaded instead.
                    RequestOptionsItem item = GlideComponents.with(context2).load(staticUri == null ? imageUrl : staticUri);
                    int px2 = holder.sizePx;
                    item.apply((RequestOptions) new RequestOptions().override(px2, px2))
                            .listener(new AvatarRequestListener(imageUrl, holder, contentDescription, name))
                            .into(avatarView);
                }
            }
        } else {
            holder.showDefault(ContentDescriptions.describe(name), name);
        }

        return holder.root;
    }
}
