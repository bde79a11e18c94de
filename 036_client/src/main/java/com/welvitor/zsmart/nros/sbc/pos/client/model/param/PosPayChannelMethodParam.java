/*
 * Holds a pay channel, a pay method and the pay method's type, each as an id and a name, with a
 * status code and an org id.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class PosPayChannelMethodParam extends BaseModel implements Serializable {
    private String   paychannelid;

    private String   paychannelname;

    private String   paymethodid;

    private String   paymethodname;

    private String   paymethodtypeid;

    private String   paymethodtypename;

    private String   statuscd;

    private Long     orgId;

}
