package com.welvitor.zsmart.nros.sbc.item.server.middleware.rpc.feigin.basedata.model.query;

import java.io.Serializable;
import lombok.Data;

/**
 * Filter of the base data center's metadata query: the dictionary table whose entries are listed.
 */
@Data
public class EnumConfigQuery implements Serializable {
    private String tableCode;
}
