/*
 * Groups a Context with three ScheduledTaskExecutor sources: right, left and fallback.
 */
package unnamed;

import android.content.Context;

public final class ViewEffectConfig {
    public Context context;
    public ScheduledTaskExecutor rightSource;
    public ScheduledTaskExecutor leftSource;
    public ScheduledTaskExecutor fallbackSource;
}
