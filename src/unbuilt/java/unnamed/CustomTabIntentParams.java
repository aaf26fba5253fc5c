/*
 * Adapts a custom-tab launch Intent to the BaseIntentHolder getters, answering from the Intent's
 * extras and from a CustomTabIntentDataHolder. The constructor uses the holder passed in, or
 * builds one from the extras when none is given. It then fixes the theme colors, close icon and
 * share-menu flag once. Most getters read fields of that holder. isIncognitoRequested is a static
 * check that needs only an Intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.browserservices.intents.CustomTabIntentDataHolder;
import org.chromium.chrome.browser.browserservices.intents.SessionHolder;
import org.chromium.chrome.browser.util.WindowFeatures;

public final class CustomTabIntentParams extends BaseIntentHolder {
  public final String packageName;
  public final CustomTabIntentDataHolder intentData;
  public final ThemeColorParams themeParams;
  public final Intent intent;
  public final ArrayList pendingExtras = new ArrayList();
  public final Drawable closeIcon;
  public final boolean shareMenuEnabled;

  public CustomTabIntentParams(
      Intent intent, Context context, CustomTabIntentDataHolder intentData) {
    super();
    this.intent = intent;
    // The caller package is resolved once here, and getPackageName returns this stored value.
    packageName = ActivityLauncher.getCallerPackage(intent);
    if (intentData != null) {
      this.intentData = intentData;
    } else {
      // With no holder passed in, fixed defaults are set first and the remaining values are read
      // from the Intent's extras.
      CustomTabIntentDataBuilder builder = new CustomTabIntentDataBuilder();
      builder.showToolbar = true;
      builder.modeA = 1;
      builder.modeB = 1;

      SessionHolder sessionToken = SessionHolder.b2(intent);
      builder.session = sessionToken;
      // builder.url receives the client package resolved for the session, not a URL string taken
      // from the Intent.
      builder.url = SessionIntentUtils.getClientPackage(intent, sessionToken);
      builder.hasFlag = SessionIntentUtils.isTrustedCaller(intent, sessionToken);
      builder.extras =
          FlagUtil.getBundleExtra(intent, "android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE");

      builder.flagG = FlagUtil.isIncognitoRequest(intent);
      int titleVisibilityState =
          FlagUtil.getIntExtra(intent, "android.support.customtabs.extra.TITLE_VISIBILITY", 0);
      // heightB is 1 only when the title-visibility extra is exactly 1; an absent extra (read as
      // 0) or a value of 2 gives 0.
      builder.heightB = titleVisibilityState != 0 && titleVisibilityState == 1 ? 1 : 0;
      int uiType = FlagUtil.getIntExtra(
          intent, "org.chromium.chrome.browser.customtabs.EXTRA_UI_TYPE", 0);
      // heightA is 9 only for an incognito request whose UI-type extra is 9; any other combination
      // gives 0.
      builder.heightA =
          FlagUtil.isIncognitoRequest(intent) && uiType == 9 ? 9 : 0;
      builder.enableB = true;
      intentData = builder.build();
      this.intentData = intentData;
    }
    ThemeColorParams params = new ThemeColorParams();
    // All three theme colors get the same resource color.
    params.navigationBarColor = params.toolbarColor = params.secondaryToolbarColor =
        context.getColor(2131169084);
    themeParams = params;
    Drawable drawable = TintedDrawable.create(context, 2131296635);
    closeIcon = drawable;
    // An absent share-menu extra reads as false.
    boolean shareMenuEnabled =
        FlagUtil.getBooleanExtra(intent, "android.support.customtabs.extra.SHARE_MENU_ITEM", false);
    this.shareMenuEnabled = shareMenuEnabled;
    // Ids 5, 15 and 20 are always added. Ids 13, 22, 21, 31, 33 and 35 are added only when,
    // respectively, intentData.X is set, intentData.V is set, the calling-activity extra is
    // present, intentData.a0 is true, sharing is enabled, and intentData.c0 is nonzero.
    ItemIdSet itemIds = new ItemIdSet();
    itemIds.add(5);
    if (intentData.X != null) {
      itemIds.add(13);
    }
    itemIds.add(15);
    itemIds.add(20);
    if (intentData.V != null) {
      itemIds.add(22);
    }
    if (FlagUtil.hasExtra(intent, "org.chromium.chrome.browser.calling_activity_package")) {
      itemIds.add(21);
    }
    if (intentData.a0) {
      itemIds.add(31);
    }
    if (shareMenuEnabled) {
      itemIds.add(33);
    }
    if (intentData.c0 != 0) {
      itemIds.add(35);
    }
  }

  /**
   * @return Whether the intent requests a new incognito tab from a trusted caller.
   */
  public static boolean isIncognitoRequested(Intent intent, boolean logTrustedRequest) {
    // Without the new-incognito-tab extra the answer is false and nothing is recorded.
    if (!FlagUtil.getBooleanExtra(intent, "com.google.android.apps.chrome.EXTRA_OPEN_NEW_INCOGNITO_TAB",
            false)) {
      return false;
    }

    SessionHolder session = SessionHolder.b2(intent);
    // With the flag on, any caller whose client package resolves is accepted, without the trust
    // check or the histogram.
    if (FeatureFlags17.incognitoCctFlag.isEnabled()
        && SessionIntentUtils.getClientPackage(intent, session) != null) {
      return true;
    }

    boolean trustedRequest =
        SessionIntentUtils.isTrustedCaller(intent, session);
    // The histogram is recorded only when the caller asks for it, and only on this trust-check
    // path.
    if (logTrustedRequest) {
      HistogramRecorder.recordBoolean("CustomTabs.IncognitoCCTCallerIsTrusted", trustedRequest);
    }
    return trustedRequest;
  }

  @Override
  public final Intent getIntent() {
    return intent;
  }

  @Override
  public final List getExtraKeys() {
    // Builds a new list on each call from the first element of every Pair in pendingExtras. An
    // element that isn't a Pair, or whose first isn't a String, throws ClassCastException.
    ArrayList keys = new ArrayList();
    int size = pendingExtras.size();
    for (int i = 0; i < size; i++) {
      Object item = pendingExtras.get(i);
      keys.add((String) ((Pair) item).first);
    }
    return keys;
  }

  @Override
  public final String getPackageName() {
    return packageName;
  }

  @Override
  public final SessionHolder getSessionHolder() {
    return intentData.U;
  }

  @Override
  public final int getStatusBarColor() {
    return intentData.i0;
  }

  @Override
  public final int getToolbarColor() {
    return intentData.c0;
  }

  @Override
  public final boolean shouldShowTitle() {
    return intentData.s0;
  }

  @Override
  public final boolean shouldShowCloseButton() {
    return intentData.r0;
  }

  @Override
  public final boolean shouldShowUrlBar() {
    return !intentData.m0;
  }

  @Override
  public final int getEnterAnimationRes() {
    // Both animation getters return 0 unless hasAnimationBundle is true, so intentData.X is read
    // only when it is present and carries a package name.
    if (hasAnimationBundle()) {
      return intentData.X.getInt("android:activity.animEnterRes");
    }
    return 0;
  }

  @Override
  public final int getExitAnimationRes() {
    if (hasAnimationBundle()) {
      return intentData.X.getInt("android:activity.animExitRes");
    }
    return 0;
  }

  @Override
  public final boolean hasAnimationBundle() {
    // A bundle counts only if it also holds the package-name string; a bundle with only resource
    // ids yields 0 from both animation getters.
    return intentData.X != null
        && intentData.X.getString("android:activity.packageName") != null;
  }

  @Override
  public final boolean shouldShowBottomBar() {
    return !intentData.n0;
  }

  @Override
  public final boolean isTrustedWebActivity() {
    return intentData.a0;
  }

  @Override
  public final MenuItemState getToolbarTheme() {
    return themeParams;
  }

  @Override
  public final String getCallingActivityPackage() {
    return intentData.V;
  }

  @Override
  public final Drawable getCloseIcon() {
    return closeIcon;
  }

  @Override
  public final CustomTabIntentDataHolder getIntentData() {
    return intentData;
  }

  @Override
  public final int getInitialActivityHeight() {
    return intentData.h0;
  }

  @Override
  public final WindowFeatures getWindowFeatures() {
    // Window features apply only to UI type 9. If the extra bundle is missing, a WindowFeatures is
    // still returned, with all four values null.
    if (intentData.b0 != 9) {
      return null;
    }
    Bundle bundle = FlagUtil.getBundleExtra(
        intent, "chrome.browser.app.tab_activity_glue.PopupCreator.EXTRA_REQUESTED_WINDOW_FEATURES");
    if (bundle == null) {
      return new WindowFeatures(null, null, null, null);
    }
    return new WindowFeatures(bundle);
  }

  @Override
  public final int getIncognitoCallerId() {
    // For an incognito request the caller-id extra is read with a default of 2, and any value
    // outside 3..7 becomes 2: 5 stays 5, while 1 or 9 becomes 2. For any other request the result
    // is 1 if intentData.W is set, else 0.
    if (FlagUtil.isIncognitoRequest(intent)) {
      int callerId = FlagUtil.getIntExtra(
          intent, "org.chromium.chrome.browser.customtabs.EXTRA_INCOGNITO_CCT_CALLER_ID", 2);
      if (callerId <= 2 || callerId >= 8) {
        callerId = 2;
      }
      return callerId;
    }
    if (intentData.W) {
      return 1;
    }
    return 0;
  }

  @Override
  public final int getUiType() {
    return intentData.b0;
  }

  @Override
  public final boolean isShareMenuEnabled() {
    return shareMenuEnabled;
  }

  @Override
  public final boolean isIncognitoTabLaunched() {
    return intentData.W;
  }
}
