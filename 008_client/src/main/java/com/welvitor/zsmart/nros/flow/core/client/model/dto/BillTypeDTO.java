/*
 * Serializable holder, with public fields, for a bill type code, its name and its audit link.
 */
package com.welvitor.zsmart.nros.flow.core.client.model.dto;

import java.io.Serializable;

public class BillTypeDTO implements Serializable {
    /**
     * 单据类型
     */
    public String billType;

    /**
     * 单据名称
     */
    public String billName;

    /**
     * 审核链接
     */
    public String auditUrl;

}
