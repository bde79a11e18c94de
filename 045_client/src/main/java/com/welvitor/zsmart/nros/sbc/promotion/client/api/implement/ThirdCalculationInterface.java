/*
 * Declares one HTTP endpoint that takes a ThirdCalculationParam and returns the adjusted payment
 * amount as a CalculationDTO inside a ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.api.implement;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CalculationDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.ThirdCalculationParam;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/thirdCalculation")
public interface ThirdCalculationInterface {
    /**
     * 返回调整后的支付金额
     *
     * @param param
     * @return
     */
    @PostMapping("/execute")
    ResponseMsg<CalculationDTO> execute(@RequestBody @Valid @NotNull(message = "NROS-SBC-PROMOTION-0003") ThirdCalculationParam param);
}
