/*
 * Holds one embedded Jetty server serving the webapp in src/main/webapp, started on first use and
 * shared by every test in the run. The open, read and get methods build URLs against its chosen
 * port and read whole response bodies.
 */
package webapp;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.mortbay.jetty.Server;
import org.mortbay.jetty.webapp.WebAppContext;

/**
 * Starts the webapp of src/main/webapp once for all tests, in an embedded Jetty on a free port.
 */
public final class TestServer {
    private static Server server;
    private static WebAppContext context;

    /**
     * Synchronized, so concurrent callers start the server only once.
     */
    public static synchronized WebAppContext context() throws Exception {
        if (server == null) {
            // Port 0 lets the system choose a free port.
            server = new Server(0);
            context = new WebAppContext("src/main/webapp", "/");
            server.setHandler(context);
            server.start();
        }
        return context;
    }

    public static HttpURLConnection open(String path) throws Exception {
        context();
        // The port chosen at start is read back from the first connector.
        return (HttpURLConnection) new URL("http://localhost:" + server.getConnectors()[0].getLocalPort() + path)
                .openConnection();
    }

    public static String read(HttpURLConnection connection) throws IOException {
        // Status 400 and above are read from the error stream, since getInputStream throws for
        // them.
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        // The \A delimiter makes the whole body one token; an empty body gives the empty string.
        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    public static String get(String path) throws Exception {
        return read(open(path));
    }
}
