// The game server's stand-in, not the real server: a small HTTPS server on port 443 of this machine
// that answers the app's endpoints from the plain data files in stubs/ (tab-separated, a header row of keys).
package gameserver;

import app.crypto.Crypto;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class GameServer {
    private static HttpsServer server;

    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(new FileInputStream("stubs/server.p12"), password);
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", GameServer::handle);
        server.start();
    }

    static void handle(HttpExchange exchange) {
        try (exchange) {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                String[] field = pair.split("=", 2);
                form.put(URLDecoder.decode(field[0], UTF_8), field.length > 1 ? URLDecoder.decode(field[1], UTF_8) : "");
            }
            String body;
            switch (exchange.getRequestURI().getPath()) {
                case "/LudoMatch.php": body = new JSONArray(rows("matches")).toString(); break;
                case "/LudoTournament.php": body = new JSONArray(rows("tournaments")).toString(); break;
                case "/JoinStatus.php": body = joins(form).isEmpty() ? "no" : "Joined"; break;
                case "/JoiningData.php": body = "{\"data\":" + new JSONArray(joins(form)) + "}"; break;
                case "/Wallet.php":
                    List<Map<String, String>> wallet = rows("wallet");
                    for (Map<String, String> row : wallet) {
                        row.replaceAll((key, value) -> key.equals("Minimum") ? value : encrypt(value));
                    }
                    body = "{\"data\":" + new JSONArray(wallet) + "}";
                    break;
                default: exchange.sendResponseHeaders(404, -1); return;
            }
            byte[] bytes = body.getBytes(UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The room ids of the joins.tsv rows that have the request's Email and Match_Name. */
    static List<Map<String, String>> joins(Map<String, String> form) throws Exception {
        List<Map<String, String>> joins = new ArrayList<>();
        for (Map<String, String> join : rows("joins")) {
            if (join.get("Email").equals(form.get("Email")) && join.get("Match_Name").equals(form.get("Match_Name"))) {
                joins.add(Map.of("RomID", join.get("RomID")));
            }
        }
        return joins;
    }

    static List<Map<String, String>> rows(String name) throws Exception {
        List<String> lines = Files.readAllLines(Paths.get("stubs", name + ".tsv"));
        String[] keys = lines.get(0).split("\t");
        List<Map<String, String>> rows = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            String[] values = line.split("\t");
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < keys.length; i++) {
                row.put(keys[i], values[i]);
            }
            rows.add(row);
        }
        return rows;
    }

    /** Encrypts as the real server does for the wallet fields, the reverse of Crypto.decrypt. */
    public static String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Crypto.KEY.getBytes(), "AES"), new IvParameterSpec(Crypto.IV.getBytes()));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
