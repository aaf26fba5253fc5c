/*
 * Maps a callback input to an AccountData value. The mapping is chosen by the type byte fixed at
 * construction and reads the account field, which must be set first.
 */
package unnamed;

import com.google.android.libraries.social.populous.core.AccountData;

/**
 * Type 1 takes the input as the AccountData, and only when account.g() is true rebuilds it with
 * three of account's fields. Every other type treats the input as a Throwable and rebuilds account
 * with it. A null error gives the same call in each case.
 */
public final class AccountDataMapper implements ObjectMapper{public AccountData account;public final byte type;public AccountDataMapper(byte type){super();this.type = type;}@Override
public final Object apply(Object input){AccountData result;switch(this.type){case 0:{result = AccountData.e(this.account, null, null, null, ((Throwable)input), 115);break;}case 1:{result = ((AccountData)input);if(this.account.g()){result = AccountData.e(result, this.account.Y, this.account.Z, this.account.a0, null, 143);}break;}case 2:{Throwable error=((Throwable)input);if(error!=null){result = AccountData.e(this.account, null, null, null, error, 115);break;}result = AccountData.e(this.account, null, null, null, null, 115);break;}default:{Throwable error=((Throwable)input);if(error!=null){result = AccountData.e(this.account, null, null, null, error, 115);break;}result = AccountData.e(this.account, null, null, null, null, 115);break;}}return result;}
}
