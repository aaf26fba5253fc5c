/*
 * Fills a PropertyModel for a Safety hub card and hands it to the home module list. attach
 * subscribes to the tab coordinator and tries bindCard at once; bindCard returns early until the
 * coordinator has started, then fetches a MagicStackEntry from native code and either unbinds
 * module 3 or fills the model from the entry's id and text. After binding it observes the data
 * source and, for two ids, a related pref.
 */
package unnamed;

import J.N;

import android.content.Context;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.safety_hub.MagicStackEntry;
import org.chromium.components.prefs.PrefChangeRegistrar;
import org.chromium.components.prefs.PrefService;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * Mediator for Safety hub promo card. Builds a {@link PropertyModel} from Safety hub data source.
 */
public final class SafetyHubCardMediator implements SafetyHubModule
{
    public Context context;
    public PropertyModel model;
    public HomeModulesController moduleList;
    public PrefChangeRegistrar prefRegistrar;
    /**
     * Checked by bindCard; while true, bindCard does nothing.
     */
    public boolean initialized;
    public TabModelOrchestrator coordinator;
    public SafetyHubEntryProvider dataSource;
    public Profile profile;
    public PrefService prefService;
    public CardObserver dismissObserver;

    /**
     * Begins tracking the Safety hub card.
     */
    @Override
    public final void attach()
    {
        this.coordinator.addTabListener( this );
        this.bindCard();
    }

    /**
     * Can be called repeatedly before the coordinator starts; each such call returns without
     * effect.
     */
    public final void bindCard()
    {
        PrefChangeRegistrar prefChangeRegistrar = this.prefRegistrar;
        HomeModulesController homeModulesController = this.moduleList;
        SafetyHubEntryProvider safetyHubEntryProvider = this.dataSource;
        Context context = this.context;
        PropertyModel model = this.model;
        if( !this.initialized )
        {
            // Before the coordinator starts, binding waits and the tab listener registered in
            // attach stays in place.
            if( !this.coordinator.started )
            {
                return;
            }
            else
            {
                // Drops the tab listener before reading the entry, so it is not left on the
                // coordinator once binding has run.
                this.coordinator.removeTabListener( this );
                // The native call takes the data source's nativePtr and may return null.
                MagicStackEntry magicStackEntry = (MagicStackEntry)N.OO( 57, safetyHubEntryProvider.nativePtr );
                if( magicStackEntry == null )
                    homeModulesController.moduleBinder.unbind( null, 3 );
                else
                {
                    String text = magicStackEntry.a;
                    String id = magicStackEntry.b;
                    // The id is first mapped to an index, then the second switch fills the model;
                    // an unknown id leaves the model unchanged, but it is still bound below.
                    byte stringSwitchIdx = -1;
                    switch( id ) {
                        case "passwords":
                            stringSwitchIdx = 0;
                            break;
                        case "safe_browsing":
                            stringSwitchIdx = 1;
                            break;
                        case "revoked_permissions":
                            stringSwitchIdx = 2;
                            break;
                        default:
                            break;
                    }

                    switch( stringSwitchIdx ) {
                        case 0:
                        {
                            // passwords: the entry text fills textKey and the primary button gets
                            // a CardActionListener tagged 0.
                            model.set(SafetyHubKeys.titleKey, context.getString(2132021877));
                            model.set(SafetyHubKeys.subtitleKey, context.getString(2132021875));
                            model.set(SafetyHubKeys.textKey, text);
                            model.set(SafetyHubKeys.primaryButtonTextKey, context.getString(2132021875));
                            model.set(SafetyHubKeys.secondaryButtonTextKey, context.getString(2132021875));
                            model.set(SafetyHubKeys.iconKey, PreferenceUtils.getTintedDrawable(context, 2131297513, 2131165524));
                            CardActionListener cardActionListener = new CardActionListener((byte) 0);
                            cardActionListener.mediator = this;
                            model.set(SafetyHubKeys.primaryButtonListenerKey, cardActionListener);
                            break;
                        }
                        case 1:
                        {
                            // safe_browsing: same keys with other strings and icon, listener
                            // tagged 2.
                            model.set(SafetyHubKeys.titleKey, context.getString(2132021877));
                            model.set(SafetyHubKeys.subtitleKey, context.getString(2132021879));
                            model.set(SafetyHubKeys.textKey, text);
                            model.set(SafetyHubKeys.primaryButtonTextKey, context.getString(2132021878));
                            model.set(SafetyHubKeys.secondaryButtonTextKey, context.getString(2132021878));
                            model.set(SafetyHubKeys.iconKey, PreferenceUtils.getTintedDrawable(context, 2131298300, 2131165524));
                            CardActionListener cardActionListener = new CardActionListener((byte) 2);
                            cardActionListener.mediator = this;
                            model.set(SafetyHubKeys.primaryButtonListenerKey, cardActionListener);
                            break;
                        }
                        case 2:
                        {
                            // revoked_permissions: text becomes the subtitle, textKey is not set,
                            // and the listener is tagged 1.
                            model.set(SafetyHubKeys.titleKey, context.getString(2132021877));
                            model.set(SafetyHubKeys.subtitleKey, text);
                            model.set(SafetyHubKeys.primaryButtonTextKey, context.getString(2132021881));
                            model.set(SafetyHubKeys.secondaryButtonTextKey, context.getString(2132021880));
                            model.set(SafetyHubKeys.iconKey, PreferenceUtils.getTintedDrawable(context, 2131297182, 2131165519));
                            CardActionListener cardActionListener = new CardActionListener((byte) 1);
                            cardActionListener.mediator = this;
                            model.set(SafetyHubKeys.primaryButtonListenerKey, cardActionListener);
                            break;
                        }
                        default:
                            break;
                    }
                    // Binds under the same module key 3 used for unbinding, then registers this
                    // mediator with the data source's observers.
                    homeModulesController.bindModel(model, 3);
                    safetyHubEntryProvider.observers.addObserver(this);
                    // Only safe_browsing and passwords watch a pref, safebrowsing.enabled and the
                    // breached credential count respectively, each through a PrefObserver tagged
                    // with its own type; revoked_permissions watches none.
                    if (id.equals("safe_browsing")) {
                        PrefObserver prefObserver = new PrefObserver((byte) 0);
                        prefObserver.mediator = this;
                        prefChangeRegistrar.addObserver("safebrowsing.enabled", prefObserver);
                    } else if (id.equals("passwords")) {
                        PrefObserver prefObserver = new PrefObserver((byte) 1);
                        prefObserver.mediator = this;
                        prefChangeRegistrar.addObserver("profile.safety_hub_breached_credentials_count", prefObserver);
                    }
                }
            }
        }
    }
}
