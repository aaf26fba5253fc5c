/*
 * Binds one attachment message to its FuseboxAttachmentView. While the attachment is loading or
 * has failed, it hides the view in field V and shows ImageView W with an icon picked by
 * message.kind. It also shows the title in TextView a0 when that view exists. Otherwise it shows V
 * and makes the icon and title invisible, though the title text is still set. Tinted icons take
 * their color from the OmniboxResources controller: isDark() chooses a fixed color resource, and
 * the default icon color is used when it is false.
 */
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

public final class FuseboxAttachmentBinder2 {


    public OmniboxResources controller;

    public final void bindAttachment(AttachmentMessage message, FuseboxAttachmentView attachmentView) {

        View container = attachmentView.V;
        ImageView imageView = attachmentView.W;
        ViewGroup.LayoutParams layoutParams = attachmentView.getLayoutParams();
        // Loading and error get the same treatment. Only the icon's kind changes what is shown.
        boolean loading = message.isLoading;
        String title = message.title;
        if (loading || message.isError) {
            container.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            Context context = attachmentView.getContext();
            OmniboxResources controller = this.controller;
            int kind = message.kind;
            Drawable drawable = message.icon;
            int color;
            // Kinds 1 and 5 keep message.icon as it is. Kinds 0, 3 and 4 use controller drawables,
            // and kind 2 uses the tab's favicon. Any other value, such as 6 or -1, gives null and
            // clears the image.
            if (kind != 0) {
                if (kind != 1) {
                    if (kind == 2) {
                        Tab tab = message.tab;
                        // The favicon comes from the controller's faviconFunction for message.tab.
                        // A null result falls back to a drawable from the view's context.
                        Bitmap bitmap = (Bitmap) controller.faviconFunction.apply(tab);
                        int size = context.getResources().getDimensionPixelSize(2131231743);
                        if (bitmap != null) {
                            // The favicon is scaled to a square of the dimension's size, whatever
                            // its aspect. For example, 16x20 becomes size x size, and the bounds
                            // are set to match.
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
                            drawable = new BitmapDrawable(context.getResources(), scaledBitmap);
                            drawable.setBounds(0, 0, size, size);
                        } else {
                            drawable = context.getDrawable(2131297292);
                        }
                        // Only the fallback icon is tinted. A real favicon keeps its own colors.
                        if (bitmap == null) {
                            Context context2 = controller.context;
                            if (!controller.isDark()) {
                                color = IconColorUtils.getDefaultIconColor(context2);
                            } else {
                                color = context2.getColor(2131165277);
                            }
                            drawable.setTint(color);
                        }
                    } else if (kind == 3) {
                        // Kind 3 is the only controller icon that is left untinted.
                        drawable = controller.getDrawable(2131297155);

                    } else if (kind == 4) {
                        drawable = controller.getDrawable(2131297154);

                        Context context3 = controller.context;
                        if (!controller.isDark()) {
                            color = IconColorUtils.getDefaultIconColor(context3);
                        } else {
                            color = context3.getColor(2131165277);
                        }
                        drawable.setTint(color);
                    } else if (kind != 5) {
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
            // A null drawable leaves W visible but empty.
            imageView.setImageDrawable(drawable);
            TextView textView = attachmentView.a0;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(title);
            }

        } else {
            container.setVisibility(View.VISIBLE);
            // INVISIBLE, unlike GONE, keeps the icon's and title's space in the layout, so
            // switching out of loading does not move the other views.
            imageView.setVisibility(View.INVISIBLE);
            TextView textView2 = attachmentView.a0;
            if (textView2 != null) {
                textView2.setText(title);
                textView2.setVisibility(View.INVISIBLE);
            }
        }
        // The view's own layout params are set back unchanged. This makes the view request a new
        // layout after the visibility changes.
        attachmentView.setLayoutParams(layoutParams);

    }


}
