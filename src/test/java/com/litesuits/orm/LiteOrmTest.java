package com.litesuits.orm;

import android.app.Application;

import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;
import com.obneno.sns.model.Exhibition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiteOrmTest {

    private static Exhibition exhibition(String id, String city, long startAt) {
        Exhibition e = new Exhibition();
        e.id = id;
        e.city = city;
        e.start_at = startAt;
        return e;
    }

    @Test
    public void storesQueriesUpdatesAndDeletesModelRows() {
        LiteOrm orm = LiteOrm.newCascadeInstance(RuntimeEnvironment.getApplication(), "test.db");
        // A table that was never written answers empty.
        assertEquals(0, orm.query(Exhibition.class).size());

        orm.insert(Arrays.asList(exhibition("1", "86", 10), exhibition("2", "86", 20), exhibition("3", "11", 30)),
                ConflictAlgorithm.Replace);
        // Replace keeps one row per id (the class has no @PrimaryKey: its "id" column is the key).
        orm.insert(exhibition("1", "86", 5), ConflictAlgorithm.Replace);
        assertEquals(3, orm.queryCount(Exhibition.class));

        List<Exhibition> found = orm.query(QueryBuilder.create(Exhibition.class).where("city=?", "86").appendOrderDescBy("start_at"));
        assertEquals("2", found.get(0).id);
        assertEquals(5, found.get(1).start_at);
        assertEquals(2, found.size());

        Exhibition moved = found.get(0);
        moved.city = "11";
        orm.update(moved);
        assertEquals(2, orm.queryCount(QueryBuilder.create(Exhibition.class).whereEquals("city", "11")));

        orm.delete(WhereBuilder.create(Exhibition.class).equals("city", "11"));
        assertEquals("1", orm.query(Exhibition.class).get(0).id);
        orm.deleteAll(Exhibition.class);
        assertEquals(0, orm.queryCount(Exhibition.class));
    }
}
