package com.welvitor.zsmart.nros.sbc.prj.trt.item.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.ChannelPrivilege;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.Count;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.Item;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.ItemCondition;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.ProductDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.mdm.MdmProductRequestParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.vo.ProductDetailVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.vo.ProductPriceVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.vo.StoreItemVO;

import java.util.List;

/**
 * Product, price, privilege and store item queries, plus intake of pushed products.
 */
public interface ItemService {

    /**
     * search products
     *
     * @param itemCondition item query condition
     * @return List products that meet item query condition
     */
    List<ProductDTO> queryProducts(ItemCondition itemCondition);

    /**
     * @param id product id
     * @return product info
     */
    ProductDetailVO queryProductById(Long id);

    /**
     * Given item info, search price info
     * @param skuCode sku code
     * @param storeCode store code
     * @param channelCode channel code
     * @param priceCode price code
     * @param regionCode region code
     * @return Price info
     */
    ProductPriceVO searchItemPriceByCode(String skuCode, String storeCode, String channelCode, String priceCode, String regionCode);

    /**
     * Takes a pushed product request and returns a result string for the sender.
     */
    String addProduct(MdmProductRequestParam mdmProductRequestParam);

    /**
     * search the mdm item info by id
     * @param id item id
     * @return item detail
     */
    ResponseMsg<Item> getItem(Long id);

    /**
     * Gets the channel permissions of the commodity store channel
     * @param itemId item id
     * @return list of channel privileges
     */
    ResponseMsg<List<ChannelPrivilege>> getChannelPrivileges(Long itemId);

    /**
     * Search the number of products that meet the conditions
     * @param itemCondition  Product search criteria
     * @return number of matching products
     **/
    Count getItemCount(ItemCondition itemCondition);

    /**
     * search list of sku file to the given store
     * @param itemCondition search condition
     * @return list of sku file
     */
    List<StoreItemVO> searchStoreItems(ItemCondition itemCondition);

    /**
     * search item by item code
     * @param itemCode item code
     * @return item
     */
    ResponseMsg<Item> getItemByItemCode(String itemCode);
}
