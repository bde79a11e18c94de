/*
 * Fetches real warehouse records for a query through a remote Feign proxy and returns the list
 * carried in the proxy's response. A response whose isSuccess is false is logged and published
 * through ExceptionHandler with code -11001. Any exception raised inside the call is logged and
 * published with code -11002, keeping the cause.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.feigin;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.JsonUtil;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.CommonDataDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.CommonDataService;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.feigin.proxy.CommonDataFeignProxy;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CommonDataServiceImpl implements CommonDataService {

    private static final Logger log = LoggerFactory.getLogger(CommonDataServiceImpl.class);
    @Autowired
    private CommonDataFeignProxy commonDataFeignProxy;

    @Override
    public List<CommonDataDTO> getRealWarehouses(RealWarehouseQuery query) {

        // Remains null when the try block ends before the assignment, and then null is returned.
        List<CommonDataDTO> commonDataDTOS = null;
        log.debug("Begin getRealWarehouses:{}", JsonUtil.bean2JsonStr(query));
        try {
            ResponseMsg<List<CommonDataDTO>> responseMsg = commonDataFeignProxy.getRealWarehouses(query);

            // A null response is not treated as a failure here; only an explicit unsuccessful
            // response triggers -11001.
            if (responseMsg != null && !responseMsg.isSuccess()) {
                log.error("getRealWarehouses failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("-11001", "查询实体仓库失败");
            }

            commonDataDTOS = responseMsg.getData();
        } catch (Exception e) {
            // Catches everything thrown in the try block, including from the proxy and the failure
            // check above.
            log.error("getRealWarehouses exception:{}", e);
            ExceptionHandler.publish("-11002", "查询实体仓库异常", e);
        }

        return commonDataDTOS;
    }

}
