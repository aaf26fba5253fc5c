/*
 * Builds a new ClientTemplateProvider on each get() call. It first sets the static arena field-set
 * presize option to FALSE, then creates the provider from fixed FALSE switches and the current
 * values of three flags.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ClientTemplateProvider;

public final class ClientTemplateProviderFactory implements InstanceProvider {
    public FlagValue flagA;
    public FlagValue flagB;
    public FlagValue flagC;

    @Override
    public final Object get() {
        FlagValue flagA = this.flagA;
        FlagValue flagB = this.flagB;
        FlagValue flagC = this.flagC;
        Boolean bool = Boolean.FALSE;
        ClientTemplateProvider.setEnableEkoArenaFieldSetPresize(bool);
        // Arguments five, seven and eight come from flagA, flagB and flagC, and the other five are
        // FALSE. Each flag value must be a Boolean, or the cast throws ClassCastException.
        ClientTemplateProvider provider = ClientTemplateProvider.create(bool, bool, bool, bool, (Boolean) flagA.value, bool, (Boolean) flagB.value, (Boolean) flagC.value);
        if (bool) {
            provider.setEnableTrimMemory(true);
        }
        return provider;
    }
}
