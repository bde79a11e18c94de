/*
 * Passes calls through to the front record detail repository: counts and reads by record code,
 * detail code or id, and writes after each param is mapped to a BO. The only state is the injected
 * repository.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseFrontRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseFrontRecordDetailQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor.RealWarehouseFrontRecordDetailConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseFrontRecordDetailBO;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.RealWarehouseFrontRecordDetailRepository;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RealWarehouseFrontRecordDetailDomain {
    @Autowired
    private RealWarehouseFrontRecordDetailRepository realWarehouseFrontRecordDetailRepository;


    /**
     * Returns the repository's Integer as is.
     */
    public Integer getCount(String recordCode){
        return realWarehouseFrontRecordDetailRepository.getCount(recordCode);
    }

    /**
     * The query overload returns the repository's PageInfo, with paging done there. The String
     * overload below returns the whole list.
     */
    public PageInfo selectRecordDetailByCode(RealWarehouseFrontRecordDetailQuery realWarehouseFrontRecordDetailQuery){
        return realWarehouseFrontRecordDetailRepository.selectRecordDetailByCodeWithPage(realWarehouseFrontRecordDetailQuery);
    }

    /**
     * Delegates directly with no conversion; the repository produces the DTOs.
     */
    public List<RealWarehouseFrontRecordDetailDTO> selectRecordDetailByCode(String detailCode){
        return realWarehouseFrontRecordDetailRepository.selectRecordDetailByCode(detailCode);
    }



    public int save(RealWarehouseFrontRecordDetailParam detailParam){
        RealWarehouseFrontRecordDetailBO detailBO = RealWarehouseFrontRecordDetailConvertor.INSTANCE.paramToBO(detailParam);
        return realWarehouseFrontRecordDetailRepository.save(detailBO);
    }

    /**
     * Maps each param separately with paramToBO, then saves the whole list in one repository call.
     * An empty list is still passed on.
     */
    public int saveAll(List<RealWarehouseFrontRecordDetailParam> list){
        List<RealWarehouseFrontRecordDetailBO> detailBOS = list.stream().map(detailParam->RealWarehouseFrontRecordDetailConvertor.INSTANCE.paramToBO(detailParam)).collect(Collectors.toList());
        return realWarehouseFrontRecordDetailRepository.saveAll(detailBOS);
    }

    /**
     * Uses the same mapping as save, so the param must carry whatever the repository's update
     * matches on.
     */
    public int update(RealWarehouseFrontRecordDetailParam detailParam){
        RealWarehouseFrontRecordDetailBO detailBO = RealWarehouseFrontRecordDetailConvertor.INSTANCE.paramToBO(detailParam);
        return realWarehouseFrontRecordDetailRepository.update(detailBO);
    }

    /**
     * Returns the repository's DTO without any null handling here.
     */
    public RealWarehouseFrontRecordDetailDTO selectById(Long id){
        return realWarehouseFrontRecordDetailRepository.selectById(id);
    }

}
