/*
 * Serves brand reads and MDM brand pushes by delegating every remote call to BrandFeiginProxy.
 * Single-brand reads unwrap the payload of the proxy response, while the paged list search returns
 * the proxy's ResponseMsg unchanged. downBrandInfo checks the push, then looks up each pushed
 * record by brand code and either updates or creates a brand. It reports the outcome as a batch
 * result string built by MdmReturnApiUtils.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.item.service.feigin;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.Brand;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.BrandDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.mdm.MdmBrandDataDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.mdm.MdmBrandRequestParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.mdm.MdmReturnApiUtils;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.query.BrandQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.service.BrandService;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.service.feigin.proxy.BrandFeiginProxy;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BrandServiceImpl implements BrandService {
    @Autowired
    BrandFeiginProxy brandFeiginProxy;

    @Override
    public Brand findById(Long id) {
        // Returns only the data part of the proxy response; queryBrandById reaches the proxy
        // through this method.
        return brandFeiginProxy.getBrand(id).getData();
    }

    @Override
    public void save(BrandDTO brandDTO) {
    }

    @Override
    public void delete(Long id) {
    }

    @Override
    public ResponseMsg<List<BrandDTO>> queryBrandList(BrandQuery brandQuery) {
        // Name, page index and page size are passed straight through, and the response is returned
        // without unwrapping.
        return brandFeiginProxy.searchBrands(brandQuery.getName(), brandQuery.getPageIndex(), brandQuery.getPageSize());
    }

    @Override
    public Brand queryBrandById(Long brandId) {
        return findById(brandId);
    }

    /**
     * If it does not exist, add
     * Judge according to brand code
     */
    @Override
    public String downBrandInfo(MdmBrandRequestParam mdmBrandRequestParam) {

        if (mdmBrandRequestParam == null) {
            // A null request yields a failure result string instead of an exception.
            return MdmReturnApiUtils.returnContainBatchFailure("请求参数为空");
        }

        List<MdmBrandDataDTO> dataDTOS = mdmBrandRequestParam.getRequest().getRequestData();

        if (CollectionUtils.isEmpty(dataDTOS)) {
            return MdmReturnApiUtils.returnContainBatchFailure("推送数据为空");
        }

        // Overwritten on each record, so the success reply carries the batch number of the last
        // record processed.
        String batchNo = null;
        // Brands are matched by brand code: an existing brand only gets its name changed, and a
        // missing one is created with the pushed id and code.
        for (MdmBrandDataDTO mdmBrandDataDTO : dataDTOS) {

            batchNo = mdmBrandDataDTO.getBatchNo();
            // A null payload from the code lookup means no brand with that code exists yet.
            BrandDTO brandDTO = brandFeiginProxy.getBrandByNumber(mdmBrandDataDTO.getBrandCode()).getData();
            if (null != brandDTO) {
                // modify
                brandDTO.setName(mdmBrandDataDTO.getBrandName());
                // Only the name changes on an existing brand; its id, remark and sync status stay
                // as stored.
                brandFeiginProxy.updateBrandById(brandDTO);
                continue;
            }

            brandDTO = new BrandDTO();
            brandDTO.setId(mdmBrandDataDTO.getBrandId());
            brandDTO.setNumber(mdmBrandDataDTO.getBrandCode());
            brandDTO.setName(mdmBrandDataDTO.getBrandName());
            brandDTO.setRemark(mdmBrandDataDTO.getBrandDescription());
            // Newly created brands start with sync status 0.
            brandDTO.setSynStatus(Short.valueOf("0"));

            brandFeiginProxy.createBrand(brandDTO);
        }

        return MdmReturnApiUtils.returnContainBatchSuccess(batchNo);
    }
}
