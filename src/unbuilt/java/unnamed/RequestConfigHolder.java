/*
 * Mutable holder with a single RequestConfig field, null until assigned.
 */
package unnamed;

public final class RequestConfigHolder {
    public RequestConfig config;
}
