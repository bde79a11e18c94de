/*
 * Declares brand reads, writes, deletion and import; every method wraps its result in ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.BrandDTO;
import java.util.List;

public interface BrandService {

    ResponseMsg<BrandDTO> findByNumber(String number);

    /**
     * Takes primitive int paging arguments, so they can never be null.
     */
    ResponseMsg<List<BrandDTO>> findByName(String name, int pageIndex, int pageSize);

    ResponseMsg<BrandDTO> save(BrandDTO brandDTO);

    ResponseMsg<BrandDTO> updateBrandById(BrandDTO brandDTO);

    /**
     * Deletes by Long id and returns an Integer instead of the deleted DTO.
     */
    ResponseMsg<Integer> delete(Long id);

    ResponseMsg<List<BrandDTO>> queryBrandList(String keyword, int pageIndex, int pageSize);

    /**
     * Pages with pageNum and pageSize, while findByName and queryBrandList name the page argument
     * pageIndex.
     */
    ResponseMsg<List<BrandDTO>> getBrands(String keyWord, int pageNum, int pageSize);

    /**
     * Takes only the keyword that getBrands also takes, so the two can be paired for a paged list
     * and its count.
     */
    ResponseMsg<Integer> getBrandCount(String keyWord);

    /**
     * Takes no arguments and returns an Integer.
     */
    ResponseMsg<Integer> pushImport();
}
