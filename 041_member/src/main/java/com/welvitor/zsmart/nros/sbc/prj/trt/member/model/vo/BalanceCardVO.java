/*
 * Holds one balance card's number, name, description and amounts, all as snake-case strings.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo;

import lombok.Data;

@Data
public class BalanceCardVO {

  private String card_no;
  private String balance_name;
  private String description;
  private String all_balance;
  private String balance_give;
  private String balance_price;

}
