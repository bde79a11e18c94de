/*
 * Handles brand lookup by number or name, create, update, delete, paged listing, counting and an
 * import trigger, each by forwarding to the injected brand proxy and returning its response. The
 * update path is the only one that alters its input before forwarding.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.BrandDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.service.BrandService;
import com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy.BrandFeiginProxy;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BrandServiceImpl implements BrandService {

  @Autowired BrandFeiginProxy brandFeiginProxy;

  @Override
  public ResponseMsg<BrandDTO> findByNumber(String number) {
    return brandFeiginProxy.getBrandByNumber(number);
  }

  @Override
  public ResponseMsg<List<BrandDTO>> findByName(String name, int pageIndex, int pageSize) {
    return brandFeiginProxy.getBrandByName(name, pageIndex, pageSize);
  }

  @Override
  public ResponseMsg<BrandDTO> save(BrandDTO brandDTO) {
    return brandFeiginProxy.createBrand(brandDTO);
  }

  @Override
  public ResponseMsg<BrandDTO> updateBrandById(BrandDTO brandDTO) {
    // Any deleted value is cleared to null before the update is forwarded, so this method cannot
    // change the deleted flag; brandDTO must not be null.
    if (brandDTO.getDeleted() != null) {
      brandDTO.setDeleted(null);
    }
    return brandFeiginProxy.updateBrandById(brandDTO);
  }

  @Override
  public ResponseMsg<Integer> delete(Long id) {
    return brandFeiginProxy.removeBrand(id);
  }

  @Override
  public ResponseMsg<List<BrandDTO>> queryBrandList(String keyword, int pageIndex, int pageSize) {
    // Makes the same proxy call with the same arguments as getBrands, so both methods give the
    // same result for the same input.
    ResponseMsg<List<BrandDTO>> responseMsg =
        brandFeiginProxy.getBrands(keyword, pageIndex, pageSize);
    return responseMsg;
  }

  @Override
  public ResponseMsg<List<BrandDTO>> getBrands(String keyWord, int pageNum, int pageSize) {
    return brandFeiginProxy.getBrands(keyWord, pageNum, pageSize);
  }

  @Override
  public ResponseMsg<Integer> getBrandCount(String keyWord) {
    return brandFeiginProxy.getBrandCount(keyWord);
  }

  @Override
  public ResponseMsg<Integer> pushImport() {
    return brandFeiginProxy.pushImport();
  }
}
