/*
 * Starts one Jetty server in the static initializer, and every subclass shares it together with
 * the application's in-memory H2 database. Each instance adds only its own HttpClient with its own
 * cookie store, so each test instance acts as a separate browser. get, post, call and login build
 * requests on the port the server bound. location and sql read results back.
 */
package com.welvitor.zsmart;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Base64;
import java.util.Collections;

import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/** Runs the web application as its web.xml joins it (with its JSP pages), in Jetty on a free port of 127.0.0.1, on H2. */
public abstract class WebAppTestBase {

    /**
     * Static, so every test class shares one context. Tests change attributes on its servlet
     * context, and that change is seen by later tests.
     */
    protected static final WebAppContext APP = new WebAppContext();

    protected static final int PORT;

    static {
        try {
            // The connector is given no port, so Jetty binds a free one. PORT is read from it only
            // after start.
            Server server = new Server();
            ServerConnector connector = new ServerConnector(server);
            connector.setHost("127.0.0.1");
            server.addConnector(connector);
            APP.setContextPath("/");
            APP.setResourceBase("src/main/webapp");
            // Parent-first loading makes the webapp use the test classpath's copies of the
            // application classes.
            APP.setParentLoaderPriority(true);
            // Registering the Jasper initializer and the starter bean lets the context compile and
            // serve the JSP pages.
            APP.setAttribute("org.eclipse.jetty.containerInitializers",
                    Collections.singletonList(new ContainerInitializer(new JettyJasperInitializer(), null)));
            APP.addBean(new ServletContainerInitializersStarter(APP), true);
            server.setHandler(APP);
            server.start();
            PORT = connector.getLocalPort();
        } catch (Exception e) {
            // Any start-up failure fails class initialisation, so every test in every subclass
            // errors.
            throw new IllegalStateException(e);
        }
    }

    /** A browser: keeps its cookies, does not follow redirects. */
    protected final HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

    protected HttpResponse<String> get(String path) throws Exception {
        return browser.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + PORT + "/" + path)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    protected HttpResponse<String> post(String path, String contentType, String body) throws Exception {
        return browser.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + PORT + "/" + path))
                .header("Content-Type", contentType).POST(HttpRequest.BodyPublishers.ofString(body)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    /** A gateway call: callservice.do with the zsmart request XML (Data holds s/o/a-prefixed elements). */
    protected String call(String service, String data) throws Exception {
        // The service name goes both into the query string and into the ServiceName element.
        return post("callservice.do?service=" + service, "text/xml",
                "<zsmart><ServiceName>" + service + "</ServiceName><Data>" + data + "</Data></zsmart>").body();
    }

    /** The hash the login page posts: MD5 of the password's Base64 form. */
    protected static String hash(String password) throws Exception {
        // getBytes uses the platform charset. For example, 111111 becomes the Base64 text
        // MTExMTEx, and the MD5 of those bytes gives 32 hex digits.
        byte[] d = MessageDigest.getInstance("MD5").digest(Base64.getEncoder().encode(password.getBytes()));
        StringBuilder sb = new StringBuilder();
        for (byte b : d) {
            // Formats each byte as two lowercase digits, keeping leading zeros and treating
            // negative bytes as unsigned.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    protected HttpResponse<String> login(String staffCode, String password) throws Exception {
        // Only the hash is URL-encoded; staffCode goes in as given.
        return get("loginservlet.do?action=login&edt_username=" + staffCode + "&txtPassword="
                + URLEncoder.encode(hash(password), StandardCharsets.UTF_8));
    }

    protected static String location(HttpResponse<String> r) {
        // Answers an empty string when there is no Location header, so callers can use contains or
        // endsWith directly.
        return r.headers().firstValue("Location").orElse("");
    }

    /** Runs SQL on the application's H2 database; a query answers its first column of the first row. */
    protected static String sql(String sql) throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive, so this separate connection
        // reaches the same data the application uses.
        try (Connection c = DriverManager.getConnection("jdbc:h2:mem:zsmart;MODE=Oracle;DB_CLOSE_DELAY=-1", "sa", "");
             Statement st = c.createStatement()) {
            // execute returns false for updates, so inserts, updates and deletes answer null. A
            // query with no rows also answers null.
            if (!st.execute(sql)) {
                return null;
            }
            try (ResultSet rs = st.getResultSet()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }
}
