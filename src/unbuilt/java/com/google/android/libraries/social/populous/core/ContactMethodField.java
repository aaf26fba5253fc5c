/*
 * Abstract base for contact methods. It orders fields by the maximumValue of their metadata
 * through the shared FieldOrdering comparator, and it can narrow itself to Email.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

import unnamed.ComparatorBase;
import unnamed.ContactMethod;
import unnamed.FieldOrdering;
import unnamed.NullsLastComparator;
import unnamed.PersonMetadataProvider;

public abstract class ContactMethodField implements PersonMetadataProvider, ContactMethod,
        Comparable, Parcelable {

    @Override
    public abstract PersonFieldMetadata getMetadata();

    @Override
    public final int compareTo(Object o) {
        ContactMethodField other = (ContactMethodField) o;
        ComparatorBase ordering = FieldOrdering.INSTANCE.getOrdering();
        // A side with no metadata passes null. getMetadata is called twice per side, so it must
        // return the same object each time.
        return ((NullsLastComparator) ordering).compare(
                getMetadata() == null ? null : getMetadata().maximumValue,
                other.getMetadata() != null ? other.getMetadata().maximumValue : null);
    }

    public final Email asEmail() {
        return this instanceof Email ? (Email) this : null;
    }
}
