/*
 * Value holder for the details of one metric API result: latency, item count, lookup info, two
 * cache statuses and a data source code. equals, hashCode and toString all work on those fields.
 * createDefault starts a builder with all three status codes set to 1 and an item count of 0.
 */
package unnamed;

public final class MetricApiResultDetails {
    public LatencyTimer latency;
    public int itemCount;
    public ProtoMessage30 lookupInfo;
    public int cacheStatusAtQuery;
    public int cacheStatusAtResult;
    public int dataSource;

    public static MetricApiResultDetailsBuilder createDefault() {
        MetricApiResultDetailsBuilder metricApiResultDetailsBuilder = new MetricApiResultDetailsBuilder();
        metricApiResultDetailsBuilder.cacheStatusAtQuery = 1;
        metricApiResultDetailsBuilder.cacheStatusAtResult = 1;
        // A data source of 1 prints as UNKNOWN in toString.
        metricApiResultDetailsBuilder.dataSource = 1;
        metricApiResultDetailsBuilder.setItemCount(0);
        return metricApiResultDetailsBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Null and objects of any other type are unequal.
        if (obj instanceof MetricApiResultDetails) {
            MetricApiResultDetails metricApiResultDetails = (MetricApiResultDetails) obj;
            LatencyTimer latencyTimer = this.latency;
            // Latency is compared by identity, not equals, so two distinct timers make the objects
            // unequal even if they match in content.
            if (latencyTimer != null ? latencyTimer == metricApiResultDetails.latency : metricApiResultDetails.latency == null) {
                if (this.itemCount == metricApiResultDetails.itemCount) {
                    ProtoMessage30 netSuggestLookupDetail = this.lookupInfo;
                    ProtoMessage30 netSuggestLookupDetail2 = metricApiResultDetails.lookupInfo;
                    // Lookup info uses equals, and two nulls count as equal.
                    if (netSuggestLookupDetail != null ? netSuggestLookupDetail.equals(netSuggestLookupDetail2) : netSuggestLookupDetail2 == null) {
                        int queryStatus = this.cacheStatusAtQuery;
                        int otherQueryStatus = metricApiResultDetails.cacheStatusAtQuery;
                        // All three status codes must match through NumberUtil.areEqual.
                        if (NumberUtil.areEqual(queryStatus, otherQueryStatus)) {
                            int resultStatus = this.cacheStatusAtResult;
                            int otherResultStatus = metricApiResultDetails.cacheStatusAtResult;
                            if (NumberUtil.areEqual(resultStatus, otherResultStatus)) {
                                int source = this.dataSource;
                                int otherSource = metricApiResultDetails.dataSource;
                                if (NumberUtil.areEqual(source, otherSource)) {
                                    return true;
                                }
                            }
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        LatencyTimer latencyTimer = this.latency;
        // A null latency or lookup info contributes 0, which agrees with equals treating two nulls
        // as equal.
        int hashCode = latencyTimer == null ? 0 : latencyTimer.hashCode();
        int i = this.itemCount;
        ProtoMessage30 netSuggestLookupDetail = this.lookupInfo;
        // Each field is XORed into the running value, which is then multiplied by 1000003. The
        // leading multiplier -721379959 is 1000003 squared wrapped to 32 bits, so the first step
        // multiplies by 1000003 twice.
        return ((((((((((((hashCode ^ 1000003) * -721379959) ^ i) * 1000003) ^ (netSuggestLookupDetail != null ? netSuggestLookupDetail.hashCode() : 0)) * 1000003) ^ NumberUtil.hash(this.cacheStatusAtQuery)) * 1000003) ^ NumberUtil.hash(this.cacheStatusAtResult)) * 1000003) ^ NumberUtil.hash(this.dataSource)) * 1000003);
    }

    @Override
    public final String toString() {
        // The output also names resultIndex and exception, always as the text null, though this
        // class holds neither.
        String valueOf = String.valueOf(this.latency);
        int i = this.itemCount;
        String valueOf2 = String.valueOf(this.lookupInfo);
        // Both cache statuses print as names from CacheStates.statusName rather than as raw codes.
        String statusName = CacheStates.statusName(this.cacheStatusAtQuery);
        String statusName2 = CacheStates.statusName(this.cacheStatusAtResult);
        String name;
        // Data source codes 1 to 22 map to names, for example 3 to TOPN_CACHE; any other code,
        // such as 0, prints as the text null.
        switch (this.dataSource) {
            case 1:
                name = "UNKNOWN";
                break;
            case 2:
                name = "DEVICE";
                break;
            case 3:
                name = "TOPN_CACHE";
                break;
            case 4:
                name = "TOPN_DEVICE_MIXED";
                break;
            case 5:
                name = "PAPI_AUTOCOMPLETE";
                break;
            case 6:
                name = "PAPI_LIST_PEOPLE_BY_KNOWN_ID";
                break;
            case 7:
                name = "PAPI_LIST_PEOPLE_BY_KNOWN_ID_CACHE";
                break;
            case 8:
                name = "RESULT_CACHE";
                break;
            case 9:
                name = "PAPI_GET_PEOPLE";
                break;
            case 10:
                name = "PAPI_AUTOCOMPLETE_CACHE";
                break;
            case 11:
                name = "PEOPLE_STACK_LOOKUP_DATABASE";
                break;
            case 12:
                name = "PEOPLE_STACK_LOOKUP_RPC";
                break;
            case 13:
                name = "PEOPLE_STACK_TOPN_DATABASE";
                break;
            case 14:
                name = "PEOPLE_STACK_REMOTE_AUTOCOMPLETE";
                break;
            case 15:
                name = "DIRECTORY";
                break;
            case 16:
                name = "MIXED";
                break;
            case 17:
                name = "IN_FLIGHT_LOOKUP";
                break;
            case 18:
                name = "PEOPLE_STACK_CONTEXTUAL_SUGGESTIONS";
                break;
            case 19:
                name = "COLD_CACHE";
                break;
            case 20:
                name = "CUSTOM_RESULT_PROVIDER";
                break;
            case 21:
                name = "NOT_FOUND";
                break;
            case 22:
                name = "PLACEHOLDER";
                break;
            default:
                name = "null";
                break;
        }
        return "MetricApiResultDetails{latency=" + valueOf + ", resultIndex=null, itemCount=" + i + ", lookupInfo=" + valueOf2 + ", cacheStatusAtQuery=" + statusName + ", cacheStatusAtResult=" + statusName2 + ", dataSource=" + name + ", exception=null}";
    }
}
