/*
 * Stand-in for the servers the app talks to, on loopback only (JDK com.sun.net.httpserver):
 * 1. the resort's content backend: GET /<path> serves the file <dataDir>/<path>, and
 *    GET /registerDeviceToken?registration_id=<token> takes the push-token registration;
 * 2. the ticket permission service that PermissionsServiceImpl calls (HttpRoutes, under /ticket):
 *    client-credentials token, load permission by QR code, lock permission for a device
 *    identifier and RSSI offset by device model. Its data comes from <dataDir>/ticket-service.json
 *    (accepted client id/secret, offsets by model, permissions by QR code with the customer id and
 *    an optional "lockedBy" device); issued tokens and new locks are kept in memory while it runs;
 * 3. the OAuth 1.0a sign-in that the library uses (DelphiApi, under /oauth): request token,
 *    authorize (redirects to the callback given with the request token, adding a verifier) and
 *    access token, each signed by the consumer key/secret of <dataDir>/oauth.json, checked with
 *    scribejava's own signing. Content requests whose signature with an issued access token holds
 *    are noted (getSignedRequestTokens).
 * Not a rebuilt server: just enough of each role for the app to do its jobs.
 */
package stubserver;

import com.github.scribejava.core.extractors.BaseStringExtractorImpl;
import com.github.scribejava.core.model.OAuthRequest;
import com.github.scribejava.core.model.Verb;
import com.github.scribejava.core.services.HMACSha1SignatureService;
import com.github.scribejava.core.utils.OAuthEncoder;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

public final class StubServer {
    private static final String TICKET = "/ticket";
    private static final String OAUTH = "/oauth";

    private final HttpServer server;
    private final File dataDir;
    private final List<String> deviceTokens = Collections.synchronizedList(new ArrayList<>());
    private final Set<String> issuedTokens = Collections.synchronizedSet(new HashSet<>());
    // permissionId -> identifier of the device that locked it
    private final Map<String, String> locks = Collections.synchronizedMap(new HashMap<>());
    // request token -> {secret, callback, verifier (once authorized)}; access token -> secret
    private final Map<String, String[]> requestTokens = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, String> accessTokens = Collections.synchronizedMap(new HashMap<>());
    private final List<String> signedRequestTokens = Collections.synchronizedList(new ArrayList<>());

    private StubServer(HttpServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    public static StubServer start(int port, File dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer stub = new StubServer(http, dataDir);
        http.createContext("/", stub::handleContent);
        http.createContext(TICKET + "/", stub::handleTicket);
        http.createContext(OAUTH + "/", stub::handleOAuth);
        http.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    /** Push tokens taken by /registerDeviceToken, oldest first. */
    public List<String> getDeviceTokens() {
        return new ArrayList<>(deviceTokens);
    }

    /** The access tokens of the content requests signed with them, oldest first. */
    public List<String> getSignedRequestTokens() {
        return new ArrayList<>(signedRequestTokens);
    }

    /** Forgets every issued bearer token, so the next ticket request answers 401. */
    public void expireTokens() {
        issuedTokens.clear();
    }

    public static void main(String[] args) throws IOException {
        File dir = new File(args.length > 0 ? args[0] : "stubs/data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8765;
        start(port, dir);
        System.out.println("Stub server listening on http://localhost:" + port + "/ (data " + dir + ")");
    }

    // ---- content backend ----

    private void handleContent(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            noteSignedRequest(ex);
            if (!"GET".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", "method not allowed");
            } else if (path.equals("/registerDeviceToken")) {
                String token = query(ex).get("registration_id");
                if (token == null || token.isEmpty()) {
                    send(ex, 400, "text/plain", "registration_id missing");
                } else {
                    deviceTokens.add(token);
                    send(ex, 200, "text/plain", "OK");
                }
            } else {
                File file = new File(dataDir, path).getCanonicalFile();
                if (!file.toPath().startsWith(dataDir.getCanonicalFile().toPath()) || !file.isFile()) {
                    send(ex, 404, "text/plain", "not found: " + path);
                } else {
                    send(ex, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
                }
            }
        } finally {
            ex.close();
        }
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "json": return "application/json; charset=utf-8";
            case "html": case "htm": return "text/html; charset=utf-8";
            case "txt": return "text/plain; charset=utf-8";
            case "xml": return "application/xml";
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "svg": return "image/svg+xml";
            case "webp": return "image/webp";
            default: return "application/octet-stream";
        }
    }

    // ---- ticket permission service ----

    private void handleTicket(HttpExchange ex) throws IOException {
        try {
            String route = ex.getRequestURI().getPath().substring(TICKET.length());
            JsonObject data = ticketData();
            if (route.equals("/admin/auth/token") && "POST".equals(ex.getRequestMethod())) {
                authorize(ex, data);
                return;
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || !issuedTokens.contains(auth.substring(7))) {
                sendJson(ex, 401, error("invalid_token"));
            } else if (route.equals("/ble/api/v3/sdk/loadpermission") && "POST".equals(ex.getRequestMethod())) {
                loadPermission(ex, data);
            } else if (route.equals("/ble/api/v3/sdk/lockpermission") && "POST".equals(ex.getRequestMethod())) {
                lockPermission(ex, data);
            } else if (route.equals("/ble/api/v3/offset") && "GET".equals(ex.getRequestMethod())) {
                JsonElement offset = data.getAsJsonObject("offsets").get(String.valueOf(query(ex).get("model")));
                if (offset == null) {
                    sendJson(ex, 404, error("model_not_found"));
                } else {
                    sendJson(ex, 200, offset);
                }
            } else {
                sendJson(ex, 404, error("not_found"));
            }
        } catch (RuntimeException e) {
            sendJson(ex, 400, error("bad_request"));
        } finally {
            ex.close();
        }
    }

    private void authorize(HttpExchange ex, JsonObject data) throws IOException {
        JsonObject body = body(ex);
        if (!"client_credentials".equals(string(body, "grantType"))) {
            sendJson(ex, 400, error("unsupported_grant_type"));
        } else if (!data.get("clientId").getAsString().equals(string(body, "clientId"))
                || !data.get("clientSecret").getAsString().equals(string(body, "clientSecret"))) {
            sendJson(ex, 401, error("invalid_client"));
        } else {
            String token = UUID.randomUUID().toString();
            issuedTokens.add(token);
            JsonObject res = new JsonObject();
            res.addProperty("accessToken", token);
            res.addProperty("tokenType", "Bearer");
            sendJson(ex, 200, res);
        }
    }

    private void loadPermission(HttpExchange ex, JsonObject data) throws IOException {
        JsonObject body = body(ex);
        String qrCode = string(body, "qrCode");
        JsonObject entry = find(data, e -> e.get("qrCode").getAsString().equals(qrCode));
        if (entry == null) {
            // The SDK reports any 5xx of this call as a bad QR code.
            sendJson(ex, 500, error("permission_not_found"));
            return;
        }
        JsonObject res = entry.getAsJsonObject("permission").deepCopy();
        String lockedBy = locks.getOrDefault(res.get("permissionId").getAsString(), string(entry, "lockedBy"));
        String identifier = string(body, "identifier");
        res.addProperty("activatedOnThisDevice", lockedBy != null && lockedBy.equals(identifier));
        res.addProperty("activatedOnAnotherDevice", lockedBy != null && !lockedBy.equals(identifier));
        sendJson(ex, 200, res);
    }

    private void lockPermission(HttpExchange ex, JsonObject data) throws IOException {
        JsonObject body = body(ex);
        String permissionId = string(body, "permissionId");
        String identifier = string(body, "identifier");
        JsonObject entry = find(data,
                e -> e.getAsJsonObject("permission").get("permissionId").getAsString().equals(permissionId));
        if (entry == null || identifier == null) {
            sendJson(ex, 404, error("permission_not_found"));
            return;
        }
        // A permission of the data file may come locked already ("lockedBy": a device identifier)
        String lockedBy = string(entry, "lockedBy");
        if (lockedBy == null) {
            lockedBy = locks.putIfAbsent(permissionId, identifier);
        }
        if (lockedBy != null) {
            sendJson(ex, 409, error(lockedBy.equals(identifier)
                    ? "ticket_activated_this_device" : "ticket_activated_another_device"));
            return;
        }
        JsonObject res = new JsonObject();
        res.addProperty("activationId", UUID.randomUUID().toString());
        res.addProperty("customerId", entry.get("customerId").getAsString());
        sendJson(ex, 200, res);
    }

    private JsonObject ticketData() throws IOException {
        try (Reader r = Files.newBufferedReader(new File(dataDir, "ticket-service.json").toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    private static JsonObject find(JsonObject data, Predicate<JsonObject> match) {
        for (JsonElement e : data.getAsJsonArray("permissions")) {
            if (match.test(e.getAsJsonObject())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- OAuth 1.0a sign-in ----

    private void handleOAuth(HttpExchange ex) throws IOException {
        try {
            String route = ex.getRequestURI().getPath().substring(OAUTH.length());
            JsonObject data = oauthData();
            Map<String, String> oauth = oauthParameters(ex);
            if (route.equals("/authorize") && "GET".equals(ex.getRequestMethod())) {
                // The user's consent is taken as given: back to the app's callback with a verifier
                String token = query(ex).get("oauth_token");
                String[] request = requestTokens.get(token);
                if (request == null) {
                    send(ex, 401, "text/plain", "oauth_problem=token_rejected");
                    return;
                }
                request[2] = UUID.randomUUID().toString();
                // Every callback is used as a redirect URL; in OAuth 1.0a a callback of "oob"
                // instead asks the provider to show the verifier to the user, which this stub
                // never does.
                ex.getResponseHeaders().set("Location", request[1] + (request[1].contains("?") ? "&" : "?")
                        + "oauth_token=" + OAuthEncoder.encode(token) + "&oauth_verifier=" + OAuthEncoder.encode(request[2]));
                send(ex, 302, "text/plain", "");
            } else if (route.equals("/request_token") && "POST".equals(ex.getRequestMethod())) {
                if (oauth.get("oauth_callback") == null || !signed(ex, data, oauth, "")) {
                    send(ex, 401, "text/plain", "oauth_problem=signature_invalid");
                    return;
                }
                String token = UUID.randomUUID().toString();
                String secret = UUID.randomUUID().toString();
                requestTokens.put(token, new String[]{secret, oauth.get("oauth_callback"), null});
                send(ex, 200, "application/x-www-form-urlencoded", "oauth_token=" + token
                        + "&oauth_token_secret=" + secret + "&oauth_callback_confirmed=true");
            } else if (route.equals("/access_token") && "POST".equals(ex.getRequestMethod())) {
                String[] request = requestTokens.get(oauth.get("oauth_token"));
                if (request == null || !signed(ex, data, oauth, request[0])) {
                    send(ex, 401, "text/plain", "oauth_problem=signature_invalid");
                } else if (request[2] == null || !request[2].equals(oauth.get("oauth_verifier"))) {
                    send(ex, 401, "text/plain", "oauth_problem=verifier_invalid");
                } else {
                    requestTokens.remove(oauth.get("oauth_token"));
                    String token = UUID.randomUUID().toString();
                    String secret = UUID.randomUUID().toString();
                    accessTokens.put(token, secret);
                    send(ex, 200, "application/x-www-form-urlencoded", "oauth_token=" + token + "&oauth_token_secret=" + secret);
                }
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", "oauth_problem=parameter_rejected");
        } finally {
            ex.close();
        }
    }

    private JsonObject oauthData() throws IOException {
        try (Reader r = Files.newBufferedReader(new File(dataDir, "oauth.json").toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    /** Notes the access token of a request whose signature with it holds. */
    private void noteSignedRequest(HttpExchange ex) throws IOException {
        Map<String, String> oauth = oauthParameters(ex);
        String secret = accessTokens.get(oauth.get("oauth_token"));
        if (secret != null && signed(ex, oauthData(), oauth, secret)) {
            signedRequestTokens.add(oauth.get("oauth_token"));
        }
    }

    /** Whether the signature of the request is the one the consumer secret and token secret give. */
    private static boolean signed(HttpExchange ex, JsonObject data, Map<String, String> oauth, String tokenSecret) {
        if (!data.get("consumerKey").getAsString().equals(oauth.get("oauth_consumer_key"))
                || !"HMAC-SHA1".equals(oauth.get("oauth_signature_method"))) {
            return false;
        }
        OAuthRequest request = new OAuthRequest(Verb.valueOf(ex.getRequestMethod()),
                "http://" + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI());
        for (Map.Entry<String, String> e : oauth.entrySet()) {
            if (!e.getKey().equals("oauth_signature")) {
                request.addOAuthParameter(e.getKey(), e.getValue());
            }
        }
        String expected = new HMACSha1SignatureService().getSignature(new BaseStringExtractorImpl().extract(request),
                data.get("consumerSecret").getAsString(), tokenSecret);
        // Only the signature and consumer key are checked: OAuth 1.0a also has the provider reject
        // a nonce, timestamp and token it has seen before, but this stub keeps no record of them,
        // so a repeated request passes again.
        return expected.equals(oauth.get("oauth_signature"));
    }

    /** The parameters of an "Authorization: OAuth k="v", …" header, decoded; empty without one. */
    private static Map<String, String> oauthParameters(HttpExchange ex) {
        Map<String, String> map = new HashMap<>();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("OAuth ")) {
            for (String pair : auth.substring(6).split(",")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    map.put(pair.substring(0, i).trim(), OAuthEncoder.decode(pair.substring(i + 1).trim().replace("\"", "")));
                }
            }
        }
        return map;
    }

    // ---- helpers ----

    private static JsonObject body(HttpExchange ex) throws IOException {
        try (Reader r = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject error(String code) {
        JsonObject o = new JsonObject();
        o.addProperty("error", code);
        return o;
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> map = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String key = i < 0 ? pair : pair.substring(0, i);
                String value = i < 0 ? "" : pair.substring(i + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void sendJson(HttpExchange ex, int status, JsonElement json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", new GsonBuilder().serializeNulls().create().toJson(json));
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // No kept-alive connections: a client's pooled connection would outlive a restarted server
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
