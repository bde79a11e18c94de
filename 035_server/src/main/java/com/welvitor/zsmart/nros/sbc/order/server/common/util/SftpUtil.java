/*
 * Opens a password-authenticated SSH session and an SFTP channel on it, then uploads and renames
 * files through that channel. Callers call connect, pass the returned channel to upload and
 * reNameFile, and then call disconnect. The session from the most recent connect is kept in a
 * field so that disconnect can close it, which also ends the channels opened on it. Every failure
 * is rethrown as an IllegalStateException with the cause attached.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.util;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * SFTP client of the payment reconciliation upload (settings jv.sftp.*).
 */
@Component
public class SftpUtil {

    @Value("${jv.sftp.host:127.0.0.1}")
    private String host;
    @Value("${jv.sftp.port:2222}")
    private Integer port;
    @Value("${jv.sftp.username:nros}")
    private String username;
    @Value("${jv.sftp.password:nros}")
    private String password;
    @Value("${jv.sftp.known-hosts:${user.home}/.ssh/known_hosts}")
    private String knownHosts;

    private Session session;

    public ChannelSftp connect() {
        try {
            JSch jsch = new JSch();
            // StrictHostKeyChecking is set to yes below, so the server's key must already be in
            // this known_hosts file, or session.connect fails.
            jsch.setKnownHosts(knownHosts);
            session = jsch.getSession(username, host, port);
            session.setPassword(password);
            Properties config = new Properties();
            config.put("StrictHostKeyChecking", "yes");
            session.setConfig(config);
            session.connect();
            ChannelSftp sftp = (ChannelSftp) session.openChannel("sftp");
            sftp.connect();
            return sftp;
        } catch (Exception e) {
            throw new IllegalStateException("sftp connect failed: " + host + ":" + port, e);
        }
    }

    public void upload(String directory, File file, ChannelSftp sftp) {
        try (InputStream in = new FileInputStream(file)) {
            // cd changes the channel's working directory, so the file is stored under its own name
            // inside directory, and later relative paths on the same channel resolve there.
            sftp.cd(directory);
            sftp.put(in, file.getName());
        } catch (Exception e) {
            throw new IllegalStateException("sftp upload failed: " + file.getName(), e);
        }
    }

    public void reNameFile(ChannelSftp sftp, String directory, String oldFileName, String newFileName) {
        try {
            // Both paths are built as directory + "/" + name, so the file keeps its directory and
            // only its name changes.
            sftp.rename(directory + "/" + oldFileName, directory + "/" + newFileName);
        } catch (Exception e) {
            throw new IllegalStateException("sftp rename failed: " + oldFileName, e);
        }
    }

    public void disconnect() {
        if (session != null) {
            session.disconnect();
        }
    }
}
