/*
 * The backend replacement: a small HTTP server standing in for the app's remote backend, which is not
 * available. It keeps its state in memory, computes each answer from that state and the request, and
 * answers in the app's envelope {"ResultCode":0,"Msg":"...","Data":...}. Uploaded files are stored in a
 * temporary folder and served back under /upload/. Run: Backend [port].
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Backend {

    public static final int DEFAULT_PORT = 8089;

    /** One route: returns the envelope's Data, a {@link Reply}, or throws {@link Fail}. */
    public interface Route {
        Object handle(Req req) throws Exception;
    }

    /** An application error: answered with ResultCode 1 and this message. */
    public static final class Fail extends RuntimeException {
        public Fail(String msg) {
            super(msg);
        }
    }

    /** A page: answered as this HTML text instead of an envelope (pages the app opens in a WebView). */
    public static final class Html {
        final String text;

        public Html(String text) {
            this.text = text;
        }
    }

    /** A success with its own message. */
    public static final class Reply {
        final Object data;
        final String msg;

        public Reply(Object data, String msg) {
            this.data = data;
            this.msg = msg;
        }
    }

    private static Backend running;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Map<String, Map<String, Object>>> tables = new HashMap<>();
    private final File uploads;
    private final HttpServer server;
    private int lastId;

    private Backend(int port) throws IOException {
        uploads = Files.createTempDirectory("bjzp-upload").toFile();
        Routes.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts the server on the port, or returns the one already running in this JVM. */
    public static synchronized Backend start(int port) throws IOException {
        if (running == null) {
            running = new Backend(port);
        }
        return running;
    }

    /**
     * Serves on the port (default 8089). Standing in for the backend's review staff, it reads lines
     * "review TABLE ID STATE" on standard input and sets that record's review state; TABLE is one of
     * the reviewed tables, so no other record (a top-up order, say) changes from the console.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Backend backend = start(port);
        System.out.println("Backend replacement on http://127.0.0.1:" + port + "/");
        String reviewed = "companies|projects|commissions|scripts";
        java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            if (w.length == 4 && w[0].equals("review") && w[1].matches(reviewed)) {
                System.out.println(backend.review(w[1], w[2], w[3]) ? "ok" : "no such record");
            } else if (!line.trim().isEmpty()) {
                System.out.println("usage: review " + reviewed + " ID STATE");
            }
        }
    }

    /** Forgets every record, as after a fresh start; ids keep counting, so no id is given twice. */
    public synchronized void reset() {
        tables.clear();
    }

    public void route(String path, Route route) {
        routes.put(normalize(path), route);
    }

    /** A table of records by id; a record is a JSON object. */
    public synchronized Map<String, Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Sets a record's review state (the "state" key, as a number where it was one); false when absent. */
    public synchronized boolean review(String table, String id, String state) {
        Map<String, Object> record = table(table).get(id);
        if (record == null) {
            return false;
        }
        record.put("state", record.get("state") instanceof Number ? (Object) Integer.valueOf(state) : state);
        return true;
    }

    public synchronized String nextId() {
        return String.valueOf(++lastId);
    }

    /** Stores an uploaded file and returns its path under the image base. */
    public String store(String filename, byte[] data) throws IOException {
        String name = nextId() + "_" + filename.replaceAll("[^A-Za-z0-9._-]", "_").toLowerCase();
        Files.write(new File(uploads, name).toPath(), data);
        return "upload/" + name;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private static String normalize(String path) {
        return path.replaceAll("/+", "/").replaceAll("^/|/$", "").toLowerCase();
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = normalize(ex.getRequestURI().toString().replaceAll("[?#].*", ""));
        try {
            if (path.startsWith("upload/") && !routes.containsKey(path)) {
                File file = new File(uploads, path.substring("upload/".length()));
                String type = java.net.URLConnection.guessContentTypeFromName(file.getName());
                send(ex, file.isFile() ? 200 : 404, file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0],
                        type != null ? type : "application/octet-stream");
                return;
            }
            Route route = routes.get(path);
            Map<String, Object> envelope = new LinkedHashMap<>();
            if (route == null) {
                envelope.put("ResultCode", 1);
                envelope.put("Msg", "接口不存在");
            } else {
                Req req = new Req(this, ex);
                try {
                    Object out;
                    synchronized (this) {
                        out = route.handle(req);
                    }
                    if (out instanceof Html) {
                        send(ex, 200, ((Html) out).text.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
                        return;
                    }
                    envelope.put("ResultCode", 0);
                    if (out instanceof Reply) {
                        envelope.put("Msg", ((Reply) out).msg);
                        envelope.put("Data", ((Reply) out).data);
                    } else {
                        envelope.put("Msg", "成功");
                        envelope.put("Data", out);
                    }
                } catch (Fail f) {
                    envelope.put("ResultCode", 1);
                    envelope.put("Msg", f.getMessage());
                }
            }
            send(ex, 200, gson.toJson(envelope).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private static void send(HttpExchange ex, int code, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A request's form fields (url-encoded or multipart, and the query of a GET) and stored file paths by field name. */
    public static final class Req {
        public final Backend backend;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, List<String>> files = new HashMap<>();
        /** The request's Host header (host:port as the app reached the server), "" when absent. */
        public final String host;

        Req(Backend backend, HttpExchange ex) throws IOException {
            this.backend = backend;
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h == null ? "" : h;
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String query = ex.getRequestURI().getRawQuery();
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else {
                for (String pair : (new String(body, StandardCharsets.UTF_8) + "&" + (query == null ? "" : query)).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq >= 0) {
                        params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                                URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            }
        }

        /** The field's value, "" when absent. */
        public String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        private void parseMultipart(byte[] body, String boundary) throws IOException {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String delimiter = "--" + boundary;
            for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
                int headerEnd = part.indexOf("\r\n\r\n");
                if (headerEnd < 0) {
                    continue;
                }
                String headers = part.substring(0, headerEnd);
                String content = part.substring(headerEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
                String name = attribute(headers, "name");
                String filename = attribute(headers, "filename");
                if (filename == null) {
                    params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                } else {
                    files.computeIfAbsent(name, k -> new ArrayList<>())
                            .add(backend.store(filename, content.getBytes(StandardCharsets.ISO_8859_1)));
                }
            }
        }

        private static String attribute(String headers, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
