package com.welvitor.zsmart.web.dao.oracleimpl;

import com.welvitor.zsmart.web.dao.abstractimpl.AppDAO;

/**
 * AppDAO
 *
 */

public class AppDAOOracle extends AppDAO
{
}
