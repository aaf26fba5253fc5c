/*
 * Value object describing a media session's display state (title, progress, artwork, controls,
 * launch intent, metadata, actions, position) with equals and hashCode so two snapshots can be
 * compared by content. Most object fields compare with null-tolerant equals, but artwork uses
 * Bitmap.sameAs and favicon and position compare by reference.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.Set;

import org.chromium.services.media_session.MediaMetadata;
import org.chromium.services.media_session.MediaPosition;

public final class MediaSessionState
{
    public String title;
    public int progress;
    public int maxProgress;
    public Bitmap artwork;
    public Bitmap favicon;
    public NumericEventListener controls;
    public Intent launchIntent;
    public boolean isPlaying;
    public byte playbackState;
    public boolean isSeekable;
    public int iconSize;
    public MediaMetadata metadata;
    public Set supportedActions;
    public MediaPosition position;

    @Override
    public final boolean equals( Object obj )
    {
        if( obj == this ) {
            return true;
        }
        else if( obj instanceof MediaSessionState )
        {
            MediaSessionState mediaSessionState = (MediaSessionState)obj;
            // artwork matches when both refer to the same bitmap or sameAs finds equal dimensions,
            // config and pixels, so a null artwork equals only another null; title uses
            // TextUtils.equals, so two null titles match.
            if( this.isPlaying == mediaSessionState.isPlaying && this.isSeekable == mediaSessionState.isSeekable && this.progress == mediaSessionState.progress && this.maxProgress == mediaSessionState.maxProgress && ( this.artwork == mediaSessionState.artwork || this.artwork != null && this.artwork.sameAs( mediaSessionState.artwork ) ) && this.favicon == mediaSessionState.favicon && this.playbackState == mediaSessionState.playbackState && this.iconSize == mediaSessionState.iconSize && ( this.metadata == mediaSessionState.metadata || this.metadata != null && this.metadata.equals( mediaSessionState.metadata ) ) && TextUtils.equals( this.title, mediaSessionState.title ) && ( this.launchIntent == mediaSessionState.launchIntent || this.launchIntent != null && this.launchIntent.equals( mediaSessionState.launchIntent ) ) && ( this.controls == mediaSessionState.controls || this.controls != null && this.controls.equals( mediaSessionState.controls ) ) && ( this.supportedActions == mediaSessionState.supportedActions || this.supportedActions != null && this.supportedActions.equals( mediaSessionState.supportedActions ) ) && this.position == mediaSessionState.position ) {
                return true;
            }
        }

        // Any object that is not a MediaSessionState, including null, ends here.
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Folds fields in a fixed order with multiplier 31, seeded by the two flags: isPlaying
        // true and isSeekable false give 1*31+0 = 31. Null metadata, title, launchIntent, artwork,
        // favicon, supportedActions or position contribute 0.
        int result = (this.isPlaying ? 1 : 0) * 31 + (this.isSeekable ? 1 : 0);
        result = result * 31 + (this.metadata == null ? 0 : this.metadata.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.launchIntent == null ? 0 : this.launchIntent.hashCode());
        result = result * 31 + this.progress;
        result = result * 31 + this.maxProgress;
        result = result * 31 + (this.artwork == null ? 0 : this.artwork.hashCode());
        result = result * 31 + (this.favicon == null ? 0 : this.favicon.hashCode());
        result = result * 31 + this.playbackState;
        result = result * 31 + this.iconSize;
        // Unlike the other object fields, controls is not null-checked, so hashCode needs it set.
        result = result * 31 + this.controls.hashCode();
        result = result * 31 + (this.supportedActions == null ? 0 : this.supportedActions.hashCode());
        return result * 31 + (this.position == null ? 0 : this.position.hashCode());
    }

}
