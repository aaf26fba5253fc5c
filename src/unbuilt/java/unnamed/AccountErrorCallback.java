/*
 * Turns account-loading results into ErrorReport2 records on the logger held by loadState. The
 * byte kind picks the role. Kind 0 handles a loaded AccountData and reports its failures as event
 * 32 with outcome 41. Kinds 1 and 2, and any other value, only type-check their successes and
 * report failures as events 34, 33 and 36 with outcome 40. loadState is assigned from outside
 * after construction and must be non-null before any report is built, or its field reads throw
 * NullPointerException.
 */
package unnamed;

import com.google.android.libraries.social.populous.core.AccountData;

public final class AccountErrorCallback implements hfb {
    public AccountLoadState loadState;
    /**
     * Role selector fixed at construction; 0 differs from all others, and 1 and 2 each get their
     * own failure event.
     */
    public final byte kind;

    public AccountErrorCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Object result) {
        byte kind = this.kind;
        if (kind != 0) {
            // Other kinds only check the type of the result.
            switch (kind) {
                case 1:
                    Void unused = (Void) result;
                    break;
                case 2:
                    RefreshResult refreshResult = (RefreshResult) result;
                    break;
                default:
                    // Any kind other than 0, 1 or 2 expects this type; a mismatched result throws
                    // ClassCastException.
                    PeopleStackLookup lookup = (PeopleStackLookup) result;
            }
        } else {
            onAccountLoaded((AccountData) result);
        }
    }

    /**
     * Reports only when data.W is 3; any other value logs nothing. The account type that gets
     * encoded comes from loadState.account, not from the passed data.
     */
    public final void onAccountLoaded(AccountData data) {
        AccountLoadState state = this.loadState;
        AccountData account = state.account;
        ClearcutEventLogger logger = state.logger;
        if (data.W == 3) {
            // With the flag nonzero, the status comes from the error stored on data and falls back
            // to UNAUTHENTICATED when none is stored; with the flag zero, the status is always
            // UNAUTHENTICATED.
            if ((int) FeatureFlag.value() != 0) {
                Throwable error = data.b0;
                ResultStatus status;
                if (error == null) {
                    status = ResultStatus.UNAUTHENTICATED;
                } else {
                    status = StatusConverter.fromThrowable(error);
                }

                // Fails fast with NullPointerException when the logger is missing.
                logger.getClass();
                ErrorReport2 report = new ErrorReport2(logger);
                report.setEvent(32);
                // Fields are written only while the report is unsealed, so a sealed report keeps
                // its earlier values.
                if (!report.isSealed()) {
                    report.status = status;
                }
                report.setOutcome(41);
                String accountType = account.V;
                // The account type maps to a code: the exchange type gives 19, exactly
                // "com.google" gives 17 and any other string gives 18. For example,
                // "com.google.work" yields 18 because equals needs an exact match, and a null type
                // throws at equals.
                int typeCode = 19;
                if (!accountType.equals("com.google.android.gm.exchange")) {
                    if (accountType.equals("com.google")) {
                        typeCode = 17;
                    } else {
                        typeCode = 18;
                    }
                }

                if (!report.isSealed()) {
                    report.accountTypeCode = typeCode;
                }
                report.commit();
            } else {
                logger.getClass();
                ErrorReport2 report = new ErrorReport2(logger);
                report.setEvent(32);
                ResultStatus status = ResultStatus.UNAUTHENTICATED;
                if (!report.isSealed()) {
                    report.status = status;
                }
                report.setOutcome(41);
                String accountType = account.V;
                int typeCode = 19;
                if (!accountType.equals("com.google.android.gm.exchange")) {
                    if (accountType.equals("com.google")) {
                        typeCode = 17;
                    } else {
                        typeCode = 18;
                    }
                }

                if (!report.isSealed()) {
                    report.accountTypeCode = typeCode;
                }
                report.commit();
            }
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        byte kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                AccountLoadState state = this.loadState;
                ClearcutEventLogger logger;
                if (kind != 2) {
                    logger = state.logger;
                    logger.getClass();
                    ErrorReport2 report = new ErrorReport2(logger);
                    report.setEvent(36);
                    report.setOutcome(40);
                    report.setThrowable(error);
                    report.commit();
                } else {
                    logger = state.logger;
                    logger.getClass();
                    ErrorReport2 report = new ErrorReport2(logger);
                    report.setEvent(33);
                    report.setOutcome(40);
                    report.setThrowable(error);
                    report.commit();
                }
            } else {
                AccountLoadState state = this.loadState;
                ClearcutEventLogger logger = state.logger;
                logger.getClass();
                ErrorReport2 report = new ErrorReport2(logger);
                report.setEvent(34);
                report.setOutcome(40);
                report.setThrowable(error);
                report.commit();
            }
        } else {
            AccountLoadState state = this.loadState;
            ClearcutEventLogger logger = state.logger;
            logger.getClass();
            ErrorReport2 report = new ErrorReport2(logger);
            report.setEvent(32);
            report.setOutcome(41);
            report.setThrowable(error);
            report.commit();
        }
    }
}
