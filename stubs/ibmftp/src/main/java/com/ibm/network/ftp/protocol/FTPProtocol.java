/*
 * Stand-in for com.ibm.network.ftp.protocol.FTPProtocol (IBM FTP bean, not served by any registry):
 * the calls 055's FtpService makes, handed on to Apache Commons Net's FTPClient.
 */
package com.ibm.network.ftp.protocol;

import com.ibm.network.ftp.FileInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;

public class FTPProtocol {

    private final FTPClient client = new FTPClient();

    private File localDir = new File(".");

    /** host or host:port (port 21 when not given). */
    public void connect(String host) throws IOException {
        int colon = host.lastIndexOf(':');
        if (colon > 0) {
            client.connect(host.substring(0, colon), Integer.parseInt(host.substring(colon + 1)));
        } else {
            client.connect(host);
        }
        client.enterLocalPassiveMode();
    }

    public void login(String user, String password) throws IOException {
        if (!client.login(user, password)) {
            throw new IOException("FTP login refused: " + client.getReplyString());
        }
    }

    /** "byte" for binary transfers, anything else for ASCII. */
    public void setType(String type) throws IOException {
        client.setFileType("byte".equals(type) ? FTP.BINARY_FILE_TYPE : FTP.ASCII_FILE_TYPE);
    }

    /** Changes the remote directory when remote is true, else the local one. */
    public void changeDir(String dir, boolean remote) throws IOException {
        if (!remote) {
            localDir = new File(dir);
        } else if (!client.changeWorkingDirectory(dir)) {
            throw new IOException("No remote directory " + dir);
        }
    }

    public void getFile(String remoteName, String localName) throws IOException {
        try (OutputStream out = new FileOutputStream(new File(localDir, localName))) {
            if (!client.retrieveFile(remoteName, out)) {
                throw new IOException("Download of " + remoteName + " failed: " + client.getReplyString());
            }
        }
    }

    public void putFile(String localName, String remoteName) throws IOException {
        try (InputStream in = new FileInputStream(new File(localDir, localName))) {
            if (!client.storeFile(remoteName, in)) {
                throw new IOException("Upload of " + localName + " failed: " + client.getReplyString());
            }
        }
    }

    /** The remote directory's entries (the flag is kept for the callers; every entry is listed). */
    public Vector list(boolean details) throws IOException {
        Vector<FileInfo> files = new Vector<FileInfo>();
        for (FTPFile f : client.listFiles()) {
            files.add(new FileInfo(f.getName()));
        }
        return files;
    }

    /** Ends the session. */
    public void abort() throws IOException {
        try {
            client.logout();
        } finally {
            client.disconnect();
        }
    }
}
