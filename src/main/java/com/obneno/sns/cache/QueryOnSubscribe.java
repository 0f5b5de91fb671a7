/*
 * QueryOnSubscribe is the cache half of CacheStore.listWithCacheQuery. On subscription it reads
 * the entity rows from the key's LiteOrm database, emits them as one list and completes, after
 * which concat subscribes to the network.
 */
package com.obneno.sns.cache;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.obneno.sns.util.RawDataImporter;

import rx.Observable;
import rx.Subscriber;

final class QueryOnSubscribe implements Observable.OnSubscribe {
    final Class type;
    final String tag;
    final String[] args;
    final LiteOrm orm;

    QueryOnSubscribe(Class type, String tag, String[] args, LiteOrm orm) {
        this.type = type;
        this.tag = tag;
        this.args = args;
        this.orm = orm;
    }

    @Override
    public void call(Object arg) {
        Subscriber subscriber = (Subscriber) arg;
        // RawDataImporter.ensureTable runs for the entity class before any query on it.
        RawDataImporter.ensureTable(type);
        // The where clause is used only when both tag and args are non-null. Otherwise the whole
        // table is returned, which is the path taken when CacheStore passes a null tag.
        subscriber.onNext(tag != null && args != null ? orm.query(QueryBuilder.create(type).where(tag, args)) : orm.query(type));
        subscriber.onCompleted();
    }
}
