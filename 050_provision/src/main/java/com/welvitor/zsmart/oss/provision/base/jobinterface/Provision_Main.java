package com.welvitor.zsmart.oss.provision.base.jobinterface;

import com.welvitor.zsmart.core.jdbc.Session;
import com.welvitor.zsmart.core.jdbc.SessionContext;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.uip.base.job.JobManager;
import com.welvitor.zsmart.uip.base.job.JobPoller;
import com.welvitor.zsmart.uip.base.util.PubData;

import java.sql.Statement;

/**
 * Starts the provisioning daemon: creates the schema on a new database, loads the static arguments,
 * starts the worker pool and runs Provision_JobManager's polling loop until the process ends.
 * Arguments: [fetch service name in TFM_SERV_EXT, default PROVISION_GETDATA] [worker threads, default 4].
 */
public class Provision_Main {

    public static void main(String[] args) throws Exception {
        Session session = SessionContext.newSession();
        session.beginTrans();
        try (Statement st = session.getConnection().createStatement()) {
            // schema.sql runs only when TIP_INTERFACE_DATA is missing, so a restart keeps the
            // orders already stored.
            if (!st.executeQuery("select 1 from information_schema.tables where table_name = 'TIP_INTERFACE_DATA'").next()) {
                st.execute("runscript from 'classpath:schema.sql'");
            }
            session.commitTrans();
        } finally {
            session.releaseTrans();
        }
        PubData.mStrExecArgs = args.length > 0 ? args[0] : "PROVISION_GETDATA";
        PubData.setStaticArgs(new Provision_LoadStaticArgs().loadArgs());
        // Type "1" makes all workers share one queue. A second argument that is not a number stops
        // start-up with NumberFormatException.
        PubData.putThreadPool("default", new JobPoller("default", "1", args.length > 1 ? Integer.parseInt(args[1]) : 4, Provision_Work.class));
        JobManager manager = new Provision_JobManager();
        // Registered before Start, because Start blocks this thread in the polling loop until Stop
        // is called.
        Runtime.getRuntime().addShutdownHook(new Thread(manager::Stop));
        manager.Init(new DynamicDict());
        manager.Start();
    }
}
