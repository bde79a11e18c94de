package com.welvitor.zsmart.web.dao;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;

/** The operations of PartitionDAO, through which the services reach its tables. */
public interface IPartitionDAO {

    void addPartition(DynamicDict dict) throws BaseAppException;

    void modPartition(DynamicDict dict) throws BaseAppException;

    void delPartition(DynamicDict dict) throws BaseAppException;

    /**
     * Returns nothing, so the partitions read can only come back through dict.
     */
    void qryPartition(DynamicDict dict) throws BaseAppException;
}
