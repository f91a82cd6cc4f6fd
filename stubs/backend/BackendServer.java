/*
 * Stand-in for the app's back end (the events, app, service, api, mobile and content hosts).
 * The app reaches it as the JVM's HTTP proxy, so each request carries an absolute URI; the
 * server routes on that URI's host and path and computes every answer from stubs/backend/data.json
 * (held live in memory) and the files under stubs/backend/files/. As the HTTPS proxy it tunnels
 * CONNECT to a TLS server with the same routes (host from the Host header), whose certificate
 * (stubs/backend/backend.p12, made by keytool for mobile.example) the JVM is set to trust.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackendServer {
    private static final String[] PERSON = {"ID", "Name", "Surname", "Photo", "Company", "Title", "Position"};

    private static final char[] KEY_PASSWORD = "backend".toCharArray();

    private final HttpServer server;
    private final HttpsServer tls;
    private final ServerSocket tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    private final SSLContext ssl;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final JSONObject data;
    private final File filesDir;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    private BackendServer(File dir) throws IOException {
        try {
            data = new JSONObject(new String(Files.readAllBytes(new File(dir, "data.json").toPath()), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("bad data.json: " + e.getMessage(), e);
        }
        filesDir = new File(dir, "files");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        ssl = sslContext(new File(dir, "backend.p12"));
        tls = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        tls.setHttpsConfigurator(new HttpsConfigurator(ssl));
        tls.createContext("/", this::handle);
        tls.setExecutor(pool);
    }

    /** The JDK's own TLS (not a provider the host may install), keyed and trusting the one certificate. */
    private static SSLContext sslContext(File p12) throws IOException {
        try (InputStream in = new FileInputStream(p12)) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, KEY_PASSWORD);
            KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            keys.init(store, KEY_PASSWORD);
            TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
            trust.init(store);
            SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
            context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException("bad backend.p12: " + e.getMessage(), e);
        }
    }

    /** Loads the data (folder from system property backend.dir), serves, and sets the JVM's HTTP(S) proxy. */
    public static BackendServer start() throws IOException {
        BackendServer s = new BackendServer(new File(System.getProperty("backend.dir", "stubs/backend")));
        s.server.start();
        s.tls.start();
        Thread accept = new Thread(s::acceptTunnels);
        accept.setDaemon(true);
        accept.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(s.port()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(s.tunnel.getLocalPort()));
        HttpsURLConnection.setDefaultSSLSocketFactory(s.ssl.getSocketFactory());
        return s;
    }

    public int port() { return server.getAddress().getPort(); }

    public JSONObject data() { return data; }

    public List<String> requests() { return requests; }

    public void stop() {
        server.stop(0);
        tls.stop(0);
        try {
            tunnel.close();
        } catch (IOException e) {
            // already closed
        }
        pool.shutdownNow();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }

    /** Answers each CONNECT and carries its bytes both ways to and from the TLS server. */
    private void acceptTunnels() {
        while (!tunnel.isClosed()) {
            try {
                Socket client = tunnel.accept();
                Socket upstream = new Socket(InetAddress.getLoopbackAddress(), tls.getAddress().getPort());
                InputStream in = client.getInputStream();
                // Skips the CONNECT head, up to its blank line.
                for (int matched = 0, b; matched < 4 && (b = in.read()) >= 0; ) {
                    matched = b == "\r\n\r\n".charAt(matched) ? matched + 1 : b == '\r' ? 1 : 0;
                }
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                pipe(in, upstream);
                pipe(upstream.getInputStream(), client);
            } catch (IOException e) {
                // the tunnel is closed, or only this connection failed
            }
        }
    }

    private static void pipe(InputStream from, Socket to) {
        Thread t = new Thread(() -> {
            try (Socket s = to) {
                OutputStream out = s.getOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = from.read(buf)) > 0; ) out.write(buf, 0, n);
            } catch (IOException e) {
                // the other side closed
            }
        });
        t.setDaemon(true);
        t.start();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() : String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":.*", "");
            host = host.toLowerCase(Locale.ROOT);
            String path = String.valueOf(uri.getPath()).replaceAll("/+", "/").replaceAll("^/|/$", "");
            String method = ex.getRequestMethod();
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            requests.add(method + " " + (ex instanceof HttpsExchange ? "https://" : "") + host + "/" + path);
            Object answer;
            byte[] bytes;
            synchronized (data) {
                answer = route(host, method, path.split("/"), body);
                bytes = answer instanceof File ? Files.readAllBytes(((File) answer).toPath())
                        : answer == null ? "not found".getBytes(StandardCharsets.UTF_8)
                        : answer.toString().getBytes(StandardCharsets.UTF_8);
            }
            String type = answer == null || answer instanceof String ? "text/plain; charset=utf-8"
                    : answer instanceof File ? (answer.toString().endsWith(".pdf") ? "application/pdf" : "image/png")
                    : "application/json; charset=utf-8";
            send(ex, answer == null ? 404 : 200, type, bytes);
        } catch (Exception e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** The answer for a request: JSONArray/JSONObject (JSON), String (text), File (bytes) or null (404). */
    private Object route(String host, String method, String[] p, String body) throws Exception {
        if (p.length == 2 && p[0].equalsIgnoreCase("upload") && (host.equals("events.example") || host.equals("content.example"))) {
            File f = new File(filesDir, p[1]);
            return p[1].startsWith(".") || !f.isFile() ? null : f;
        }
        if (p.length < 2 || !p[0].equalsIgnoreCase("api")) return null;
        String[] a = Arrays.copyOfRange(p, 2, p.length);
        switch (host + " " + p[1].toLowerCase(Locale.ROOT) + " " + a.length) {
            case "events.example getyears 1":
                return pick(where("editions", "LanguageID", a[0]), "ID", "LanguageID", "IsActive", "Hashtag");
            case "events.example getmenu 3":
                return menu(a[0], a[1], a[2]);
            case "events.example changelang 2":
            case "app.example changelang 2":
                JSONObject other = edition(a[0], a[1]);
                return other == null ? "" : String.valueOf(other.opt("ID"));
            case "events.example getparticipantdetail 1":
                return participantDetail(a[0]);
            case "events.example getcompanies 2":
                return pick(where("companies", "Country", a[0], "Language", a[1]), "CompName", "ComLink", "Photo");
            case "events.example pgedprojects 1":
                return pick(where("memberProjects", "Category", a[0]), "Title", "Image", "TextContent", "Pdf");
            case "service.example getabout 2":
                JSONArray about = pick(where("about", "ProjectID", a[0], "PeriodID", a[1]), "PageContent");
                return about.length() == 0 ? null : about.get(0);
            case "service.example getspeakers 2":
                return pick(where("people", "Kind", "speaker", "ProjectID", a[0], "PeriodID", a[1]), PERSON);
            case "service.example getparticipants 2":
                return pick(where("people", "Kind", "participant", "ProjectID", a[0], "PeriodID", a[1]), PERSON);
            case "service.example getannouncements 2":
                return pick(where("announcements", "ProjectID", a[0], "PeriodID", a[1]), "DateTime", "Description");
            case "service.example getyears 1":
                return pastEditions(a[0]);
            case "api.example getevents 2":
                return pick(where("events", "CityID", a[0]), "ID", "Name", "Color", "Contents", "Type");
            case "api.example getallgehprojects 1":
                return pick(where("projects", "CityID", a[0]), "ID", "Title", "ShortDesc", "LongDesc", "Image", "PublishDate", "Type");
            case "mobile.example getallcity 0":
                return cities();
            case "mobile.example insertmember 0":
                return "POST".equals(method) ? insertMember(body) : null;
            default:
                return null;
        }
    }

    /** Objects of data[list] whose fields equal the given values (compared as text); pairs: key, value, ... */
    private JSONArray where(String list, String... pairs) throws JSONException {
        JSONArray all = data.optJSONArray(list), out = new JSONArray();
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject o = all.getJSONObject(i);
            boolean match = true;
            for (int k = 0; k < pairs.length; k += 2) match &= String.valueOf(o.opt(pairs[k])).equals(pairs[k + 1]);
            if (match) out.put(o);
        }
        return out;
    }

    /** Copies of the objects holding only the given keys (a key the object lacks is left out). */
    private static JSONArray pick(JSONArray in, String... keys) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < in.length(); i++) {
            JSONObject o = new JSONObject();
            for (String k : keys) o.putOpt(k, in.getJSONObject(i).opt(k));
            out.put(o);
        }
        return out;
    }

    /** The edition of the same year and project as edition {yearId}, in the given language; null if none. */
    private JSONObject edition(String yearId, String languageId) throws JSONException {
        JSONArray base = where("editions", "ID", yearId);
        if (base.length() == 0) return null;
        JSONObject e = base.getJSONObject(0);
        JSONArray same = where("editions", "Year", String.valueOf(e.opt("Year")),
                "ProjectID", String.valueOf(e.opt("ProjectID")), "LanguageID", languageId);
        return same.length() == 0 ? null : same.getJSONObject(0);
    }

    /** The menu (without its linking keys) of edition {yearId}'s year in {languageId}; empty if none. */
    private JSONArray menu(String languageId, String yearId, String menuKey) throws JSONException {
        JSONObject e = edition(yearId, languageId);
        JSONArray out = new JSONArray();
        if (e == null) return out;
        JSONArray menus = where("menus", "EditionID", String.valueOf(e.opt("ID")), "MenuKey", menuKey);
        for (int i = 0; i < menus.length(); i++) {
            JSONObject m = new JSONObject(menus.getJSONObject(i).toString());
            m.remove("EditionID");
            m.remove("MenuKey");
            out.put(m);
        }
        return out;
    }

    private JSONObject participantDetail(String id) throws JSONException {
        JSONArray found = where("people", "ID", id);
        if (found.length() == 0) return null;
        JSONObject p = found.getJSONObject(0), out = new JSONObject();
        out.put("Name", p.optString("Name") + " " + p.optString("Surname"));
        out.put("Description", p.optString("Description"));
        JSONArray cal = p.optJSONArray("CalendarList");
        out.put("CalendarList", cal == null ? new JSONArray() : cal);
        return out;
    }

    /** The Turkish editions of the project, each named by its year. */
    private JSONArray pastEditions(String projectId) throws JSONException {
        JSONArray eds = where("editions", "ProjectID", projectId, "LanguageID", "1");
        JSONArray out = pick(eds, "ID", "Image", "IsActive", "Hashtag");
        for (int i = 0; i < out.length(); i++) out.getJSONObject(i).put("Name", String.valueOf(eds.getJSONObject(i).opt("Year")));
        return out;
    }

    private JSONArray cities() throws JSONException {
        JSONArray all = pick(where("cities"), "ID", "Name");
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (int i = 0; i < all.length(); i++) list.add(all.getJSONObject(i));
        Collections.sort(list, (x, y) -> Integer.compare(x.optInt("ID"), y.optInt("ID")));
        return new JSONArray(list);
    }

    /** Stores the decoded form as a new member with the next ID and answers that ID. */
    private String insertMember(String form) throws Exception {
        JSONObject member = new JSONObject();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            member.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        JSONArray members = data.optJSONArray("members");
        if (members == null) data.put("members", members = new JSONArray());
        int id = 0;
        for (int i = 0; i < members.length(); i++) id = Math.max(id, members.getJSONObject(i).optInt("ID"));
        member.put("ID", ++id);
        members.put(member);
        return String.valueOf(id);
    }
}
