/*
 * Source-only annotation that also holds a shared key named "service_id" for Integer values.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ServiceId {

    NamedKey2 SERVICE_ID = new NamedKey2("service_id", Integer.class, false, false);
}
