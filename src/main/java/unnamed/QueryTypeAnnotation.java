/*
 * Annotation kept at runtime, so reflection can read its single required queryType string.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface QueryTypeAnnotation {
    String queryType();
}
