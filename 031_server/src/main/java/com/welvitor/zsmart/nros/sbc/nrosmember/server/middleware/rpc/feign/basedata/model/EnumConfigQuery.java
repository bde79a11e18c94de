package com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc.feign.basedata.model;

import java.io.Serializable;

import lombok.Data;

/**
 * Body of the basedata metadata query (trtbasedata /metadata/query-all), caller-side copy.
 */
@Data
public class EnumConfigQuery implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Picks the metadata table whose entries the basedata service returns.
     */
    private String tableCode;
}
