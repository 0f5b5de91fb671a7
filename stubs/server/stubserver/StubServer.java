// Stand-in for the app's backend (the address in ApiRetrofit): an in-memory server for every path of
// com.obneno.sns.api.Api, answering in the app's Result envelope {code, msg, exception, content}.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Every request is a POST to "/" + the Api method name. The caller is the user whose phone the
 * "phone" header carries. Data lives in tables of JSON rows; reference data comes from seed.json.
 */
public final class StubServer {
    static final Gson GSON = new Gson();
    static final Map<String, Map<String, JsonObject>> DB = new HashMap<>();
    static final Map<String, String> SMS = new HashMap<>();
    static final Map<String, byte[]> IMAGES = new HashMap<>();
    static final Map<String, Handler> PATHS = new HashMap<>();
    static long seq = 1000;
    private static HttpServer server;
    private static String baseUrl;

    interface Handler {
        Object handle(Req r);
    }

    /** A refusal: answered as the envelope's code and msg. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A content answered with another OK code than 200. */
    static final class Coded {
        final int code;
        final Object content;

        Coded(int code, Object content) {
            this.code = code;
            this.content = content;
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Stub server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    /** Starts the server once per JVM (port 0 = a free port) and returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            seed();
            Handlers.register();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", StubServer::exchange);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        return baseUrl;
    }

    /** The last SMS code sent to a phone, as printed in the log. */
    public static synchronized String smsCode(String phone) {
        return SMS.get(phone);
    }

    static void seed() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("/seed.json");
        if (in == null) {
            in = new java.io.FileInputStream(System.getProperty("sns.stub.seed", "stubs/server/seed.json"));
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    JsonObject o = row.getAsJsonObject();
                    String id = o.has("id") ? o.get("id").getAsString() : String.valueOf(++seq);
                    table(table.getKey()).put(id, o);
                }
            }
        }
    }

    private static void exchange(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            byte[] image;
            synchronized (StubServer.class) {
                image = IMAGES.get(path.substring(5));
            }
            ex.sendResponseHeaders(image == null ? 404 : 200, image == null ? -1 : image.length);
            if (image != null) {
                ex.getResponseBody().write(image);
            }
            ex.close();
            return;
        }
        String name = path.substring(1);
        JsonObject env = new JsonObject();
        int code = 200;
        String msg = "ok";
        Object content = null;
        synchronized (StubServer.class) {
            try {
                Handler handler = PATHS.get(name);
                if (handler == null) {
                    throw new Refusal(404, "no such path: " + path);
                }
                Req req = new Req(ex.getRequestHeaders().getFirst("phone"), parse(ex.getRequestHeaders().getFirst("Content-Type"), body));
                content = handler.handle(req);
                if (content instanceof Coded) {
                    code = ((Coded) content).code;
                    content = ((Coded) content).content;
                }
            } catch (Refusal e) {
                code = e.code;
                msg = e.getMessage();
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = 500;
                msg = String.valueOf(e);
                env.addProperty("exception", e.getClass().getName());
            }
        }
        System.out.println("[stub] " + name + " phone=" + ex.getRequestHeaders().getFirst("phone") + " -> " + code + " " + msg);
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        env.add("content", GSON.toJsonTree(content));
        byte[] out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Form fields, a JSON body, or multipart parts (a file part is kept as bytes in Req.file). */
    static JsonObject parse(String type, byte[] body) throws IOException {
        JsonObject p = new JsonObject();
        String text = new String(body, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("application/json")) {
            return text.trim().isEmpty() ? p : JsonParser.parseString(text).getAsJsonObject();
        }
        if (type != null && type.startsWith("multipart/")) {
            String raw = new String(body, StandardCharsets.ISO_8859_1);
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : raw.split(boundary)) {
                int split = part.indexOf("\r\n\r\n");
                int nameAt = part.indexOf("name=\"");
                if (split < 0 || nameAt < 0 || nameAt > split) {
                    continue;
                }
                String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
                String value = part.substring(split + 4, part.length() - 2);
                if (name.equals("file")) {
                    p.addProperty("file", java.util.Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.ISO_8859_1)));
                } else {
                    p.addProperty(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            return p;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return p;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---- store ----

    static Map<String, JsonObject> table(String name) {
        return DB.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    static String nextId() {
        return String.valueOf(++seq);
    }

    /** Stores a row under its "id" (a new one when absent) and returns it. */
    static JsonObject put(String table, JsonObject row) {
        if (!row.has("id") || row.get("id").isJsonNull() || row.get("id").getAsString().isEmpty()) {
            row.addProperty("id", nextId());
        }
        table(table).put(row.get("id").getAsString(), row);
        return row;
    }

    static JsonObject get(String table, String id) {
        return id == null ? null : table(table).get(id);
    }

    static List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : table(table).values()) {
            if (filter.test(row)) {
                list.add(row);
            }
        }
        return list;
    }

    /** A JSON object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        String v = s(o, key);
        try {
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            into.add(e.getKey(), e.getValue());
        }
        return into;
    }

    static JsonArray array(List<String> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    /** One request: its parameters and the calling user. */
    static final class Req {
        final String phone;
        final JsonObject p;

        Req(String phone, JsonObject p) {
            this.phone = phone;
            this.p = p;
        }

        String s(String key) {
            String v = StubServer.s(p, key);
            return v == null || v.isEmpty() ? null : v;
        }

        String need(String key) {
            String v = s(key);
            if (v == null) {
                throw new Refusal(400, "缺少参数 " + key);
            }
            return v;
        }

        int i(String key, int def) {
            String v = s(key);
            return v == null ? def : (int) Double.parseDouble(v);
        }

        double d(String key) {
            return StubServer.num(p, key);
        }

        /** The caller's user row; refused when the phone header names no user. */
        JsonObject me() {
            JsonObject u = Handlers.userByPhone(phone);
            if (u == null) {
                throw new Refusal(401, "请先登录");
            }
            return u;
        }

        String meId() {
            return me().get("id").getAsString();
        }

        /** The page that "page" (from 0) and "size" select. */
        <T> List<T> page(List<T> all) {
            int size = i("size", 20);
            int from = Math.min(all.size(), i("page", 0) * size);
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        }
    }
}
