// Stand-in for the verifier's server (not served anywhere): answers GET api/vdgc/list with a trust
// list built at request time from the certificates in data/trustlist/*.pem, and POST api/vdgc/verify
// from data/certificates.txt. Plain JDK (com.sun.net.httpserver), listens on 127.0.0.1 over TLS (the
// app's client speaks only TLS) with the key in data/tls.p12; data/tls-trust.p12 is what the host
// trusts for it (the launcher and tests set it as javax.net.ssl.trustStore; password "stubstub").
//
// Run:  java stubs/server/VerifierStubServer.java [port] [data dir]
// The port defaults to the system property / environment setting VERIFIER_STUB_PORT, else 8089;
// the data dir defaults to stubs/server/data. If data/api-key.txt exists, requests must carry its
// content in the X-API-KEY header.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class VerifierStubServer {

    public static void main(String[] args) throws Exception {
        String setting = System.getProperty("VERIFIER_STUB_PORT", System.getenv("VERIFIER_STUB_PORT"));
        int port = args.length > 0 ? Integer.parseInt(args[0]) : setting != null ? Integer.parseInt(setting) : 8089;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        HttpServer server = start(port, data);
        System.out.println("Verifier stub server on https://127.0.0.1:" + server.getAddress().getPort() + "/ (data: " + data.toAbsolutePath() + ")");
    }

    /** Starts the server; port 0 picks a free port. */
    public static HttpServer start(int port, Path data) throws IOException {
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        try (java.io.InputStream in = Files.newInputStream(data.resolve("tls.p12"))) {
            java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
            keys.load(in, "stubstub".toCharArray());
            javax.net.ssl.KeyManagerFactory factory = javax.net.ssl.KeyManagerFactory.getInstance("PKIX");
            factory.init(keys, "stubstub".toCharArray());
            javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
            tls.init(factory.getKeyManagers(), null, null);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        server.createContext("/api/vdgc/list", exchange -> handle(exchange, data, "GET", () -> trustList(data)));
        server.createContext("/api/vdgc/verify", exchange -> handle(exchange, data, "POST",
                () -> verify(data, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))));
        server.start();
        return server;
    }

    interface Answer {
        Reply get() throws Exception;
    }

    static final class Reply {
        final int code;
        final String body;

        Reply(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }

    private static void handle(HttpExchange exchange, Path data, String method, Answer answer) throws IOException {
        Reply reply;
        try {
            Path keyFile = data.resolve("api-key.txt");
            String key = Files.exists(keyFile) ? Files.readString(keyFile).trim() : null;
            if (!method.equals(exchange.getRequestMethod())) {
                reply = error(405, "Method not allowed");
            } else if (key != null && !key.equals(exchange.getRequestHeaders().getFirst("X-API-KEY"))) {
                reply = error(401, "Unauthorized");
            } else {
                reply = answer.get();
            }
        } catch (Exception e) {
            reply = error(500, String.valueOf(e.getMessage()));
        }
        byte[] body = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One item per certificate file: kid = first 8 bytes of the SHA-256 of the DER certificate. */
    static Reply trustList(Path data) throws Exception {
        List<String> items = new ArrayList<>();
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        List<Path> files;
        try (Stream<Path> list = Files.list(data.resolve("trustlist"))) {
            files = list.filter(p -> p.toString().endsWith(".pem")).sorted().collect(Collectors.toList());
        }
        for (Path file : files) {
            X509Certificate certificate = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(Files.readAllBytes(file)));
            byte[] der = certificate.getEncoded();
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(der);
            Base64.Encoder base64 = Base64.getEncoder();
            StringBuilder thumbprint = new StringBuilder();
            for (byte b : hash) thumbprint.append(String.format("%02x", b));
            OffsetDateTime stamp = Files.getLastModifiedTime(file).toInstant().atOffset(ZoneOffset.UTC);
            items.add("{\"kid\":" + quote(base64.encodeToString(Arrays.copyOf(hash, 8)))
                    + ",\"time_stamp\":" + quote(stamp.toString())
                    + ",\"country\":" + quote(country(certificate))
                    + ",\"thumbprint\":" + quote(thumbprint.toString())
                    + ",\"rawdata\":" + quote(base64.encodeToString(der))
                    + ",\"signature\":" + quote(base64.encodeToString(certificate.getSignature()))
                    + "}");
        }
        return new Reply(200, "{\"_items\":[" + String.join(",", items) + "],\"_status\":\"OK\",\"_error\":null,\"_meta\":{\"total\":" + items.size() + "}}");
    }

    /** 200 when the dgcid and one of its sub_ids identifiers are listed in certificates.txt, else 404. */
    static Reply verify(Path data, String body) throws IOException {
        Matcher dgcid = Pattern.compile("\"dgcid\"\\s*:\\s*\"([^\"]*)\"").matcher(body);
        if (!dgcid.find()) return error(400, "dgcid missing");
        List<String> identifiers = new ArrayList<>();
        Matcher identifier = Pattern.compile("\"i\"\\s*:\\s*\"([^\"]*)\"").matcher(body);
        while (identifier.find()) identifiers.add(identifier.group(1));
        for (String line : Files.readAllLines(data.resolve("certificates.txt"))) {
            String[] fields = line.trim().split("\\s+");
            if (line.startsWith("#") || fields.length < 2) continue;
            if (fields[0].equals(dgcid.group(1)) && identifiers.contains(fields[1])) {
                return new Reply(200, "{\"_status\":\"OK\",\"_error\":null}");
            }
        }
        return error(404, "Certificate not found");
    }

    private static Reply error(int code, String message) {
        return new Reply(code, "{\"_status\":\"ERR\",\"_error\":" + quote(message) + "}");
    }

    private static String country(X509Certificate certificate) {
        Matcher c = Pattern.compile("(?:^|,\\s*)C=([A-Za-z]{2})").matcher(certificate.getSubjectX500Principal().getName());
        return c.find() ? c.group(1) : "";
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
