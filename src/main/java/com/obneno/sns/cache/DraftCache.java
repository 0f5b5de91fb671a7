/*
 * DraftCache keeps one draft object per class in a single-object file cache under the DRAFT key,
 * passing reads, writes and removal straight to CacheStore.
 */
package com.obneno.sns.cache;

import java.io.Serializable;

public class DraftCache {
    public static <T extends Serializable> T get(Class<T> clazz) {
        // This returns null when no draft is stored or the file cannot be read.
        return CacheStore.readCache(clazz, CacheKey.DRAFT);
    }

    /**
     * Each put replaces the earlier draft of the same class.
     */
    public static <T> void put(Class<T> clazz, T data) {
        CacheStore.writeCache(clazz, CacheKey.DRAFT, data);
    }

    public static <T> void remove(Class<T> clazz) {
        CacheStore.deleteCache(clazz, CacheKey.DRAFT);
    }
}
