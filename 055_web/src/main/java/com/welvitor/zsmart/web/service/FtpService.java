/*
 * Moves files between the local disk and an FTP server through the FTPProtocol client: it
 * downloads a file, uploads a file, or checks that a remote file exists. Each public method opens
 * its own connection and logs in. It then calls changeDir with true for the server directory and
 * false for the local one, runs its transfer or listing, and finally calls abort, ignoring any
 * error from it. Transfers use the "byte" type. main runs one sample download.
 */
package com.welvitor.zsmart.web.service;

import com.ibm.network.ftp.FileInfo;
import com.ibm.network.ftp.protocol.FTPProtocol;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

public class FtpService
{
	public static void main(String args[])
	{
		FtpService ftp = new FtpService();
		try {
			// Sample download with a fixed host, account and paths; an IOException is only
			// printed.
			ftp.getFile("10.40.96.195","ocs11","<password>","/zxt10v61/ocs11/","我","C:/Documents and Settings/demo/桌面");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 功能描述：读取ftp上的指定文件到本地文件夹下，读取方式为二进制
	 * 参数描述：
	 * host：ftp服务器的host
	 * userName：ftp服务器的用户名
	 * password：ftp服务器的密码
	 * sourceDir：ftp服务器上文件所在的路径
	 * fileName：ftp服务器上的需要获取的文件名
	 * targetDir：数据需要存放的本地文件夹路径，如果这个路径不存在，则会自动创建目录
	 * 
	 */
	public void getFile(String host, String userName, String password,
			String sourceDir, String fileName, String targetDir)
			throws IOException {

		FTPProtocol ftp = new FTPProtocol();
		ftp.connect(host);
		ftp.login(userName, password);
		
		// No separator is inserted, so targetDir must end with one: "C:/dir" and "a.txt" give
		// "C:/dira.txt".
		String outFile = targetDir + fileName;
		File tf = new File(outFile);
		// Only the last directory level is created; if the parent of targetDir is also missing,
		// mkdir fails and an exception is thrown.
		if (!tf.exists())
			mkdir(targetDir);

		ftp.setType("byte");
		ftp.changeDir(sourceDir, true);// 进入目录
		ftp.changeDir(targetDir, false);
		// The same name is used on both sides, so the local copy keeps the remote file name.
		ftp.getFile(fileName, fileName);

		try {
			// Errors from abort are swallowed, so a finished transfer is not reported as failed.
			ftp.abort();
		} catch (Exception ex) {
		}
	}

	/**
	 * 功能描述：将数据上传到ftp文件服务器。上传的方式采用二进制
	 * 参数描述：
	 * host：ftp服务器的host
	 * userName：ftp服务器的用户名
	 * password：ftp服务器的密码
	 * targetDir：ftp服务器上需要上传到的路径
	 * fileName：上传到ftp服务器上的文件名
	 * srcFile：需要上传的本地文件的路径
	 * 
	 */

	public void uploadFile(String host, String userName, String password,
			String targetDir, String fileName, String srcFile)
			throws IOException {

		FTPProtocol ftp = new FTPProtocol();
		ftp.connect(host);
		ftp.login(userName, password);
		// 先进入到目录
		ftp.changeDir(targetDir, true);
		File file = new File(srcFile);
		// The local directory is the parent of srcFile, so srcFile must contain a directory part:
		// for a bare "a.txt", getParentFile is null and this line throws NullPointerException.
		ftp.changeDir(file.getParentFile().getPath(), false);

		ftp.setType("byte");
		// Sends the local file under its own name and stores it on the server as fileName.
		ftp.putFile(file.getName(), fileName);

		try {
			ftp.abort();
		} catch (Exception ex) {
		}
	}

	/**
	 * 功能描述：在远程目录中检查当前文件是否存在
	 * 参数描述：
	 * host：ftp服务器的host，有可能为ip
	 * userName：ftp服务器的用户名
	 * password：ftp服务器的密码
	 * filePath：ftp服务器的路径
	 * filename：需要检查的文件名
	 * 
	 */
	public boolean fileCheck(String host, String userName, String password,
			String filePath, String filename) throws IOException {
		boolean isFileExists = false;
		FTPProtocol ftp = new FTPProtocol();
		ftp.connect(host);
		ftp.login(userName, password);
		// 先进入到目录
		ftp.changeDir(filePath, true);
		// 取得远程目录中所有的文件名传到Vector中
		Vector vs = ftp.list(true);
	    if(vs != null)
	    {
	    	FileInfo fi = null;
			for (Iterator iterator = vs.iterator(); iterator.hasNext();) {
				fi = (FileInfo) iterator.next();
				// Names are compared exactly and case-sensitively, and the loop stops at the first
				// match.
				if (fi.getName().equals(filename)) {
					isFileExists = true;
					break;
				}
			}
	    }
		try {
			ftp.abort();
		} catch (Exception ex) {
		}
		// False when the listing is null or has no entry with that name.
		return isFileExists;
	}

	// 如果本地文件夹不存在，就创建一个本地文件夹，创建失败则抛出异常

	private void mkdir(String outpath) throws IOException {
		File file = new File(outpath);
		// exists is also true for a plain file, so a file at outpath passes without any directory
		// being made.
		if (file.exists()) {

		} else {
			boolean flag = file.mkdir();
			if (flag == false) {
				// Failing to create the directory ends this call with an exception.
				throw new IOException("Cannot create directory: " + outpath);
			}
		}
	}
	/**
	 * Returns "" for null or on any exception. Otherwise it takes the GBK bytes and reads each
	 * byte as one ISO-8859-1 char, so a two-byte GBK character becomes two chars.
	 */
	private static String gbktoiso8859(Object str) {
        if (str == null)
            return "";
        try {
            return new String(str.toString().getBytes("GBK"), "iso-8859-1");
        } catch (Exception ex) {
            return "";
        }
    }
}
