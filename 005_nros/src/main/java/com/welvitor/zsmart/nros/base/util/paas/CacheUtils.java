/*
 * Wraps a RedisTemplate built here with UTF-8 string keys and hash keys and with JSON values that
 * carry their class name, so get returns objects of the stored type. A plain value can be kept
 * until removed or given an expiry in seconds. setIfAbsent lets only one caller win the set, with
 * an expiry. Hash fields are read and written one at a time.
 */
package com.welvitor.zsmart.nros.base.util.paas;

import java.time.Duration;

import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.GenericJackson2JsonRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.stereotype.Component;

/**
 * @description Redis cache shared by the services: string keys, values as JSON with their type.
 */
@Component
public class CacheUtils {

    /**
     * Built in the constructor rather than injected, so its serializers apply only to calls made
     * through this class.
     */
    private final RedisTemplate<String, Object> redisTemplate = new RedisTemplate<>();

    public CacheUtils(RedisConnectionFactory connectionFactory) {
        redisTemplate.setConnectionFactory(connectionFactory);
        redisTemplate.setKeySerializer(StringRedisSerializer.UTF_8);
        redisTemplate.setHashKeySerializer(StringRedisSerializer.UTF_8);
        GenericJackson2JsonRedisSerializer json = new GenericJackson2JsonRedisSerializer();
        redisTemplate.setValueSerializer(json);
        redisTemplate.setHashValueSerializer(json);
        // Completes the template setup once the serializers are in place; the template is not
        // ready for use without this call.
        redisTemplate.afterPropertiesSet();
    }

    public Object get(String key) {
        // Returns null when the key is absent or has expired.
        return redisTemplate.opsForValue().get(key);
    }

    /**
     * Kept until removed.
     */
    public void set(String key, Object value) {
        redisTemplate.opsForValue().set(key, value);
    }

    public void set(String key, Object value, long seconds) {
        redisTemplate.opsForValue().set(key, value, Duration.ofSeconds(seconds));
    }

    /**
     * Sets the key only when it does not exist; true when this call set it.
     */
    public boolean setIfAbsent(String key, Object value, long seconds) {
        // Sends SET with NX and an expiry as one command, so only one of several callers racing on
        // the same key gets true; a null reply counts as false.
        return Boolean.TRUE.equals(redisTemplate.opsForValue().setIfAbsent(key, value, Duration.ofSeconds(seconds)));
    }

    public void remove(String key) {
        // Deletes the key whatever its type, hashes included.
        redisTemplate.delete(key);
    }

    public Object hmGet(String key, String field) {
        return redisTemplate.opsForHash().get(key, field);
    }

    public void hmSet(String key, String field, Object value) {
        // Writing a hash field sets no expiry on the key.
        redisTemplate.opsForHash().put(key, field, value);
    }
}
