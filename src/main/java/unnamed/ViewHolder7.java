/*
 * Mutable holder caching a row's title, subtitle, image, container, divider and progress views
 * plus its view type.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ViewHolder7 {
   public TextView titleView;
   public TextView subtitleView;
   public ImageView imageView;
   public View container;
   public View divider;
   public ProgressBar progressBar;
   public int viewType;

   public ViewHolder7() {
   }
}
