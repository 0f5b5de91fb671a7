/*
 * CacheStore gives the app two kinds of cache: serialized single objects in app-private files, and
 * lists of entities in per-key LiteOrm databases. withCache and the listWithCache methods build an
 * observable that first emits what is cached and then the network result. The network result is
 * saved as it passes, by SaveCacheAction to a file or by CacheSaveAction to the database, so the
 * next subscription sees it. Bitmaps go into the app cache directory under a caller-given key.
 * Errors are logged or printed and swallowed, so reads answer null and writes simply leave nothing
 * behind.
 */
package com.obneno.sns.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.model.ConflictAlgorithm;
import com.obneno.sns.app.App;
import com.obneno.sns.util.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class CacheStore {
    /**
     * One LiteOrm per CacheKey name, created on first use and kept for the life of the process.
     */
    private static HashMap<String, LiteOrm> ormCache = new HashMap<>();

    public static LiteOrm getOrm(CacheKey key) {
        LiteOrm orm = ormCache.get(key.name());
        if (orm == null) {
            // Each key gets its own database named "CACHE_" plus the key name, so clearing one
            // key's tables cannot touch another key's data.
            orm = LiteOrm.newCascadeInstance(App.getInstance(), "CACHE_" + key.name());
            ormCache.put(key.name(), orm);
        }
        return orm;
    }

    /**
     * A missing file is the normal cache miss and is logged at info level. Stream or class errors
     * are logged as errors. In both cases the method returns null, and callers treat null as no
     * cache.
     */
    public static <T> T readCache(Class<T> clazz, CacheKey key) {
        T data = null;
        try (FileInputStream fileStream = App.getInstance().openFileInput(cacheFileName(clazz, key));
             ObjectInputStream objectStream = new ObjectInputStream(fileStream)) {
            data = (T) objectStream.readObject();
        } catch (FileNotFoundException e) {
            LogUtil.info("hit cache failed => " + cacheFileName(clazz, key));
        } catch (IOException | ClassNotFoundException e) {
            LogUtil.error(TextUtils.isEmpty(e.getMessage()) ? "no content" : e.getMessage());
        }
        return data;
    }

    /**
     * concat subscribes to the network only after the cache observable completes. A subscriber
     * therefore gets the stored object first, if there is one, and then each fresh network value,
     * each of which also overwrites the file.
     */
    public static <T> Observable<T> withCache(Class<T> clazz, CacheKey key, Observable<T> http) {
        Observable<T> cache = Observable.create(new LoadOnSubscribe(clazz, key));
        Observable<T> network = http.doOnNext(SaveCacheAction.of(clazz, key));
        return Observable.concat(cache, network).asObservable();
    }

    public static <T> Observable<List<T>> listWithCache(Class<T> clazz, Observable<List<T>> http, CacheKey key) {
        // Default list caching replaces the whole table on every network result and reads it back
        // without a filter.
        return listWithCacheFlag(clazz, http, key, true);
    }

    /**
     * Only the first page (page 0) reads and replaces the cache, filtered by tag and args. Later
     * pages return the network observable untouched, so they are neither served from nor saved to
     * the database.
     */
    public static <T> Observable<List<T>> listWithCacheIf(Class<T> clazz, Observable<List<T>> http, CacheKey key, int page, String tag, String... args) {
        return page == 0 ? listWithCacheQuery(clazz, http, key, true, tag, args) : http;
    }

    public static <T> Observable<List<T>> listWithCacheFlag(Class<T> clazz, Observable<List<T>> http, CacheKey key, boolean deleteFirst) {
        // With tag null, QueryOnSubscribe reads the whole table, whatever args holds.
        return listWithCacheQuery(clazz, http, key, deleteFirst, null);
    }

    public static <T> Observable<List<T>> listWithCacheQuery(Class<T> clazz, Observable<List<T>> http, CacheKey key, boolean deleteFirst, String tag, String... args) {
        LiteOrm orm = getOrm(key);
        Observable<List<T>> cache = Observable.create(new QueryOnSubscribe(clazz, tag, args, orm));
        Observable<List<T>> network = http.doOnNext(CacheSaveAction.of(deleteFirst, orm, clazz));
        // Every emitted list, cached or fresh, passes through FlatHandler.filterNull before
        // reaching subscribers.
        return Observable.concat(cache, network).asObservable().map(FilterNullFunc.get());
    }

    public static void saveBitmap(Bitmap bitmap, String cacheKey) {
        FileOutputStream fos = null;
        try {
            File file = new File(App.getInstance().getCacheDir(), cacheKey);
            // The key may contain directory parts, so missing parent directories are created
            // before the file is opened.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The file is opened in private mode and overwritten each time. A non-serializable object
     * makes writeObject throw an IOException, which is only printed, so nothing usable is saved.
     */
    public static <T> void writeCache(Class<T> clazz, CacheKey key, T data) {
        try (FileOutputStream fileStream = App.getInstance().openFileOutput(cacheFileName(clazz, key), Context.MODE_PRIVATE);
             ObjectOutputStream objectStream = new ObjectOutputStream(fileStream)) {
            objectStream.writeObject(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * This checks the same cache-directory path that saveBitmap writes and loadBitmap reads.
     */
    public static boolean cacheExists(String cacheKey) {
        return new File(App.getInstance().getCacheDir(), cacheKey).exists();
    }

    public static Bitmap loadBitmap(String cacheKey) {
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(new File(App.getInstance().getCacheDir(), cacheKey).getAbsolutePath());
    }

    public static <T> void deleteCache(Class<T> clazz, CacheKey key) {
        App.getInstance().getFileStreamPath(cacheFileName(clazz, key)).delete();
        LogUtil.info("delete cache failed => " + cacheFileName(clazz, key));
    }

    @SuppressWarnings("unchecked")
    static void insertList(boolean deleteFirst, LiteOrm orm, Class clazz, List arg) {
        // With deleteFirst, all rows of the class are removed first, so the table holds exactly
        // the latest list. Without it, the new rows are merged in, and Replace overwrites rows
        // that conflict on a key.
        if (deleteFirst) {
            orm.deleteAll(clazz);
            orm.insert(arg, ConflictAlgorithm.Replace);
        } else {
            orm.insert(arg, ConflictAlgorithm.Replace);
        }
    }

    @SuppressWarnings("unchecked")
    static void writeCacheObject(Class clazz, CacheKey key, Object arg) {
        CacheStore.writeCache(clazz, key, arg);
    }

    /**
     * The name joins the class simple name and the key ordinal. For a class named User under
     * USER_INFO (ordinal 5) it gives "SINGLE_CACHE_User5". Classes in different packages with the
     * same simple name share a file.
     */
    private static String cacheFileName(Class clazz, CacheKey key) {
        return "SINGLE_CACHE_" + clazz.getSimpleName() + key.ordinal();
    }
}
