/*
 * Wraps another SSL socket factory so that the sockets it creates get a fixed list of enabled TLS
 * protocols. The five createSocket overloads here each forward their arguments unchanged to the
 * delegate and pass the result through applyProtocols. The cipher-suite queries are answered by
 * the delegate directly. The protocol list is chosen per socket from the device's Android API
 * level.
 */
package unnamed;

import android.os.Build;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsProtocolSocketFactory extends SSLSocketFactory {
    public static final String[] fallbackProtocols = {"", "", ""};
    public static final String[] tlsProtocols = {"", "", "", ""};
    public final SSLSocketFactory delegate;

    public TlsProtocolSocketFactory(SSLSocketFactory factory) {
        this.delegate = factory;
    }

    /**
     * A socket that is not an SSLSocket comes back unchanged. On API 29 and above the four-entry
     * tlsProtocols list is enabled, and on older devices the three-entry fallbackProtocols list.
     * The same socket object is returned so that callers can wrap the delegate call directly.
     */
    public final Socket applyProtocols(Socket socket) {
        if (socket instanceof SSLSocket) {
            if (Build.VERSION.SDK_INT >= 29) {
                ((SSLSocket) socket).setEnabledProtocols(tlsProtocols);
            } else {
                ((SSLSocket) socket).setEnabledProtocols(fallbackProtocols);
            }
        }
        return socket;
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public Socket createSocket(Socket socket, String str, int i, boolean z) throws IOException {
        return applyProtocols(this.delegate.createSocket(socket, str, i, z));
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(String str, int i) throws IOException, UnknownHostException {
        return applyProtocols(this.delegate.createSocket(str, i));
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException, UnknownHostException {
        return applyProtocols(this.delegate.createSocket(str, i, inetAddress, i2));
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        return applyProtocols(this.delegate.createSocket(inetAddress, i));
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        return applyProtocols(this.delegate.createSocket(inetAddress, i, inetAddress2, i2));
    }
}
