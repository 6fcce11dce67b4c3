// Stand-in for the remote translation service (translate.googleapis.com /translate_a/single): a small local HTTP server on 127.0.0.1.
package stub.translate;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers {@code GET /translate_a/single?client=gtx&sl=..&tl=..&dt=t&q=..} in the service's JSON shape:
 * {@code [[[translated, source, null, null, 1], ...], null, sl]}, one segment per sentence of q, each
 * translated as {@code "[" + tl + "] " + sentence}. Missing q, sl or tl gives HTTP 400. Other paths get
 * the JDK server's own 404.
 */
public final class TranslationServer {

    /** A sentence ends after a run of . ! ? or the Ethiopic full stop that is followed by whitespace (kept) or the end. */
    private static final Pattern SENTENCE = Pattern.compile("(?s).*?[.!?\u1362]+(?:\\s+|\\z)|.+");

    private final HttpServer server;

    private TranslationServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on 127.0.0.1 at {@code port} (0 = any free port). */
    public static TranslationServer start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/translate_a/single", TranslationServer::handle);
            server.start();
            return new TranslationServer(server);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        System.out.println(start(port).baseUrl());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Allow", "GET");
            send(exchange, 405, "text/plain; charset=UTF-8", "only GET");
            return;
        }
        // Keeps only the last value of a repeated name and ignores dt, so a request such as
        // dt=t&dt=rm still gets translation segments only, unlike the service, which adds a part
        // for each dt.
        Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
        for (String name : new String[] {"q", "sl", "tl"}) {
            if (params.get(name) == null) {
                send(exchange, 400, "text/plain; charset=UTF-8", "missing parameter: " + name);
                return;
            }
        }
        String json = translate(params.get("q"), params.get("sl"), params.get("tl"));
        send(exchange, 200, "application/json; charset=UTF-8", json);
    }

    /** The service's reply for {@code text} translated from {@code sl} to {@code tl}. */
    private static String translate(String text, String sl, String tl) {
        StringBuilder json = new StringBuilder("[[");
        Matcher sentence = SENTENCE.matcher(text);
        while (sentence.find()) {
            if (json.length() > 2) { // after the first segment
                json.append(',');
            }
            json.append('[');
            quote(json, "[" + tl + "] " + sentence.group());
            json.append(',');
            quote(json, sentence.group());
            json.append(",null,null,1]");
        }
        json.append("],null,");
        // Echoes sl as sent, so sl=auto comes back as "auto" instead of the detected language the
        // service puts here.
        quote(json, sl);
        return json.append(']').toString();
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void quote(StringBuilder json, String s) {
        json.append('"');
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                json.append('\\').append(c);
            } else if (c < 0x20) {
                json.append(String.format("\\u%04x", (int) c));
            } else {
                json.append(c);
            }
        }
        json.append('"');
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
