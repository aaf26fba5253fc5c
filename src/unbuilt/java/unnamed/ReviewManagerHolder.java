/*
 * Creates a Play review manager from the application context once, when the holder is constructed.
 */
package unnamed;

import com.google.android.play.core.review.ReviewManagerFactory;

public final class ReviewManagerHolder {
    public final com.google.android.play.core.review.zzd reviewManager = (com.google.android.play.core.review.zzd) ReviewManagerFactory.create(AppContextHolder.applicationContext);
}
