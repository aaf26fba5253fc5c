/*
 * Page transformer that fades and slides pages lying within one position of the centre and hides
 * pages one full position or more away.
 */
package unnamed;

import android.view.View;

public final class CarouselPageTransformer implements jzu {
  @Override
  public final void a(View page, float position) {
    if (position <= -1.0f || position >= 1.0f) {
      page.setAlpha(0f);
      page.setTranslationX(0f);
      page.setVisibility(View.GONE);
    } else {
      page.setAlpha(1 - Math.abs(position));
      // On a 400-wide page at position 0.5, alpha is 0.5 and the translation is -0.5 × 340 = -170.
      page.setTranslationX(-position * (page.getWidth() * 0.85f));
      page.setVisibility(View.VISIBLE);
    }
  }
}
