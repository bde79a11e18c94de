package com.welvitor.zsmart.nros.sbc.promotion.client.api;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ActivityComputeResultDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.ActivityComputeParam;

/**
 * Contract for promotion computation over an order; preview and excute take the same parameter and
 * return the same result shape, so callers can switch between them freely.
 */
public interface ActivityComputeService {

    /**
     * 活动计算预览
     *
     * @param activityComputeParam 参数
     * @return 计算结果
     */
    ActivityComputeResultDTO preview(ActivityComputeParam activityComputeParam);

    /**
     * 活动计算执行
     *
     * @param activityComputeParam 参数
     * @return 计算结果
     */
    ActivityComputeResultDTO excute(ActivityComputeParam activityComputeParam);
}
