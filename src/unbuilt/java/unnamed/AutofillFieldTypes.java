/*
 * Creates a fixed set of autofill field type keys when the class is first loaded. The keys cover
 * credentials, addresses, payment cards, personal names, phones, birth dates and one-time codes.
 * Only the password key is kept in a static field for later use, and the results of the other
 * creations are dropped. The single shared instance carries no state of its own.
 */
package unnamed;

public final class AutofillFieldTypes {
    public static final AutofillFieldTypes instance = new AutofillFieldTypes();
    /**
     * Assigned during static initialisation, so it is non-null once any member of this class has
     * been reached.
     */
    public static final FieldKey passwordKey;

    static {
        // The returned keys are discarded here, so any lasting effect of these calls comes from
        // FieldKeyFactory.create itself.
        FieldKeyFactory.create("username");
        passwordKey = FieldKeyFactory.create("password");
        FieldKeyFactory.create("emailAddress");
        FieldKeyFactory.create("newUsername");
        FieldKeyFactory.create("newPassword");
        FieldKeyFactory.create("postalAddress");
        FieldKeyFactory.create("postalCode");
        FieldKeyFactory.create("creditCardNumber");
        FieldKeyFactory.create("creditCardSecurityCode");
        FieldKeyFactory.create("creditCardExpirationDate");
        FieldKeyFactory.create("creditCardExpirationMonth");
        FieldKeyFactory.create("creditCardExpirationYear");
        FieldKeyFactory.create("creditCardExpirationDay");
        FieldKeyFactory.create("addressCountry");
        FieldKeyFactory.create("addressRegion");
        FieldKeyFactory.create("addressLocality");
        FieldKeyFactory.create("streetAddress");
        FieldKeyFactory.create("extendedAddress");
        FieldKeyFactory.create("extendedPostalCode");
        FieldKeyFactory.create("personName");
        FieldKeyFactory.create("personGivenName");
        FieldKeyFactory.create("personFamilyName");
        FieldKeyFactory.create("personMiddleName");
        FieldKeyFactory.create("personMiddleInitial");
        FieldKeyFactory.create("personNamePrefix");
        FieldKeyFactory.create("personNameSuffix");
        FieldKeyFactory.create("phoneNumber");
        FieldKeyFactory.create("phoneNumberDevice");
        FieldKeyFactory.create("phoneCountryCode");
        FieldKeyFactory.create("phoneNational");
        FieldKeyFactory.create("gender");
        FieldKeyFactory.create("birthDateFull");
        FieldKeyFactory.create("birthDateDay");
        FieldKeyFactory.create("birthDateMonth");
        FieldKeyFactory.create("birthDateYear");
        FieldKeyFactory.create("smsOTPCode");
    }
}
