package com.welvitor.zsmart.core.service;

import com.welvitor.zsmart.core.configuation.ConfigurationMgr;
import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.Session;
import com.welvitor.zsmart.core.jdbc.SessionContext;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Runs a service by its name (dict.serviceName). The name is looked up in every services.properties
 * on the class path (name = IAction class); a new instance of that class performs the call.
 * callService runs it in a transaction of the thread's session (or of a new session on its system's
 * own database) unless told not to; callInnerService joins the caller's transaction unless told to
 * open one.
 */
public class ServiceFlow {

    /**
     * This is loaded once, on the first lookup, and never reloaded.
     */
    private static Properties registry;

    public static void callService(DynamicDict dict) throws BaseAppException {
        callService(dict, true);
    }

    public static void callService(DynamicDict dict, boolean inTrans) throws BaseAppException {
        IAction action = lookup(dict.getServiceName());
        if (!inTrans) {
            // Without a transaction, the service works on whatever the caller has open.
            action.perform(dict);
            return;
        }
        // A service of a system (com.welvitor.zsmart.<system>.*) that has its own database in the
        // settings (db.<system>.url, e.g. db.oss.url) runs on that one.
        String system = action.getClass().getName().split("\\.")[3];
        Session session = ConfigurationMgr.instance().getString("db." + system + ".url") == null
                ? SessionContext.currentSession() : SessionContext.newSession(system);
        // commitTrans runs only when perform returns normally; releaseTrans always runs, so a
        // failing service leaves its work uncommitted.
        session.beginTrans();
        try {
            action.perform(dict);
            session.commitTrans();
        } finally {
            session.releaseTrans();
        }
    }

    public static void callInnerService(DynamicDict dict) throws BaseAppException {
        callService(dict, false);
    }

    public static void callInnerService(DynamicDict dict, boolean inTrans) throws BaseAppException {
        callService(dict, inTrans);
    }

    static IAction lookup(String serviceName) throws BaseAppException {
        // The name is trimmed; a null name looks up the empty key.
        String className = registry().getProperty(serviceName == null ? "" : serviceName.trim());
        if (className == null) {
            throw new BaseAppException("S-SRV-00001", "Service " + serviceName + " is not registered.");
        }
        try {
            // A class that is not an IAction, or has no accessible no-arg constructor, gives
            // S-SRV-00002.
            return (IAction) Class.forName(className.trim()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new BaseAppException("S-SRV-00002", 1, e);
        }
    }

    private static synchronized Properties registry() throws BaseAppException {
        if (registry == null) {
            Properties props = new Properties();
            try {
                Enumeration<URL> files = ServiceFlow.class.getClassLoader().getResources("services.properties");
                while (files.hasMoreElements()) {
                    try (InputStream in = files.nextElement().openStream()) {
                        // A later file on the class path overrides an earlier one for the same
                        // service name.
                        props.load(in);
                    }
                }
            } catch (IOException e) {
                throw new BaseAppException("S-SRV-00003", 1, e);
            }
            // This is assigned only after every file is loaded, so an IOException leaves it null
            // and the next lookup tries again.
            registry = props;
        }
        return registry;
    }
}
