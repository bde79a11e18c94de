/*
 * Declares the item operations of the admin layer: searching and counting items, creating,
 * updating, reading and deleting them, setting and withdrawing channel and store privileges,
 * labelling, batch updates and export. The early methods return bare values while the later ones
 * wrap results in ResponseMsg, so callers must handle both. Channel privileges travel as lists of
 * ChannelPrivilegeDTO and store privileges as lists of StorePrivilegeDTO; lookups take an item id.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service;

import com.alibaba.excel.EasyExcelFactory;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.metadata.Sheet;
import com.google.common.collect.Lists;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.sbc.admin.item.common.utils.EasyExcelUtils;
import com.welvitor.zsmart.nros.sbc.admin.item.common.utils.ItemOssUtil;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.BrandDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.CategoryDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ChannelPrivilegeDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ClassDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.CombinationDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ItemDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ItemExcelModelDto;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ItemResp;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ItemSupplierDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.PriceDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.PropertyValueDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SkuDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SkuPriceDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SpuDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.StorePrivilegeDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.EnumConfigQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.ItemLabelQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.ItemQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.ItemStoreChannelQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.StorePrivilegeQuery;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import javax.servlet.http.HttpServletResponse;
import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;

public interface ItemService {

    /**
     * Takes the same ItemQuery type as getItemTotalCount, so one query object can give a page and
     * its count.
     */
    List<ItemDTO> searchItems(ItemQuery itemQuery);

    Integer getItemTotalCount(ItemQuery itemQuery);

    ItemDTO createItem(ItemDTO item);

    ItemDTO updateItem(ItemDTO item);

    ItemDTO getItem(Long id);

    /**
     * Takes and returns a bare list, while setChannelPrivilegeList takes the same list type but
     * wraps its result in ResponseMsg.
     */
    List<ChannelPrivilegeDTO> modifyChannelPrivilege(List<ChannelPrivilegeDTO> channelPrivilegeDTOList);

    /**
     * Looks up by a single String sku code and returns one ItemResp.
     */
    ResponseMsg<ItemResp> searchItemsBySku(String skuCode);

    /**
     * Uses the raw ResponseMsg type, so the payload reaches callers as Object and must be cast;
     * UserService.channelList has the same signature.
     */
    ResponseMsg channelList();

    /**
     * Selects the store privileges to delete through a StorePrivilegeQuery and returns an Integer.
     */
    ResponseMsg<Integer> delStorePrivilege(StorePrivilegeQuery storePrivilegeQuery);

    ResponseMsg<Integer> delItem(Long id);

    /**
     * Takes a list of ids, where delItem takes a single one; both return an Integer.
     */
    ResponseMsg<Integer> delItems(List<Long> ids);

    ResponseMsg<List<ChannelPrivilegeDTO>> setChannelPrivilegeList(List<ChannelPrivilegeDTO> channelPrivilegeDTOs);

    /**
     * Takes and returns a list of StorePrivilegeDTO; underStorePrivilegeList takes the same list
     * type.
     */
    ResponseMsg<List<StorePrivilegeDTO>> setStorePrivilegeList(List<StorePrivilegeDTO> storePrivilegeList);

    ResponseMsg<List<ChannelPrivilegeDTO>> getChannelPrivileges(Long id);

    /**
     * Takes an item id and returns the StorePrivilegeDTO entries for it.
     */
    ResponseMsg<List<StorePrivilegeDTO>> getStore(Long itemId);

    ResponseMsg<List<ChannelPrivilegeDTO>> underChannelPrivilegeList(List<ChannelPrivilegeDTO> channelPrivileges);

    ResponseMsg<List<StorePrivilegeDTO>> underStorePrivilegeList(List<StorePrivilegeDTO> storePrivileges);

    ResponseMsg<List<ItemDTO>> searchItemsForDB(ItemQuery itemCondition);

    ResponseMsg<List<ItemDTO>> searchItemsPage(ItemQuery itemQuery);

    /**
     * Returns the same ItemStoreChannelQuery type it takes.
     */
    ResponseMsg<ItemStoreChannelQuery> batchUpdateItemAndStoreAndChannel(ItemStoreChannelQuery itemStoreChannelQuery);

    /**
     * Takes an ItemLabelQuery and returns ItemDTOs.
     */
    ResponseMsg<List<ItemDTO>> batchItemLabels(ItemLabelQuery itemLabelQuery);

    /**
     * Takes the servlet response to write to and declares throws Exception, so every caller must
     * catch or rethrow any checked exception.
     */
    ResponseMsg<String> export(ItemQuery itemQuery, HttpServletResponse response) throws Exception;
}
