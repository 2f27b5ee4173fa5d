// Stand-in for the app's own backend, which can't be had here: an HTTP server on loopback that
// answers each request with the JSON document stored for its path under a data folder given by
// the run or test, and records the requests it got. It computes nothing, except that "{{name}}" in
// a stored document is replaced by the request's form field of that name (the real server echoes
// the request's "uuid", which the app checks against the one it sent).
//
// Files: a request for /a/b/c answers <folder>/a/b/c.<METHOD>.json (e.g. c.POST.json) if it
// exists, else <folder>/a/b/c.json, with 200 and application/json; "/" maps to index.json. The
// query is not part of the name. Any other path gets a plain 404.
// Start: StandInBackend.start(folder) (free port), shared(folder) in tests, or main(folder [port]);
// point the app at url() with the system properties app.hosts=<url> and app.analysis=<url>
// (HostRepository). Each request is printed, with its body when that is JSON.
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;

public final class StandInBackend implements Closeable {

    /** One request as the app sent it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, List<String>> query;
        /** The fields of a url-encoded form body; empty for other bodies. */
        public final Map<String, List<String>> form;
        public final String body;
        /** The data file that answered, or null for a 404. */
        public final String answeredWith;

        Call(String method, String path, Map<String, List<String>> query, Map<String, List<String>> form,
                String body, String answeredWith) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.form = form;
            this.body = body;
            this.answeredWith = answeredWith;
        }

        /** The first value of a form field, or null. */
        public String field(String name) {
            List<String> values = form.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : " query=" + query)
                    + (form.isEmpty() ? "" : " form=" + form)
                    + " -> " + (answeredWith == null ? "404" : answeredWith);
        }
    }

    private static StandInBackend shared;

    private volatile File folder;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "stand-in backend");
        thread.setDaemon(true);
        return thread;
    });
    private final List<Call> calls = new ArrayList<>();

    private StandInBackend(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::answer);
        server.setExecutor(executor);
    }

    /** Serves the folder on 127.0.0.1 at a free port. */
    public static StandInBackend start(File folder) throws IOException {
        return start(folder, 0);
    }

    public static StandInBackend start(File folder, int port) throws IOException {
        StandInBackend backend = new StandInBackend(folder, port);
        backend.server.start();
        return backend;
    }

    /**
     * The one stand-in of this JVM (of this Robolectric sandbox), now serving the given folder with
     * its calls cleared. The app reads its host once a process, so tests that share a JVM share one
     * server and its port.
     */
    public static synchronized StandInBackend shared(File folder) throws IOException {
        if (shared == null) {
            shared = start(folder);
        }
        shared.folder = folder;
        synchronized (shared.calls) {
            shared.calls.clear();
        }
        return shared;
    }

    /** The base URL to give the app, e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The requests received so far, oldest first. */
    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** Waits up to timeoutMillis for a request to the path and returns the first one, or null. */
    public Call awaitCall(String path, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (calls) {
            while (true) {
                for (Call call : calls) {
                    if (call.path.equals(path)) {
                        return call;
                    }
                }
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return null;
                }
                calls.wait(left);
            }
        }
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdown();
    }

    private void answer(HttpExchange exchange) throws IOException {
        File folder = this.folder;
        HttpUrl url = HttpUrl.get(url() + exchange.getRequestURI());
        String method = exchange.getRequestMethod();
        String name = String.join("/", url.pathSegments()).replaceAll("^/+|/+$", "");
        if (name.isEmpty()) {
            name = "index";
        }
        File file = new File(folder, name + "." + method + ".json");
        if (!file.isFile()) {
            file = new File(folder, name + ".json");
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, List<String>> query = new LinkedHashMap<>();
        for (String key : url.queryParameterNames()) {
            query.put(key, url.queryParameterValues(key));
        }
        Map<String, List<String>> form = new LinkedHashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded") && !body.isEmpty()) {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                form.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        String answeredWith = file.isFile() ? folder.toPath().relativize(file.toPath()).toString() : null;
        Call call = new Call(method, url.encodedPath(), query, form, body, answeredWith);
        System.out.println("[stand-in backend] " + call
                + (type != null && type.startsWith("application/json") ? " body=" + body : ""));
        synchronized (calls) {
            calls.add(call);
            calls.notifyAll();
        }
        String text = answeredWith != null ? Files.readString(file.toPath()) : "no " + name + ".json";
        for (Map.Entry<String, List<String>> field : form.entrySet()) {
            text = text.replace("{{" + field.getKey() + "}}", field.getValue().get(0).replace("\\", "\\\\").replace("\"", "\\\""));
        }
        byte[] answer = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answeredWith != null ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(answeredWith != null ? 200 : 404, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the stand-in until killed: StandInBackend FOLDER [PORT] */
    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: StandInBackend FOLDER [PORT]");
            System.exit(2);
        }
        StandInBackend backend = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("[stand-in backend] serving " + args[0] + " at " + backend.url()
                + "  (run the app with -Dapp.hosts=" + backend.url()
                + " -Dapp.analysis=" + backend.url() + ")");
        Thread.currentThread().join();
    }
}
