/*
 * Carries the criteria for querying POS cashier desks, adding desk, store, permission, device and
 * payment fields to BaseQuery. Every field is an object type, so any field a caller leaves unset
 * stays null.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

@Data
public class PosCashierDeskQuery extends BaseQuery {

  @ApiModelProperty(value = "IP地址", example = "127.0.0.1")
  private String ip;

  @ApiModelProperty(value = "收款台号", example = "10001")
  private String cashierDeskCode;

  @ApiModelProperty(value = "门店编码", example = "12")
  private Long storeId;

  @ApiModelProperty(value = "门店编码", example = "12")
  private Long storeCode;

  @ApiModelProperty(value = "门店名称", example = "南岗")
  private String storeName;

  /**
   * The permission, status and type flags hold the integer codes listed in their annotations, such
   * as 0 for not allowed and 1 for allowed.
   */
  @ApiModelProperty(value = "前台折扣权限：0.不允许，1.管理卡折扣权限", example = "1")
  private Integer discountAuth;

  @ApiModelProperty(value = "前台退货权限：0.不允许，1.管理卡授权", example = "1")
  private Integer returnAuth;

  @ApiModelProperty(value = "前台班报和日报权限：0.不允许，1.全部，2.只允许查看班报，3.只允许查看日报", example = "1")
  private Integer reportAuth;

  @ApiModelProperty(value = "是否允许合单交易：0.不允许，1.允许", example = "1")
  private Integer combineTransactionStatus;

  @ApiModelProperty(value = "销售地址", example = "一楼")
  private String saleAddress;

  @ApiModelProperty(value = "设备类型：0.POS,1.自助收音机，2.手持收银机，3.PC", example = "1")
  private Integer deviceType;

  @ApiModelProperty(value = "销售场景：0.百货，1.超市，2.主题餐厅，3.档口餐厅，4.专柜，5.美发，6.儿童项目", example = "1")
  private Integer salesType;

  @ApiModelProperty(value = "抹零类型：(类型来源于基础数据)", example = "1")
  private Integer molingType;

  /**
   * This field has no Swagger annotation and holds the display name paired with molingType.
   */
  private String molingTypeName;

  @ApiModelProperty(value = "销售部组(若为主题餐厅，则必须绑定部组)")
  private String salesGroupOrgIdQuery;

  @ApiModelProperty(value = "铺位编码")
  private String counterCodeQuery;

  @ApiModelProperty(value = "铺位名称", example = "示例商场收银1")
  private String saleAddressName;

  @ApiModelProperty(value = "支付组", example = "1")
  private String paymentGroupId;

  @ApiModelProperty(value = "商户类型：0.租赁收银，1.统收收银", example = "1")
  private Integer merchantType;

  @ApiModelProperty(value = "门户通道", example = "1")
  private String plaformChannel;

  @ApiModelProperty(value = "调账标记，0.普通销售，1.调账专用", example = "0")
  private Integer cashierDeskType;

  @ApiModelProperty(value = "小票题头", example = "示例商场超市")
  private String ticketTitle;

  /**
   * This field holds several store ids, next to the single storeId above.
   */
  private List<Long> storeIds;

  @ApiModelProperty("tusn号")
  private String tusn;

  @ApiModelProperty("终端号")
  private String terminalCode;

  @ApiModelProperty("专柜名称")
  private String specialCounterName;
}
