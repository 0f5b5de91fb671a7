/*
 * CacheKey names each cached data set. CacheStore uses a key's name for the database name and its
 * ordinal inside serialized cache file names.
 */
package com.obneno.sns.cache;

/**
 * Reordering or inserting constants shifts ordinals and therefore renames every single-object
 * cache file, so existing files would no longer be found. Renaming a constant changes its database
 * name.
 */
public enum CacheKey {
    TOP3_NEWS,
    TOP3_EXHIBITION,
    NEWS_LIST,
    EXHIBITION_LIST,
    FRIEND,
    USER_INFO,
    USER_BASE,
    USER_SELF,
    DRAFT,
    SD_TIMELINE,
    SD_KIND
}
