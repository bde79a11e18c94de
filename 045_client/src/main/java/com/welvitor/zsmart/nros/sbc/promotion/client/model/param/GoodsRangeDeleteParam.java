/*
 * Holds only the promotion id that a goods-range delete request targets; Lombok generates the
 * accessors.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
public class GoodsRangeDeleteParam extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long promotionId;
}
