/*
 * Source-retained annotation whose body holds a NamedKey2 constant keyed "android_log_tag" with
 * type String.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogTag {
  NamedKey2 ANDROID_LOG_TAG = new NamedKey2("android_log_tag", String.class, false, false);
}
