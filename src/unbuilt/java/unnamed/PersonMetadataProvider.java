/*
 * Declares one method through which an implementer supplies a PersonFieldMetadata.
 */
package unnamed;

import com.google.android.libraries.social.populous.core.PersonFieldMetadata;

public interface PersonMetadataProvider {
    public PersonFieldMetadata getMetadata();
}
