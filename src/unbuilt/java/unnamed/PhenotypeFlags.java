/*
 * Static holders for two flag-read markers, published through volatile fields, plus a lock object
 * created at class initialization.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.PhenotypeContextTestMode$FirstFlagReadHere;

public abstract class PhenotypeFlags
{
    public static final Object lock;
    public static volatile PhenotypeContextTestMode$FirstFlagReadHere firstFlag;
    public static volatile PhenotypeContextTestMode$FirstFlagReadHere secondFlag;
    
    static {
        lock = new Object();
    }
}
