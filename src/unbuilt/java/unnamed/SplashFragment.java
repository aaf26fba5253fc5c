/*
 * Splash fragment that inflates an item container, binds a logo and HTML welcome text, and shows a
 * clickable policy link line when the screen config has a policy URL. animateItemsIn fades the
 * container's children in one after another. onResume prepares and attaches the controller. When
 * there is no policy link, it marks the screen seen if an experiment flag is set, then advances.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SplashFragment extends Bundles {
  public LinearLayout itemContainer;

  @Override
  public final AnswerProto getAnswerProto() {
    return null;
  }

  @Override
  public final void handleText(String s) {}

  @Override
  public final void animateItemsIn() {
    // Before onCreateView has run the container is null, so nothing animates.
    if (itemContainer != null) {
      for (int i = 0; i < itemContainer.getChildCount(); i++) {
        View view = itemContainer.getChildAt(i);
        view.setAlpha(0.0f);
        // Each child fades over 150 ms after a delay that grows by 80 ms per position, so the
        // third child starts at 240 ms.
        view.animate().alpha(1.0f).setDuration(150L).setStartDelay(80L * (i + 1));
      }
    }
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    itemContainer =
        (LinearLayout)
            inflater.inflate(R.layout.fragment_splash_layout, container, /* attachToRoot= */ false);
    // A missing logo argument gives 0, which also decides the extra margin below.
    int displayLogoResId = arguments.getInt("DisplayLogoResId", 0);
    LogoViews.bind((ImageView) itemContainer.findViewById(R.id.bce_icon), displayLogoResId);

    TextView textView = (TextView) itemContainer.findViewById(R.id.bce_welcome);
    Spanned text = Html.fromHtml(screenConfig.welcomeHtml, 0);
    textView.setText(text);
    // The content description is the HTML's plain text, so screen readers get it without markup,
    // and it is announced right away.
    textView.setContentDescription(text.toString());
    textView.announceForAccessibility(textView.getContentDescription());
    String policyUrl = ProtoParser.toUrl(screenConfig.policyLink);
    // Without a policy URL, the link view is left as inflated.
    if (!TextUtils.isEmpty(policyUrl)) {
      TextView textView2 = (TextView) itemContainer.findViewById(R.id.bce_how_bce_works);
      AnswerEnv answerEnv = AnswerConfig.env;
      Context context = requireHostContext();
      answerEnv.getClass();
      LayoutFlags layoutFlags = (LayoutFlags) LayoutFlagsSupplierHolder.INSTANCE.provider.provider;
      ContextFlag marginFlag = LayoutFlags.marginFlag;
      // The margin flag is evaluated against the application context of the host.
      if ((Boolean) marginFlag.evaluate(FlagContext.of(context.getApplicationContext()))) {
        if (displayLogoResId == 0) {
          // Ensure there's padding between the logo and the text if there's no logo.
          if (textView2.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) textView2.getLayoutParams())
                .setMarginStart(
                    requireResources()
                        .getDimensionPixelOffset(R.dimen.bce_welcome_text_default_padding));
          }
        }
      }
      String contentDescriptionTemplate = screenConfig.linkText;
      // Empty configured link text falls back to the ans_open_privacy_policy string, which also
      // becomes the view's content description.
      if (TextUtils.isEmpty(contentDescriptionTemplate)) {
        contentDescriptionTemplate = requireResources().getString(R.string.ans_open_privacy_policy);
      }
      textView2.setContentDescription(contentDescriptionTemplate);
      SpannableString spannedText = new SpannableString(contentDescriptionTemplate);
      // The span covers the whole text, so a tap anywhere on it reaches UrlClickableSpan with
      // policyUrl.
      spannedText.setSpan(
          new UrlClickableSpan(this, policyUrl), 0, contentDescriptionTemplate.length(), 0);
      // LinkMovementMethod is what delivers taps to the clickable span.
      textView2.setMovementMethod(LinkMovementMethod.getInstance());
      textView2.setText(spannedText);
      AccessibilityManager accessibilityManager =
          (AccessibilityManager) requireHostActivity().getSystemService("accessibility");
      // With accessibility enabled, the view itself is made neither clickable nor long-clickable.
      if (accessibilityManager.isEnabled()) {
        textView2.setClickable(false);
        textView2.setLongClickable(false);
      }
      textView2.setOnTouchListener(new LinkTouchListener());
      textView2.setVisibility(View.VISIBLE);
    }
    return itemContainer;
  }

  @Override
  public final void onResume() {
    getController().prepare();
    getController().attach(this, true);
    // Only screens without a policy link advance on resume. When the experiment flag read from
    // AnswerConfig.context is set, markSeen is called first.
    if (TextUtils.isEmpty(ProtoParser.toUrl(screenConfig.policyLink)) && getController() != null) {
      AnswerEnv answerEnv = AnswerConfig.env;
      Context context = AnswerConfig.context;
      answerEnv.getClass();
      ExperimentFlags6 experimentFlags =
          (ExperimentFlags6) FlagsSupplierHolder.INSTANCE.provider.provider;
      Boolean booleanValue = (Boolean) ExperimentFlags6.experimentFlag.read(context);
      if (AnswerConfig.isSet(booleanValue)) {
        getController().markSeen();
      }
      getController().advance();
    }
  }
}
