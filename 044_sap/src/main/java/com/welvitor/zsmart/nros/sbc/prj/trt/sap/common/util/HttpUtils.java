/*
 * Sends JSON requests to an SAP HTTP endpoint and turns the JSON replies into objects of a class
 * the caller names, parsed with fastjson. Every request carries the same API key and Basic
 * authentication headers. query makes one GET. add first calls getXCsrfToken, a GET sent with
 * "x-csrf-token: fetch", to get a session cookie and a CSRF token, then POSTs the body with both
 * attached.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.sap.common.util;

import com.alibaba.fastjson.JSONObject;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.lang3.StringUtils;

import java.util.Base64;

public class HttpUtils {
    /**
     * One encoder is shared by all calls, which works because Base64.Encoder instances are safe
     * for concurrent use.
     */
    private static final Base64.Encoder encoder = Base64.getEncoder();


    /**
     * Returns the parsed object only when the status is exactly 200 and the body is not blank; a
     * blank body gives null, and any other status throws a RuntimeException. userAndPassWord is
     * Base64-encoded as given, in the platform default charset, so it must already be in the
     * "user:password" form Basic authentication expects.
     */
    public static <T> T query(String url, String key, String userAndPassWord, Class<T> clazz) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept", "application/json"); // 设置成SAP需要的格式
        connection.setRequestProperty("APIKey", key); // 设置成SAP需要的key
        connection.setRequestProperty("Authorization", "Basic " + encoder.encodeToString(userAndPassWord.getBytes()));
        connection.setRequestProperty("x-csrf-token", "fetch");
        connection.setRequestMethod("GET");
        connection.setDoInput(true);
        // getResponseCode is what actually sends the request; redirects or other 2xx codes such as
        // 204 count as errors here.
        if (connection.getResponseCode() == 200) {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                StringBuffer response = new StringBuffer();
                String inputLine;
                // readLine drops line breaks, so the lines are joined with nothing between them;
                // JSON parsing is unaffected unless a break sits inside a string value.
                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }
                if (StringUtils.isNotBlank(response)) {
                    return JSONObject.parseObject(response.toString(), clazz);
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException("調用sap接口錯誤", e);
            }
        } else {
            throw new RuntimeException("調用sap接口錯誤");
        }
        return null;
    }

    /**
     * Unlike query, any 2xx status counts as success, which suits creation replies such as 201. A
     * failed body write is only printed, so the status check still runs afterwards.
     */
    public static <T> T add(String url, String key, String userAndPassWord, String json, Class<T> clazz) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestProperty("x-csrf-token", getXCsrfToken(url, key, userAndPassWord));
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept", "application/json"); // 设置成SAP需要的格式
        connection.setRequestProperty("APIKey", key); // 设置成SAP需要的key
        connection.setRequestProperty("Authorization", "Basic " + encoder.encodeToString(userAndPassWord.getBytes()));
        connection.setRequestMethod("POST");
        // The token string is "cookie,csrfToken". For example, "sid=abc; path=/,xyz" gives "xyz"
        // as the X-CSRF-Token below and "sid=abc" as the cookie, because the text after the last
        // comma and before the first comma and semicolon is kept. The CSRF token is only accepted
        // within the session named by that cookie.
        String token = getXCsrfToken(url, key, userAndPassWord);
        // token 格式为 "set-cookie,x-csrf-token"
        connection.setRequestProperty("X-CSRF-Token", token.substring(token.lastIndexOf(",") + 1));
        connection.setRequestProperty("cookie", token.split(",")[0].split(";")[0]);
        connection.setDoInput(true);
        connection.setDoOutput(true); // 控制输出信息
        try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(connection.getOutputStream())) {
            // The body is sent in the platform default charset, with no charset stated in
            // Content-Type.
            bufferedOutputStream.write(json.getBytes());
            bufferedOutputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (connection.getResponseCode() >= 200 && connection.getResponseCode() < 300) {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                StringBuffer response = new StringBuffer();
                String inputLine;
                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }
                if (StringUtils.isNotBlank(response)) {
                    return JSONObject.parseObject(response.toString(), clazz);
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException("調用sap接口錯誤", e);
            }
        } else {
            throw new RuntimeException("調用sap接口錯誤,code=" + connection.getResponseCode());
        }
        return null;
    }

    /**
     * Returns the set-cookie and x-csrf-token response headers joined by a comma, in the shape add
     * splits apart. getHeaderField returns only the last value of a repeated header, and a missing
     * header appears as the text "null" in the result. Any status but 200 throws.
     */
    private static String getXCsrfToken(String url, String key, String userAndPassWord) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept", "application/json"); // 设置成SAP需要的格式
        connection.setRequestProperty("APIKey", key); // 设置成SAP需要的key
        connection.setRequestProperty("Authorization", "Basic " + encoder.encodeToString(userAndPassWord.getBytes()));
        connection.setRequestProperty("x-csrf-token", "fetch");
        connection.setRequestMethod("GET");
        connection.setDoInput(true);
        if (connection.getResponseCode() == 200) {
            String cookie = connection.getHeaderField("set-cookie");
            String csrfToken = connection.getHeaderField("x-csrf-token");
            return cookie + "," + csrfToken;
        } else {
            throw new RuntimeException("獲取XCsrfToken出錯");
        }
    }

    /**
     * A sample sales order body: header fields, then one item under to_Item/results, which nests
     * one pricing element and one schedule line in their own results arrays.
     */
    static String sampleSalesOrderJson = "{\n" +
            "\n" +
            "  \"SalesOrderType\": \"OR\",\n" +
            "  \"SalesOrganization\": \"13A0\",\n" +
            "  \"DistributionChannel\": \"20\",\n" +
            "  \"OrganizationDivision\": \"00\",\n" +
            "  \"SoldToParty\": \"11\",\n" +
            "  \"PurchaseOrderByCustomer\": \"API_POST_SO01\",\n" +
            "  \"SalesOrderDate\": \"2019-08-21T10:10:10\",\n" +
            "  \"TransactionCurrency\": \"CNY\",\n" +
            "  \"PricingDate\": \"2019-08-21T10:10:10\",\n" +
            "  \"RequestedDeliveryDate\": \"2019-08-21T10:10:10\",\n" +
            "    \"to_Item\": {\n" +
            "    \"results\": [\n" +
            "      {\n" +
            "        \"SalesOrderItem\": \"10\",\n" +
            "        \"SalesOrderItemCategory\": \"TAN\",\n" +
            "        \"Material\": \"10000001\",\n" +
            "        \"PricingDate\": \"2019-08-21T10:10:10\",\n" +
            "        \"RequestedQuantity\": \"2\",\n" +
            "        \"RequestedQuantityUnit\": \"EA\",\n" +
            "        \"ProductionPlant\": \"13A0\",\n" +
            "        \"to_PricingElement\": {\n" +
            "          \"results\": [\n" +
            "            {\n" +
            "              \"ConditionType\": \"PPR0\",\n" +
            "              \"ConditionRateValue\": \"102\",\n" +
            "              \"ConditionCurrency\": \"CNY\"\n" +
            "            }\n" +
            "          ]\n" +
            "        },\n" +
            "        \"to_ScheduleLine\": {\n" +
            "          \"results\": [\n" +
            "            {\n" +
            "              \"ScheduleLine\": \"1\",\n" +
            "              \"RequestedDeliveryDate\": \"2019-08-21T10:10:10\",\n" +
            "              \"ConfirmedDeliveryDate\": \"2019-08-21T10:10:10\",\n" +
            "              \"OrderQuantityUnit\": \"EA\",\n" +
            "              \"ScheduleLineOrderQuantity\": \"2\"\n" +
            "            }\n" +
            "          ]\n" +
            "        }\n" +
            "      }\n" +
            "    ]\n" +
            "  }\n" +
            "}\n";
}
