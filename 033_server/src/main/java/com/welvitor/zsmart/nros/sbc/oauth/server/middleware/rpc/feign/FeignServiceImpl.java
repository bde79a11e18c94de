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

  @Autowired public FeignServiceImpl(Encoder encoder, Decoder decoder, Client client,
      Contract contract)
  {
    // One builder is shared by every call, and the overloads mutate it, so options, retryer and
    // codec set by one call remain for later calls that do not override them.
    this.nameBuilder = Feign.builder()
        .client(client)
        .encoder(encoder)
        .decoder(decoder)
        .options(new Request.Options(1000, 3000))
        .retryer(new Retryer.Default(100L, TimeUnit.SECONDS.toMillis(1L), 0))
        .contract(contract);
  }

  /**
   * Uses whatever options, retryer and codec the shared builder last held, which is the
   * constructor defaults only if no other overload ran first.
   */
  @Override public <T> T newInstanceByName(Class<T> apiType, String name)
  {
    return nameBuilder.target(apiType, name);
  }

  @Override public <T> T newInstanceByName(Class<T> apiType, String name, int connectTimeoutMillis,
      int readTimeoutMillis)
  {
    return nameBuilder.options(new Request.Options(connectTimeoutMillis, readTimeoutMillis))
        .target(apiType, name);
  }

  @Override public <T> T newInstanceByName(Class<T> apiType, String name, int connectTimeoutMillis,
      int readTimeoutMillis, int maxAttempts)
  {
    // A maxAttempts of 1 or less means a single call with no retry.
    return nameBuilder.options(new Request.Options(connectTimeoutMillis, readTimeoutMillis))
        .retryer(new Retryer.Default(100L, TimeUnit.SECONDS.toMillis(1L), maxAttempts))
        .target(apiType, name);
  }

  @Override public <T> T newInstanceByName(Class<T> apiType, String name, int connectTimeoutMillis,
      int readTimeoutMillis, int maxAttempts, Decoder decoder, Encoder encoder)
  {
    // The codec pair replaces the injected one on the shared builder for all later calls as well.
    return nameBuilder.options(new Request.Options(connectTimeoutMillis, readTimeoutMillis))
        .retryer(new Retryer.Default(100L, TimeUnit.SECONDS.toMillis(1L), maxAttempts))
        .encoder(encoder)
        .decoder(decoder)
        .target(apiType, name);
  }
}
