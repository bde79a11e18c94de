/*
 * Declares ways to build a typed client proxy for a named remote service. The overloads range from
 * all defaults up to explicit connect and read timeouts, retry attempts, and a custom decoder and
 * encoder.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.middleware.rpc;

import feign.codec.Decoder;
import feign.codec.Encoder;

public interface FeignService {

  <T> T newInstanceByName(Class<T> apiType, String name);

  <T> T newInstanceByName(Class<T> apiType, String name, int connectTimeoutMillis,
      int readTimeoutMillis);

  <T> T newInstanceByName(Class<T> apiType, String name, int connectTimeoutMillis,
      int readTimeoutMillis, int maxAttempts);

  <T> T newInstanceByName(Class<T> apiType, String name, int connectTimeoutMillis,
      int readTimeoutMillis, int maxAttempts, Decoder decoder, Encoder encoder);

}
