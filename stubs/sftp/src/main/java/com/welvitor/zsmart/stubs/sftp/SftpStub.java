/*
 * Stand-in for the SFTP servers that 031's reconciliation file job (member.ftp.*) and 035's payment file
 * job (jv.sftp.*) upload to; it hands the work to Apache MINA SSHD, a served SSH/SFTP server.
 * It serves SFTP on 127.0.0.1 (port 2222 by default) over a folder (default ./sftp-root), with password
 * sign-in from user:password pairs (default nros:nros). The host key is kept beside the folder
 * (<folder>.hostkey); its known_hosts line, which 031's strict host key check needs in ~/.ssh/known_hosts,
 * is printed and written to <folder>.known_hosts.
 * Arguments: [port] [folder] [user:password ...].
 */
package com.welvitor.zsmart.stubs.sftp;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.sshd.common.config.keys.PublicKeyEntry;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;

public final class SftpStub {

    private SftpStub() {
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 2222;
        Path root = Paths.get(args.length > 1 ? args[1] : "sftp-root").toAbsolutePath();
        Map<String, String> users = new HashMap<>();
        for (String pair : args.length > 2 ? java.util.Arrays.copyOfRange(args, 2, args.length) : new String[] {"nros:nros"}) {
            users.put(pair.substring(0, pair.indexOf(':')), pair.substring(pair.indexOf(':') + 1));
        }
        Files.createDirectories(root);
        SshServer server = SshServer.setUpDefaultServer();
        server.setHost("127.0.0.1");
        server.setPort(port);
        server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider(root.resolveSibling(root.getFileName() + ".hostkey")));
        server.setPasswordAuthenticator((user, password, session) -> password != null && password.equals(users.get(user)));
        server.setSubsystemFactories(List.of(new SftpSubsystemFactory()));
        server.setFileSystemFactory(new VirtualFileSystemFactory(root));
        server.start();
        PublicKey key = server.getKeyPairProvider().loadKeys(null).iterator().next().getPublic();
        String knownHost = "[127.0.0.1]:" + port + " " + PublicKeyEntry.toString(key);
        Files.writeString(root.resolveSibling(root.getFileName() + ".known_hosts"), knownHost + "\n");
        System.out.println("SFTP stand-in on 127.0.0.1:" + port + " over " + root + "\nknown_hosts: " + knownHost);
        Thread.currentThread().join();
    }
}
