/*
 * Dispatches DynamicDict requests by service name to device and app operations, each done through
 * a newly created IAppDAO. Adding an app writes its config and environment rows. Uploading sends
 * the file by FTP, then stores it in the database as a new version. downloadFile is called
 * directly rather than through perform, and runs inside its own session transaction. perform
 * always returns 0, and service names it does not know leave the dict untouched.
 */
package com.welvitor.zsmart.web.service;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.DAOFactory;
import com.welvitor.zsmart.core.jdbc.Session;
import com.welvitor.zsmart.core.jdbc.SessionContext;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.core.utils.SeqUtil;
import com.welvitor.zsmart.web.dao.IAppDAO;
import com.welvitor.zsmart.web.dao.oracleimpl.AppDAOOracle;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.sql.Date;
import java.sql.SQLException;

import oracle.sql.BLOB;

/**
 * App服务层
 *
 */
public class AppService implements IAction
{
    /**
     * Service names matched by perform with equals, so the case must match exactly.
     */
    private static String ADD_DEV = "AddDevice";
    private static String EDIT_DEV = "EditDevice";
    private static String DEL_DEV = "DelDevice";
    private static String ADD_APP = "AddApp";
    private static String DEL_APP = "DelApp";
    private static String EDIT_APP = "EditApp";
    private static String UPLOAD_APP = "UploadApp";
    private static String APP_CHECK = "AppCheck";

    public int perform(DynamicDict dict) throws BaseAppException
    {
        if (ADD_DEV.equals(dict.getServiceName()))
        {
            addDev(dict);
        }
        else if (ADD_APP.equals(dict.getServiceName()))
        {
            addApp(dict);
        }
        else if (UPLOAD_APP.equals(dict.getServiceName()))
        {
            uploadApp(dict);
        }
        else if (APP_CHECK.equals(dict.getServiceName()))
        {
            appCheck(dict);
        }
        else if (EDIT_DEV.equals(dict.getServiceName()))
        {
            editDev(dict);
        }
        else if (EDIT_APP.equals(dict.getServiceName()))
        {
            editApp(dict);
        }
        else if (DEL_DEV.equals(dict.getServiceName()))
        {
            delDev(dict);
        }
        else if (DEL_APP.equals(dict.getServiceName()))
        {
            delApp(dict);
        }
        return 0;
    }

    /**
     * Looks up the highest stored version of the app and reads that version's source row. It
     * returns null when the app has no versions, and in that case it skips the commit.
     */
    public DynamicDict downloadFile(Long appId) throws BaseAppException
    {
        DynamicDict bo = new DynamicDict();
        Session ses = null;
        try
        {
            ses = SessionContext.currentSession();
            ses.beginTrans();
            IAppDAO dao = (IAppDAO) DAOFactory.create(AppDAOOracle.class);

            // get data from db
            Long appVer = dao.selectMaxAppVer(appId);
            if (appVer == null)
            {
                return null;
            }

            DynamicDict in = new DynamicDict();
            in.set("APP_ID", appId);
            in.set("APP_VER", appVer);
            bo = dao.selectAppSource(in);
            ses.commitTrans();
            return bo;
        }
        finally
        {
            // Releases the transaction on every exit, including the early null return where no
            // commit was made.
            ses.releaseTrans();
        }
    }

    private void addDev(DynamicDict dict) throws BaseAppException
    {
        SeqUtil seqUtil = SeqUtil.getBackServiceDBUtil();
        // The new DEVICE_ID comes from SeqUtil for DEVICE_CFG.DEVICE_ID and is written into dict
        // before the insert.
        Long id = seqUtil.getMaxValue("DEVICE_CFG", "DEVICE_ID");
        dict.set("DEVICE_ID", id);
        IAppDAO dao = (IAppDAO) DAOFactory.create(AppDAOOracle.class);
        dao.addDev(dict);
    }

    private void editDev(DynamicDict dict) throws BaseAppException
    {
        IAppDAO dao = (IAppDAO) DAOFactory.create(AppDAOOracle.class);
        dao.editDev(dict);
    }

    private void delDev(DynamicDict dict) throws BaseAppException
    {
        IAppDAO dao = (IAppDAO) DAOFactory.create(AppDAOOracle.class);
        dao.delDev(dict);
    }

    /**
     * Fills APP_ID, CREATE_DATE (a java.sql.Date from the current time) and AUTHOR_NAME from the
     * session staff name. It then inserts the config row before the environment row, and both rows
     * use that APP_ID.
     */
    private void addApp(DynamicDict dict) throws BaseAppException
    {
        String staffName = dict.getString("zsmart_session.staff-name");
        SeqUtil seqUtil = SeqUtil.getBackServiceDBUtil();
        Long appId = seqUtil.getMaxValue("APP_CFG",
                "APP_ID");
        dict.set("APP_ID", appId);
        dict.set("CREATE_DATE", new Date(System.currentTimeMillis()));
        dict.set("AUTHOR_NAME", staffName);
        IAppDAO dao = (IAppDAO) DAOFactory.create(AppDAOOracle.class);
        dao.addAppCfg(dict);
        dao.addAppEnv(dict);
    }

    private void editApp(DynamicDict dict) throws BaseAppException
    {
        IAppDAO dao = (IAppDAO) DAOFactory.create(AppDAOOracle.class);
        dao.editAppCfg(dict);
        dao.editAppEnv(dict);
    }

    /**
     * Removes environment and source rows first and the config row last, so the rows sharing
     * APP_ID are gone before their config row.
     */
    private void delApp(DynamicDict dict) throws BaseAppException
    {
        IAppDAO dao = (IAppDAO) DAOFactory.create(AppDAOOracle.class);
        dao.delAppEnv(dict);
        dao.delAppSource(dict);
        dao.delAppCfg(dict);
    }

    /*
     * upload app and save info in db
     */
    private void uploadApp(DynamicDict dict) throws BaseAppException
    {

        // Besides the FTP credentials and paths, LOCAL_PATH is read again later for the BLOB copy
        // and for deleting the local file.
        String staffName = dict.getString("zsmart_session.staff-name");
        String user = dict.getString("USER_NAME");
        String password = dict.getString("PASS_WORD");
        String ip = dict.getString("IP_ADDRESS");
        String fileName = dict.getString("APP_NAME");
        String localPath = dict.getString("LOCAL_PATH");
        String remotePath = dict.getString("APP_PATH");

        dict.set("UPDATE_STAFF", staffName);
        dict.set("UPDATE_DATE", new Date(System.currentTimeMillis()));

        // upload file
        FtpService fs = new FtpService();

        try
        {
            // The FTP upload happens before any database write. If it throws IOException, nothing
            // is stored.
            fs.uploadFile(ip, user, password, remotePath, fileName, localPath);
        }
        catch (IOException e)
        {
            e.printStackTrace();
            throw new BaseAppException(e.getMessage());
        }

        // save file in db
        IAppDAO dao = (IAppDAO) DAOFactory.create(AppDAOOracle.class);
        Long appVer = dao.selectMaxAppVer(dict.getLong("APP_ID"));
        // The version is one more than the highest stored, or 0 for the first upload. For example,
        // with versions 0–2 stored, APP_VER becomes 3.
        if (appVer == null)
        {
            dict.set("APP_VER", "0");
        }
        else
        {
            dict.set("APP_VER", new Long(appVer.longValue() + 1));
        }
        // The row is inserted first, then read back so its APP_SRC BLOB can be filled by streaming
        // the local file into it.
        dao.addAppSource(dict);
        // set blob data
        DynamicDict bo = dao.selectAppSource(dict);
        if (bo != null)
        {
            // The value is cast to oracle.sql.BLOB, so this path works only with the Oracle JDBC
            // driver.
            BLOB blob = (BLOB) bo.get("APP_SRC");
            try
            {
                OutputStream os = blob.getBinaryOutputStream();
                BufferedOutputStream output = new BufferedOutputStream(os);
                BufferedInputStream input = new BufferedInputStream(new File(
                        dict.getString("LOCAL_PATH")).toURL()
                        .openStream());
                byte[] buff = new byte[2048];
                int bytesRead;
                // Copies the file in 2048-byte chunks. Each write uses bytesRead, so a short last
                // read writes only the bytes actually read.
                while (-1 != (bytesRead = input.read(buff, 0, buff.length)))
                {
                    output.write(buff, 0, bytesRead);
                }
                // Closing the output stream flushes the buffered tail into the BLOB; it must
                // happen before the local file is deleted.
                output.close();
                input.close();

                // delete file from local path
                DeleteFiles(dict.getString("LOCAL_PATH"));
            }
            catch (SQLException e)
            {
                e.printStackTrace();
                throw new BaseAppException(e.getMessage());
            }
            catch (MalformedURLException e)
            {
                e.printStackTrace();
                throw new BaseAppException(e.getMessage());
            }
            catch (IOException e)
            {
                e.printStackTrace();
                throw new BaseAppException(e.getMessage());
            }
        }

    }

    /*
     * check if file on ftp server or not
     */
    private void appCheck(DynamicDict dict) throws BaseAppException
    {
        FtpService fs = new FtpService();
        String user = dict.getString("USER_NAME");
        String password = dict.getString("PASS_WORD");
        String ip = dict.getString("IP_ADDRESS");
        String fileName = dict.getString("APP_NAME");
        String remotePath = dict.getString("APP_PATH");

        try
        {
            // CHECK_RESULT is set as a Boolean only when the FTP check itself succeeds.
            boolean b = fs.fileCheck(ip, user, password, remotePath, fileName);
            dict.set("CHECK_RESULT", new Boolean(b));
        }
        catch (IOException e)
        {
            e.printStackTrace();
            throw new BaseAppException(e.getMessage());
        }

    }

    /**
     * Deletes the file only if it exists and ignores the boolean that delete returns, so a failed
     * delete goes unreported.
     */
    private void DeleteFiles(String hidNewFileName) throws IOException
    {
        File delFile = new File(hidNewFileName);
        if (delFile.exists())
        {
            delFile.delete();
        }
    }
}
