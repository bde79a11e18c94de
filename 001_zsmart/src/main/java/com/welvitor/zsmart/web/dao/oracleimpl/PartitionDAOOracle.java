package com.welvitor.zsmart.web.dao.oracleimpl;

import com.welvitor.zsmart.web.dao.abstractimpl.PartitionDAO;

/**
 * PartDAO
 *
 */
public class PartitionDAOOracle extends PartitionDAO
{
}
