// Stand-in for the app's cloud server: its websocket. The app connects with the raw access token in
// the Authorization header; the hub then pushes {"type":2|6|7|8,...} notices and device shadow
// frames ({"device_id","product_id","state":{"reported":{...}},"metadata",...}) to the users concerned.
package standin.server;

import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Collection;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class WsHub extends WebSocketServer {

    /** What a connection stands for: its user and the token it came with. */
    private static final class Peer {
        final String userId;
        final String token;

        Peer(String userId, String token) {
            this.userId = userId;
            this.token = token;
        }
    }

    private final StandInServer server;
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception startError;

    WsHub(StandInServer server, int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.server = server;
        setReuseAddr(true);
    }

    void startAndWait() {
        start();
        try {
            if (!started.await(10, TimeUnit.SECONDS) || startError != null) {
                throw new IllegalStateException("websocket did not start", startError);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    void shutdown() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String auth = handshake.getFieldValue("Authorization");
        String token = StandInServer.stripToken(auth == null ? "" : auth);
        // An expired access token still identifies the user here; a signed-out one does not.
        Model.Session s;
        synchronized (server.model) {
            s = server.model.sessionsByAccess.get(token);
        }
        if (s == null || s.invalid) {
            StandInServer.log("ws refused: unknown token");
            conn.close(4001, "login invalid");
            return;
        }
        conn.setAttachment(new Peer(s.userId, token));
        StandInServer.log("ws open for user " + s.userId + " " + handshake.getResourceDescriptor());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        // nothing is kept per connection
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        StandInServer.log("ws message ignored: " + message);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            startError = ex;
            started.countDown();
        }
        StandInServer.log("ws error: " + ex);
    }

    /** Sends the frame to every open connection of these users. */
    void push(Collection<String> userIds, JsonObject frame) {
        String text = frame.toString();
        for (WebSocket c : getConnections()) {
            Peer p = c.getAttachment();
            if (p != null && userIds.contains(p.userId) && c.isOpen()) c.send(text);
        }
        StandInServer.log("ws push to " + userIds + ": " + text);
    }

    /** Closes the connections opened with a token that is no longer valid. */
    void closeToken(String token) {
        for (WebSocket c : getConnections()) {
            Peer p = c.getAttachment();
            if (p != null && p.token.equals(token)) c.close(4001, "signed out");
        }
    }

    /** Tells the user's sessions opened with other tokens that the account logged in elsewhere. */
    void kick(String userId, String keepToken) {
        for (WebSocket c : getConnections()) {
            Peer p = c.getAttachment();
            if (p != null && p.userId.equals(userId) && !p.token.equals(keepToken)) c.send("{\"type\":8}");
        }
    }
}
