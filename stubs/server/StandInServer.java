// Stand-in for the app's backend server (the real one cannot be had here). A small HTTP server
// answering the endpoints of app/network (AuthApi, TebonineApi): it issues login tokens, refuses
// calls without one (401), keeps every request it is sent (GET /received reads them back), and
// answers the media look-ups with URLs of zips it serves from placeholder media files named as
// the app expects (names read from app/download2/MediaChecksums.kt). Placeholder files cannot match
// the real files' MD5 sums, so the app's integrity check refuses them.
//
// Start: java stubs/server/StandInServer.java [port]    (from /work/main; default port 8089)
// Point the app at it with -Dtebonin.api.baseUrl=http://127.0.0.1:<port>/ (or the environment
// variable TEBONIN_API_BASE_URL), read by app.module.AppModule.baseUrl.
// Switches: POST /control?active=423 (app locked), POST /control?version=423|426 (maintenance,
// update), POST /control?reset=1 (forget requests and tokens, all statuses 200).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class StandInServer {

    /** One request as received: verb, path, query and body. */
    public static final class Received {
        public final String method, path, query, body;

        Received(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " " + body;
        }
    }

    /** Zip name → MediaChecksums table whose file names it holds. */
    private static final Map<String, String> ZIPS = Map.of(
            "audio_acute_chronic_vertigo.zip", "audioPromptsWithSk",
            "audio_benign_positional_vertigo.zip", "epleyAudioPromptsMinimal",
            "video_acute_chronic_vertigo_hd.zip", "exerciseVideos",
            "video_benign_positional_vertigo_hd.zip", "epleyVideos");

    private final HttpServer server;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private final Set<String> tokens = Collections.synchronizedSet(new HashSet<>());
    private final Map<String, byte[]> zips = new HashMap<>();
    private volatile int activeStatus = 200;
    private volatile int versionStatus = 200;

    public StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(port);
        s.server.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("Stand-in server on http://127.0.0.1:" + port + "/");
    }

    private boolean stopped;

    public synchronized void stop() {
        if (!stopped) server.stop(0);
        stopped = true;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Requests received so far, oldest first (login and control calls included). */
    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public void setActiveStatus(int status) {
        activeStatus = status;
    }

    public void setVersionStatus(int status) {
        versionStatus = status;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            String query = ex.getRequestURI().getRawQuery();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.equals("/received")) {
                StringBuilder sb = new StringBuilder();
                for (Received r : received()) sb.append(r).append('\n');
                send(ex, 200, "text/plain", sb.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            received.add(new Received(method, path, query, body));
            if (path.equals("/control")) {
                control(query);
                send(ex, 200, "text/plain", new byte[0]);
            } else if (path.startsWith("/files/")) {
                byte[] zip = zip(path.substring("/files/".length()));
                if (zip == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, "application/zip", zip);
            } else if (method.equals("POST") && path.equals("/login")) {
                String token = "token-" + UUID.randomUUID();
                tokens.add(token);
                json(ex, 200, "{\"accessToken\":\"" + token + "\"}");
            } else if (!tokens.contains(ex.getRequestHeaders().getFirst("Authorization"))) {
                json(ex, 401, "{}");
            } else {
                api(ex, method, path);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String method, String path) throws IOException {
        String[] parts = path.substring(1).split("/");
        if (method.equals("GET") && path.equals("/active")) {
            json(ex, activeStatus, "{}");
        } else if (method.equals("GET") && path.equals("/version_support_check")) {
            json(ex, versionStatus, "{}");
        } else if (method.equals("PUT") && path.equals("/me")) {
            json(ex, 200, "{}");
        } else if (method.equals("POST") && (path.equals("/diagnoses") || path.equals("/activities")
                || path.equals("/exercise_progresses") || path.equals("/vertigo_scores"))) {
            json(ex, 201, "{}");
        } else if (method.equals("GET") && parts.length == 3 && parts[0].equals("uploads")
                && parts[1].equals("videos") && ZIPS.containsKey(parts[2])) {
            json(ex, 200, "{\"url\":\"" + baseUrl() + "files/" + parts[2] + "\"}");
        } else if (method.equals("GET") && parts.length == 4 && parts[0].equals("uploads")
                && parts[1].equals("audios") && ZIPS.containsKey(parts[3])) {
            json(ex, 200, "{\"url\":\"" + baseUrl() + "files/" + parts[3] + "\"}");
        } else {
            json(ex, 404, "{}");
        }
    }

    private void control(String query) {
        if (query == null) return;
        for (String kv : query.split("&")) {
            String[] p = kv.split("=", 2);
            if (p.length < 2) continue;
            switch (p[0]) {
                case "active": activeStatus = Integer.parseInt(p[1]); break;
                case "version": versionStatus = Integer.parseInt(p[1]); break;
                case "reset":
                    received.clear();
                    tokens.clear();
                    activeStatus = 200;
                    versionStatus = 200;
                    break;
                default: break;
            }
        }
    }

    /** The zip of placeholder media files, one entry per name of the zip's table. */
    private synchronized byte[] zip(String name) throws IOException {
        String table = ZIPS.get(name);
        if (table == null) return null;
        byte[] cached = zips.get(name);
        if (cached != null) return cached;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (String file : mediaNames(table)) {
                out.putNextEntry(new ZipEntry(file));
                out.write(("placeholder for " + file + "\n").getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        zips.put(name, bytes.toByteArray());
        return zips.get(name);
    }

    /** File names of one table in MediaChecksums.kt (system property media.checksums, or the tree's). */
    static List<String> mediaNames(String table) throws IOException {
        Path source = Paths.get(System.getProperty("media.checksums",
                "src/main/java/app/download2/MediaChecksums.kt"));
        String text = Files.readString(source);
        Matcher m = Pattern.compile("val " + table + " = mapOf\\((.*?)\\n    \\)", Pattern.DOTALL).matcher(text);
        List<String> names = new ArrayList<>();
        if (m.find()) {
            Matcher n = Pattern.compile("\"([^\"]+)\" to").matcher(m.group(1));
            while (n.find()) names.add(n.group(1));
        }
        return names;
    }

    private static void json(HttpExchange ex, int status, String body) throws IOException {
        send(ex, status, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }
}
