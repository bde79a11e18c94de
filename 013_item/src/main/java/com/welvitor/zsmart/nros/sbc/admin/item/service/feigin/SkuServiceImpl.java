/*
 * Passes SKU and SKU-price operations to a remote SKU proxy and returns its responses unchanged,
 * except in searchSkuListBySpuName. That method fetches a page of SKUs by SPU name and then makes
 * one SPU lookup per SKU to read the SPU name. It builds a coupon DTO for each SKU from the SKU's
 * name, code and sale property values, the SPU name and the name of its base sale unit. The coupon
 * list then replaces the SKU list inside the same response object.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.CombinationDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SkuDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SkuForCouponDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SkuPriceCompositionDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SkuPriceDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SpuDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.SkuQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.service.SkuService;
import com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy.SkuFeignProxy;
import com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy.SpuFeignProxy;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SkuServiceImpl implements SkuService {

  @Autowired
  private SkuFeignProxy skuFeignProxy;

  /**
   * Used only by searchSkuListBySpuName to read each SKU's SPU name.
   */
  @Autowired
  private SpuFeignProxy spuFeignProxy;

  /**
   * Like most methods here, this returns the proxy's response as received, with no checks or
   * changes.
   */
  @Override
  public ResponseMsg<List<SkuDTO>> skuList(SkuQuery skuQuery) {
    return skuFeignProxy.skuList(skuQuery);
  }

  @Override
  public ResponseMsg<SkuPriceDTO> addSkuPrice(SkuPriceDTO price) {
    return skuFeignProxy.addSkuPrice(price);
  }

  @Override
  public ResponseMsg<List<SkuPriceDTO>> addSkuPriceList(List<SkuPriceDTO> prices) {
    return skuFeignProxy.addSkuPriceList(prices);
  }

  @Override
  public ResponseMsg<List<SkuPriceDTO>> getSkuPrices(Long skuId) {
    return skuFeignProxy.getSkuPrices(skuId);
  }

  @Override
  public ResponseMsg<Integer> delSkuPrice(Long id) {
    return skuFeignProxy.delSkuPrice(id);
  }

  @Override
  public ResponseMsg<SkuDTO> createSku(SkuDTO sku) {
    return skuFeignProxy.createSku(sku);
  }

  @Override
  public ResponseMsg<SkuDTO> updateSku(SkuDTO sku) {
    return skuFeignProxy.updateSku(sku);
  }

  @Override
  public ResponseMsg<SkuDTO> getSku(Long id) {
    return skuFeignProxy.getSku(id);
  }

  @Override
  public ResponseMsg<SkuDTO> getSkuBySkuCode(Long ownerId, String skuCode) {
    return skuFeignProxy.getSkuBySkuCode(ownerId, skuCode);
  }

  @Override
  public ResponseMsg<SkuDTO> getSkuByEanCode(Long ownerId, String eanCode) {
    return skuFeignProxy.getSkuByEanCode(ownerId, eanCode);
  }

  @Override
  public ResponseMsg<List<SkuDTO>> getSkuBySpuId(Long spuId) {
    return skuFeignProxy.getSkuBySpuId(spuId);
  }

  @Override
  public ResponseMsg<Integer> delSku(Long id) {
    return skuFeignProxy.delSku(id);
  }

  @Override
  public ResponseMsg<SkuPriceDTO> updateSkuPrice(SkuPriceDTO price) {
    return skuFeignProxy.updateSkuPrice(price);
  }

  @Override
  public ResponseMsg<List<SkuDTO>> findBySkuCodeAndName(String keyWord, String type) {
    return skuFeignProxy.findBySkuCodeAndName(keyWord, type);
  }

  @Override
  public ResponseMsg<List<SkuForCouponDTO>> searchSkuListBySpuName(String spuName, Integer pageSize, Integer pageIndex) {
    // raw type: the SKU list is replaced by coupon DTOs in the same response
    ResponseMsg listResponseMsg = skuFeignProxy.searchSkuListBySpuName(spuName,pageSize,pageIndex);
    // Unchecked cast: the code depends on the proxy filling data with SkuDTO objects.
    List<SkuDTO> data = (List<SkuDTO>) listResponseMsg.getData();
    // Starts empty, so a null or empty SKU page leaves an empty list, not null, in the response.
    List<SkuForCouponDTO> skuForCouponDTOS = new ArrayList<>();
    if(CollectionUtils.isNotEmpty(data)){

      for (SkuDTO skuDTO : data) {

        // One remote call per SKU, so a page of 20 SKUs costs 21 remote calls in all.
        ResponseMsg<SpuDTO> spu = spuFeignProxy.getSpu(skuDTO.getSpuId(), "");
        SpuDTO spuDTO = spu.getData();

        SkuForCouponDTO skuForCouponDTO = new SkuForCouponDTO();
        skuForCouponDTO.setName(skuDTO.getName());
        skuForCouponDTO.setSkuCode(skuDTO.getSkuCode());
        skuForCouponDTO.setSalePropertyValues(skuDTO.getSalePropertyValues());
        skuForCouponDTO.setSpuName(spuDTO.getName());
        // The sale unit comes from the first price entry whose unit is a base unit; with entries
        // [box, piece(base), pack(base)] it is piece, and with no base unit it stays unset.
        if(CollectionUtils.isNotEmpty(skuDTO.getPriceMatrix())){
          for (SkuPriceDTO skuPriceDTO : skuDTO.getPriceMatrix()) {
            // Null entries and entries without a sale unit are skipped, not treated as errors.
            if(null != skuPriceDTO && null != skuPriceDTO.getSaleUnit()
                && skuPriceDTO.getSaleUnit().getBaseUnit() ){
              skuForCouponDTO.setSaleUnit(skuPriceDTO.getSaleUnit().getName());
              break;
            }
          }
        }
        skuForCouponDTOS.add(skuForCouponDTO);
      }
    }
    // Only the data is replaced; any other content the proxy put in the response is kept.
    listResponseMsg.setData(skuForCouponDTOS);
    return listResponseMsg;
  }



  @Override
  public ResponseMsg<List<CombinationDTO>> getPriceComposition(SkuPriceCompositionDTO skuPriceCompositionDTO) {
    return skuFeignProxy.getPriceComposition(skuPriceCompositionDTO);
  }

}
