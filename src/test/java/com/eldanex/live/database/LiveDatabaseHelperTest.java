/*
 * Opens the helper's database on the Robolectric application and checks the exact sorted list of
 * tables it creates and the schema version it reports.
 */
package com.eldanex.live.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveDatabaseHelperTest {

    @Test
    public void createsEveryTableOfTheSchema() {
        SQLiteDatabase db = new LiveDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        List<String> tables = new ArrayList<>();
        // The filter keeps only tables and drops SQLite's internal sqlite_ entries. Ordering by
        // name lets the result compare directly with a fixed sorted list.
        Cursor c = db.rawQuery("select name from sqlite_master where type = ? and name not like ? order by name",
                new String[] {"table", "sqlite%"});
        while (c.moveToNext()) {
            tables.add(c.getString(0));
        }
        c.close();
        // android_metadata is created by Android's SQLiteDatabase itself, not by the helper, so it
        // belongs in the expected list.
        assertEquals(Arrays.asList("account", "android_metadata", "cache", "gift_list", "message", "notice_cate",
                "notice_type", "novice_task", "room_category", "room_history", "search_history"), tables);
        assertEquals(2, db.getVersion());
    }
}
