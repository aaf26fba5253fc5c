/*
 * Accepts only account records of one fixed account type whose account name is the empty string.
 */
package unnamed;

public final class ITunesAccountFilter implements Predicate2 {
    @Override
    public final boolean apply(Object t) {
        AccountRecord account = (AccountRecord) t;
        return account.accountType.equals("com.apple.iTunes") && account.accountName.equals("");
    }
}
