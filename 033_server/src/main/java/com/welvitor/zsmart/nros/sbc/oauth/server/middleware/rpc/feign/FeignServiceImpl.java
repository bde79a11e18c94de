/*
 * Builds Feign client proxies from the injected encoder, decoder, HTTP client and contract. A
 * template builder made once in the constructor serves the two-argument call. Every other overload
 * makes a fresh builder with the same defaults, then overrides timeouts, retries or codec before
 * calling target. The name argument becomes the target URL, so what it resolves to depends on the
 * injected client.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.middleware.rpc.feign;

import com.welvitor.zsmart.nros.sbc.oauth.server.middleware.rpc.FeignService;

import feign.Client;
import feign.Contract;
import feign.Feign;
import feign.Request;
import feign.Retryer;
import feign.codec.Decoder;
import feign.codec.Encoder;

import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.openfeign.FeignClientsConfiguration;
import org.springframework.context.annotation.Import;
import org.springframework.stereotype.Service;

@Service
@Import(FeignClientsConfiguration.class)
public class FeignServiceImpl implements FeignService
{

  private final Feign.Builder nameBuilder;

  private final Encoder encoder;

  private final Decoder decoder;

  private final Client client;

  private final Contract contract;

  @Autowired public FeignServiceImpl(Encoder encoder, Decoder decoder, Client client,
      Contract contract)
  {
    // The default builder is never mutated; the other overloads each start from a fresh builder,
    // so options, retryer and codec set by one call do not reach other calls.
    this.encoder = encoder;
    this.decoder = decoder;
    this.client = client;
    this.contract = contract;
    // newBuilder reads the four fields above, so this assignment must stay after them; moved
    // earlier, the builder would be wired with nulls.
    this.nameBuilder = newBuilder();
  }

  /**
   * The defaults are a 1000 ms connect timeout, a 3000 ms read timeout, and a retryer with
   * maxAttempts 0. In Feign that retryer rethrows the first failure with no retry.
   */
  private Feign.Builder newBuilder()
  {
    return Feign.builder()
        .client(client)
        .encoder(encoder)
        .decoder(decoder)
        .options(new Request.Options(1000, 3000))
        .retryer(new Retryer.Default(100L, TimeUnit.SECONDS.toMillis(1L), 0))
        .contract(contract);
  }

  /**
   * Uses the constructor defaults for options, retryer and codec.
   */
  @Override public <T> T newInstanceByName(Class<T> apiType, String name)
  {
    return nameBuilder.target(apiType, name);
  }

  @Override public <T> T newInstanceByName(Class<T> apiType, String name, int connectTimeoutMillis,
      int readTimeoutMillis)
  {
    return newBuilder().options(new Request.Options(connectTimeoutMillis, readTimeoutMillis))
        .target(apiType, name);
  }

  @Override public <T> T newInstanceByName(Class<T> apiType, String name, int connectTimeoutMillis,
      int readTimeoutMillis, int maxAttempts)
  {
    // Retries back off from 100 ms up to at most 1 s between tries. maxAttempts counts the first
    // call, so a value of 3 gives at most two retries.
    return newBuilder().options(new Request.Options(connectTimeoutMillis, readTimeoutMillis))
        .retryer(new Retryer.Default(100L, TimeUnit.SECONDS.toMillis(1L), maxAttempts))
        .target(apiType, name);
  }

  @Override public <T> T newInstanceByName(Class<T> apiType, String name, int connectTimeoutMillis,
      int readTimeoutMillis, int maxAttempts, Decoder decoder, Encoder encoder)
  {
    // The codec pair replaces the injected one for this client only.
    return newBuilder().options(new Request.Options(connectTimeoutMillis, readTimeoutMillis))
        .retryer(new Retryer.Default(100L, TimeUnit.SECONDS.toMillis(1L), maxAttempts))
        .encoder(encoder)
        .decoder(decoder)
        .target(apiType, name);
  }
}
