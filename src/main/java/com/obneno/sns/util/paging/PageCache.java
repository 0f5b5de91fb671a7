/*
 * Serialized-file cache for paged lists, kept in the app's private files under a cache key.
 * withCache wraps a page request: for page 0 it first emits the disk copy (if any, marked
 * fromCache) and then the network result, which is written back to disk before being wrapped.
 * Other pages go straight to the network. readCache and writeCache use Java serialization, so
 * cached lists and their items must be Serializable.
 */
package com.obneno.sns.util.paging;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.obneno.sns.app.App;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 入库缓存
 * <p>
 * 定制用于列表页面的缓存
 */
public class PageCache {

    /**
     * 读取磁盘缓存
     *
     * @param cacheKey 缓存标识 key
     */
    public static <T> T readCache(String cacheKey) {
        // Returns null on a missing file or on any read or deserialization failure. The cast is
        // unchecked, so a wrong T surfaces as ClassCastException where the caller uses the result.
        T result = null;
        try (FileInputStream is = App.getInstance().openFileInput(cacheKey);
             ObjectInputStream in = new ObjectInputStream(is)) {
            result = (T) in.readObject();
        } catch (FileNotFoundException e) {
            Log.i("Cache", "hit cache failed => " + cacheKey);
        } catch (IOException | ClassNotFoundException e) {
            Log.e("Cache", TextUtils.isEmpty(e.getMessage()) ? "no content" : e.getMessage());
        }
        return result;
    }

    /**
     * 包装一个网络请求，这个请求会第一页时先读取缓存
     *
     * @param listId          缓存标识 key
     * @param page            页码
     * @param networkObserver 网络请求的 Observable 对象
     * @param <T>             分页项的类型
     * @return 返回的一个分页 Observable 对象
     */
    public static <T> Observable<PageResult<? extends T>> withCache(String listId, int page, Observable<? extends List<? extends T>> networkObserver) {
        // Only the first page is cached, so each listId file holds just the latest first page.
        if (page == 0) {
            final String cacheKey = listId;
            // 将缓存的数据获取出来动态组装 Observable 对象
            Observable<PageResult<? extends T>> cacheObservable = Observable
                    .create(suscriber -> loadFromDisk(cacheKey, page, suscriber));

            Observable<PageResult<? extends T>> networkObservable = networkObserver
                    .doOnNext(list -> saveAndLog(cacheKey, page, list))
                    .map(list -> cachePage(page, list));
            // 永远只在订阅时加载缓存
            return Observable.concat(
                    cacheObservable.subscribeOn(Schedulers.io()),
                    networkObservable.subscribeOn(Schedulers.newThread()));
        }
        return networkObserver.map(list -> networkPage(page, list));
    }

    static <T> void loadFromDisk(String cacheKey, int page, Subscriber<? super PageResult<? extends T>> s) {
        List<T> cacheResult = readCache(cacheKey);
        // An empty or missing cache emits nothing but still completes, which lets concat move on
        // to the network.
        if (cacheResult != null && cacheResult.size() != 0) {
            Log.i("Load Page", String.format("[Disk   ] [page => %d, count => %d]", page, cacheResult.size()));
            // The cached list is copied into a new ArrayList. fromCache true is what makes the
            // loaders' handleResult treat this page as provisional.
            s.onNext(new PageResult<T>(new ArrayList<>(cacheResult), true, page));
        }
        s.onCompleted();
    }


    static <T> void saveAndLog(String cacheKey, int page, List<? extends T> list){
        writeCache(cacheKey, list);
        Log.i("Load Page", String.format("[Network] [page => %d, count => %d]", page, list.size()));
    }


    static <T> PageResult<T> networkPage(int page, List<? extends T> list){
        Log.i("Load Page", String.format("[Network] [page => %d, count => %d]", page, list.size()));
        return new PageResult<>(list, false, page);
    }


    /**
     * Page-0 network results come through here after saveAndLog has stored them, so this only
     * wraps them, with fromCache false.
     */
    static <T> PageResult<T> cachePage(int page, List<? extends T> list){
        return new PageResult<>(list, false, page);
    }


    public static <T> void writeCache(String cacheKey, T data) {
        try (FileOutputStream os = App.getInstance().openFileOutput(cacheKey, Context.MODE_PRIVATE);
             ObjectOutputStream out = new ObjectOutputStream(os)) {
            out.writeObject(data);
            out.close(); // 关闭时写出缓冲中的剩余数据
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
