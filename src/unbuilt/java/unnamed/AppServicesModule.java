/*
 * Holds the providers and holders of an app-level dependency graph as public fields and derives a
 * few values from them on demand. None of the fields are assigned here, so they must be filled in
 * from outside before the getters run. The getters read `application` and the other fields on
 * every call rather than caching a result. createDependencies passes the current field references
 * themselves into a new DependencyBundle.
 */
package unnamed;

import android.content.Context;

public final class AppServicesModule {
    public DependencyProvider providerA;
    public DependencyProvider providerB;
    public DependencyProvider providerC;
    public DependencyProvider providerD;
    public DependencyProvider providerE;
    public DependencyProvider providerF;
    public DependencyProvider providerG;
    public DependencyProvider providerH;
    public DependencyProvider providerI;
    public DependencyProvider providerJ;
    public ProviderList preferenceCache;
    public DependencyProvider providerL;
    public DependencyProvider providerM;
    public DependencyProvider providerN;
    public DependencyProvider providerO;
    public DependencyProvider providerP;
    public DependencyProvider providerQ;
    public TaskRunnerHolder application;
    public AppServicesModule self;
    public DependencyProvider serviceC;
    public DependencyProvider serviceD;
    public DependencyProvider serviceE;
    public DependencyProvider serviceF;
    public DependencyProvider logger;
    public Holder sharedPrefs;
    public Holder featureFlags;
    public DependencyProvider serviceJ;
    public DependencyProvider serviceK;
    public DependencyProvider serviceL;
    public DependencyProvider serviceM;
    public Holder eventBus;
    public Holder metricsRecorder;
    public DependencyProvider serviceP;
    public DependencyProvider serviceQ;
    public DependencyProvider serviceR;
    public DependencyProvider serviceS;
    public DependencyProvider serviceT;
    public DependencyProvider serviceU;
    public DependencyProvider serviceV;
    public DependencyProvider serviceW;
    public Holder analytics;
    public DependencyProvider serviceY;
    public DependencyProvider serviceZ;

    /**
     * Uses no instance state, so each call builds a fresh ServicePolicy around the shared
     * LocaleProviders.instance.
     */
    public static ServicePolicy createDefaultPolicy() {
        return new ServicePolicy(LocaleProviders.instance);
    }

    public final int getAppId() {
        // Resolves the application from the holder on each call and hands it to AppIdSupplier.
        // Nothing is stored, so reassigning `application` changes later results.
        return AppIdSupplier.appId(ApplicationAccessors.resolveApplication(application));
    }

    public final SettingsMessage2 getChromeVersionInfo() {
        // The field is copied once so that both arguments come from the same holder. Java
        // evaluates them left to right, so the context is resolved before the application.
        TaskRunnerHolder application = this.application;
        return ChromeVersionSupplier.chromeVersionInfo(
                ApplicationAccessors.resolveContext(application),
                ApplicationAccessors.resolveApplication(application));
    }

    public final Context getContext() {
        return ContextSupplier.provideContext(application);
    }

    /**
     * Argument order must match the DependencyBundle constructor. Eight of the nine arguments are
     * fields of this module; the fourth is the shared LocaleProviders.instance.
     */
    public final DependencyBundle createDependencies() {
        return new DependencyBundle(
                logger,
                sharedPrefs,
                featureFlags,
                LocaleProviders.instance,
                serviceM,
                eventBus,
                metricsRecorder,
                serviceP,
                serviceQ);
    }
}
