/*
 * Adapts the item, brand, SKU and member remote services into the product views that callers use.
 * Each public query starts with an ItemFeignProxy call and then converts the returned Item
 * objects: queryProducts goes through convertItem, queryProductById goes through
 * convertProductDetail, which makes further brand and per-SKU price calls, and searchStoreItems
 * and searchItemPriceByCode convert inline. searchItemPriceByCode first resolves a member level id
 * through MemberFeignProxy and then asks for the price with that id. getItem, getItemByItemCode
 * and getChannelPrivileges return the remote response unchanged. Besides the injected proxies and
 * the logger the class keeps no state, so its calls can be made in any order.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.item.service.feigin;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberLevelConfigDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.Brand;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.ChannelPrivilege;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.Count;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.Item;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.ItemCondition;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.Media;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.Price;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.ProductDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.PropertyValue;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.SaleUnit;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.Sku;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.SkuPrice;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.enums.ProductTypeEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.mdm.MdmProductRequestParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.vo.ProductDetailVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.vo.ProductPriceVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.vo.SkuStoreVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.vo.SkuVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.vo.StoreItemVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.service.ItemService;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.service.feigin.proxy.BrandFeiginProxy;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.service.feigin.proxy.ClassFeignProxy;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.service.feigin.proxy.ItemFeignProxy;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.service.feigin.proxy.MemberFeignProxy;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.service.feigin.proxy.PropertyFeignProxy;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.service.feigin.proxy.SkuFeignProxy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ItemServiceImpl implements ItemService {


    Logger logger = LoggerFactory.getLogger(ItemServiceImpl.class);

    @Autowired
    private ItemFeignProxy itemFeignProxy;

    @Autowired
    private ClassFeignProxy classFeignProxy;
    
    @Autowired
    private BrandFeiginProxy brandFeiginProxy;
    
    @Autowired
    private SkuFeignProxy skuFeignProxy;
    
    @Autowired
    private PropertyFeignProxy propertyFeignProxy;
    
    @Autowired
    private MemberFeignProxy memberFeignProxy;

    /**
     * 商品列表查询
     *
     * @param itemCondition
     * @return
     */
    @Override
    public List<ProductDTO> queryProducts(ItemCondition itemCondition) {
        // getData() is called on the response directly, and an empty or null data list makes the
        // method return null rather than an empty list, so callers must check for null.
        ResponseMsg<List<Item>> listResponseMsg = itemFeignProxy.searchItemsForDB(itemCondition);
        List<Item> data = listResponseMsg.getData();
        if (CollectionUtils.isNotEmpty(data)) {
            List<ProductDTO> productDTOS = new ArrayList<>();
            for (Item item : data) {
                productDTOS.add(convertItem(item));
            }
            return productDTOS;
        }
        return null;
    }


    /**
     * 将Item 转换为ProductDTO
     *
     * @param item
     * @return
     */
    private ProductDTO convertItem(Item item) {
        ProductDTO productDTO = new ProductDTO();
        productDTO.setCategoryId(item.getClassId());
        productDTO.setCategoryName(item.getClassName());
        productDTO.setId(item.getId());
        List<Media> medias = item.getMedias();
        // Every media URL is followed by a comma, so media "a" and "b" give "a,b," with the
        // trailing comma kept; with no media the string is empty and picUrl becomes null.
        StringBuilder stringBuilder = new StringBuilder();
        if (CollectionUtils.isNotEmpty(medias)) {
            for (Media media : medias) {
                stringBuilder.append(media.getUrl()).append(",");
            }
        }
        String url = stringBuilder.toString();
        productDTO.setPicUrl(StringUtils.isNotBlank(url) && !("null".equals(url)) ? url : null);
        // SimpleDateFormat is not thread-safe, and creating it here gives each call its own
        // instance; dates come out as, for example, "2020-01-31 13:05:00".
        SimpleDateFormat sm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        productDTO.setModifyDate(item.getGmtModified() == null ? null : sm.format(item.getGmtModified()));
        productDTO.setPostDate(item.getGmtCreate() == null ? null : sm.format(item.getGmtCreate()));
        productDTO.setProductName(item.getName());
        productDTO.setProductNumber(item.getItemCode());
        // The product type is read from the first SKU only, and only when that type is non-null;
        // type "1" gets the combination-product label and any other value gets the
        // ordinary-product label.
        if(null!=item.getSkuList() && !item.getSkuList().isEmpty() && null!=item.getSkuList().get(0).getType()) {
        	productDTO.setProductType(item.getSkuList().get(0).getType());
        	productDTO.setProductTypeName(!"1".equals(item.getSkuList().get(0).getType()) ? "普通商品" : "组合商品");
        }
        // Without creator data the DTO is returned early, with no creator id and no post user set.
        if (null == item.getCreator() || item.getCreator().isEmpty() || "null".equals(item.getCreator())) {
            return productDTO;
        }
        if (null != item.getCreator().get("userId")) {
            // userId is cast to String and parsed as a Long, so a non-numeric value throws
            // NumberFormatException to the caller.
            productDTO.setCreateUserId(new Long((String) item.getCreator().get("userId")));
        }
        productDTO.setPostUser((String) item.getCreator().get("userName"));
        return productDTO;
    }

    /**
     * 商品详情查询
     *
     * @param id
     * @return
     */
    @Override
    public ProductDetailVO queryProductById(Long id) {
        // A missing item makes the method return null, so the detail conversion only ever runs on
        // a non-null Item.
        ResponseMsg<Item> itemResponseMsg = itemFeignProxy.getItem(id);
        Item data = itemResponseMsg.getData();
        if(null==data) {
        	return null;
        }
        return convertProductDetail(data);
    }


    /**
     * 添加商品
     *
     * @param mdmProductRequest
     * @return
     */
    @Override
    public String addProduct(MdmProductRequestParam mdmProductRequest) {
        return null;
    }

    @Override
    public ResponseMsg<Item> getItem(Long id) {
        return itemFeignProxy.getItem(id);
    }

    @Override
    public ResponseMsg<Item> getItemByItemCode(String itemCode) {
        return itemFeignProxy.getItemByItemCode(itemCode);
    }

    
    @Override
    public ResponseMsg<List<ChannelPrivilege>> getChannelPrivileges(Long id) {
    	return itemFeignProxy.getChannelPrivileges(id);
    }
    

    private ProductDetailVO convertProductDetail(Item item) {
        ProductDetailVO productDetailVO = new ProductDetailVO();
        // Matching bean properties are copied first; the explicit setters below then override or
        // fill in the fields whose names differ between Item and ProductDetailVO.
        BeanUtils.copyProperties(item,productDetailVO);
        Brand brand = item.getBrand();
        if(null!=brand){
            Long brandId=brand.getId();
            // A failed brand lookup is logged and ignored, so the detail is still built and the
            // brand fields come only from the embedded brand set further down.
            try {
            	ResponseMsg<Brand> brandDTOResponseMsg = brandFeiginProxy.getBrand(brandId);
                Brand  data = brandDTOResponseMsg.getData();
                if(null!=data) {
                	productDetailVO.setBrandName(data.getName());
                }
            }catch (Exception e){
            	logger.info("查询品牌失败:{}",e);
            }
        }
        productDetailVO.setCategoryName(item.getClassName());
        if (null != item.getSpu()) {
            productDetailVO.setProductTypeName(ProductTypeEnum.getName(item.getSpu().getType()));
        }
        productDetailVO.setProductName(item.getName());
        productDetailVO.setProductNumber(item.getItemCode());
        productDetailVO.setDescModules("");
        // This runs after the remote brand lookup, so when the item carries a brand its embedded
        // name replaces any name fetched above.
        if(null!=item.getBrand()) {
			productDetailVO.setBrandId(item.getBrand().getId());
			productDetailVO.setBrandName(item.getBrand().getName());
		}
        productDetailVO.setMemo(item.getDetail());
        productDetailVO.setCategoryId(item.getClassId());
        productDetailVO.setCategoryName(item.getClassName());
        List<Sku> skuList=item.getSkuList();
        if(CollectionUtils.isNotEmpty(skuList)) {
        	List<PropertyValue> properties=new ArrayList<PropertyValue>();
        	List<SkuVO> skuVOS =new ArrayList<SkuVO>();
        	try {
        		// One remote price call is made per SKU; an exception anywhere in the loop stops
        		// the remaining SKUs, but SKUs already added stay in the list held by
        		// productDetailVO.
        		for(Sku s:skuList) {
        			ResponseMsg<List<SkuPrice>> skuPrices=skuFeignProxy.getSkuPrices(s.getId());
        			SkuVO skuVO=new SkuVO();
        			List<SkuPrice>data=skuPrices.getData();
        			if(CollectionUtils.isNotEmpty(data)) {
        				// Only the first price entry and its first cost entry are used, and cost
        				// and sales price both take that count; with no price data both prices
        				// stay unset.
        				SkuPrice skuPrice=data.get(0);
        				if(null!=skuPrice) {
	        				List<Price> cost = skuPrice.getCost();
	        				if(CollectionUtils.isNotEmpty(cost)) {
                                Price price = cost.get(0);
	        					skuVO.setCostPrice(price!=null?price.getCount().longValue():0l);
	        					skuVO.setSalesPrice(price!=null?price.getCount().longValue():0l);
	        				}
        				}
        			}
        			skuVO.setName(s.getName());
        			Date gmtCreate = s.getGmtCreate();
					if(gmtCreate!=null) {
						skuVO.setPostDate(gmtCreate.getTime());
					}
        			skuVO.setSkuNumber(s.getSkuCode());
        			List<Media> medias= s.getMedias();
        			if(CollectionUtils.isNotEmpty(medias)) {
        				StringBuilder sb=new StringBuilder();
        				medias.forEach(media -> sb.append(media.getUrl()).append(","));
        				String urls=sb.toString();
        				// Drops the trailing comma, so media "a" and "b" give "a,b".
        				skuVO.setSkuUrl(urls.substring(0, urls.length()-1));
        			}
        			skuVO.setId(s.getId());
        			skuVOS.add(skuVO);
        			// The same list object is set on every iteration, so the view sees each SKU as
        			// soon as it is added.
        			productDetailVO.setSkuList(skuVOS);
        			List<SaleUnit> saleUnits = s.getSaleUnits();
					if(CollectionUtils.isNotEmpty(saleUnits)) {
						// The unit is overwritten on each SKU, so the last SKU that has sale units
						// decides it.
						productDetailVO.setUnit(saleUnits.get(0).getName());
					}
        			// Property values of every SKU are gathered in key, normal, sale order, and
        			// duplicates across SKUs are kept.
        			properties.addAll(s.getKeyPropertyValues());
        			properties.addAll(s.getNormalPropertyValues());
        			properties.addAll(s.getSalePropertyValues());
        		}
        	}catch(Exception e) {
        		logger.info("查询sku失败：{}",e);
        	}
        	List<Map<String, String>> titleList=new ArrayList<Map<String, String>>();
        	if(CollectionUtils.isNotEmpty(properties)) {
        		// Each gathered property becomes one column header, numbered from 1; three
        		// properties give dataIndex values attribute1, attribute2 and attribute3 in
        		// collection order.
        		for(int i=0;i<properties.size();i++) {
        			Map<String,String> map=new HashMap<>(16);
        			map.put("title",properties.get(i).getProperty().getName());
        			map.put("dataIndex","attribute"+(i+1));
        			titleList.add(map);
        		}
        	}
        	// The title list is set whenever the item has SKUs, even when no properties were
        	// gathered and it stays empty.
        	productDetailVO.setTitleList(titleList);
        	
        }
        List<Media> medias = item.getMedias();
        if(CollectionUtils.isNotEmpty(medias)) {
        	List<String> list=new ArrayList<>();
        	for(Media media:medias) {
        		list.add(media.getUrl());
        	}
        	// picList keeps every item media URL in order, and picUrl takes the first one.
        	productDetailVO.setPicList(list);
        	if(null!=list) {
        		productDetailVO.setPicUrl(list.get(0));
        	}
	    }
        return productDetailVO;
    }

    @Override
    public Count getItemCount(ItemCondition itemCondition) {
        ResponseMsg<Count> itemCount = itemFeignProxy.getItemCount(itemCondition);
        // A null response gives a null count instead of throwing.
        return null==itemCount?null:itemCount.getData();
    }

    @Override
    public List<StoreItemVO> searchStoreItems(ItemCondition itemCondition) {
    	// Unlike queryProducts, a missing data list yields an empty list here.
    	List<StoreItemVO> storeItemVOS=new ArrayList<>();
    	 ResponseMsg response = itemFeignProxy.searchStoreItems(itemCondition);
    	 List<Item> data=(List<Item>) response.getData();
    	 if(null==data) {
    		 return storeItemVOS;
    	 }
    	 for(Item item:data){
    		 StoreItemVO storeItemVO=new StoreItemVO();
    		 storeItemVO.setId(item.getId());
    		 storeItemVO.setProductId(item.getId());
    		 storeItemVO.setCategoryId(item.getClassId());
    		 storeItemVO.setCommonName(item.getName());
    		 storeItemVO.setBrandId(null==item.getBrand()?null:item.getBrand().getId());
    		 String url="";
    		 if(null!=item.getMedias())
    		 for(Media media:item.getMedias()){
    			 // URLs are concatenated with no separator, so "a" and "b" give "ab"; an item with
    			 // no media gets an empty string.
    			 url+=media.getUrl();
    		 }
    		 storeItemVO.setPicUrl(url);
			 // Only the first SKU's first price-matrix entry is checked; its first cost entry
			 // is read when the cost list is not empty.
			 if (null!=item.getSkuList()&&!item.getSkuList().isEmpty()&&null!=item.getSkuList().get(0)&&CollectionUtils.isNotEmpty(item.getSkuList().get(0).getPriceMatrix())
					 && null!=item.getSkuList().get(0).getPriceMatrix().get(0)&&CollectionUtils.isNotEmpty(item.getSkuList().get(0).getPriceMatrix().get(0).getCost())){
				 // Sale price and cost price both take the same count, the first cost entry of the
				 // first price-matrix entry of the first SKU.
				 storeItemVO.setPrice(item.getSkuList().get(0).getPriceMatrix().get(0).getCost().get(0).getCount());
				 storeItemVO.setCostPrice(item.getSkuList().get(0).getPriceMatrix().get(0).getCost().get(0).getCount());
			 }
			 List<SkuStoreVO> skuList=new ArrayList<>();
			 if(null!=item.getSkuList())
		     for(Sku sku:item.getSkuList()) {
    			 SkuStoreVO skuStoreVO=new SkuStoreVO();
    			 skuStoreVO.setProductId(item.getId());
    			 skuStoreVO.setSkuName(sku.getName());
    			 // skuNumber is filled with the SKU id, not the SKU code.
    			 skuStoreVO.setSkuNumber(sku.getId());
    			 if(null!=sku.getMedias()&&sku.getMedias().size()>0){
    				 String skuUrl="";
    				 for(Media media:sku.getMedias()){
    					skuUrl+=media.getUrl();
    				 }
    				 skuStoreVO.setSkuUrl(skuUrl);
    			 }
    			 // Every SKU gets the item-level prices taken from the first SKU, or null when
    			 // those were not set.
    			 skuStoreVO.setSalesPrice(storeItemVO.getPrice());
    			 skuStoreVO.setCostPrice(storeItemVO.getCostPrice());
    			 skuList.add(skuStoreVO);
			 }
			 storeItemVO.setSkuList(skuList);
    		 storeItemVOS.add(storeItemVO);
    	 }
    	 
		return storeItemVOS;
    }

	@Override
	public ProductPriceVO searchItemPriceByCode(String code, String channelId, String storeCode, String memberLevel,String memberCategory) {
        String levelId=null;
        // The level is looked up only when both values are non-blank; memberCategory is parsed as
        // a Long and memberLevel as an int, so non-numeric input throws NumberFormatException.
        // Otherwise, or when no config is found, levelId stays null and null is sent to the price
        // query.
        if(StringUtils.isNotBlank(memberLevel)&&StringUtils.isNotBlank(memberCategory)) {
            ResponseMsg<MemberLevelConfigDTO> levelResponseMsg = memberFeignProxy.findByLevel(Long.valueOf(memberCategory), Integer.parseInt(memberLevel));
            MemberLevelConfigDTO data = levelResponseMsg.getData();
            if(null!=data)
            levelId=data.getId()+"";
        }
		ResponseMsg<Item> itemResponseMsg = itemFeignProxy.searchItemPriceByCode(code ,channelId,storeCode,levelId);
		ProductPriceVO productPriceVO=new ProductPriceVO();
		if(null!=itemResponseMsg.getData()) {
			productPriceVO.setProductName(itemResponseMsg.getData().getName());
			// Price prefers the minimum and falls back to the maximum, while the original price is
			// always the maximum: min 80 and max 100 give 80 and 100, min null and max 100 give
			// 100 and 100.
			productPriceVO.setPrice(null == itemResponseMsg.getData().getMinPrice() ? itemResponseMsg.getData().getMaxPrice() : itemResponseMsg.getData().getMinPrice());
			productPriceVO.setOriginalPrice(itemResponseMsg.getData().getMaxPrice());
		}
		// With no item data an empty ProductPriceVO is returned, never null.
		return productPriceVO;
	}

}
