/*
 * Stand-in for the app's update server (http://server.example:8090 in ApiClient), which can't be
 * had here. Run it with: java stubs/UpdateServer.java <apk folder> <port>
 * It serves the APK files of that folder, each named <package>-<versionCode>.apk:
 *   GET /api.php?code=N  the UpdateInfo JSON of the newest release above N, or {} when none is newer
 *   GET /apk/<file>      that file's bytes
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UpdateServer {
    private static final Pattern APK = Pattern.compile("(.+)-(\\d+)\\.apk");

    public static void main(String[] args) throws IOException {
        File dir = new File(args[0]);
        int port = Integer.parseInt(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api.php", exchange -> answerUpdate(exchange, dir));
        server.createContext("/apk/", exchange -> answerApk(exchange, dir));
        server.start();
        System.out.println("update server on http://127.0.0.1:" + port + "/ serving " + dir);
    }

    private static void answerUpdate(HttpExchange exchange, File dir) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        Matcher code = Pattern.compile("(?:^|&)code=(\\d+)").matcher(query == null ? "" : query);
        if (!code.find()) {
            send(exchange, 400, "code missing".getBytes(StandardCharsets.UTF_8));
            return;
        }
        int newestCode = Integer.parseInt(code.group(1));
        File newest = null;
        Matcher release = null;
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            Matcher m = APK.matcher(file.getName());
            if (m.matches() && Integer.parseInt(m.group(2)) > newestCode) {
                newestCode = Integer.parseInt(m.group(2));
                newest = file;
                release = m;
            }
        }
        String json = "{}";
        if (newest != null) {
            String url = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/apk/" + newest.getName();
            json = String.format("{\"name\":\"%s\",\"packageName\":\"%s\",\"versionCode\":%d,\"url\":\"%s\"}",
                    newest.getName().replace(".apk", ""), release.group(1), newestCode, url);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void answerApk(HttpExchange exchange, File dir) throws IOException {
        File file = new File(dir, new File(exchange.getRequestURI().getPath()).getName());
        if (!APK.matcher(file.getName()).matches() || !file.isFile()) {
            send(exchange, 404, "no such release".getBytes(StandardCharsets.UTF_8));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        send(exchange, 200, Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
