package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import com.alibaba.excel.metadata.BaseRowModel;

import java.io.Serializable;

import lombok.Data;

/**
 * baseExcel表
 **/
@Data
public class BaseExcelEncryptParam extends BaseRowModel implements Serializable {

  //Excel加密
  private String msgEncrypt;
}
