/*
 * Turns id lists and price lists into comma-separated strings and parses them back, with each
 * price written as a moneyUnitId:count pair.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.util;

import com.welvitor.zsmart.nros.sbc.item.client.model.Price;
import com.welvitor.zsmart.nros.sbc.item.client.model.Unit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BizStringUtil {

  public static String idListToString(List<Long> list) {
    if (list == null) {
      return null;
    }

    StringBuffer str = new StringBuffer();
    // Each id is followed by a comma, then the last comma is cut off, so [3, 7] gives "3,7". An
    // empty list gives an empty string, not null.
    for (Long l : list) {
      str.append(l.toString());
      str.append(",");
    }

    String valueStr = str.toString();
    if (valueStr.length() > 0) {
      valueStr = valueStr.substring(0, valueStr.length() - 1);
    }
    return valueStr;
  }

  public static List<Long> stringToIdList(String str) {
    // Empty input gives null, so an empty list written by idListToString reads back as null. Items
    // are trimmed, so "3, 7" gives [3, 7], and a non-numeric item throws NumberFormatException.
    if (str == null || str.isEmpty()) {
      return null;
    }
    List<Long> list = new ArrayList<>();
    String[] arrayStr = str.split(",");
    List<String> items = Arrays.asList(arrayStr);

    for (String item : items) {
      Long l = Long.parseLong(item.trim());
      list.add(l);
    }

    return list;
  }

  public static String objectListToString(List<Price> priceList) {
    if (priceList == null) {
      return null;
    }

    StringBuffer str = new StringBuffer();
    // With toPlainString there is no exponent form: unit 5 with count 12.50 and unit 6 with count
    // 3 give "5:12.50,6:3".
    for (Price price : priceList) {
      str.append(price.getMoneyUnit().getId().toString());
      str.append(":");
      str.append(price.getCount().toPlainString());
      str.append(",");
    }

    String valueStr = str.toString();
    if (valueStr.length() > 0) {
      valueStr = valueStr.substring(0, valueStr.length() - 1);
    }
    return valueStr;
  }

  public static List<Price> stringToObjectList(String str) {
    if (str == null || str.isEmpty()) {
      return null;
    }

    List<Price> list = new ArrayList<>();

    List<String> objectStrs = Arrays.asList(str.split(","));
    for (String objectStr : objectStrs) {
      List<String> fields = Arrays.asList(objectStr.split(":"));
      Price price = new Price();
      // Only the unit id is restored on the new Unit. An item without a colon fails at
      // fields.get(1).
      Unit unit = new Unit();
      unit.setId(Long.parseLong(fields.get(0).trim()));
      price.setMoneyUnit(unit);
      price.setCount(new BigDecimal(fields.get(1).trim()));
      list.add(price);
    }

    return list;
  }
}
