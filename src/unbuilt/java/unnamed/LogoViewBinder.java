/*
 * Applies one changed property of a logo PropertyModel to a LogoContainerView and its inner logo
 * view. The key is compared by identity against the LogoViewKeys constants in turn; the first
 * match reads its value from the model, writes it to layout params, fields or drawables, and
 * returns. An unmatched key does nothing. Some keys only store state on the logo view, namely the
 * alternate flag, the default drawable, the callback and the offset. The logo branch reads the
 * alternate flag and the callback when it runs, so they affect a logo only if bound before it.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.logo.LogoBridge$Logo;
import org.chromium.chrome.browser.logo.LogoContainerView;
import org.chromium.chrome.browser.logo.LogoView;
import org.chromium.ui.modelutil.PropertyModel;

public final class LogoViewBinder implements ThreeArgConsumer {
    @Override
    public final void bindProperty(Object model, Object view, Object key) {
        PropertyModel propertyModel = (PropertyModel) model;
        // The view is cast straight to LogoContainerView, so this binder must only be used with
        // that view type.
        LogoContainerView logoContainerView = (LogoContainerView) ((View) view);
        TextHolder logoViewKey = (TextHolder) key;
        if (LogoViewKeys.alpha == logoViewKey) {
            logoContainerView.setAlpha(propertyModel.getFloat(LogoViewKeys.alpha));
            return;
        }
        ColorPropertyKey topMargin = LogoViewKeys.topMargin;
        if (topMargin == logoViewKey) {
            int i = propertyModel.getInt(topMargin);
            View logoView = logoContainerView.logoView;
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) logoView.getLayoutParams();
            marginLayoutParams.topMargin = i;
            // Setting the params back makes the view request a new layout; editing the field alone
            // would not.
            logoView.setLayoutParams(marginLayoutParams);
            return;
        }
        ColorPropertyKey topPadding = LogoViewKeys.topPadding;
        if (topPadding == logoViewKey) {
            int i = propertyModel.getInt(topPadding);
            View logoView = logoContainerView.logoView;
            // Only the top padding changes; start, end and bottom are read back from the logo view
            // so they are kept.
            logoView.setPaddingRelative(logoView.getPaddingStart(), i, logoContainerView.logoView.getPaddingEnd(), logoContainerView.logoView.getPaddingBottom());
            return;
        }
        ColorPropertyKey bottomMargin = LogoViewKeys.bottomMargin;
        if (bottomMargin == logoViewKey) {
            int i = propertyModel.getInt(bottomMargin);
            // Unlike topMargin, which goes on the inner logo view, this margin is applied to the
            // container itself.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) logoContainerView.getLayoutParams();
            marginLayoutParams.bottomMargin = i;
            logoContainerView.setLayoutParams(marginLayoutParams);
            return;
        }
        ColorPropertyKey height = LogoViewKeys.height;
        if (height == logoViewKey) {
            int i = propertyModel.getInt(height);
            View logoView = logoContainerView.logoView;
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) logoView.getLayoutParams();
            // The int is written as the layout height unchanged, so the model may also carry
            // MATCH_PARENT (-1) or WRAP_CONTENT (-2).
            marginLayoutParams.height = i;
            logoView.setLayoutParams(marginLayoutParams);
            return;
        }
        PropertyKey stopAnimation = LogoViewKeys.stopAnimation;
        // Every key other than stopAnimation continues below. stopAnimation falls to the final
        // else, which ends and drops a running animator and otherwise does nothing.
        if (stopAnimation != logoViewKey) {
            NamedKey visibility = LogoViewKeys.visibility;
            if (visibility == logoViewKey) {
                // false gives GONE, so a hidden logo takes no layout space; true gives VISIBLE.
                logoContainerView.setVisibility(!propertyModel.getBoolean(visibility) ? View.GONE : View.VISIBLE);
                return;
            }
            NamedKey keepAspect = LogoViewKeys.keepAspect;
            if (keepAspect == logoViewKey) {
                boolean aspect = propertyModel.getBoolean(keepAspect);
                logoContainerView.logoView.keepAspect = aspect;
                return;
            }
            PropertyKey layer = LogoViewKeys.layer;
            if (layer == logoViewKey) {
                LayerHolder2 layerHolder = (LayerHolder2) propertyModel.getObject(layer);
                logoContainerView.logoView.layerHolder = layerHolder;
                return;
            } else if (LogoViewKeys.reset == logoViewKey) {
                // reset first tries refreshLogo. Only when that returns false is the view cleared:
                // the animator is ended, both logos and the click target are dropped, the image is
                // removed and the listener is told.
                if (!logoContainerView.refreshLogo()) {
                    LogoView logoView = logoContainerView.logoView;
                    Animator animator = logoView.logoAnimator;
                    if (animator != null) {
                        animator.end();
                        logoView.logoAnimator = null;
                    }
                    logoView.currentLogo = null;
                    logoView.nextLogo = null;
                    logoView.currentClickTarget = null;
                    logoView.setImageDrawable(null);
                    logoContainerView.stateListener.onLogoCleared(false);
                    return;
                }
                return;
            } else {
                PropertyKey logoKey = LogoViewKeys.logo;
                if (logoKey == logoViewKey) {
                    LogoBridge$Logo logo = (LogoBridge$Logo) propertyModel.getObject(logoKey);
                    // A non-null logo is always applied. A null logo first tries refreshLogo and
                    // clears the view only when that returns false.
                    if (logo != null ? true : !logoContainerView.refreshLogo()) {
                        LogoView logoView = logoContainerView.logoView;
                        if (logo == null) {
                            Animator animator = logoView.logoAnimator;
                            if (animator != null) {
                                animator.end();
                                logoView.logoAnimator = null;
                            }
                            logoView.currentLogo = null;
                            logoView.nextLogo = null;
                            logoView.currentClickTarget = null;
                            logoView.setImageDrawable(null);
                            // After clearing, the stored callback is still handed the null logo.
                            Callback callback = logoView.logoCallback;
                            if (callback != null) {
                                callback.onResult(logo);
                            }
                        } else {
                            String altText = logo.altText;
                            String clickTarget;
                            // The alternate click target is used only when useAlternate is set and
                            // that target is non-null; the image below is chosen the same way.
                            if (!logoView.useAlternate || (clickTarget = logo.alternateClickTarget) == null) {
                                clickTarget = logo.clickTarget;
                            }
                            logoView.currentClickTarget = clickTarget;
                            // A null or empty altText gives no description; otherwise the text is
                            // formatted into a resource string.
                            String description = TextUtils.isEmpty(altText) ? null : logoView.getResources().getString(2132017720, altText);
                            Callback callback = logoView.logoCallback;
                            // With no stored callback, the logo gets a null click runnable.
                            Runnable onClickListener = callback != null ? callback.bind(logo) : null;
                            Bitmap bitmap;
                            if (!logoView.useAlternate || (bitmap = logo.alternateImage) == null) {
                                bitmap = logo.image;
                            }
                            // The fourth argument is true when the chosen click target or the
                            // secondary one is non-empty.
                            logoView.showLogo(new BitmapDrawable(logoView.getResources(), bitmap), description, false, !TextUtils.isEmpty(logoView.currentClickTarget) || !TextUtils.isEmpty(logo.secondaryClickTarget), onClickListener);
                        }
                    }
                    // onLogoShown fires for any non-null logo; a null logo reports nothing here,
                    // even when the view was cleared above.
                    if (logo != null) {
                        logoContainerView.stateListener.onLogoShown(false);
                        return;
                    } else {
                        logoContainerView.getClass();
                        return;
                    }
                }
                NamedKey useAlt = LogoViewKeys.useAlt;
                if (useAlt == logoViewKey) {
                    boolean alt = propertyModel.getBoolean(useAlt);
                    logoContainerView.logoView.useAlternate = alt;
                    return;
                }
                PropertyKey drawableKey = LogoViewKeys.drawable;
                if (drawableKey == logoViewKey) {
                    Drawable drawable = (Drawable) propertyModel.getObject(drawableKey);
                    logoContainerView.logoView.defaultDrawable = drawable;
                    return;
                } else if (LogoViewKeys.clearImage == logoViewKey) {
                    // clearImage clears unconditionally, without trying refreshLogo first.
                    LogoView logoView = logoContainerView.logoView;
                    Animator animator = logoView.logoAnimator;
                    if (animator != null) {
                        animator.end();
                        logoView.logoAnimator = null;
                    }
                    logoView.currentLogo = null;
                    logoView.nextLogo = null;
                    logoView.currentClickTarget = null;
                    logoView.setImageDrawable(null);
                    logoContainerView.stateListener.onLogoCleared(false);
                    return;
                } else {
                    PropertyKey animated = LogoViewKeys.animated;
                    if (animated == logoViewKey) {
                        AnimatedImageDrawable animatedDrawable = (AnimatedImageDrawable) propertyModel.getObject(animated);
                        // The listener is told before the drawable is installed; the view is then
                        // shown fitted to center at full alpha and started.
                        logoContainerView.stateListener.onLogoShown(false);
                        LogoView logoView = logoContainerView.logoView;
                        logoView.animatedDrawable = animatedDrawable;
                        logoView.setImageDrawable(animatedDrawable);
                        logoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        logoView.setAlpha(1.0f);
                        logoView.animatedDrawable.start();
                        return;
                    }
                    PropertyKey callbackKey = LogoViewKeys.callback;
                    if (callbackKey == logoViewKey) {
                        Callback callback = (Callback) propertyModel.getObject(callbackKey);
                        logoContainerView.logoView.logoCallback = callback;
                        return;
                    }
                    CodedMessageException offsetKey = LogoViewKeys.offset;
                    if (offsetKey == logoViewKey) {
                        int offset = propertyModel.getIntValue(offsetKey);
                        // The offset is only stored on the logo view, not applied to the layout
                        // here.
                        logoContainerView.logoView.logoOffset = offset;
                        return;
                    } else if (LogoViewKeys.refresh == logoViewKey) {
                        // Unlike reset and a null logo, refresh ignores refreshLogo's result.
                        logoContainerView.refreshLogo();
                        return;
                    } else {
                        return;
                    }
                }
            }
        } else if (logoContainerView.logoView.logoAnimator != null) {
            LogoView logoView = logoContainerView.logoView;
            // The animator is ended before the field is cleared, so it does not keep running after
            // the view drops it.
            logoView.logoAnimator.end();
            logoView.logoAnimator = null;
        }
    }
}
