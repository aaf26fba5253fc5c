/*
 * Thin static wrappers, each forwarding to a single newer Android platform call while fixing some
 * arguments. The blur effect always uses Shader.TileMode.CLAMP, and expedited jobs are always
 * switched on. The search passes a fixed query string together with the caller's SearchSpec. No
 * state is kept between calls.
 */
package unnamed;

import android.app.appsearch.GlobalSearchSession;
import android.app.appsearch.SearchResults;
import android.app.appsearch.SearchSpec;
import android.app.job.JobInfo;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.util.ArrayMap;
import android.widget.RemoteViews;

public abstract class ApiCompatUtils {
   public static RemoteViews createRemoteViews(ArrayMap sizedViews) {
      return new RemoteViews(sizedViews);
   }

   public static RenderEffect createBlurEffect(float radiusX, float radiusY, RenderEffect input) {
      return RenderEffect.createBlurEffect(radiusX, radiusY, input, Shader.TileMode.CLAMP);
   }

   public static SearchResults search(GlobalSearchSession session, SearchSpec spec) {
      return session.search("", spec);
   }

   public static void setExpedited(JobInfo.Builder builder) {
      builder.setExpedited(true);
   }

   public static void setRenderEffect(RenderNode node, RenderEffect effect) {
      node.setRenderEffect(effect);
   }

}
