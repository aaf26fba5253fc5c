/*
 * Snapshots browser-related policy values into one immutable object. The one-argument constructor
 * reads each value from the policy context through PolicyUtils and passes them to the full
 * constructor, which stores them unchanged.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class BrowserPolicyConfig
{
    public final PolicyContext appContext;
    public final boolean auditLogEnabled;
    public final boolean authenticationEnabled;
    public final boolean autoFillEnabled;
    public final boolean cookiesEnabled;
    public final boolean javaScriptEnabled;
    public final String policyKey;
    public final boolean popupsEnabled;
    public final List urlFilters;
    public final boolean urlFilterEnabled;
    public final boolean urlFilterReportEnabled;
    
    public BrowserPolicyConfig(final PolicyContext policyContext) {
        // Arguments follow the full constructor's order: the policy key sits between cookies and
        // JavaScript, and the smart card authentication flag comes after popups. The audit log,
        // smart card authentication, URL filter and URL filter report queries pass false as their
        // last argument, while the autofill, cookies, JavaScript and popups queries pass true.
        this(policyContext, PolicyUtils.queryBoolean(policyContext.context, "AuditLog", "isAuditLogEnabled", false), PolicyUtils.queryBoolean(policyContext.context, "BrowserPolicy", "getAutoFillSetting", true), PolicyUtils.queryBoolean(policyContext.context, "BrowserPolicy", "getCookiesSetting", true), PolicyUtils.readPolicyKey(policyContext.context), PolicyUtils.queryBoolean(policyContext.context, "BrowserPolicy", "getJavaScriptSetting", true), PolicyUtils.queryBoolean(policyContext.context, "BrowserPolicy", "getPopupsSetting", true), PolicyUtils.queryBoolean(policyContext.context, "SmartCardBrowserPolicy", "isAuthenticationEnabled", false), PolicyUtils.readUrlFilters(policyContext.context), PolicyUtils.queryBoolean(policyContext.context, "FirewallPolicy", "getURLFilterEnabled", false), PolicyUtils.queryBoolean(policyContext.context, "FirewallPolicy", "getURLFilterReportEnabled", false));
    }
    
    public BrowserPolicyConfig(final PolicyContext appContext, final boolean auditLogEnabled, final boolean autoFillEnabled, final boolean cookiesEnabled, final String policyKey, final boolean javaScriptEnabled, final boolean popupsEnabled, final boolean authenticationEnabled, final List urlFilters, final boolean urlFilterEnabled, final boolean urlFilterReportEnabled) {
        // Only the context is null-checked, so policyKey and urlFilters are stored even when null.
        Objects.requireNonNull(appContext);
        this.appContext = appContext;
        this.auditLogEnabled = auditLogEnabled;
        this.autoFillEnabled = autoFillEnabled;
        this.cookiesEnabled = cookiesEnabled;
        this.policyKey = policyKey;
        this.javaScriptEnabled = javaScriptEnabled;
        this.popupsEnabled = popupsEnabled;
        this.authenticationEnabled = authenticationEnabled;
        this.urlFilters = urlFilters;
        this.urlFilterEnabled = urlFilterEnabled;
        this.urlFilterReportEnabled = urlFilterReportEnabled;
    }
}
