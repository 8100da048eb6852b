// Stands in for the app's servers: the app server (the "new_server" calls of ApiHelper) and every group
// server (the "current_server" calls), answered from in-memory state loaded from a world file.
// Usage: java ssvserver.SsvServer <world.json> <out folder>
// It writes into <out folder> a key store (self-signed certificate for every domain of the world and the
// app's fixed domains), a trust store holding that certificate and a hosts file mapping those domains to
// 127.0.0.1, then serves HTTPS on 127.0.0.1:443; the Host header names the server meant.
package ssvserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class SsvServer {

    /** Password of the generated key store and trust store. */
    public static final String PASSWORD = "ssvserver";

    /** The group domains the app always checks: CommonUtils.GROUP_MUST_TO_CHECK without the "@". */
    static final String[] FIXED_DOMAINS = {"gw.safety.example", "www.safety.example", "alerts.police.example",
            "ww4.safety.example", "stage.vendor.example"};

    static final Gson GSON = new Gson();

    private final AppServer app;
    private final Map<String, GroupServer> groupServers = new HashMap<>();

    private SsvServer(JsonObject world, File out) {
        app = new AppServer(world, out);
        for (JsonElement e : world.getAsJsonArray("servers")) {
            GroupServer server = new GroupServer(e.getAsJsonObject(), app);
            groupServers.put(server.domain, server);
        }
    }

    public static void main(String[] args) throws Exception {
        JsonObject world;
        try (InputStreamReader in = new InputStreamReader(new FileInputStream(args[0]), StandardCharsets.UTF_8)) {
            world = JsonParser.parseReader(in).getAsJsonObject();
        }
        File out = new File(args[1]);
        out.mkdirs();
        SsvServer server = new SsvServer(world, out);
        prepare(domains(world), out);

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(out, "keystore.jks"))) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), 443), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", server::handle);
        https.setExecutor(Executors.newCachedThreadPool());
        https.start();
        System.out.println("ssvserver: listening on 127.0.0.1:443 for " + domains(world));
    }

    /** Every domain the world names (app server, group servers, alias addresses) plus the fixed ones. */
    static TreeSet<String> domains(JsonObject world) {
        TreeSet<String> domains = new TreeSet<>(Arrays.asList(FIXED_DOMAINS));
        domains.add(world.get("app_domain").getAsString());
        for (JsonElement e : world.getAsJsonArray("servers")) {
            domains.add(e.getAsJsonObject().get("domain").getAsString());
        }
        if (world.has("aliases")) {
            for (JsonElement e : world.getAsJsonArray("aliases")) {
                for (String key : new String[]{"from", "to"}) {
                    String address = e.getAsJsonObject().get(key).getAsString();
                    domains.add(address.substring(address.indexOf('@') + 1));
                }
            }
        }
        return domains;
    }

    /** Writes keystore.jks, truststore.jks and hosts into out (keytool does the certificates). */
    static void prepare(TreeSet<String> domains, File out) throws Exception {
        for (String name : new String[]{"keystore.jks", "truststore.jks", "server.cer", "hosts"}) {
            new File(out, name).delete();
        }
        StringBuilder san = new StringBuilder();
        StringBuilder hosts = new StringBuilder("127.0.0.1 localhost\n");
        for (String domain : domains) {
            san.append(san.length() == 0 ? "SAN=" : ",").append("dns:").append(domain);
            hosts.append("127.0.0.1 ").append(domain).append('\n');
        }
        keytool(out, "-genkeypair", "-alias", "ssvserver", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=ssvserver", "-ext", san.toString(), "-keystore", "keystore.jks",
                "-storepass", PASSWORD, "-keypass", PASSWORD);
        keytool(out, "-exportcert", "-alias", "ssvserver", "-keystore", "keystore.jks", "-storepass", PASSWORD,
                "-file", "server.cer");
        keytool(out, "-importcert", "-noprompt", "-alias", "ssvserver", "-file", "server.cer",
                "-keystore", "truststore.jks", "-storepass", PASSWORD);
        Files.write(new File(out, "hosts").toPath(), hosts.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void keytool(File dir, String... args) throws Exception {
        List<String> command = new ArrayList<>();
        command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool");
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).directory(dir).inheritIO().start();
        if (process.waitFor() != 0) {
            throw new IllegalStateException("keytool failed: " + command);
        }
    }

    private void handle(HttpExchange exchange) {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).toLowerCase();
        if (host.indexOf(':') >= 0) {
            host = host.substring(0, host.indexOf(':'));
        }
        int status = 200;
        JsonElement reply;
        try {
            Req req = new Req(exchange);
            synchronized (this) {
                Routes server = host.equals(app.domain) ? app : groupServers.computeIfAbsent(host, d -> new GroupServer(d, app));
                reply = server.handle(req);
            }
            if (reply == null) {
                status = 404;
                reply = Routes.rc("404", "Not found");
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            reply = Routes.rc("500", String.valueOf(e));
        }
        System.out.println(exchange.getRequestMethod() + " https://" + host + exchange.getRequestURI().getRawPath()
                + " -> " + status + " " + (reply.isJsonObject() && reply.getAsJsonObject().has("RC")
                ? reply.getAsJsonObject().get("RC").getAsString() : "[]"));
        try {
            byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            exchange.close();
        }
    }

    /** One request: method, raw path, its path values, form fields or JSON body, Authorization. */
    static final class Req {
        final String method;
        final String path;
        final String auth;
        final Map<String, String> form = new HashMap<>();
        JsonObject json = new JsonObject();
        String[] p = new String[0];

        Req(HttpExchange exchange) throws Exception {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getRawPath();
            auth = exchange.getRequestHeaders().getFirst("Authorization");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            String body = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") && !body.isEmpty()) {
                JsonElement parsed = JsonParser.parseString(body);
                if (parsed.isJsonObject()) {
                    json = parsed.getAsJsonObject();
                }
            } else if (type.contains("form-urlencoded")) {
                for (String pair : body.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            }
        }

        /** A form field, or null. */
        String f(String name) {
            return form.get(name);
        }

        /** A JSON body member as text, or null. */
        String j(String name) {
            JsonElement e = json.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        /** A JSON body array as texts (numbers and strings alike); empty when absent. */
        List<String> list(String name) {
            List<String> list = new ArrayList<>();
            JsonElement e = json.get(name);
            if (e != null && e.isJsonArray()) {
                for (JsonElement item : e.getAsJsonArray()) {
                    if (!item.isJsonNull()) {
                        list.add(item.isJsonObject() ? String.valueOf(item) : item.getAsString());
                    }
                }
            }
            return list;
        }

        /** A JSON body array of objects; empty when absent. */
        List<JsonObject> objects(String name) {
            List<JsonObject> list = new ArrayList<>();
            JsonElement e = json.get(name);
            if (e != null && e.isJsonArray()) {
                for (JsonElement item : e.getAsJsonArray()) {
                    if (item.isJsonObject()) {
                        list.add(item.getAsJsonObject());
                    }
                }
            }
            return list;
        }

        static String decode(String segment) {
            try {
                return URLDecoder.decode(segment.replace("+", "%2B"), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
