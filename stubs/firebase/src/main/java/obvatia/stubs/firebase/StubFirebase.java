/*
 * STAND-IN for Firebase Cloud Messaging, which can't be had here. It is not Google's service: an HTTP receiver on
 * this machine of the legacy send format (POST {"to": token, "priority": ..., "data": {...}} with an Authorization
 * key), which keeps each message it accepted in memory and, one JSON object a line, in a file.
 */
package obvatia.stubs.firebase;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stand-in receiver: 401 to a wrong Authorization, 400 to a body without "to", 200 otherwise.
 */
public class StubFirebase {

    private final String serverKey;
    private final Path receivedFile;
    private final List<JSONObject> received = new CopyOnWriteArrayList<>();
    private HttpServer server;

    /**
     * @param serverKey the Authorization value a sender must give
     * @param receivedFile where each accepted message is appended (null: in memory only)
     */
    public StubFirebase(String serverKey, Path receivedFile) {
        this.serverKey = serverKey;
        this.receivedFile = receivedFile;
    }

    public StubFirebase start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/fcm/send", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** @return the messages accepted so far, oldest first */
    public List<JSONObject> getReceived() {
        return received;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
        } else if (!serverKey.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            status = 401;
        } else {
            status = accept(body);
        }
        byte[] answer = ("{\"status\":" + status + "}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private int accept(String body) throws IOException {
        JSONObject message;
        try {
            message = new JSONObject(body);
        } catch (JSONException e) {
            return 400;
        }
        if (!message.has("to")) {
            return 400;
        }
        received.add(message);
        if (receivedFile != null) {
            Files.write(receivedFile, (message + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        return 200;
    }

    /**
     * Starts the stand-in: {@code StubFirebase [port [server key [file]]]}; port 10991, the key of the web app's
     * web.xml and received-messages.jsonl by default.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 10991;
        String key = args.length > 1 ? args[1] : "key=stand-in-server-key";
        Path file = Paths.get(args.length > 2 ? args[2] : "received-messages.jsonl");
        new StubFirebase(key, file).start(port);
        System.out.println("Stand-in Firebase receiver on http://localhost:" + port + "/fcm/send, messages in " + file.toAbsolutePath());
    }
}
