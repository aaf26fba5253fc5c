/*
 * A message type with thirteen string fields and an int bit field. A static block builds the
 * default instance, with every string set to empty rather than null, stores it and registers it
 * through dib.u. Method c dispatches on the ordinal of its cib argument to return a t6m over the
 * default, a new empty instance, a MessageBuilder6 over the default, the default itself, or the
 * dib.f result for the class.
 */
package unnamed;

public final class AccountInfoProto2 extends dib implements c2h {
    public static final AccountInfoProto2 DEFAULT_INSTANCE;
    public int bitField0;
    public String stringField1;
    public String stringField10;
    public String stringField11;
    public String stringField12;
    public String stringField13;
    public String stringField2;
    public String stringField3;
    public String stringField4;
    public String stringField5;
    public String stringField6;
    public String stringField7;
    public String stringField8;
    public String stringField9;

    static {
        // Every string is filled in before the instance is published or registered, so no reader
        // of DEFAULT_INSTANCE sees a null field.
        AccountInfoProto2 accountInfoProto2 = new AccountInfoProto2();
        accountInfoProto2.stringField1 = "";
        accountInfoProto2.stringField2 = "";
        accountInfoProto2.stringField3 = "";
        accountInfoProto2.stringField4 = "";
        accountInfoProto2.stringField5 = "";
        accountInfoProto2.stringField6 = "";
        accountInfoProto2.stringField7 = "";
        accountInfoProto2.stringField8 = "";
        accountInfoProto2.stringField9 = "";
        accountInfoProto2.stringField10 = "";
        accountInfoProto2.stringField11 = "";
        accountInfoProto2.stringField12 = "";
        accountInfoProto2.stringField13 = "";
        DEFAULT_INSTANCE = accountInfoProto2;
        dib.u(AccountInfoProto2.class, accountInfoProto2);
    }

    @Override
    public final Object c(cib methodToInvoke, Object obj, Object obj2) {
        AccountInfoProto2 accountInfoProto2 = DEFAULT_INSTANCE;
        // The obj and obj2 arguments are not read in any branch; only the ordinal decides the
        // result.
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new t6m(accountInfoProto2, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                // A new instance repeats the default's empty-string setup, so it compares field by
                // field with the default as an empty message.
                AccountInfoProto2 accountInfoProto23 = new AccountInfoProto2();
                accountInfoProto23.stringField1 = "";
                accountInfoProto23.stringField2 = "";
                accountInfoProto23.stringField3 = "";
                accountInfoProto23.stringField4 = "";
                accountInfoProto23.stringField5 = "";
                accountInfoProto23.stringField6 = "";
                accountInfoProto23.stringField7 = "";
                accountInfoProto23.stringField8 = "";
                accountInfoProto23.stringField9 = "";
                accountInfoProto23.stringField10 = "";
                accountInfoProto23.stringField11 = "";
                accountInfoProto23.stringField12 = "";
                accountInfoProto23.stringField13 = "";
                return accountInfoProto23;
            case 4:
                // The builder starts from the shared default instance.
                return new MessageBuilder6(accountInfoProto2);
            case 5:
                return accountInfoProto2;
            case 6:
                return dib.f(AccountInfoProto2.class);
            // Any ordinal not listed, including 0 and 1, yields null.
            default:
                return null;
        }
    }
}
