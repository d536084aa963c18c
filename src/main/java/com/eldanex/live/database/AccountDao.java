/*
 * Keeps the signed-in account in the account table. saveAccount replaces any rows with the given
 * user, and updateAccount, clearAccount and loadAccount find that row through getUid, which reads
 * the first uid in the table. The password and token columns are written as empty strings.
 */
package com.eldanex.live.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.eldanex.live.model.UserInfo2;

public class AccountDao extends BaseDao {

    public AccountDao(SQLiteDatabase database) {
        super(database);
    }

    public void saveAccount(UserInfo2 account) {

        if (account != null) {
            try {
                // The delete and the insert are separate statements, so saving leaves at most one
                // row; if the insert throws, the table is left empty and the error is only
                // printed.
                execSql("delete from account", new Object[0]);
                execSql("insert into account (uid, password, nickname, authtoken, meck, guagua_authtoken, updatetime) values (?, ?, ?, ?, ?, ?, ?)",
                        new Object[]{account.uid, "", account.nickname,
                                "", account.meck, "",
                                System.currentTimeMillis()});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void updateAccount(UserInfo2 account) {
        if (account != null) {
            try {
                // The row is picked by getUid(), not by account.uid; with no row stored nothing is
                // updated, and errors are dropped without any output.
                execSql(
                        "update account set authtoken = ?, meck = ?, nickname = ?, updatetime = ? where uid = ?",
                        new Object[]{"", account.meck,
                                account.nickname, System.currentTimeMillis(),
                                getUid()});
            } catch (Exception e) {
            }
        }
    }

    public void clearAccount() {
        try {
            // Blanks the credential columns but keeps uid and nickname, so getUid and loadAccount
            // still find the row.
            execSql("update account set authtoken = '', meck = '', guagua_authtoken = '', password = '', updatetime = ? where uid = ?",
                    new Object[]{System.currentTimeMillis(), getUid()});
        } catch (Exception e) {
        }
    }

    public UserInfo2 loadAccount() {
        UserInfo2 user = null;
        Cursor cursor = null;
        try {
            cursor = rawQuery("select * from account where uid = ?", new String[]{getUid()});
            if (cursor.moveToFirst()) {
                user = new UserInfo2();
                user.uid = cursor.getLong(cursor.getColumnIndex("uid"));
                user.meck = cursor.getString(cursor.getColumnIndex("meck"));
                user.nickname = cursor.getString(cursor.getColumnIndex("nickname"));
                // Neither saveAccount nor updateAccount writes face, so for the rows they write,
                // headImgSmall comes back null.
                user.headImgSmall = cursor.getString(cursor.getColumnIndex("face"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Null when no row matches or the query fails.
        return user;
    }

    public String getUid() {

        String uid = "";
        Cursor cursor = null;
        try {
            cursor = rawQuery("select uid from account", null);
            if (cursor.moveToFirst()) {
                // The integer uid is read as text, so 1024 becomes "1024"; an empty table or a
                // failed query yields the empty string.
                uid = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return uid;
    }
}
