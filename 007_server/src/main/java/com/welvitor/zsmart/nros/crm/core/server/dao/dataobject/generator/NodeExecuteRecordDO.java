package com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator;

import java.io.Serializable;
import lombok.Data;

/**
 * Row of the campaign tables (NodeExecuteRecordDO); fields as the convertors copy them.
 */
@Data
public class NodeExecuteRecordDO implements Serializable {

    /**
     * A pinned id; changing it makes earlier serialized copies unreadable.
     */
    private static final long serialVersionUID = 1L;
}
