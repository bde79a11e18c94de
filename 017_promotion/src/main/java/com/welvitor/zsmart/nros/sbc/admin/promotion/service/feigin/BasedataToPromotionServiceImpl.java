/*
 * Reads channel names and store lists from the base-data service through one proxy. Channel names
 * come from the metadata table named by CHANNEL_TYPE and are filtered down to the codes asked for;
 * stores are returned as the proxy answers them.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.service.feigin;

import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.EnumConfigDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.StoreDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.query.EnumConfigQuery;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.query.StoreQuery;
import com.welvitor.zsmart.nros.sbc.admin.promotion.service.BasedataToPromotionService;
import com.welvitor.zsmart.nros.sbc.admin.promotion.service.feigin.proxy.BasedataToPromotionProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BasedataToPromotionServiceImpl implements BasedataToPromotionService {

    /** Metadata table of the sales channels. */
    private static final String CHANNEL_TYPE = "channelType";

    @Autowired
    private BasedataToPromotionProxy basedataToPromotionProxy;

    /**
     * Names of the given channel codes, in the order the base data lists them.
     */
    @Override
    public List<String> getChannelNameByFieldCodes(List<String> fieldCodes) {
        EnumConfigQuery query = new EnumConfigQuery();
        query.setTableCode(CHANNEL_TYPE);
        query.setFieldCodes(fieldCodes);
        List<EnumConfigDTO> list = basedataToPromotionProxy.listAllMetadata(query).getData();
        if (list == null) {
            return new ArrayList<>();
        }
        // Keeps only the entries whose fieldCode was requested and maps each to its fieldName, in
        // answer order. For example, codes [A, B] with an answer holding A and C give [name of A],
        // and a duplicated A in the answer gives its name twice. fieldCodes must be non-null
        // whenever data comes back, since contains is called on it.
        return list.stream().filter(e -> fieldCodes.contains(e.getFieldCode()))
                .map(EnumConfigDTO::getFieldName).collect(Collectors.toList());
    }

    @Override
    public List<StoreDTO> queryStoreList(StoreQuery storeQuery) {
        // Unlike the channel lookup, a null payload is passed through as it is instead of becoming
        // an empty list.
        return basedataToPromotionProxy.queryStoreList(storeQuery).getData();
    }
}
