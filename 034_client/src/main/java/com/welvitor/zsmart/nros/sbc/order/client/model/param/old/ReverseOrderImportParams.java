/*
 * Wraps a list of ReverseOrderImportParam entries as one request; params is null until set.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param.old;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ReverseOrderImportParams extends BaseModel implements Serializable {
    private List<ReverseOrderImportParam> params;
}
