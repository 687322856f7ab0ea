// Stand-in for the app's backend server, which can't be had: a small local HTTP server (JDK
// com.sun.net.httpserver) that computes every answer from its own data set, catalogue.json next to
// this class. Its route names are its own (see NativeLib); images are generated placeholders.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class StandInServer {
    /** Page size of every list route. */
    public static final int PAGE = 10;
    /** The 17 keys of a wallpaper row (plus "no", its 1-based position = the next offset). */
    static final String[] ROW_KEYS = {"image_id", "image_name", "image_upload", "type", "prime", "author", "author_link",
            "category_id", "category_name", "png_status", "png_images", "mode", "mode_image", "thum", "thum_status", "color", "bg_color"};
    static final Map<String, String> ROW_DEFAULTS = new HashMap<>();
    static {
        for (String k : ROW_KEYS) ROW_DEFAULTS.put(k, "");
        ROW_DEFAULTS.put("type", "image");
        ROW_DEFAULTS.put("prime", "no");
        ROW_DEFAULTS.put("png_status", "1");
        ROW_DEFAULTS.put("mode", "1");
        ROW_DEFAULTS.put("thum_status", "1");
        ROW_DEFAULTS.put("color", "#FFFFFF");
    }

    private final JSONObject catalogue;
    private final String apiKey = System.getProperty("wallpapers.apiKey", "standin-local-key");
    private volatile boolean down;
    private int port;
    private HttpServer http;
    private String base = "";
    private final Map<String, Integer> setCounts = new ConcurrentHashMap<>();
    private final Map<String, Integer> downloadCounts = new ConcurrentHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    public StandInServer() {
        try (InputStream in = StandInServer.class.getResourceAsStream("catalogue.json")) {
            byte[] bytes = in != null ? readAll(in) : Files.readAllBytes(Paths.get(System.getProperty(
                    "wallpapers.catalogue", "stubs/server/catalogue.json")));
            catalogue = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("catalogue.json not found", e);
        }
    }

    /** Starts on the given port (0 = any free port) and returns the base URL, e.g. http://127.0.0.1:PORT. */
    public synchronized String start(int port) throws IOException {
        this.port = port;
        return start();
    }

    /** Starts (again) on the last port used, so a restart after stop() keeps the same base URL. */
    public synchronized String start() throws IOException {
        if (http != null) return base;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stand-in-server"); t.setDaemon(true); return t; }));
        http.start();
        port = http.getAddress().getPort();
        base = "http://127.0.0.1:" + port;
        return base;
    }

    /** Stops the server: connections are then refused until start() is called again. */
    public synchronized void stop() {
        if (http != null) { http.stop(0); http = null; }
    }

    /** While down, every request is answered 503. */
    public void setDown(boolean down) { this.down = down; }
    /** The x-api-key it accepts: the setting "wallpapers.apiKey" when set, else its own placeholder. */
    public String apiKey() { return apiKey; }
    public String baseUrl() { return base; }
    /** Paths + queries of the requests received so far, in order. */
    public List<String> requests() { synchronized (requests) { return new ArrayList<>(requests); } }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String rawQuery = ex.getRequestURI().getRawQuery();
            requests.add(path + (rawQuery == null ? "" : "?" + rawQuery));
            if (down) { send(ex, 503, "text/plain", "down".getBytes(StandardCharsets.UTF_8)); return; }
            Map<String, String> q = query(rawQuery);
            if (path.startsWith("/images/")) { image(ex, path.substring(path.lastIndexOf('/') + 1)); return; }
            if (path.equals("/standin/privacy") || path.startsWith("/standin/page/")) {
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>Stand-in page</h1><p>" + path
                        + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals("/standin/count")) { json(ex, count(q)); return; }   // fetched without the key
            if (!apiKey.equals(ex.getRequestHeaders().getFirst("x-api-key"))) {
                send(ex, 403, "text/plain", "missing or wrong x-api-key".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object body = route(path, q);
            if (body == null) send(ex, 404, "text/plain", "no such route".getBytes(StandardCharsets.UTF_8));
            else json(ex, body);
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object route(String path, Map<String, String> q) throws Exception {
        int offset = number(q.get("offset"));
        String order = q.getOrDefault("order", "recent");
        switch (path) {
            case "/standin/app-data": return new JSONObject(fill(catalogue.getJSONObject("app").toString()));
            case "/standin/categories": return catalogue.getJSONArray("categories");
            case "/standin/sliders": return catalogue.getJSONArray("sliders");
            case "/standin/sticker-sets": {
                JSONArray sets = new JSONArray(catalogue.getJSONArray("stickers").toString());
                for (int i = 0; i < sets.length(); i++) {   // "pngs" travels as a string holding a JSON array
                    sets.getJSONObject(i).put("pngs", sets.getJSONObject(i).getJSONArray("pngs").toString());
                }
                return sets;
            }
            case "/standin/wallpapers": return wallpapers(q.get("feed"), null, order, offset);
            case "/standin/category-wallpapers": return wallpapers(null, q.get("category"), "recent", offset);
            case "/standin/desktop": return page(list("desktop"), order, offset);
            case "/standin/dual": return page(list("dual"), order, offset);
            default: return null;
        }
    }

    private JSONArray wallpapers(String feed, String category, String order, int offset) throws Exception {
        Map<String, String> names = new HashMap<>();
        JSONArray cats = catalogue.getJSONArray("categories");
        for (int i = 0; i < cats.length(); i++) names.put(cats.getJSONObject(i).getString("category_id"), cats.getJSONObject(i).getString("category_name"));
        List<JSONObject> rows = new ArrayList<>();
        JSONArray all = catalogue.getJSONArray("wallpapers");
        for (int i = all.length() - 1; i >= 0; i--) {   // newest (highest id, last in the file) first
            JSONObject src = all.getJSONObject(i);
            if (category != null && !category.equals(src.optString("category_id"))) continue;
            if ("community".equals(feed) && !"community".equals(src.optString("feed"))) continue;
            if ("prime".equals(feed) && !"yes".equals(src.optString("prime"))) continue;
            JSONObject row = new JSONObject();
            for (String k : ROW_KEYS) row.put(k, fill(src.optString(k, ROW_DEFAULTS.get(k))));
            row.put("category_name", names.getOrDefault(row.getString("category_id"), ""));
            rows.add(row);
        }
        return page(rows, order, offset);
    }

    /** Orders (recent = catalogue order, random = fixed-seed shuffle, popular = most set+downloaded) and slices one page. */
    private JSONArray page(List<JSONObject> rows, String order, int offset) throws Exception {
        if ("random".equals(order)) Collections.shuffle(rows, new Random(7));
        if ("popular".equals(order)) rows.sort((a, b) -> hits(b.optString("image_id")) - hits(a.optString("image_id")));
        JSONArray out = new JSONArray();
        for (int i = Math.max(offset, 0); i < rows.size() && i < offset + PAGE; i++) {
            JSONObject row = rows.get(i);
            row.put("no", String.valueOf(i + 1));
            out.put(row);
        }
        return out;
    }

    private List<JSONObject> list(String name) throws Exception {
        JSONArray array = new JSONArray(fill(catalogue.getJSONArray(name).toString()));
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) rows.add(array.getJSONObject(i));
        return rows;
    }

    private int hits(String id) { return setCounts.getOrDefault(id, 0) + downloadCounts.getOrDefault(id, 0); }

    /** /standin/count?what=set|download&image_id=ID counts one use and answers {"result":[{image_id, set_count, download_count}]}. */
    private JSONObject count(Map<String, String> q) throws Exception {
        String id = q.getOrDefault("image_id", "");
        (("download".equals(q.get("what"))) ? downloadCounts : setCounts).merge(id, 1, Integer::sum);
        JSONObject row = new JSONObject().put("image_id", id)
                .put("set_count", setCounts.getOrDefault(id, 0)).put("download_count", downloadCounts.getOrDefault(id, 0));
        return new JSONObject().put("result", new JSONArray().put(row));
    }

    private String fill(String s) { return s.replace("{base}", base); }

    private void json(HttpExchange ex, Object body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Placeholder files made from the name: .gif = 1x1 GIF, .mp4 = a bare 24-byte ftyp box (not playable), else a solid 64x96 PNG. */
    private void image(HttpExchange ex, String name) throws IOException {
        int c = name.hashCode() & 0xFFFFFF;
        byte r = (byte) (c >> 16), g = (byte) (c >> 8), b = (byte) c;
        if (name.endsWith(".gif")) {
            send(ex, 200, "image/gif", new byte[]{'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, r, g, b, 0, 0, 0,
                    0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3B});
        } else if (name.endsWith(".mp4")) {
            send(ex, 200, "video/mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                    'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
        } else {
            send(ex, 200, "image/png", png(64, 96, r, g, b));
        }
    }

    static byte[] png(int w, int h, byte r, byte g, byte b) throws IOException {
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int y = 0, p = 0; y < h; y++) {
            raw[p++] = 0;   // filter: none
            for (int x = 0; x < w; x++) { raw[p++] = r; raw[p++] = g; raw[p++] = b; }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) compressed.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(int4(data.length));
        out.write(typeBytes);
        out.write(data);
        out.write(int4((int) crc.getValue()));
    }

    private static byte[] int4(int v) { return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v}; }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    private static int number(String s) {
        try { return s == null ? 0 : Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return 0; }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Manual run: java -cp <android-all jar (org.json)>:<classes> server.StandInServer [port]; prints the base URL. */
    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer();
        System.out.println(server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
        System.out.println("x-api-key: " + server.apiKey);
        try { Thread.currentThread().join(); } catch (InterruptedException e) { server.stop(); }   // server threads are daemons
    }
}
