/*
 * Stand-in for com.ibm.network.ftp.FileInfo (IBM FTP bean, not served by any registry):
 * one entry of a remote directory listing.
 */
package com.ibm.network.ftp;

public class FileInfo {

    private final String name;

    public FileInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
