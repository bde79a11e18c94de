/*
 * Enforces service center rules and manages the API records registered under each center,
 * delegating storage to CenterRepository. Insert and update require a unique centerId before
 * converting the param to CenterInfoBO; the remaining methods pass straight through. API records
 * are written in bulk by wrapping converted beans in a CenterInfoBO, and can be cleared per
 * centerId.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.domain;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.ApiInfoDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.CenterInfoDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.param.ApiInfoParam;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.param.CenterInfoParam;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.query.ApiInfoQuery;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.query.CenterInfoQuery;
import com.welvitor.zsmart.nros.sbc.oauth.server.common.convertor.ApiInfoConvertor;
import com.welvitor.zsmart.nros.sbc.oauth.server.common.convertor.CenterInfoConvertor;
import com.welvitor.zsmart.nros.sbc.oauth.server.domain.model.ApiInfoBean;
import com.welvitor.zsmart.nros.sbc.oauth.server.domain.model.CenterInfoBO;
import com.welvitor.zsmart.nros.sbc.oauth.server.repository.CenterRepository;

import java.util.List;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CenterDomain {

    @Autowired
    private CenterRepository centerRepository;

    @Autowired
    private ApiInfoConvertor  apiInfoConvertor;

    @Autowired
    private CenterInfoConvertor centerInfoConvertor;

    /**
     * A null id exempts no record, so any center already using this centerId publishes 0101;
     * otherwise the converted BO is inserted and the repository's Long is returned.
     */
    public Long insertCenterInfo(CenterInfoParam centerInfoParam) {
        Boolean flag = checkCenterIdIsExist(centerInfoParam.getCenterId(), null);
        if (flag){
            ExceptionHandler.publish("NROS-SBC-OAUTH-0101", "centerId\u5df2\u5b58\u5728");
        }
        CenterInfoBO centerInfoBO = centerInfoConvertor.paramToBO(centerInfoParam);
        return centerRepository.insertCenterInfo(centerInfoBO);
    }

    /**
     * The edited record is exempt from the uniqueness check, so saving with an unchanged centerId
     * passes, while taking another center's centerId publishes 0101.
     */
    public Long updateCenterInfo(CenterInfoParam centerInfoParam) {
        Boolean flag = checkCenterIdIsExist(centerInfoParam.getCenterId(), centerInfoParam.getId());
        if (flag){
            ExceptionHandler.publish("NROS-SBC-OAUTH-0101", "centerId\u5df2\u5b58\u5728");
        }
        CenterInfoBO centerInfoBO = centerInfoConvertor.paramToBO(centerInfoParam);
        return centerRepository.updateCenterInfo(centerInfoBO);
    }

    /**
     * Delegates by row id; the center's API records are removed separately through
     * deletedApiByCenterId.
     */
    public Long deletedCenterInfo( Long id) {
        return centerRepository.deletedCenterInfo(id);
    }

    public List<CenterInfoDTO> listCenterInfo(CenterInfoQuery centerInfoQuery) {
        return centerRepository.listCenterInfo(centerInfoQuery);
    }

    public PageInfo<CenterInfoDTO> pageCenterInfo(CenterInfoQuery query) {
        return centerRepository.pageCenterInfo(query);
    }

    /**
     * Converts all params in one call and sends them as the apiInfos of an otherwise empty
     * CenterInfoBO, so the repository inserts them as one batch. No empty-list or duplicate check
     * is made here.
     */
    public void batchInsertApiInfo( List<ApiInfoParam> apiInfoParams ) {
        CenterInfoBO centerInfoBO = new CenterInfoBO();
        List<ApiInfoBean> apiInfoBOS = apiInfoConvertor.paramsToBeans(apiInfoParams);
        centerInfoBO.setApiInfos(apiInfoBOS);
        centerRepository.batchInsertApiInfo(centerInfoBO);
    }

    /**
     * Takes the string centerId code, not the numeric row id that deletedCenterInfo uses.
     */
    public void deletedApiByCenterId( String centerId ) {
        centerRepository.deletedApiByCenterId( centerId );
    }


    public PageInfo<ApiInfoDTO> pageApiInfo( ApiInfoQuery apiInfoQuery ) {
        return centerRepository.pageApiInfo( apiInfoQuery );
    }

    public List<ApiInfoDTO> listApiInfo( ApiInfoQuery apiInfoQuery ) {
        return centerRepository.listApiInfo( apiInfoQuery );
    }

    /**
     * Returns true when a different center already uses exactly this centerId. Query results are
     * re-checked by equality and the record with the given id is excluded; for example, center 3
     * re-saving its own centerId finds only itself and gets false. The returned Boolean is never
     * null, so callers can unbox it.
     */
    private Boolean checkCenterIdIsExist(String centerId, Long id) {
        Boolean flag = false;
        CenterInfoQuery query = new CenterInfoQuery();
        query.setCenterId(centerId);
        List<CenterInfoDTO> centerInfoDTOS = centerRepository.listCenterInfo(query);
        if (CollectionUtils.isNotEmpty(centerInfoDTOS)){
            Optional<CenterInfoDTO> any = centerInfoDTOS.stream().filter(o -> o.getCenterId().equals(centerId))
                    .filter(o -> !o.getId().equals(id)).findAny();
            flag = any.isPresent();
        }
        return flag;
    }
}
