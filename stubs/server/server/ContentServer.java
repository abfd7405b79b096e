// Stand-in for the app's content server: computes each answer from data.json beside it and serves images/.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentServer {
    private static final File DIR = new File("stubs/server");
    private static final String[] MOVIE_FIELDS = {"id", "channel_title", "channel_thumbnail", "channel_trailer"};
    private static HttpServer server;

    /** Starts once, on a free port of 127.0.0.1, and points the JVM's HTTP proxy at it. */
    public static synchronized void start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/garam/halus.php", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    try {
                        send(exchange, 200, answer(exchange.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8));
                    } catch (JSONException e) {
                        send(exchange, 500, new byte[0]);
                    }
                }
            });
            server.createContext("/garam/images/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    File file = new File(DIR, "images/" + new File(exchange.getRequestURI().getPath()).getName());
                    send(exchange, file.isFile() ? 200 : 404, file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
                }
            });
            server.start();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String answer(String rawQuery) throws IOException, JSONException {
        Map<String, String> params = new HashMap<>();
        for (String pair : (rawQuery == null ? "" : rawQuery).split("&")) {
            String[] parts = pair.split("=", 2);
            params.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
        }
        JSONObject data = new JSONObject(new String(Files.readAllBytes(new File(DIR, "data.json").toPath()), StandardCharsets.UTF_8));
        Object result;
        if (params.containsKey("home")) {
            params.put("latest", "");
            result = new JSONObject().put("ikeh", new JSONArray().put(data.getJSONObject("ikeh")))
                    .put("slider", data.getJSONArray("slider")).put("latest", movies(data, params));
        } else if (params.containsKey("cinemax")) {
            result = data.getJSONArray("categories");
        } else {
            result = movies(data, params);
        }
        return new JSONObject().put("ActionJson", result).toString();
    }

    /** The movies of the asked category, title search or section(s), with only the fields the app reads. */
    private static JSONArray movies(JSONObject data, Map<String, String> params) throws JSONException {
        JSONArray all = data.getJSONArray("movies");
        JSONArray found = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject movie = all.getJSONObject(i);
            boolean match;
            if (params.containsKey("cat_id")) {
                match = params.get("cat_id").equals(movie.getString("cid"));
            } else if (params.containsKey("search")) {
                match = movie.getString("channel_title").toLowerCase().contains(params.get("search").toLowerCase());
            } else {
                match = false;
                for (String section : movie.getString("sections").split(" ")) {
                    match |= params.containsKey(section);
                }
            }
            if (match) {
                found.put(new JSONObject(movie, MOVIE_FIELDS));
            }
        }
        return found;
    }
}
