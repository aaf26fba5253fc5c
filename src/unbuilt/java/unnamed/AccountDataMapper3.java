/*
 * Applies a stored Kotlin function to its input and casts the result by mode: modes 0 and 1 expect
 * AccountData, and any other mode expects a List.
 */
package unnamed;

import com.google.android.libraries.social.populous.core.AccountData;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AccountDataMapper3 implements ObjectMapper {
    /**
     * Must be set before apply, which invokes it without a null check.
     */
    public Function1 mapper;
    public final byte mode;

    public AccountDataMapper3(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object object) {
        byte mode = this.mode;
        Function1 mapper = this.mapper;
        // Modes 0 and 1 behave the same; a result of the wrong type throws ClassCastException.
        switch(mode) {
            case 0:
                AccountData accountData = (AccountData)mapper.invoke(object);
                return accountData;
            case 1:
                AccountData mappedAccountData = (AccountData)mapper.invoke(object);
                return mappedAccountData;
            default:
                List list = (List)mapper.invoke(object);
                return list;
        }

    }
}
