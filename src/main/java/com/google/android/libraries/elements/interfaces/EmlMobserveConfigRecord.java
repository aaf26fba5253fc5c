package com.google.android.libraries.elements.interfaces;

/**
 * Immutable holder for one config: every field is final, public, and set once by the constructor.
 * The getters return the same values as the fields.
 */
public final class EmlMobserveConfigRecord {

    /**
     * No argument is validated. Null strings and zero or negative build ids and sizes are stored
     * exactly as given.
     */
    public EmlMobserveConfigRecord(
    /*
     * The build id of the config.
     */
    long buildId,

    /*
     * The uri to the metadata.
     */
    String metadataUri,

    /*
     * The uri to the byte data.
     */
    String bytedataUri,

    /*
     * The size of the metadata file.
     */
    long metadataFileSize,

    /*
     * The size of the byte data file.
     */
    long bytedataFileSize,

    /*
     * The package name for the current app.
     */
    String androidPackageName,

    /*
     * The Android internal directory path.
     */
    String androidInternalDirPath) {
        this.buildId = buildId;
        this.metadataUri = metadataUri;
        this.bytedataUri = bytedataUri;
        this.metadataFileSize = metadataFileSize;
        this.bytedataFileSize = bytedataFileSize;
        this.androidPackageName = androidPackageName;
        this.androidInternalDirPath = androidInternalDirPath;
    }
    // The build id of the config.

    public final long buildId;

    public long getBuildId() {
        return buildId;
    }
    // The uri to the metadata.

    public final String metadataUri;

    public String getMetadataUri() {
        return metadataUri;
    }
    // The uri to the byte data.

    public final String bytedataUri;

    public String getBytedataUri() {
        return bytedataUri;
    }
    // The size of the metadata file.

    public final long metadataFileSize;

    public long getMetadataFileSize() {
        return metadataFileSize;
    }
    // The size of the byte data file.

    public final long bytedataFileSize;

    public long getBytedataFileSize() {
        return bytedataFileSize;
    }
    // The package name for the current app.

    public final String androidPackageName;

    public String getAndroidPackageName() {
        return androidPackageName;
    }
    // The Android internal directory path.

    public final String androidInternalDirPath;

    public String getAndroidInternalDirPath() {
        return androidInternalDirPath;
    }

    @Override
    public String toString() {
        // Every field is printed, including the package name and internal directory path; null
        // strings appear as "null".
        return "EmlMobserveConfigRecord{" + "buildId=" + buildId + "," + "metadataUri=" + metadataUri + "," + "bytedataUri=" + bytedataUri + "," + "metadataFileSize=" + metadataFileSize + "," + "bytedataFileSize=" + bytedataFileSize + "," + "androidPackageName=" + androidPackageName + "," + "androidInternalDirPath=" + androidInternalDirPath + "}";
    }

}
