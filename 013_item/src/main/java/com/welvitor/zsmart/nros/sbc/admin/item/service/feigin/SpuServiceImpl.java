/*
 * Passes SPU operations to a remote SPU proxy. Create, update and get unwrap the response and
 * return only its data, while search, delete and search-all return the proxy response as received.
 * No state is held besides the injected proxies.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.SpuDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.SpuQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.service.SpuService;
import com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy.ClassFeignProxy;
import com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy.SpuFeignProxy;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SpuServiceImpl implements SpuService {

  @Autowired
  private SpuFeignProxy spuFeignProxy;
  @Autowired
  private ClassFeignProxy classFeignProxy;

  @Override
  public SpuDTO createSpu(SpuDTO spu) {
    return spuFeignProxy.createSpu(spu).getData();
  }

  @Override
  public SpuDTO updateSpu(SpuDTO spu) {
    return spuFeignProxy.updateSpu(spu).getData();
  }

  /**
   * Both id and name are forwarded to the proxy unchanged.
   */
  @Override
  public SpuDTO getSpu(Long id, String name) {
    return spuFeignProxy.getSpu(id, name).getData();
  }

  /**
   * The full response is returned, so the caller gets whatever the proxy put beside the list.
   */
  @Override
  public ResponseMsg<List<SpuDTO>> searchSpus(SpuQuery spuQuery) {
    return spuFeignProxy.searchSpus(spuQuery);
  }

  @Override
  public ResponseMsg<Boolean> delSpu(Long id) {
    return spuFeignProxy.delSpu(id);
  }

  @Override
  public ResponseMsg<List<SpuDTO>> searchAll(SpuQuery spuQuery) {
    return spuFeignProxy.searchAll(spuQuery);
  }
}
