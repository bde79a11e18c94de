/*
 * Extends BaseQuery without adding criteria, so @Data generates only equals, hashCode and toString
 * for it.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.query.old;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import com.alibaba.fastjson.JSONObject;

@Data
public class PosScheduleInfoQuery extends BaseQuery implements Serializable {
}
