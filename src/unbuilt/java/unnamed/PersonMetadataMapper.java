/*
 * Maps a Contact to PersonFieldMetadata through AutocompletionConverter. It combines the contact's
 * position among the candidates, its container ids in the source, and the source's affinity to the
 * parent contact.
 */
package unnamed;

import com.google.android.libraries.social.populous.core.PersonFieldMetadata;

import java.util.ArrayList;

public final class PersonMetadataMapper implements ValueFunction {
    public ArrayList candidates;
    public ContactData source;
    public Contact parent;
    public AutocompletionConverter helper;
    /**
     * Selects the branch in apply.
     */
    public final byte kind;

    public PersonMetadataMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object object) {
        ArrayList candidates = this.candidates;
        PersonFieldMetadata metadata;
        if (this.kind != 0) {
            ContactData source = this.source;
            Contact parent = this.parent;
            Contact contact = (Contact) object;
            // Passes 0 and the contact's index in candidates, found by equals and -1 when absent.
            // It also passes the contact's container ids from source and source's affinity to
            // parent.
            metadata = AutocompletionConverter.buildFieldMetadata(source, contact, 0, candidates.indexOf(contact), AutocompletionConverter.getContainerIds(contact, source), source.getAffinity(parent));
        } else {
            ContactData source = this.source;
            Contact parent = this.parent;
            Contact contact = (Contact) object;
            // Builds the metadata from the same arguments as the other branch.
            metadata = AutocompletionConverter.buildFieldMetadata(source, contact, 0, candidates.indexOf(contact), AutocompletionConverter.getContainerIds(contact, source), source.getAffinity(parent));
        }
        return metadata;
    }
}
