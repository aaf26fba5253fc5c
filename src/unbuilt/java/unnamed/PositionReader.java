/*
 * Contract with three calls. readFromInput takes a MediaInput and a long, returns a boolean, and
 * may throw EOFException or any listed media3 data source exception. onSeekPosition takes one
 * long, and onTrackSeek takes an int and a long. Implementations cannot declare broader checked
 * exceptions than these.
 */
package unnamed;

import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

import java.io.EOFException;

public interface PositionReader {
    boolean readFromInput(MediaInput mediaInput, long j) throws AssetDataSource$AssetDataSourceException,
            ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException,
            UdpDataSource$UdpDataSourceException, EOFException;

    void onSeekPosition(long j);

    void onTrackSeek(int i, long j);
}
