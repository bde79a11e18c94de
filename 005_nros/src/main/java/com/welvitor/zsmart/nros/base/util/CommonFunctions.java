package com.welvitor.zsmart.nros.base.util;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;

import java.util.List;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description Controller helpers: run a supplier and wrap its result in a ResponseMsg. A
 * BusiException passes through as is; any other failure becomes a BusiException with errMsg.
 */
public final class CommonFunctions {

    private static final Logger LOGGER = LoggerFactory.getLogger(CommonFunctions.class);

    private CommonFunctions() {
    }

    public static <T> ResponseMsg<T> runSupplier(Supplier<T> supplier, String errMsg) {
        return ResponseMsg.buildSuccess(get(supplier, errMsg));
    }

    public static <T> ResponseMsg<List<T>> runSupplierByList(Supplier<List<T>> supplier, String errMsg) {
        return ResponseMsg.buildSuccess(get(supplier, errMsg));
    }

    /**
     * The supplier's PageInfo gives the data list and the paging figures.
     */
    public static <T> ResponseMsg<List<T>> runSupplierByPage(Supplier<PageInfo<T>> supplier, String errMsg) {
        PageInfo<T> page = get(supplier, errMsg);
        // A null page still gives a success answer, with null data and no paging figures.
        ResponseMsg<List<T>> msg = ResponseMsg.buildSuccess(page == null ? null : page.getList());
        if (page != null) {
            msg.setTotal(page.getTotal());
            msg.setPageIndex(page.getPageNum());
            msg.setPageSize(page.getPageSize());
            msg.setPages(page.getPages());
        }
        return msg;
    }

    /**
     * Keeps the status, code, message and paging of source and puts the translated list in
     * place of its data.
     */
    public static <T> ResponseMsg<List<T>> runTranslateByList(ResponseMsg<?> source, Supplier<List<T>> supplier) {
        ResponseMsg<List<T>> msg = new ResponseMsg<>();
        msg.setSuccess(source.getSuccess());
        msg.setCode(source.getCode());
        msg.setMessage(source.getMessage());
        msg.setTotal(source.getTotal());
        msg.setPageIndex(source.getPageIndex());
        msg.setPageSize(source.getPageSize());
        msg.setPages(source.getPages());
        // The supplier runs outside get, so its failures are not turned into a BusiException.
        msg.setData(supplier.get());
        return msg;
    }

    private static <T> T get(Supplier<T> supplier, String errMsg) {
        try {
            return supplier.get();
        } catch (BusiException e) {
            // Rethrown as is, so the code and message set by business code reach the caller
            // unchanged.
            throw e;
        } catch (RuntimeException e) {
            LOGGER.error(errMsg, e);
            // publish always throws, with code "-1", errMsg as the message and the original
            // failure as cause. The return below only satisfies the compiler.
            ExceptionHandler.publish("-1", errMsg, e);
            return null;
        }
    }
}
