/*
 * Reads UDP datagrams as a byte stream for media playback. open resolves the URI host, binds a
 * plain or multicast socket and applies the timeout. read takes one packet at a time and hands its
 * bytes out across as many calls as the caller's buffer needs. close leaves any multicast group,
 * closes the socket and resets the read state, and the opened flag pairs the o call in open with a
 * single m call in close.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends BaseDataSource {
    public InetAddress address;
    public DatagramSocket socket;
    public MulticastSocket multicastSocket;
    public DatagramPacket packet;
    public byte[] packetBuffer;
    /**
     * Bytes of the current packet not yet returned; 0 means the next read receives a new packet.
     */
    public int remainingBytes;
    /**
     * Held as a short, so the timeout can be at most 32767 ms. A value of 0 makes socket reads
     * wait without limit.
     */
    public short socketTimeout;
    public Uri uri;
    public boolean opened;

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final void close() {
        // Each step checks for null first, so close is safe to call after a failed open or a
        // second time.
        uri = null;
        if (multicastSocket != null) {
            // A failure to leave the group is ignored so the socket below is still closed.
            try {
                multicastSocket.leaveGroup(address);
            } catch (IOException ignored) {}
            multicastSocket = null;
        }
        if (socket != null) {
            // For multicast, socket and multicastSocket are the same object, so this closes it as
            // well.
            socket.close();
            socket = null;
        }
        address = null;
        remainingBytes = 0;
        // The flag ensures m runs once for each open that succeeded.
        if (opened) {
            opened = false;
            m();
        }
    }

    @Override
    public final long open(DataSpec dataSpec) throws UdpDataSource$UdpDataSourceException {
        uri = dataSpec.uri;
        String host = uri.getHost();
        int port = uri.getPort();
        // n runs before any socket is created, and o only after the socket is ready and opened is
        // set, so a failing open never reaches o.
        n(dataSpec);
        try {
            address = InetAddress.getByName(host);
            InetSocketAddress socketAddress = new InetSocketAddress(address, port);
            // A multicast address binds a MulticastSocket, joins its group and uses it as the
            // socket, and any other address binds a plain DatagramSocket.
            if (address.isMulticastAddress()) {
                multicastSocket = new MulticastSocket(socketAddress);
                multicastSocket.joinGroup(address);
                socket = multicastSocket;
            } else {
                socket = new DatagramSocket(socketAddress);
            }
            socket.setSoTimeout(socketTimeout);
        } catch (SecurityException e) {
            throw new UdpDataSource$UdpDataSourceException(2006, e);
        } catch (IOException e) {
            throw new UdpDataSource$UdpDataSourceException(2001, e);
        }
        opened = true;
        o(dataSpec);
        // Returns -1 instead of a byte count, since the total length of the stream is not
        // reported.
        return -1;
    }

    @Override
    public final int read(byte[] readBuffer, int offset, int readLength) throws UdpDataSource$UdpDataSourceException {
        // A zero-length request returns at once without touching the socket.
        if (readLength == 0) {
            return 0;
        }
        if (remainingBytes == 0) {
            try {
                socket.receive(packet);
            } catch (SocketTimeoutException e) {
                throw new UdpDataSource$UdpDataSourceException(2002, e);
            } catch (IOException e) {
                throw new UdpDataSource$UdpDataSourceException(2001, e);
            }
            remainingBytes = packet.getLength();
            l(remainingBytes);
        }
        // The offset is how much of the packet was already returned. For example, with a 1000-byte
        // packet and readLength 300, the first call copies bytes 0 to 299 and leaves 700, and the
        // second starts at 1000 - 700 = 300. A call never spans two packets.
        int srcOffset = packet.getLength() - remainingBytes;
        int bytesToRead = Math.min(remainingBytes, readLength);
        System.arraycopy(packetBuffer, srcOffset, readBuffer, offset, bytesToRead);
        remainingBytes -= bytesToRead;
        return bytesToRead;
    }

    public UdpDataSource(boolean isRemote) {
        super(isRemote);
    }
}
