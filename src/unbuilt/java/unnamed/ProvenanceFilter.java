/*
 * Stateless IntFilter that accepts an int only when it is the code of a known ProvenanceType. The
 * shared INSTANCE can be reused by callers, since the filter holds no fields.
 */
package unnamed;

public final class ProvenanceFilter implements IntFilter {
    public static final IntFilter INSTANCE = new ProvenanceFilter();

    @Override
    public final boolean accept(int i) {
        ProvenanceType provenanceType;
        // Codes 0 to 15 map one-to-one onto provenance types in this order; for example, 3 maps to
        // USER_ENTERED and is accepted.
        switch (i) {
            // Code 0 maps to UNKNOWN_PROVENANCE, which is not null, so it is accepted as well.
            case 0:
                provenanceType = ProvenanceType.UNKNOWN_PROVENANCE;
                break;
            case 1:
                provenanceType = ProvenanceType.DEVICE;
                break;
            case 2:
                provenanceType = ProvenanceType.CLOUD;
                break;
            case 3:
                provenanceType = ProvenanceType.USER_ENTERED;
                break;
            case 4:
                provenanceType = ProvenanceType.PAPI_AUTOCOMPLETE;
                break;
            case 5:
                provenanceType = ProvenanceType.PAPI_TOPN;
                break;
            case 6:
                provenanceType = ProvenanceType.PAPI_LIST_PEOPLE_BY_KNOWN_ID;
                break;
            case 7:
                provenanceType = ProvenanceType.MENAGERIE;
                break;
            case 8:
                provenanceType = ProvenanceType.DIRECTORY;
                break;
            case 9:
                provenanceType = ProvenanceType.DAS_TOP_AFFINITIES;
                break;
            case 10:
                provenanceType = ProvenanceType.PREPOPULATED;
                break;
            case 11:
                provenanceType = ProvenanceType.SMART_ADDRESS_EXPANSION;
                break;
            case 12:
                provenanceType = ProvenanceType.SMART_ADDRESS_REPLACEMENT;
                break;
            case 13:
                provenanceType = ProvenanceType.CUSTOM_RESULT_PROVIDER;
                break;
            case 14:
                provenanceType = ProvenanceType.PASTE;
                break;
            case 15:
                provenanceType = ProvenanceType.EXTERNAL_INTERACTION;
                break;
            // Negative codes and every code from 16 up get null and are rejected, for example
            // accept(16) and accept(-1). A new code is rejected until a case for it is added
            // above.
            default:
                provenanceType = null;
                break;
        }
        // Only the null check matters here; which type matched has no effect on the result.
        return provenanceType != null;
    }
}
