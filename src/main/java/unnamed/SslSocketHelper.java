/*
 * Turns on TLS session tickets for a socket, which the platform accepts only for its own socket
 * types.
 */
package unnamed;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

abstract public class SslSocketHelper {
    public static void enableSessionTickets(final SSLSocket sslSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

}
