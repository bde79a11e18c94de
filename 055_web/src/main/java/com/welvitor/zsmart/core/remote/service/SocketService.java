/*
 * Runs as a single TCP server that turns each connection into one service call. startServer binds
 * a loopback socket and starts a daemon thread running accept, which serves one connection at a
 * time. It parses the request XML into a DynamicDict, runs ServiceFlow.callService on it and
 * writes that dict back as XML. A failed call becomes an Error reply; a connection error is logged
 * and the loop moves on to the next client.
 */
package com.welvitor.zsmart.core.remote.service;

import com.welvitor.zsmart.core.configuation.ConfigurationMgr;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.ServiceFlow;
import com.welvitor.zsmart.core.utils.BOUtils;
import com.welvitor.zsmart.core.utils.XMLDom4jUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.apache.log4j.Logger;

/**
 * Serves service calls over TCP for other programs: each connection sends one request document
 * (BOUtils form, ended by closing its output) and gets the resulting dict back, or
 * &lt;Error&gt;message&lt;/Error&gt;. Listens on 127.0.0.1 at the setting &lt;APP_NAME&gt;.socketPort.
 */
public final class SocketService {

    private static final Logger logger = Logger.getLogger(SocketService.class);

    /**
     * Created eagerly; the server field is set only inside the synchronized startServer.
     */
    private static final SocketService INSTANCE = new SocketService();

    private ServerSocket server;

    private SocketService() {
    }

    public static SocketService getService() {
        return INSTANCE;
    }

    public synchronized void startServer(String appName) throws IOException {
        if (server != null) {
            return;
        }
        // A missing setting gives port 0, which lets the OS pick a free port; the log line below
        // reports the one chosen.
        int port = (int) ConfigurationMgr.instance().getLong(appName + ".socketPort", 0);
        // Backlog of 50, bound only to the loopback address, so only programs on the same host can
        // connect.
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        logger.info("SocketService for " + appName + " listens on port " + server.getLocalPort());
        Thread acceptor = new Thread(this::accept, "SocketService-" + appName);
        acceptor.setDaemon(true);
        acceptor.start();
    }

    private void accept() {
        // Connections are served one after another on this thread, so a slow call delays every
        // client queued behind it.
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                String reply;
                try {
                    DynamicDict dict = (DynamicDict) BOUtils.xml2bo(XMLDom4jUtils.fromXML(socket.getInputStream(), "UTF-8"), null);
                    // The service writes into the same dict, so the reply carries the inputs plus
                    // whatever the service added.
                    ServiceFlow.callService(dict);
                    reply = BOUtils.bo2xml(dict, null).asXML();
                } catch (Exception e) {
                    logger.error("Socket service call failed", e);
                    // String.valueOf turns a null message into "null", and angle brackets become
                    // square brackets so the message cannot break the Error element.
                    reply = "<Error>" + String.valueOf(e.getMessage()).replace("<", "[").replace(">", "]") + "</Error>";
                }
                // The reply is written before try-with-resources closes the socket.
                OutputStream out = socket.getOutputStream();
                out.write(reply.getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                logger.warn("Socket connection failed", e);
            }
        }
    }
}
