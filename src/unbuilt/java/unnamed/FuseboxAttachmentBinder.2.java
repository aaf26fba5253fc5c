package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.chromium.chrome.browser.omnibox.fusebox.FuseboxAttachmentView;
import org.chromium.chrome.browser.tab.Tab;

/**
 * Binds one attachment message into a FuseboxAttachmentView.
 */
public final class FuseboxAttachmentBinder {


    public OmniboxResources controller;

    public final void bindAttachment(AttachmentMessage message, FuseboxAttachmentView attachmentView) {

        FuseboxAttachmentView attachmentView2 = attachmentView;
        View container = attachmentView2.V;
        ImageView imageView = attachmentView2.W;
        ViewGroup.LayoutParams layoutParams = attachmentView.getLayoutParams();
        boolean z = message.isLoading;
        String str = message.title;
        // Loading or error: the container is GONE (8), and the image and title are VISIBLE (0),
        // with an icon chosen by kind.
        if (z || message.isError) {
            container.setVisibility(8);
            imageView.setVisibility(0);
            Context context = attachmentView.getContext();
            OmniboxResources controller = this.controller;
            int i = message.kind;
            Drawable drawable = message.icon;
            int color;
            // Kind 0 is a fixed tinted drawable. Kind 1 keeps message.icon. Kind 2 uses the tab
            // favicon, or a tinted fallback. Kind 3 is fixed and untinted. Kind 4 is fixed and
            // tinted. Kind 5 keeps message.icon, and any other kind gives null.
            if (i != 0) {
                if (i != 1) {
                    if (i == 2) {
                        Tab tab = message.tab;
                        Bitmap bitmap = (Bitmap) controller.faviconFunction.apply(tab);
                        int size = context.getResources().getDimensionPixelSize(2131231743);
                        if (bitmap != null) {
                            // The favicon is scaled to a size x size square with filtering, and
                            // its bounds match that size.
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
                            drawable = new BitmapDrawable(context.getResources(), scaledBitmap);
                            drawable.setBounds(0, 0, size, size);
                        } else {
                            drawable = context.getDrawable(2131297292);
                        }
                        // Only the fallback is tinted, so a real favicon keeps its own colors.
                        if (bitmap == null) {
                            Context context2 = controller.context;
                            // Light mode uses the default icon color; dark mode uses one fixed
                            // color resource.
                            if (!controller.isDark()) {
                                color = IconColorUtils.getDefaultIconColor(context2);
                            } else {
                                color = context2.getColor(2131165277);
                            }
                            drawable.setTint(color);
                        }
                    } else if (i == 3) {
                        drawable = controller.getDrawable(2131297155);

                    } else if (i == 4) {
                        drawable = controller.getDrawable(2131297154);

                        Context context3 = controller.context;
                        if (!controller.isDark()) {
                            color = IconColorUtils.getDefaultIconColor(context3);
                        } else {
                            color = context3.getColor(2131165277);
                        }
                        drawable.setTint(color);
                    } else if (i != 5) {
                        drawable = null;
                    }
                } else if (drawable == null) {
                    drawable = null;
                }
            } else {
                drawable = controller.getDrawable(2131297153);

                Context context5 = controller.context;
                if (!controller.isDark()) {
                    color = IconColorUtils.getDefaultIconColor(context5);
                } else {
                    color = context5.getColor(2131165277);
                }
                drawable.setTint(color);
            }
            imageView.setImageDrawable(drawable);
            TextView textView = attachmentView2.a0;
            if (textView != null) {
                textView.setVisibility(0);
                textView.setText(str);
            }

        } else {
            // Otherwise the container shows, and the image and title become INVISIBLE (4), which
            // keeps their layout space, unlike GONE.
            container.setVisibility(0);
            imageView.setVisibility(4);
            TextView textView2 = attachmentView2.a0;
            if (textView2 != null) {
                textView2.setText(str);
                textView2.setVisibility(4);
            }
        }
        // Setting the params read at the start makes the view request a new layout.
        attachmentView2.setLayoutParams(layoutParams);

    }


}
