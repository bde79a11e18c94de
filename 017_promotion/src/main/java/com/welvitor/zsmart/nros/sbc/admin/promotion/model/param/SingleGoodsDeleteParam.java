/*
 * Adds only a promotionId to BaseModel, naming the promotion whose single goods are to be removed;
 * it has the same shape as GoodsRangeDeleteParam but is a separate type.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.*;
import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.*;

/**
 * Admin copy of the promotion server's {@code SingleGoodsDeleteParam}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SingleGoodsDeleteParam extends BaseModel implements Serializable {
    private Long promotionId;
}
