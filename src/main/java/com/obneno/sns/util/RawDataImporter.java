/*
 * Seeds the local LiteOrm database from bundled raw text files and keeps industries in step with
 * the server. Each loadXIfEmpty ensures the table exists and, only when it has no rows, parses a
 * '$'-separated resource, inserts the rows and pushes the list through RxJava, where a size mapper
 * and count and error actions from this package call back into the log methods here.
 * fetchIndustries requests industries on a new thread and passes them to updateIndustries, which
 * replaces stored rows only when the batch is newer than the timestamp kept in Prefs. The other
 * helpers wrap common queries on App.getDb().
 */
package com.obneno.sns.util;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;
import com.obneno.sns.R;
import com.obneno.sns.api.ApiFactory;
import com.obneno.sns.app.App;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.Catagory;
import com.obneno.sns.model.City;
import com.obneno.sns.model.Industry;
import com.obneno.sns.model.School;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

public class RawDataImporter {
    /**
     * Package entry point for IndustryUpdateAtFunc, delegating to the private updateAt accessor.
     */
    static Long getUpdateAt(Industry industry) {
        return updateAt(industry);
    }

    /**
     * Returns null when id is null (after logging the class name) or when no row matches; with
     * several matches the first row returned by the query wins.
     */
    public static <T> T findById(Class<T> clazz, String id) {
        T obj = null;

        if (id == null) {
            LogUtil.info(clazz.getSimpleName() + " id 为空");
            return null;
        }

        // The id is bound as a ? parameter rather than concatenated into the SQL text.
        List<T> list = App.getDb().query(QueryBuilder.create(clazz).where("id" + "=?", new String[]{id}));

        if (list != null && list.size() != 0) {
            obj = list.get(0);
        }

        return obj;
    }

    /**
     * Runs synchronously on the calling thread: reads R.raw.city line by line, builds one City per
     * line, inserts the whole list and returns it.
     */
    static List<City> loadCities() {
        List<City> rst = new ArrayList<>();
        InputStream in = App.getInstance().getResources().openRawResource(R.raw.city);
        InputStreamReader inputreader = new InputStreamReader(in);
        BufferedReader buffreader = new BufferedReader(inputreader);
        String line;
        // Closing the reader also closes the resource stream. On IOException the trace is printed
        // and the rows read so far are returned without being inserted.
        try (buffreader) {
            while ((line = buffreader.readLine()) != null) {
                City city = new City();
                // $ is a regex anchor, so it is escaped. A line needs at least four fields:
                // "a$b$c$d" fills code, fullName, parent and name in that order, while a shorter
                // line, or one whose trailing fields are empty and so dropped by split, throws
                // ArrayIndexOutOfBoundsException out of this method.
                String[] colunms = line.split("\\$");

                city.code = colunms[0];
                city.fullName = colunms[1];
                city.parent = colunms[2];
                city.name = colunms[3];

                rst.add(city);
            }
            // Reached only after the whole file was read; all rows go in with one insert call.
            App.getDb().insert(rst);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return rst;
    }

    /**
     * where uses ? placeholders filled from args in order, for example queryWhere(City.class,
     * "parent=?", code).
     */
    public static <T> List<T> queryWhere(Class<T> clazz, String where, Object... args) {
        return App.getDb().query(QueryBuilder.create(clazz).where(where, args));
    }

    /**
     * Creates the table for clazz if it is missing, using the caller-supplied database instead of
     * App.getDb().
     */
    public static void ensureTableWith(@NonNull LiteOrm db, Class clazz) {
        db.getTableManager().checkOrCreateTable(db.getWritableDatabase(), clazz);
    }

    /**
     * Creates the table for clazz if it is missing; the load methods call it first so the row
     * count query that follows has a table to read.
     */
    public static void ensureTable(Class clazz) {
        App.getDb().getTableManager().checkOrCreateTable(App.getDb().getWritableDatabase(), clazz);
    }

    static void logCityCount(Integer count) {
        // Logs at info level how many city codes were imported.
        LogUtil.info("导入" + count + "条城市代码");
    }

    /**
     * Writes a fixed error message; the throwable itself is not included in the log.
     */
    static void logCityError(Throwable throwable) {
        LogUtil.error("导入城市文本信息时出错");
    }

    /**
     * Nothing happens for a null or empty list. Otherwise the largest updateAt in the batch is
     * compared with the stored INDUSTRY_UPDATE_AT (0 if absent); only a strictly newer batch is
     * written, with Replace so rows with existing keys are overwritten. Example: stored 100, batch
     * timestamps 90 and 120; 120 > 100, so all rows are written and 120 saved, and the same batch
     * arriving again is skipped.
     */
    static void updateIndustries(List<Industry> list) {
        if (list == null || list.size() == 0) {
            return;
        }

        // get() cannot fail here because the list was checked to be non-empty above.
        long updateAt = Stream.of(list).map(IndustryUpdateAtFunc.getInstance()).max(LongComparator.getInstance()).get();
        // Empty parents become "0"; the objects are changed in place, so the caller's list sees
        // the change too. This mapping runs even when the batch is then skipped.
        List<Industry> toInsert = Stream.of(list).map(IndustryParentDefaultFunc.getInstance()).collect(Collectors.toList());

        if (updateAt > Prefs.getLong2(PrefKey.INDUSTRY_UPDATE_AT, 0L)) {
            App.getDb().insert(toInsert, ConflictAlgorithm.Replace);
            // Saved only after the insert, so if the insert throws the timestamp is not advanced
            // and a later fetch tries again.
            Prefs.putLong(PrefKey.INDUSTRY_UPDATE_AT, updateAt);
        }
    }

    /**
     * The file is read and inserted on the calling thread while the Observable is built, because
     * just() takes an already computed list; the scheduler affects only the size mapping and
     * logging. Exceptions thrown while loading therefore reach the caller, not CityErrorAction.
     */
    public static void loadCitiesIfEmpty(Scheduler scheduler) {
        ensureTable(City.class);

        // Seeding happens only when the table is completely empty; a partly filled table is left
        // as it is.
        if (App.getDb().queryCount(City.class) == 0) {
            Observable.just(loadCities())
                    .subscribeOn(scheduler)
                    .map(CitySizeMapper.getInstance())
                    .subscribe(CityCountAction.getInstance(), CityErrorAction.getInstance());
        }
    }

    /**
     * Counts rows matching where, binding args to its ? placeholders as queryWhere does.
     */
    public static <T> long countWhere(Class<T> clazz, String where, Object... args) {
        return App.getDb().queryCount(QueryBuilder.create(clazz).where(where, args));
    }

    /**
     * Package entry point for IndustryParentDefaultFunc.
     */
    static Industry defaultParent(Industry industry) {
        return defaultParentImpl(industry);
    }

    /**
     * Same reading pattern as loadCities for R.raw.catagory: id, name and parent come from the
     * first three '$' fields, the rows are inserted after a full read, and an IOException returns
     * the partial list uninserted.
     */
    static List<Catagory> loadCatagories() {
        List<Catagory> rst = new ArrayList<>();
        InputStream in = App.getInstance().getResources().openRawResource(R.raw.catagory);
        InputStreamReader inputreader = new InputStreamReader(in);
        BufferedReader buffreader = new BufferedReader(inputreader);
        String line;

        try (buffreader) {
            while ((line = buffreader.readLine()) != null) {
                Catagory catagory = new Catagory();
                String[] colunms = line.split("\\$");
                catagory.id = colunms[0];
                catagory.name = colunms[1];
                catagory.parent = colunms[2];

                rst.add(catagory);
            }

            App.getDb().insert(rst);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return rst;
    }

    /**
     * Logs at info level how many industry rows were imported.
     */
    static void logIndustryCount(Integer count) {
        LogUtil.info("导入" + count + "条行业信息");
    }

    /**
     * Writes a fixed error message; the throwable itself is not included in the log.
     */
    static void logIndustryError(Throwable throwable) {
        LogUtil.error("导入行业文本信息时出错");
    }

    /**
     * Same flow as loadCitiesIfEmpty: loading runs on the caller's thread, and only an empty
     * Industry table is seeded.
     */
    public static void loadIndustriesIfEmpty(Scheduler scheduler) {
        ensureTable(Industry.class);

        if (App.getDb().queryCount(Industry.class) == 0) {
            Observable.just(loadIndustries())
                    .subscribeOn(scheduler)
                    .map(IndustrySizeMapper.getInstance())
                    .subscribe(IndustryCountAction.getInstance(), IndustryErrorAction.getInstance());
        }
    }

    /**
     * Changes and returns the same object: a null or empty parent becomes "0", any other value is
     * kept.
     */
    private static Industry defaultParentImpl(Industry industry) {
        if (TextUtils.isEmpty(industry.parent)) {
            industry.parent = "0";
        }

        return industry;
    }

    /**
     * Reads R.raw.industry the same way: id, name and parent from the first three '$' fields,
     * inserted after a full read.
     */
    static List<Industry> loadIndustries() {
        List<Industry> rst = new ArrayList<>();
        InputStream in = App.getInstance().getResources().openRawResource(R.raw.industry);
        InputStreamReader inputreader = new InputStreamReader(in);
        BufferedReader buffreader = new BufferedReader(inputreader);
        String line;

        try (buffreader) {
            while ((line = buffreader.readLine()) != null) {
                Industry city = new Industry();
                String[] colunms = line.split("\\$");

                city.id = colunms[0];
                city.name = colunms[1];
                city.parent = colunms[2];

                rst.add(city);
            }

            App.getDb().insert(rst);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return rst;
    }

    /**
     * Logs at info level how many category rows were imported.
     */
    static void logCatagoryCount(Integer count) {
        LogUtil.info("导入" + count + "条分类信息");
    }

    /**
     * Writes a fixed error message; the throwable itself is not included in the log.
     */
    static void logCatagoryError(Throwable throwable) {
        LogUtil.error("导入分类文本信息时出错");
    }

    /**
     * Same flow as loadCitiesIfEmpty for categories, seeding only an empty Catagory table.
     */
    public static void loadCatagoriesIfEmpty(Scheduler scheduler) {
        ensureTable(Catagory.class);

        if (App.getDb().queryCount(Catagory.class) == 0) {
            Observable.just(loadCatagories())
                    .subscribeOn(scheduler)
                    .map(CatagorySizeMapper.getInstance())
                    .subscribe(CatagoryCountAction.getInstance(), CatagoryErrorAction.getInstance());
        }
    }

    private static Long updateAt(Industry industry) {
        return industry.updateAt;
    }

    /**
     * Reads R.raw.school the same way: id, name and country from the first three '$' fields,
     * inserted after a full read.
     */
    static List<School> loadSchools() {
        List<School> rst = new ArrayList<>();
        InputStream in = App.getInstance().getResources().openRawResource(R.raw.school);
        InputStreamReader inputreader = new InputStreamReader(in);
        BufferedReader buffreader = new BufferedReader(inputreader);
        String line;
        try (buffreader) {
            while ((line = buffreader.readLine()) != null) {
                School school = new School();
                String[] colunms = line.split("\\$");
                school.id = colunms[0];
                school.name = colunms[1];
                school.country = colunms[2];
                rst.add(school);
            }

            App.getDb().insert(rst);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return rst;
    }

    /**
     * Logs at info level how many school rows were imported.
     */
    static void logSchoolCount(Integer count) {
        LogUtil.info("导入" + count + "条学校信息");
    }

    /**
     * Writes a fixed error message; the throwable itself is not included in the log.
     */
    static void logSchoolError(Throwable throwable) {
        LogUtil.error("导入学校文本信息时出错");
    }

    /**
     * Same flow as loadCitiesIfEmpty for schools, seeding only an empty School table.
     */
    public static void loadSchoolsIfEmpty(Scheduler scheduler) {
        ensureTable(School.class);

        if (App.getDb().queryCount(School.class) == 0) {
            Observable.just(loadSchools())
                    .subscribeOn(scheduler)
                    .map(SchoolSizeMapper.getInstance())
                    .subscribe(SchoolCountAction.getInstance(), SchoolErrorAction.getInstance());
        }
    }

    /**
     * The request runs on a new thread; a successful list goes to updateIndustries through
     * IndustryUpdateAction and failures go to FlatHandler through FindIndustriesErrorAction. The
     * returned Subscription is discarded, so callers cannot wait for or cancel the request.
     */
    public static void fetchIndustries() {
        ApiFactory.getApi()
                .findIndustries()
                .subscribeOn(Schedulers.newThread())
                .subscribe(IndustryUpdateAction.getInstance(), FindIndustriesErrorAction.getInstance());
    }
}
