/*
 * Holds, as an immutable value, the start positions and sizes of the photo and the video in a
 * motion photo, along with the photo's presentation timestamp in microseconds. Equality and
 * hashing cover all five fields, so two instances built from the same numbers are interchangeable
 * as map or set keys. toString lists every field by name.
 */
package unnamed;

public final class MotionPhotoMetadata implements k4h {
    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    public final long videoStartPosition;
    public final long videoSize;

    /**
     * Accepts any values, including negative ones, and performs no checks.
     */
    public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MotionPhotoMetadata.class != obj.getClass()) {
            return false;
        }
        MotionPhotoMetadata other = (MotionPhotoMetadata) obj;
        // A difference in any one of the five longs makes the objects unequal.
        if (this.photoStartPosition != other.photoStartPosition || this.photoSize != other.photoSize || this.photoPresentationTimestampUs != other.photoPresentationTimestampUs || this.videoStartPosition != other.videoStartPosition || this.videoSize != other.videoSize) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five field hashes in declaration order, multiplying by 31 at each step from a
        // seed of 527 (17 × 31). With every field zero, the result is 527 × 31 × 31 × 31 × 31 =
        // 486695567.
        return Long.hashCode(this.videoSize) + ((Long.hashCode(this.videoStartPosition) + ((Long.hashCode(this.photoPresentationTimestampUs) + ((Long.hashCode(this.photoSize) + ((Long.hashCode(this.photoStartPosition) + 527) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        long startPosition = this.photoStartPosition;
        long size = this.photoSize;
        long presentationTimestampUs = this.photoPresentationTimestampUs;
        long videoStart = this.videoStartPosition;
        long videoLength = this.videoSize;
        // 155 is only the starting capacity; the builder grows if the numbers print longer.
        StringBuilder sb = new StringBuilder(155);
        sb.append("Motion photo metadata: photoStartPosition=");
        sb.append(startPosition);
        sb.append(", photoSize=");
        sb.append(size);
        sb.append(", photoPresentationTimestampUs=");
        sb.append(presentationTimestampUs);
        sb.append(", videoStartPosition=");
        sb.append(videoStart);
        sb.append(", videoSize=");
        sb.append(videoLength);
        return sb.toString();
    }
}
