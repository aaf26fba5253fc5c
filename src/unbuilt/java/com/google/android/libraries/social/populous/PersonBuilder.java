/*
 * Builds a person from public mutable fields, supplying default metadata when none was set and
 * passing every other field through unchanged, nulls included.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.core.AutoValue_PersonExtendedData;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.Name;
import com.google.android.libraries.social.populous.core.Photo;

import unnamed.Absent;
import unnamed.Affinity;
import unnamed.Lists;
import unnamed.PersonSource;
import unnamed.StatusInfo;

public final class PersonBuilder {
    public AutoValue_PersonMetadata metadata;
    public Lists<ContactMethodField> emails;
    public Lists<ContactMethodField> phones;
    public Lists<ContactMethodField> externalIds;
    public Lists<Name> names;
    public Lists<Photo> photos;
    public String personId;
    public AutoValue_PersonExtendedData extendedData;
    public PersonSource source;
    public StatusInfo statusInfo;
    public Affinity affinity;

    /**
     * Mutates the builder, so after the first call metadata stays set to the default and later
     * builds reuse the same metadata object.
     */
    public final Person build() {
        if (this.metadata == null) {
            // Default metadata when none was set.
            if ((0 | 1) != 0 && 2 != 0) {
                // The default has null for the string, identity info, tags and final integer
                // fields, 2 in the third position, an absent optional, and false for both boolean
                // fields.
                this.metadata = new AutoValue_PersonMetadata(
                    null, null, 2, null, Absent.INSTANCE, false, false, null);
            } else {
                StringBuilder sb = new StringBuilder();
                if ((0 & 1) == 0) {
                    sb.append(" isSelf");
                }
                if ((0 & 2) == 0) {
                    sb.append(" isBlocked");
                }
                throw new IllegalStateException("Missing required properties:" + String.valueOf(sb));
            }
        }
        // The eighth argument is always false; no builder field controls it.
        return new Person(
            this.metadata,
            this.emails,
            this.phones,
            this.externalIds,
            this.names,
            this.photos,
            this.personId,
            false,
            this.extendedData,
            this.source,
            this.statusInfo,
            this.affinity);
    }
}
