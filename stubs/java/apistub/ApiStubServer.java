// Stand-in for the app's API server (which cannot be had here): a small working replacement on
// 127.0.0.1. Languages, categories and the app config come from a data file given at start
// (stubs/api-data.json is a sample); users, sessions and uploaded videos live in memory, and the
// uploaded files in a temporary folder.
package apistub;

import com.google.firebase.auth.FirebaseUser;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MultipartReader;
import okio.BufferedSource;
import okio.Okio;

public class ApiStubServer {
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final JsonObject data;
    private final Path uploads;
    private final Map<String, String> usersByPhone = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final JsonArray videos = new JsonArray();

    /** Serves the data file on 127.0.0.1 at the given port (0 takes a free one). */
    public ApiStubServer(Path dataFile, int port) throws IOException {
        data = GSON.fromJson(Files.readString(dataFile), JsonObject.class);
        uploads = Files.createTempDirectory("apistub-uploads");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            switch (path) {
                case "/api/v1/customer/appconfig":
                    reply(exchange, 200, listing(data.get("config")));
                    break;
                case "/api/v1/customer/languages":
                    reply(exchange, 200, listing(data.get("languages")));
                    break;
                case "/api/v1/customer/categorys":
                    reply(exchange, 200, listing(categories(exchange)));
                    break;
                case "/api/v1/auth/customer/login":
                    reply(exchange, 200, login(form(exchange).get("token")));
                    break;
                case "/api/v1/customer/profile/video":
                    upload(exchange);
                    break;
                case "/api/v1/customer/category/videos":
                    reply(exchange, 200, listing(videosOf(form(exchange).get("categoryId"))));
                    break;
                default:
                    serveUpload(exchange, path);
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, message(false, String.valueOf(e.getMessage())));
        }
    }

    /** An empty form asks for every category; a JSON body for one page of those named like it. */
    private JsonArray categories(HttpExchange exchange) throws IOException {
        JsonArray all = data.getAsJsonArray("categories");
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("application/json")) {
            return all;
        }
        JsonObject query = GSON.fromJson(body(exchange), JsonObject.class);
        String name = query.has("name") ? query.get("name").getAsString().toLowerCase() : "";
        int perPage = query.has("perPage") ? query.get("perPage").getAsInt() : all.size();
        int page = query.has("page") ? query.get("page").getAsInt() : 1;
        JsonArray named = new JsonArray();
        for (JsonElement category : all) {
            if (category.getAsJsonObject().get("name").getAsString().toLowerCase().contains(name)) {
                named.add(category);
            }
        }
        JsonArray pageOf = new JsonArray();
        for (int i = (page - 1) * perPage; i >= 0 && i < named.size() && i < page * perPage; i++) {
            pageOf.add(named.get(i));
        }
        return pageOf;
    }

    /** Takes an ID token of the Firebase Auth stand-in and opens a session for its phone number. */
    private JsonObject login(String token) {
        String[] parts = token == null ? new String[0] : token.split(":");
        if (parts.length != 3 || !token.startsWith(FirebaseUser.ID_TOKEN_PREFIX)) {
            JsonObject refused = message(false, "Invalid token");
            refused.addProperty("status", "false");
            return refused;
        }
        String userId = usersByPhone.computeIfAbsent(parts[2], phone -> "user" + (usersByPhone.size() + 1));
        String session = UUID.randomUUID().toString();
        sessions.put(session, userId);
        JsonObject result = new JsonObject();
        result.addProperty("token", session);
        result.addProperty("userId", userId);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "true");
        answer.add("data", result);
        return answer;
    }

    private void upload(HttpExchange exchange) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String userId = auth == null ? null : sessions.get(auth.replaceFirst("^Bearer ", ""));
        if (userId == null) {
            reply(exchange, 401, message(false, "Unauthorized"));
            return;
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = type.replaceFirst(".*boundary=", "");
        String id = "video" + (videos.size() + 1);
        JsonObject video = new JsonObject();
        video.addProperty("_id", id);
        video.addProperty("userId", userId);
        try (BufferedSource source = Okio.buffer(Okio.source(exchange.getRequestBody()));
             MultipartReader reader = new MultipartReader(source, boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = part.headers().get("Content-Disposition");
                String name = disposition.replaceFirst(".*?\\bname=\"([^\"]*)\".*", "$1");
                if (disposition.contains("filename=")) {
                    String file = id + (name.equals("thumbnail") ? ".jpg" : ".mp4");
                    Files.write(uploads.resolve(file), part.body().readByteArray());
                    video.addProperty(name, "uploads/" + file);
                } else {
                    video.addProperty(name, part.body().readUtf8());
                }
            }
        }
        synchronized (videos) {
            videos.add(video);
        }
        reply(exchange, 200, message(true, "Video uploaded"));
    }

    private JsonArray videosOf(String categoryId) {
        JsonArray found = new JsonArray();
        synchronized (videos) {
            for (JsonElement video : videos) {
                JsonElement ids = video.getAsJsonObject().get("categoryIds");
                if (ids != null && Arrays.asList(ids.getAsString().split(",")).contains(categoryId)) {
                    found.add(video);
                }
            }
        }
        return found;
    }

    private void serveUpload(HttpExchange exchange, String path) throws IOException {
        Path file = path.startsWith("/uploads/") ? uploads.resolve(path.substring(9)).normalize() : null;
        if (file == null || !file.startsWith(uploads) || !Files.isRegularFile(file)) {
            reply(exchange, 404, message(false, "Not found"));
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    private static JsonObject listing(JsonElement items) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.add("data", items);
        return answer;
    }

    private static JsonObject message(boolean status, String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", text);
        return answer;
    }

    private static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body(exchange).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void reply(HttpExchange exchange, int code, JsonObject answer) throws IOException {
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
