/*
 * Abstract email contact field. Its newBuilder returns an EmailBuilder with five fields preset to
 * AccountNames.INSTANCE and certificates set to IntList.INSTANCE.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

import unnamed.AccountNames;
import unnamed.EmailBuilder;
import unnamed.Failures;
import unnamed.IntList;

public abstract class Email extends ContactMethodField implements Parcelable {
    public static EmailBuilder newBuilder() {
        EmailBuilder builder = new EmailBuilder((byte) 0);
        AccountNames absent = AccountNames.INSTANCE;
        builder.value = absent;
        builder.type = absent;
        builder.label = absent;
        builder.formattedType = absent;
        builder.customType = absent;
        IntList certificates = IntList.INSTANCE;
        // The null check guards the certificates field. A null INSTANCE goes to
        // Failures.throwNullPointer with "Null certificates" instead of being stored in the
        // builder.
        if (certificates != null) {
            builder.certificates = certificates;
            return builder;
        }
        Failures.throwNullPointer("Null certificates");
        return null;
    }
}
