/*
 * Pushes PropertyModel values onto Android views for an account chooser, with the byte type
 * picking one of three binders. Type 0 handles the container: it toggles the header and
 * data-sharing consent views. For each sub-model key it finds a child view and replays every key
 * of that sub-model through a ButtonBinder or a nested IdentityBinder. Type 1 binds one account
 * row: click callback, avatar, and name, email and domain text. Any other type binds the
 * identity-provider row or login button with its click listener. Nested binders are created on
 * each call and hold nothing beyond their type.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.ui.android.webid.data.Account;
import org.chromium.chrome.browser.ui.android.webid.data.IdentityProviderData;
import org.chromium.chrome.browser.ui.android.webid.data.IdentityProviderMetadata;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.widget.ButtonCompat;

public final class IdentityBinder implements ThreeArgConsumer {
    /**
     * Selects the branch in bind: 0 for the container, 1 for an account row, and any other value
     * for the identity-provider row.
     */
    public final byte type;

    public IdentityBinder(byte type) {
        this.type = type;
    }

    @Override
    public final void bind(Object modelObject, Object viewObject, Object keyObject) {
        byte type = this.type;
        if (type != 0) {
            if (type != 1) {
                PropertyModel model = (PropertyModel) modelObject;
                View view = (View) viewObject;
                TextHolder propertyKey = (TextHolder) keyObject;
                TextHolder state = AccountProperties.IDENTITY_STATE;
                // Only IDENTITY_STATE is bound here, and every other key is ignored.
                if (propertyKey != state) {
                    return;
                }
                IdentityState identityState = (IdentityState) model.h(state);
                android.content.Context context = view.getContext();
                android.widget.ImageView imageResource = (android.widget.ImageView) view.findViewById(2130775407);
                IdentityProviderData providerData = identityState.providerData;
                int identityRequestDialogDisclosureField = identityState.iconVariant;
                IdentityProviderMetadata accountButtonVariant = providerData.b;
                boolean secondRow = identityState.showDetails;
                if (imageResource == null) {
                    // Layouts without an icon only carry the button.
                    ButtonCompat button = (ButtonCompat) view.findViewById(2130772103);
                    // Each bind replaces the button's listener with a new variant-1 listener that
                    // captures the current state and metadata.
                    AccountClickListener2 clickWrapper = new AccountClickListener2((byte) 1);
                    clickWrapper.state = identityState;
                    clickWrapper.metadata = accountButtonVariant;
                    button.setOnClickListener(clickWrapper);
                    String text = context.getString(2132017980);
                    button.setText(text);

                    // The Integer b on the metadata is applied as text colour only outside dark
                    // mode and only when non-null. Otherwise the button keeps its current text
                    // colour.
                    if (!ColorUtils4.isDarkMode(context)) {
                        Integer IdentityProviderMetadata_mLoginUrl = accountButtonVariant.b;
                        if (IdentityProviderMetadata_mLoginUrl != null) {
                            button.setTextColor(IdentityProviderMetadata_mLoginUrl.intValue());
                        }
                    }
                    return;
                } else {
                    Bitmap bitmap = accountButtonVariant.c;
                    ImageView imageSecondary = (ImageView) view.findViewById(2130773233);
                    int iconMask = 2131297985;
                    int tint;
                    int TAPPABLE;
                    // The provider bitmap becomes a circular icon only when showDetails is set and
                    // a bitmap exists. Otherwise the main image gets the tinted drawable and the
                    // secondary image is hidden.
                    if (secondRow && bitmap != null) {
                        Resources iconBg = view.getResources();
                        Resources res = iconBg;
                        int size = iconBg.getDimensionPixelSize(2131230845);
                        Drawable circularIcon = AvatarBitmaps.createCircularIcon(res, bitmap, size);
                        imageResource.setImageDrawable(circularIcon);

                        // When present, the secondary image gets the same tinted drawable that the
                        // fallback branch would put in the main image.
                        if (imageSecondary != null) {
                            TAPPABLE = identityRequestDialogDisclosureField;
                            int SIGN_IN_ICON = 2131298074;
                            // iconVariant 0 switches to the alternate drawable and its tint. Any
                            // other value keeps the default drawable with the other tint. The
                            // branch at the next else repeats this choice.
                            if (TAPPABLE == 0) {
                                tint = 2131165524;
                                iconMask = SIGN_IN_ICON;
                            } else {
                                tint = 2131165551;
                            }

                            TintedDrawable lockIcon = TintedDrawable.create(context, iconMask);
                            lockIcon.applyTint(context.getColorStateList(tint));
                            imageSecondary.setImageDrawable(lockIcon);
                            imageSecondary.setVisibility(View.VISIBLE);
                        }
                    } else {
                        TAPPABLE = identityRequestDialogDisclosureField;
                        int SIGN_IN_ICON = 2131298074;
                        if (TAPPABLE == 0) {
                            tint = 2131165524;
                            iconMask = SIGN_IN_ICON;
                        } else {
                            tint = 2131165551;
                        }

                        TintedDrawable lockIcon = TintedDrawable.create(context, iconMask);
                        lockIcon.applyTint(context.getColorStateList(tint));
                        imageResource.setImageDrawable(lockIcon);
                        if (imageSecondary != null) {
                            imageSecondary.setVisibility(View.GONE);
                        }
                    }
                    TextView resource = (TextView) view.findViewById(2130775764);
                    String website_accounts_button;
                    // With details shown, the label is a formatted string that takes
                    // providerData.a as its argument. Otherwise it is the fixed string the
                    // icon-less button also uses.
                    if (secondRow) {
                        String idpHostname = providerData.a;
                        website_accounts_button = context.getString(2132017982, idpHostname);
                    } else {
                        website_accounts_button = context.getString(2132017980);
                    }

                    resource.setText(website_accounts_button);
                    // The accessibility text is a second formatted string built around whichever
                    // label was chosen above, so it follows the same showDetails switch.
                    Object[] buttonText = new Object[1];
                    buttonText[0] = website_accounts_button;
                    String continueString = context.getString(2132017981, buttonText);
                    resource.setContentDescription(continueString);

                    // Here the whole row takes the click rather than a button, using listener
                    // variant 0 with the same captured state and metadata.
                    AccountClickListener2 clickWrapper = new AccountClickListener2((byte) 0);
                    clickWrapper.state = identityState;
                    clickWrapper.metadata = accountButtonVariant;
                    view.setOnClickListener(clickWrapper);
                }
            } else {
                PropertyModel model = (PropertyModel) modelObject;
                View view = (View) viewObject;
                TextHolder propertyKey = (TextHolder) keyObject;
                // Account rows react to three keys: CLICK_CALLBACK, AVATAR and ACCOUNT. The
                // account is read up front, but only the click and text branches use it.
                // EXTENDED_VIEW is checked with model.i in the avatar and text branches to pick
                // between two layouts.
                TextHolder avatarKey = AccountProperties.EXTENDED_VIEW;
                TextHolder accountKey = AccountProperties.ACCOUNT;
                Account accountInfo = (Account) model.h(accountKey);
                TextHolder callbackKey = AccountProperties.CLICK_CALLBACK;
                if (propertyKey != callbackKey) {
                    PropertyKey bitmapKey = AccountProperties.AVATAR;
                    if (propertyKey != bitmapKey) {
                        if (propertyKey != accountKey) {
                            return;
                        } else {
                            String accountEmail = accountInfo.c;
                            java.lang.String givenName = accountInfo.b;
                            boolean isDisabled = accountInfo.j;
                            // A disabled account's row is drawn at 0.38 alpha.
                            if (isDisabled) {
                                view.setAlpha(0.38f);
                            }
                            TextView nameView = (TextView) view.findViewById(2130775764);
                            if (nameView != null) {
                                String name;
                                // The title shows givenName only for a disabled account whose
                                // givenName is non-empty. Every other case shows accountEmail.
                                if (isDisabled && !givenName.isEmpty()) {
                                    name = givenName;
                                } else {
                                    name = accountEmail;
                                }

                                nameView.setText(name);
                            }

                            java.lang.String emailDomain = accountInfo.e;
                            TextView visibleEmail = (TextView) view.findViewById(2130773013);
                            // For a disabled account, givenName is swapped for a fixed resource
                            // string, so the second line shows that string and not a name.
                            if (isDisabled) {
                                String disabledAccountText = view.getContext().getString(2132019601);
                                givenName = disabledAccountText;
                            }

                            // Tracing the cases: a disabled row always shows the fixed string on
                            // the second line. An enabled row that has a name view shows givenName
                            // there, and an empty givenName hides the line. Only with no name view
                            // and an empty givenName does accountEmail stay on the second line.
                            if (!givenName.isEmpty() || nameView != null) {
                                accountEmail = givenName;
                            }

                            if (!accountEmail.isEmpty()) {
                                visibleEmail.setText(accountEmail);
                                visibleEmail.setVisibility(View.VISIBLE);
                            } else {
                                visibleEmail.setVisibility(View.GONE);
                            }

                            TextView domainText =(TextView) view.findViewById(2130775132);
                            // The domain line is shown only when model.i(EXTENDED_VIEW) is true
                            // and e is non-null. It shows e as is, or e inside a formatted string
                            // when the account's h or i is set. Any other case hides it.
                            if (domainText != null) {
                                if (model.i(avatarKey) && emailDomain != null) {
                                    boolean isHidden = accountInfo.h;
                                    if (!isHidden && !accountInfo.i) {
                                        domainText.setText(emailDomain);
                                    } else {
                                        String domainText2 = view.getContext().getString(2132018000, emailDomain);
                                        domainText.setText(domainText2);
                                    }

                                    domainText.setVisibility(View.VISIBLE);
                                } else {
                                    domainText.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        AvatarState avatarState = (AvatarState) model.h(bitmapKey);
                        // A null avatar state leaves the image view untouched.
                        if (avatarState != null) {
                            int avatarSize = avatarState.size;
                            Bitmap albumCover = avatarState.bitmap;
                            ImageView avatar = (ImageView) view.findViewById(2130775407);
                            Resources avatarResources = view.getContext().getResources();
                            // In the model.i layout, the image view is resized to avatarSize with
                            // an end margin and shows the bitmap unrounded. In the other layout, a
                            // missing bitmap is first generated, and then the bitmap is rounded to
                            // avatarSize.
                            if (model.i(avatarKey)) {
                                ViewGroup.LayoutParams avatarLayoutParams = avatar.getLayoutParams();
                                // This cast requires the avatar's parent to give it
                                // MarginLayoutParams, or it throws ClassCastException. Width and
                                // height are set on the same object.
                                ViewGroup.MarginLayoutParams avatarMarginParams = (ViewGroup.MarginLayoutParams) avatarLayoutParams;
                                int avatarMargin = avatarResources.getDimensionPixelSize(2131230828);
                                avatarLayoutParams.width = avatarSize;
                                avatarLayoutParams.height = avatarSize;
                                avatarMarginParams.setMarginEnd(avatarMargin);
                                Drawable avatarDrawable = new BitmapDrawable(avatarResources, albumCover);
                                avatar.setImageDrawable(avatarDrawable);
                            } else {
                                if (albumCover == null) {
                                    // No picture: generate a placeholder avatar.
                                    int grayStrokeWidth = view.getResources().getDimensionPixelSize(2131230827);
                                    int defaultGray = Color.GRAY;
                                    // The builder gets avatarSize for both dimensions and half of
                                    // it as the third argument (48 gives 24), plus Color.GRAY and
                                    // a stroke width from resources. The state's name is passed to
                                    // build.
                                    CircleDrawableBuilder builder = new CircleDrawableBuilder(avatarResources, avatarSize, avatarSize, avatarSize / 2, defaultGray, grayStrokeWidth);
                                    String avatarKeyName = avatarState.name;
                                    albumCover = builder.build(avatarKeyName);
                                }

                                Drawable finalAvatar = ImageUtils.createRoundedDrawable(avatarResources, albumCover, avatarSize);
                                avatar.setImageDrawable(finalAvatar);
                            }
                        }
                    }
                } else {
                    Callback accountCallback = (Callback) model.h(callbackKey);
                    // A null callback removes any listener set by an earlier bind, so the row
                    // stops handling clicks.
                    if (accountCallback == null) {
                        view.setOnClickListener(null);
                    } else {
                        // The listener captures the callback together with the account read above.
                        // A later ACCOUNT change therefore reaches it only when CLICK_CALLBACK is
                        // bound again.
                        AccountClickListener accountButtonVariant = new AccountClickListener((byte) 0);
                        accountButtonVariant.callback = accountCallback;
                        accountButtonVariant.account = accountInfo;
                        view.setOnClickListener(accountButtonVariant);
                    }
                }
            }
        } else {
            PropertyModel model = (PropertyModel) modelObject;
            View view = (View) viewObject;
            TextHolder propertyKey = (TextHolder) keyObject;
            NamedKey headerStyle = AccountProperties.HEADER_VISIBLE;
            // HEADER_VISIBLE and DATA_SHARING_CONSENT_VISIBLE set visibility from model.i. Every
            // other key is treated as holding a sub-model.
            if (propertyKey == headerStyle) {
                View headerView = view.findViewById(2130775375);
                // The header view is optional; the consent view below is not null-checked.
                byte popupState = View.GONE;
                if (headerView != null) {
                    if (model.i(headerStyle)) {
                        popupState = View.VISIBLE;
                    }

                    headerView.setVisibility(popupState);
                }
            } else {
                NamedKey headerStyle2 = AccountProperties.DATA_SHARING_CONSENT_VISIBLE;
                View zoomControls;
                if (propertyKey == headerStyle2) {
                    View dataSharingConsentText = view.findViewById(2130773136);
                    byte popupState = View.GONE;
                    if (model.i(headerStyle2)) {
                        popupState = View.VISIBLE;
                    }

                    dataSharingConsentText.setVisibility(popupState);
                } else {
                    // The value is cast to PropertyModel before the key is matched, so every key
                    // reaching this point must hold a PropertyModel or null.
                    PropertyModel perTabZoomFactor = (PropertyModel) model.h((PropertyKey) propertyKey);
                    ThreeArgConsumer binder;
                    // Header, cancel, continue, progress and retry use ButtonBinder variants 0 to
                    // 4. Login uses IdentityBinder type 2 and the account item uses type 1, which
                    // re-enter this method.
                    if (propertyKey == AccountProperties.HEADER) {
                        zoomControls = view.findViewById(2130773641);
                        binder = new ButtonBinder((byte) 0);
                    } else {
                        if (propertyKey == AccountProperties.CANCEL_BUTTON) {
                            View cancelButton = view.findViewById(2130772104);
                            binder = new ButtonBinder((byte) 1);
                            zoomControls = cancelButton;
                        } else {
                            if (propertyKey == AccountProperties.CONTINUE_BUTTON) {
                                View continueButton = view.findViewById(2130775949);
                                binder = new ButtonBinder((byte) 2);
                                zoomControls = continueButton;
                            } else {
                                if (propertyKey == AccountProperties.PROGRESS) {
                                    View progressBar = view.findViewById(2130773719);
                                    binder = new ButtonBinder((byte) 3);
                                    zoomControls = progressBar;
                                } else {
                                    if (propertyKey == AccountProperties.RETRY_BUTTON) {
                                        View retryVariant = view.findViewById(2130773253);
                                        binder = new ButtonBinder((byte) 4);
                                        zoomControls = retryVariant;
                                    } else {
                                        if (propertyKey == AccountProperties.LOGIN_BUTTON) {
                                            View loginVariant = view.findViewById(2130772103);
                                            binder = new IdentityBinder((byte) 2);
                                            zoomControls = loginVariant;
                                        } else {
                                            if (propertyKey != AccountProperties.ACCOUNT_ITEM) {
                                                return;
                                            } else {
                                                View logoutVariant = view.findViewById(2130772054);
                                                binder = new IdentityBinder((byte) 1);
                                                zoomControls = logoutVariant;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // A missing child view is skipped. A null sub-model hides the view.
                    if (zoomControls != null) {
                        if (perTabZoomFactor == null) {
                            zoomControls.setVisibility(View.GONE);
                        } else {
                            zoomControls.setVisibility(View.VISIBLE);
                            // Each element of the list from j is cast to TextHolder and bound
                            // once, in order, as if every property had just changed. For example,
                            // three keys give three bind calls on the same child view.
                            ArrayList keys = perTabZoomFactor.j();
                            int size = keys.size();
                            int index = 0;

                            while (index < size) {
                                Object k = keys.get(index);
                                index++;
                                TextHolder key = (TextHolder) k;
                                binder.bind(perTabZoomFactor, zoomControls, key);
                            }
                        }
                    }
                }
            }
        }
    }
}
