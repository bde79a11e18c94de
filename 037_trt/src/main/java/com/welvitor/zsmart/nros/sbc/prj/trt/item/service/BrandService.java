package com.welvitor.zsmart.nros.sbc.prj.trt.item.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.Brand;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.BrandDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.mdm.MdmBrandRequestParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.query.BrandQuery;

import java.util.List;

/**
 * Brand operations that the item module exposes to its callers.
 */
public interface BrandService {

    Brand findById(Long id);

    void save(BrandDTO brandDTO);

    void delete(Long id);

    /**
     * @param brandQuery brand name, page number, size of the page
     * @return list of brandInfo meeting brand query condition
     */
    ResponseMsg<List<BrandDTO>> queryBrandList(BrandQuery brandQuery);

    /**
     * @param brandId brand id
     * @return brand info
     */
    Brand queryBrandById(Long brandId);

    /**
     * Takes a pushed batch of brands and returns a batch result string for the sender.
     */
    String downBrandInfo(MdmBrandRequestParam mdmBrandRequestParam);
}
