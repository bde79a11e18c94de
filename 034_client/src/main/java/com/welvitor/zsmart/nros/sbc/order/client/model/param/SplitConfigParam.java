/*
 * One split configuration entry: a code and name, the stage it belongs to, and an Integer
 * sequence.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class SplitConfigParam extends BaseModel implements Serializable {
    private Integer sequence;
    private String splitCode;
    private String splitName;
    private String splitStage;
}
