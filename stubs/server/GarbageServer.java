// Stand-in for the classification web service that SearchActivity asks (R.string.api_url).
// Run from the project root: java stubs/server/GarbageServer.java
// It looks the name up in items.txt, one line a kind: "<kind>:<item>,<item>,...".
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class GarbageServer {
    public static void main(String[] args) throws Exception {
        Map<String, String> kinds = new HashMap<>();
        for (String line : Files.readAllLines(Path.of("stubs/server/items.txt"))) {
            String[] kindAndItems = line.split(":");
            for (String item : kindAndItems[1].split(",")) {
                kinds.put(item, kindAndItems[0]);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8088), 0);
        server.createContext("/garbage", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String name = query == null ? "" : URLDecoder.decode(query.replaceFirst("^name=", ""), StandardCharsets.UTF_8);
            String kind = kinds.get(name);
            String body = kind == null ? "{\"data\":null}"
                    : "{\"data\":{\"garbageName\":\"" + name + "\",\"garbageShangHai\":\"" + kind + "\"}}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }
}
