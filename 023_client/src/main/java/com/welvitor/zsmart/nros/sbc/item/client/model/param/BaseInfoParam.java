/*
 * Wraps a list of BaseInfoDTO objects from the contract client so they travel together as one
 * parameter.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.param;

import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.BaseInfoDTO;
import lombok.Data;

import java.util.List;

@Data
public class BaseInfoParam {

    private List<BaseInfoDTO> baseInfoDTOList;
}
