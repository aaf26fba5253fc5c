/*
 * Builder that collects settings in public fields. build creates a TextSpan from them plus a
 * user-data map freshly built by componentFactory. requiredFlags is a six-bit mask with one bit
 * per required boolean property, and four object properties must be non-null. If anything is
 * missing, build lists every absent name and passes the message to StateChecks.fail.
 */
package unnamed;

public final class ListComponentBuilder {
    public PanelController4 elementsLifeCycleLogger;
    public boolean enableDebugOverlay;
    public TrackingExecutor binder;
    public byte requiredFlags;
    public UserDataMapBuilder componentFactory;
    public ValueSupplier2 converterProvider;
    public ItemSource perfLoggerFactory;
    public UserDataMap userDataMap;
    public Object extraData;
    public boolean fallbackEnabled;
    public String logTag;

    public ListComponentBuilder() {
        super();
    }

    public final TextSpan build() {
        // The map is built and stored before validation, so componentFactory must be non-null, and
        // a failed build still leaves userDataMap assigned.
        UserDataMap userDataMap = this.userDataMap = this.componentFactory.buildInternal(false);
        // The value 63 means all six bits from 1 to 32 are set, one for each property named in the
        // checks below. binder, extraData, fallbackEnabled and enableDebugOverlay are optional and
        // copied as they are.
        if (this.requiredFlags == 63) {
            if (this.converterProvider != null) {
                if (this.logTag != null) {
                    if (this.perfLoggerFactory != null) {
                        if (this.elementsLifeCycleLogger != null) {
                            TextSpan span = new TextSpan();
                            span.converterProvider = this.converterProvider;
                            span.binder = this.binder;
                            span.logTag = this.logTag;
                            span.perfLoggerFactory = this.perfLoggerFactory;
                            span.elementsLifeCycleLogger = this.elementsLifeCycleLogger;
                            span.fallbackEnabled = this.fallbackEnabled;
                            span.extraData = this.extraData;
                            span.enableDebugOverlay = this.enableDebugOverlay;
                            span.userDataMap = userDataMap;
                            return span;
                        }
                    }
                }
            }
        }
        // Each check below runs independently, so the message names every missing property at
        // once. For example, requiredFlags 61 with logTag null gives "Missing required properties:
        // logTag enableLithoReconciliation".
        StringBuilder missing = new StringBuilder();
        if (this.converterProvider == null) {
            missing.append(" converterProvider");
        }
        if (this.logTag == null) {
            missing.append(" logTag");
        }
        if (this.perfLoggerFactory == null) {
            missing.append(" perfLoggerFactory");
        }
        if (this.elementsLifeCycleLogger == null) {
            missing.append(" elementsLifeCycleLogger");
        }
        if ((this.requiredFlags & 1) == 0) {
            missing.append(" useIncrementalMount");
        }
        if ((this.requiredFlags & 2) == 0) {
            missing.append(" enableLithoReconciliation");
        }
        if ((this.requiredFlags & 4) == 0) {
            missing.append(" useSizeSpec");
        }
        if ((this.requiredFlags & 8) == 0) {
            missing.append(" nestedScrollingEnabled");
        }
        if ((this.requiredFlags & 16) == 0) {
            missing.append(" clearComponentOnDetach");
        }
        if ((this.requiredFlags & 32) == 0) {
            missing.append(" scopeLithoLifecycleProviderPerTree");
        }
        // This reads the map stored at the start of build, so it is reported only when
        // buildInternal returned null.
        if (this.userDataMap == null) {
            missing.append(" userDataMap");
        }
        StateChecks.fail("Missing required properties:" + missing);
        // If StateChecks.fail returns normally, build returns null.
        return null;
    }
}
