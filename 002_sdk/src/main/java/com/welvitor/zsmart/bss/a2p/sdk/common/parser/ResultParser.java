/*
 * Turns a response message into a typed result, and fails with ResultParseException when it
 * cannot.
 */
package com.welvitor.zsmart.bss.a2p.sdk.common.parser;

import com.welvitor.zsmart.bss.a2p.sdk.common.http.ResponseMessage;

/**
 * 简述: 将应答转换为结果对象
 */
public interface ResultParser<T> {

    T parse(ResponseMessage response) throws ResultParseException;
}
