package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.net.HttpURLConnection.HTTP_NOT_FOUND;
import static java.net.HttpURLConnection.HTTP_OK;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the AR SDK's backend (markers, OCR "reco" and tracking services), which is not to be had.
 * Serves the paths of the SDK's Retrofit services from the data file markers.json beside it:
 * GET markers/{id}, GET markers/vid/{vId}: the marker, or 404;
 * POST reco (multipart part "image"): the marker whose listed image has exactly the uploaded bytes, or 404;
 * POST tracking/{kind}: kept (query, form fields, byte count of each multipart part); GET tracking lists all kept.
 * Run alone: main [port] (default 18080). The data file is -Dbear.backend.data, else stubs/backend/markers.json.
 */
public final class BackendServer {

    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    private final File dataFile;
    private final JsonArray markers;
    private final JsonArray tracked = new JsonArray();

    private BackendServer(File dataFile) throws IOException {
        this.dataFile = dataFile;
        try (FileReader reader = new FileReader(dataFile, UTF_8)) {
            markers = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("markers");
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port);
        System.out.println("Backend stand-in at http://127.0.0.1:" + port + "/");
    }

    /**
     * Serves 127.0.0.1:port, unless it is served already (e.g. by an instance in another class loader).
     */
    public static void start(int port) throws IOException {
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (BindException alreadyServed) {
            return;
        }
        BackendServer backend =
                new BackendServer(new File(System.getProperty("bear.backend.data", "stubs/backend/markers.json")));
        server.createContext("/", backend::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = exchange.getRequestBody().readAllBytes();
        JsonElement answer = null;
        if (path.startsWith("/markers/vid/")) {
            answer = find("vId", path.substring("/markers/vid/".length()));
        } else if (path.startsWith("/markers/")) {
            answer = find("id", path.substring("/markers/".length()));
        } else if (path.equals("/reco")) {
            answer = recognise(parts(type, body).get("image"));
        } else if (path.startsWith("/tracking/") && exchange.getRequestMethod().equals("POST")) {
            answer = keep(path.substring("/tracking/".length()), exchange.getRequestURI().getRawQuery(), type, body);
        } else if (path.equals("/tracking")) {
            answer = tracked;
        }
        byte[] out = answer == null ? new byte[0] : answer.toString().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? HTTP_NOT_FOUND : HTTP_OK, out.length == 0 ? -1 : out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private JsonObject find(String key, String value) {
        for (JsonElement marker : markers) {
            if (marker.getAsJsonObject().get(key).getAsString().equals(value)) return marker.getAsJsonObject();
        }
        return null;
    }

    private JsonObject recognise(byte[] image) throws IOException {
        for (JsonElement element : markers) {
            JsonObject marker = element.getAsJsonObject();
            if (image != null && marker.has("image") && Arrays.equals(image,
                    Files.readAllBytes(new File(dataFile.getParentFile(), marker.get("image").getAsString()).toPath()))) {
                return marker;
            }
        }
        return null;
    }

    private JsonObject keep(String kind, String query, String type, byte[] body) {
        JsonObject record = new JsonObject();
        record.addProperty("kind", kind);
        String form = Objects.toString(query, "") + "&"
                + (type != null && type.startsWith("application/x-www-form-urlencoded") ? new String(body, UTF_8) : "");
        for (String pair : form.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                record.addProperty(URLDecoder.decode(keyValue[0], UTF_8), URLDecoder.decode(keyValue[1], UTF_8));
            }
        }
        parts(type, body).forEach((name, bytes) -> record.addProperty(name, bytes.length));
        tracked.add(record);
        return new JsonObject();
    }

    /**
     * The parts of a multipart body by name. Bytes are searched as ISO-8859-1 text, one char a byte.
     */
    private static Map<String, byte[]> parts(String type, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        if (type == null || !type.startsWith("multipart/") || !type.contains("boundary=")) return parts;
        String delimiter = "\r\n--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        String text = new String(body, ISO_8859_1);
        int at = text.indexOf(delimiter.substring(2));
        while (at >= 0) {
            int headersEnd = text.indexOf("\r\n\r\n", at);
            int next = headersEnd < 0 ? -1 : text.indexOf(delimiter, headersEnd);
            if (next < 0) break;
            Matcher name = PART_NAME.matcher(text.substring(at, headersEnd));
            if (name.find()) parts.put(name.group(1), Arrays.copyOfRange(body, headersEnd + 4, next));
            at = next + 2;
        }
        return parts;
    }
}
