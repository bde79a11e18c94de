package com.welvitor.zsmart.core.jdbc;

import com.welvitor.zsmart.core.exception.BaseAppException;

/**
 * Makes DAOs. A module DAO named "Staff" in module "cfg.org" is the class
 * com.welvitor.zsmart.bss.cfg.org.dao.oracleimpl.StaffDAOOracle (the SQL is Oracle dialect).
 */
public final class DAOFactory {

    private DAOFactory() {
    }

    public static Object create(Class<?> daoClass) throws BaseAppException {
        try {
            // Needs a no-argument constructor. A missing constructor or one that fails becomes
            // S-DAO-00001.
            return daoClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new BaseAppException("S-DAO-00001", 1, e);
        }
    }

    public static Object createModuleDAO(String name, String module) throws BaseAppException {
        try {
            // Name and module are joined as given, so their case must match the class name.
            return create(Class.forName("com.welvitor.zsmart.bss." + module + ".dao.oracleimpl." + name + "DAOOracle"));
        } catch (ClassNotFoundException e) {
            throw new BaseAppException("S-DAO-00002", 1, e);
        }
    }

    /** All database identifiers name the one configured database (see SessionContext). */
    public static Object createModuleDAO(String name, String module, String dbIdentifier) throws BaseAppException {
        // dbIdentifier is not passed on, so the DAO runs on the thread's session.
        return createModuleDAO(name, module);
    }
}
