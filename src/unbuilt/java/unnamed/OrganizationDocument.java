/*
 * Document builder that holds an Organization plus text, time, numeric and flag fields. The
 * constructor passes namespace, id and an Instant to BaseDocumentBuilder and leaves every field at
 * its default.
 */
package unnamed;

import androidx.appsearch.builtintypes.Organization;

import java.time.Instant;

public final class OrganizationDocument extends BaseDocumentBuilder
{
    public Organization organization;
    public long startTime;
    public String nameText;
    public String descriptionText;
    public String urlText;
    public String emailText;
    public String phoneText;
    public double scoreValue;
    public String categoryText;
    public long endTime;
    public String noteText;
    public double ratingValue;
    public boolean isActive;
    
    public OrganizationDocument(final String namespace, final String id, final Instant instant) {
        super(namespace, id, instant);
    }
}
