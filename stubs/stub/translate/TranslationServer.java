// Stand-in for the remote translation service (translate.googleapis.com /translate_a/single): a small local HTTP server on 127.0.0.1.
package stub.translate;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers {@code GET /translate_a/single?client=gtx&sl=..&tl=..&dt=t&q=..} in the service's JSON shape:
 * {@code [[[translated, source, null, null, 1], ...], null, sl]}, one segment per sentence of q, each
 * translated as {@code "[" + tl + "] " + sentence}. Missing q, sl or tl gives HTTP 400.
 */
public final class TranslationServer {

    public static final String PATH = "/translate_a/single";

    private final HttpServer server;

    private TranslationServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on 127.0.0.1 at {@code port} (0 = any free port). */
    public static TranslationServer start(int port) {
        try {
            InetAddress loopback = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
            HttpServer server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
            server.createContext("/", TranslationServer::handle);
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
        TranslationServer server = start(port);
        System.out.println(server.baseUrl());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            if (!PATH.equals(exchange.getRequestURI().getPath())) {
                send(exchange, 404, "text/plain; charset=UTF-8", "not found");
                return;
            }
            if (!"GET".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Allow", "GET");
                send(exchange, 405, "text/plain; charset=UTF-8", "only GET");
                return;
            }
            Map<String, String> params;
            try {
                params = parseQuery(exchange.getRequestURI().getRawQuery());
            } catch (IllegalArgumentException e) {
                send(exchange, 400, "text/plain; charset=UTF-8", "bad query");
                return;
            }
            for (String name : new String[] {"q", "sl", "tl"}) {
                String value = params.get(name);
                if (value == null || value.isEmpty()) {
                    send(exchange, 400, "text/plain; charset=UTF-8", "missing parameter: " + name);
                    return;
                }
            }
            String json = translate(params.get("q"), params.get("sl"), params.get("tl"));
            send(exchange, 200, "application/json; charset=UTF-8", json);
        } finally {
            exchange.close();
        }
    }

    /** The service's reply for {@code text} translated from {@code sl} to {@code tl}. */
    static String translate(String text, String sl, String tl) {
        StringBuilder json = new StringBuilder("[[");
        List<String> sentences = sentences(text);
        for (int i = 0; i < sentences.size(); i++) {
            String sentence = sentences.get(i);
            if (i > 0) {
                json.append(',');
            }
            json.append('[');
            quote(json, "[" + tl + "] " + sentence);
            json.append(',');
            quote(json, sentence);
            json.append(",null,null,1]");
        }
        json.append("],null,");
        quote(json, sl);
        return json.append(']').toString();
    }

    /**
     * Splits after a run of . ! ? or the Ethiopic full stop, keeping the whitespace that follows with the
     * sentence. A run of only . ! ? ends a sentence only before whitespace or the end, so "3.5" stays whole.
     */
    static List<String> sentences(String text) {
        List<String> out = new ArrayList<>();
        int start = 0;
        int i = 0;
        int n = text.length();
        while (i < n) {
            if (!isStop(text.charAt(i))) {
                i++;
                continue;
            }
            int j = i;
            boolean ethiopic = false;
            while (j < n && isStop(text.charAt(j))) {
                ethiopic |= text.charAt(j) == '\u1362';
                j++;
            }
            if (ethiopic || j == n || Character.isWhitespace(text.charAt(j))) {
                while (j < n && Character.isWhitespace(text.charAt(j))) {
                    j++;
                }
                out.add(text.substring(start, j));
                start = j;
            }
            i = j;
        }
        if (start < n) {
            out.add(text.substring(start));
        }
        return out;
    }

    private static boolean isStop(char c) {
        return c == '.' || c == '!' || c == '?' || c == '\u1362';
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.putIfAbsent(name, value);
        }
        return params;
    }

    private static void quote(StringBuilder json, String s) {
        json.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"':
                    json.append("\\\"");
                    break;
                case '\\':
                    json.append("\\\\");
                    break;
                case '\n':
                    json.append("\\n");
                    break;
                case '\r':
                    json.append("\\r");
                    break;
                case '\t':
                    json.append("\\t");
                    break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        json.append(String.format("\\u%04x", (int) c));
                    } else {
                        json.append(c);
                    }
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
