/*
 * Backend replacement for the app's server: a small HTTP server on the JDK's com.sun.net.httpserver.
 * It routes the requests the app makes (repeated slashes collapsed, ".action" optional), reads form
 * parameters (query, url-encoded and multipart bodies), keeps a session cookie, answers with the
 * envelope the app reads ({"actionErrors":[...],"actionMessages":[...], data keys...}), keeps its state
 * in memory (Store, seeded from stubs/server/data/*.json), stores uploaded files and serves them under
 * /upload/, and serves the pages under stubs/server/web/. It listens where the app's setting
 * sys.url.root (src/main/assets/config.properties) points.
 */
package com.valdafen.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.Executors;

public class StubServer {

    /** One request: its parameters, uploaded files and session; a route fills the answer. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, Upload> files = new HashMap<>();
        public final Map<String, Object> session;

        Request(String path, Map<String, Object> session) {
            this.path = path;
            this.session = session;
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null ? null : v.trim();
        }

        public boolean has(String name) {
            String v = param(name);
            return v != null && !v.isEmpty();
        }

        /** A number parameter, leniently ("12.0" reads as 12); def when absent or not a number. */
        public long num(String name, long def) {
            try {
                return (long) Double.parseDouble(param(name));
            } catch (RuntimeException e) {
                return def;
            }
        }

        public double dbl(String name, double def) {
            try {
                return Double.parseDouble(param(name));
            } catch (RuntimeException e) {
                return def;
            }
        }

        /** The parameters that start with prefix + "." (a bean sent with putBean), without the prefix. */
        public JSONObject bean(String prefix) throws JSONException {
            JSONObject o = new JSONObject();
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey().startsWith(prefix + ".")) {
                    o.put(e.getKey().substring(prefix.length() + 1), e.getValue().trim());
                }
            }
            return o;
        }
    }

    /** A file part of a multipart request. */
    public static class Upload {
        public String fileName;
        public byte[] data;
    }

    /** A route's answer: the envelope plus data keys, or a raw body (pages). */
    public static class Response {
        public final JSONObject json = new JSONObject();
        public final JSONArray errors = new JSONArray();
        public final JSONArray messages = new JSONArray();
        byte[] raw;
        String contentType;

        public Response error(String text) {
            errors.put(text);
            return this;
        }

        public Response message(String text) {
            messages.put(text);
            return this;
        }

        public Response put(String key, Object value) throws JSONException {
            json.put(key, value == null ? JSONObject.NULL : value);
            return this;
        }

        public void page(String html) {
            raw = html.getBytes(StandardCharsets.UTF_8);
            contentType = "text/html; charset=utf-8";
        }
    }

    public interface Route {
        void handle(Request req, Response resp) throws Exception;
    }

    private static StubServer running;

    public final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Map<String, Object>> sessions = new HashMap<>();
    private final File web;
    private HttpServer http;

    public StubServer(File root) throws IOException, JSONException {
        store = new Store(new File(root, "stubs/server"));
        web = new File(root, "stubs/server/web");
        Api.registerAll(this);
    }

    /** Starts the server once for this process, at the address the app's setting names. */
    public static synchronized StubServer start() throws IOException, JSONException {
        if (running == null) {
            File root = new File(System.getProperty("user.dir"));
            StubServer s = new StubServer(root);
            s.listen(URI.create(setting(root, "sys.url.root")).getPort());
            running = s;
        }
        return running;
    }

    static String setting(File root, String key) throws IOException {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(new File(root, "src/main/assets/config.properties"))) {
            p.load(in);
        }
        return p.getProperty(key);
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        System.out.println("stub server listening on 127.0.0.1:" + port);
    }

    /** Registers a route by its path, e.g. "appPhone/registerAction.action" or "/assessment/X". */
    public void route(String path, Route route) {
        routes.put(key(path), route);
    }

    static String key(String path) {
        String p = path.replaceAll("/{2,}", "/");
        if (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p.endsWith(".action") ? p.substring(0, p.length() - ".action".length()) : p;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            // "//appPhone/x.action" reads as a URI with authority "appPhone": put it back in the path
            String raw = uri.getScheme() == null && uri.getRawAuthority() != null
                    ? "/" + uri.getRawAuthority() + uri.getRawPath() : uri.getRawPath();
            String path = key(URLDecoder.decode(raw, "UTF-8"));
            Request req = new Request(path, session(ex));
            parseQuery(ex.getRequestURI().getRawQuery(), req.params);
            readBody(ex, req);
            Route route = routes.get(path);
            if (route == null) {
                File f = file(path);
                if (f != null) {
                    send(ex, 200, Files.readAllBytes(f.toPath()), type(f.getName()));
                } else {
                    send(ex, 404, ("not found: " + path).getBytes(StandardCharsets.UTF_8), "text/plain");
                }
                return;
            }
            Response resp = new Response();
            synchronized (store) {
                route.handle(req, resp);
            }
            if (resp.raw != null) {
                send(ex, 200, resp.raw, resp.contentType);
                return;
            }
            resp.json.put("actionErrors", resp.errors);
            resp.json.put("actionMessages", resp.messages);
            send(ex, 200, resp.json.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    /** An uploaded file (upload/...) or a page under stubs/server/web. */
    private File file(String path) {
        String p = path.startsWith("upload/") ? path.substring("upload/".length()) : path;
        File up = store.uploaded(p);
        if (up != null) {
            return up;
        }
        File f = new File(web, path);
        return f.isFile() && f.getAbsolutePath().startsWith(web.getAbsolutePath()) ? f : null;
    }

    private static String type(String name) {
        if (name.endsWith(".html")) {
            return "text/html; charset=utf-8";
        }
        if (name.endsWith(".pdf")) {
            return "application/pdf";
        }
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }

    private Map<String, Object> session(HttpExchange ex) {
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        String id = null;
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("JSESSIONID") && sessions.containsKey(kv[1])) {
                    id = kv[1];
                }
            }
        }
        synchronized (sessions) {
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                // Sessions stay in this map until the process ends: unlike a servlet container's
                // sessions, they never time out, and an absent or unknown JSESSIONID always gets a
                // fresh one.
                sessions.put(id, new HashMap<String, Object>());
                ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + id + "; Path=/");
            }
            return sessions.get(id);
        }
    }

    static void parseQuery(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            // A key given twice keeps its last value, whereas a servlet container's getParameter
            // gives the first; a pair with no '=' reads as an empty value.
            into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    private static void readBody(HttpExchange ex, Request req) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0) {
            return;
        }
        if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", ""), req);
        } else {
            // Any other non-empty body is read as url-encoded form data whatever its Content-Type,
            // where a servlet container takes form parameters only from
            // application/x-www-form-urlencoded bodies.
            parseQuery(new String(body, StandardCharsets.UTF_8), req.params);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        start();
    }
}
