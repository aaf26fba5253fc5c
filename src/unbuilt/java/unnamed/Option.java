/*
 * Option objects bundle a non-empty key, a default value and a DigestUpdater. equals and hashCode
 * both look only at the key, so options behave consistently as hash map or set keys. create
 * supplies the shared no-op updater.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Key identifying an option together with its default value.
 * <p>Two options are equal if and only if they have the same String key.
 */
public final class Option
{
    /**
     * One shared instance handed to every Option built through create.
     */
    public static final NoOpDigestUpdater DEFAULT_CODEC = new NoOpDigestUpdater();

    public final String key;
    public final Object defaultValue;
    public final DigestUpdater validator;

    /**
     * Volatile so a value written by one thread is visible to others without locking; nothing in
     * this class writes it.
     */
    public volatile byte[] encodedBytes;

    public Option(String key, Object defaultValue, DigestUpdater validator)
    {
        // TextUtils.isEmpty is true for both null and "", so either key is rejected before any
        // field is set.
        if (TextUtils.isEmpty(key))
        {
            Failures.throwIllegalArgument("Must not be null or empty");
            // Throwing null raises a NullPointerException if the preceding call returns normally,
            // so the constructor never finishes with a bad key.
            throw null;
        }
        this.key = key;
        this.defaultValue = defaultValue;
        this.validator = validator;
    }

    public static Option create(String key, Object defaultValue)
    {
        return new Option(key, defaultValue, DEFAULT_CODEC);
    }

    @Override
    public final boolean equals(Object obj)
    {
        boolean equals = false;
        if (obj instanceof Option)
        {
            final Option other = (Option) obj;
            // defaultValue and validator play no part, so options keyed "a" with defaults 1 and 2
            // compare equal.
            equals = this.key.equals(other.key);
        }
        return equals;
    }

    @Override
    public final int hashCode()
    {
        // Hashes only the key to match equals, so equal options always share a hash.
        return this.key.hashCode();
    }

    @Override
    public final String toString()
    {
        return "Option{key='" + this.key + "'}";
    }
}
