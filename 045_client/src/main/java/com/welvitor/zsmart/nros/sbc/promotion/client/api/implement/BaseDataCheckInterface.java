package com.welvitor.zsmart.nros.sbc.promotion.client.api.implement;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.LevelConfigDTO;

import java.util.Map;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * base data check service
 *
 */

@RequestMapping(value = "/baseDataCheck")
public interface BaseDataCheckInterface {

    /**
     * brand code check
     *
     * @param code
     * @return
     */
    @PostMapping                                 (value = "/brandCheck")
    ResponseMsg<Boolean> brandCheck(@RequestParam(name = "code") String code);

    /**
     * item class code check
     *
     * @param code
     * @return
     */
    @PostMapping
            (value = "/itemClassCheck")
    ResponseMsg<Boolean> itemClassCheck(@RequestParam(name = "code") String code);

    /**
     * expense item code check
     *
     * @param code
     * @return
     */
    @PostMapping
            (value = "/expenseItemCheck")
    ResponseMsg<Boolean> expenseItemCheck(@RequestParam(name = "code") String code);

    /**
     * expense department id check
     *
     * @param id
     * @return
     */
    @PostMapping
            (value = "/expenseDeptCheck")
    ResponseMsg<Boolean> expenseDeptCheck(@RequestParam(name = "id") Long id);

    /**
     * business format check
     *
     * @param id
     * @return
     */
    @PostMapping
            (value = "/businessFormatCheck")
    ResponseMsg<Boolean> businessFormatCheck(@RequestParam(name = "id") Long id);

    /**
     * channel id check
     *
     * @param id
     * @return
     */
    @PostMapping(value = "/channelCheck")
    ResponseMsg<Boolean> channelCheck(@RequestParam(name = "id") Long id);

    /**
     * Returns the level configuration as a map keyed by a Long id. This is the only endpoint in
     * this interface that returns data rather than a Boolean check result, and the only GET.
     * Clients bind to the path "/baseDataCheck/levelConfig", not to the generic method name, so
     * the path must stay stable if the method is renamed.
     */
    @GetMapping(value = "/levelConfig")
    ResponseMsg<Map<Long, LevelConfigDTO>> get();


}
