/*
 * Implements CouponService by passing each argument unchanged to the matching CouponFeignProxy
 * method and returning the proxy's ResponseMsg as it is. It checks nothing, catches nothing and
 * keeps no state beyond the injected proxy. Null arguments therefore go to the proxy as they are,
 * and the response contents and any exception the proxy throws reach the caller untouched.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.service.feigin;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.CouponDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.CouponGoodsRangeDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.CouponInstanceDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.CouponReceiveRecordsDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.AssociationRuleSaveParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.CancelConsumeCouponParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.CancelReceiveCouponParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.CouponConsumeParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.CouponDeleteParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.CouponGoodsRangeDeleteParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.CouponGoodsRangeParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.CouponSaveParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.InvalidCouponParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.LockCouponParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.query.CouponCodeQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponInstanceQuery;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.query.CouponQuery;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponReceiveListQuery;
import java.util.List;
import com.welvitor.zsmart.nros.sbc.admin.promotion.service.CouponService;
import com.welvitor.zsmart.nros.sbc.admin.promotion.service.feigin.proxy.CouponFeignProxy;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CouponServiceImpl implements CouponService {

    /**
     * Injected by Spring; the only collaborator, shared by every method and never reassigned here.
     */
    @Autowired
    private CouponFeignProxy couponFeignProxy;

    @Override
    public ResponseMsg save(CouponSaveParam param) {
        // The untyped ResponseMsg is returned as received, so callers get no typed payload from a
        // save.
        return couponFeignProxy.save(param);
    }

    @Override
    public ResponseMsg<CouponDTO> findByCouponCode(String couponCode) {
        // Same parameter and return type as details, yet routed to a separate proxy method.
        return couponFeignProxy.findByCouponCode(couponCode);
    }

    @Override
    public ResponseMsg saveGoodsRangeType(CouponSaveParam param) {
        return couponFeignProxy.saveGoodsRangeType(param);
    }

    @Override
    public ResponseMsg saveCouponGoodsRange(CouponGoodsRangeParam param) {
        return couponFeignProxy.saveCouponGoodsRange(param);
    }

    @Override
    public ResponseMsg batchSaveGoodsRanges(List<CouponGoodsRangeParam> couponGoodsRangeParams) {
        // The list goes out in one proxy call, and an empty or null list is forwarded too.
        return couponFeignProxy.batchSaveGoodsRanges(couponGoodsRangeParams);
    }

    @Override
    public ResponseMsg<List<CouponGoodsRangeDTO>> listCouponGoodsRangeByCouponCode(String couponCode) {
        return couponFeignProxy.listCouponGoodsRangeByCouponCode(couponCode);
    }

    @Override
    public ResponseMsg deleteCouponGoodsRange(CouponGoodsRangeDeleteParam param) {
        // The param carries only a couponCode besides BaseModel's fields.
        return couponFeignProxy.deleteCouponGoodsRange(param);
    }

    @Override
    public ResponseMsg saveCouponRule(AssociationRuleSaveParam param) {
        return couponFeignProxy.saveCouponRule(param);
    }

    @Override
    public ResponseMsg modify(CouponSaveParam param) {
        // Shares CouponSaveParam with save and saveGoodsRangeType; only the proxy method chosen
        // differs.
        return couponFeignProxy.modify(param);
    }

    @Override
    public ResponseMsg<List<CouponDTO>> listAllCoupon(CouponQuery couponQuery) {
        // CouponQuery is the admin copy, and all its fields reach the proxy unfiltered, including
        // unset nulls.
        return couponFeignProxy.listAllCoupon(couponQuery);
    }

    @Override
    public ResponseMsg<CouponDTO> details(String couponCode) {
        return couponFeignProxy.details(couponCode);
    }

    @Override
    public ResponseMsg<List<CouponReceiveRecordsDTO>> pageReceive(CouponReceiveListQuery couponReceiveListQuery) {
        // Takes the promotion client's CouponReceiveListQuery directly rather than an admin copy.
        return couponFeignProxy.pageReceive(couponReceiveListQuery);
    }

    @Override
    public ResponseMsg cancelReceiveCoupon(CancelReceiveCouponParam cancelReceiveCouponParam) {
        return couponFeignProxy.cancelReceiveCoupon(cancelReceiveCouponParam);
    }

    @Override
    public ResponseMsg activateCoupon(String couponCode) {
        // Only the coupon code is passed; no request object is built.
        return couponFeignProxy.activateCoupon(couponCode);
    }

    @Override
    public ResponseMsg invalidCoupon(InvalidCouponParam invalidCouponParam) {
        return couponFeignProxy.invalidCoupon(invalidCouponParam);
    }

    @Override
    public ResponseMsg validation(String instanceCode) {
        // The argument is an instance code, not a coupon code.
        return couponFeignProxy.validation(instanceCode);
    }

    @Override
    public ResponseMsg<List<CouponDTO>> listCouponByCodeList(CouponCodeQuery couponCodeQuery) {
        // couponCodeList may hold duplicates or be empty; it is forwarded without deduplication or
        // checks.
        return couponFeignProxy.listCouponByCodeList(couponCodeQuery);
    }

    @Override
    public ResponseMsg<List<CouponInstanceDTO>> pageCouponInstance(CouponInstanceQuery couponInstanceQuery) {
        // Like pageReceive, this uses a query type from the client package.
        return couponFeignProxy.pageCouponInstance(couponInstanceQuery);
    }

    @Override
    public ResponseMsg<CouponInstanceDTO> selectCouponInstanceByInstanceCode(String instanceCode) {
        return couponFeignProxy.selectCouponInstanceByInstanceCode(instanceCode);
    }

    @Override
    public ResponseMsg lockCouponInstance(LockCouponParam lockCouponParam) {
        // lockCouponInstance and batchLockCouponInstance take the same LockCouponParam type and
        // differ only in the proxy method they call.
        return couponFeignProxy.lockCouponInstance(lockCouponParam);
    }

    @Override
    public ResponseMsg batchLockCouponInstance(LockCouponParam batchLockCouponParam) {
        return couponFeignProxy.batchLockCouponInstance(batchLockCouponParam);
    }

    @Override
    public ResponseMsg consumeCouponInstance(CouponConsumeParam couponConsumeParam) {
        // No local check ties consuming to an earlier lock; each call is forwarded on its own.
        return couponFeignProxy.consumeCouponInstance(couponConsumeParam);
    }

    @Override
    public ResponseMsg cancelConsumeCouponInstance(CancelConsumeCouponParam cancelConsumeCouponParam) {
        return couponFeignProxy.cancelConsumeCouponInstance(cancelConsumeCouponParam);
    }

    @Override
    public ResponseMsg deleteCoupon(CouponDeleteParam couponDeleteParam) {
        // Returns the proxy's answer without checking whether the deletion succeeded.
        return couponFeignProxy.deleteCoupon(couponDeleteParam);
    }
}
