/*
 * Persists SessionData in one SQLite table with one row per user id. Every write goes through
 * toValues, which stamps last_used with the current time, so adding or updating a session makes it
 * the one getLatestSession returns. Reads turn the first cursor row back into SessionData through
 * firstSession, and give null when no row matches.
 */
package io.element.android.libraries.sessionstorage.impl

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import io.element.android.libraries.sessionstorage.api.SessionData

/** Keeps the logged-in sessions in the app's SQLite database, one row a session. */
class DatabaseSessionStore(context: Context) {
    private val helper = object : SQLiteOpenHelper(context, "sessions.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            // user_id is the primary key, and that key is what lets CONFLICT_REPLACE swap a user's
            // old row for the new one. refresh_token and sliding_sync_proxy have no NOT NULL,
            // matching the nullable fields of SessionData.
            db.execSQL(
                "CREATE TABLE session (user_id TEXT PRIMARY KEY, device_id TEXT NOT NULL, homeserver_url TEXT NOT NULL, " +
                    "access_token TEXT NOT NULL, refresh_token TEXT, sliding_sync_proxy TEXT, is_token_valid INTEGER NOT NULL, " +
                    "last_used INTEGER NOT NULL)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    /** Stores a new session, or replaces the one of the same user, and makes it the latest. */
    fun addSession(sessionData: SessionData) {
        helper.writableDatabase.insertWithOnConflict("session", null, sessionData.toValues(), SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun updateData(sessionData: SessionData) {
        // Rows are matched by user id only. When no row has that id, zero rows change and nothing
        // is inserted. Because toValues stamps last_used, an update also makes this session the
        // latest.
        helper.writableDatabase.update("session", sessionData.toValues(), "user_id = ?", arrayOf(sessionData.userId))
    }

    fun getSession(sessionId: String): SessionData? =
        helper.readableDatabase.query("session", null, "user_id = ?", arrayOf(sessionId), null, null, null).use { it.firstSession() }

    /**
     * Rows are ordered newest last_used first and limited to one; an empty table gives an empty
     * cursor and a null result.
     */
    fun getLatestSession(): SessionData? =
        helper.readableDatabase.query("session", null, null, null, null, null, "last_used DESC", "1").use { it.firstSession() }

    fun removeSession(sessionId: String) {
        helper.writableDatabase.delete("session", "user_id = ?", arrayOf(sessionId))
    }

    private fun SessionData.toValues() = ContentValues().apply {
        put("user_id", userId)
        put("device_id", deviceId)
        put("homeserver_url", homeserverUrl)
        put("access_token", accessToken)
        put("refresh_token", refreshToken)
        put("sliding_sync_proxy", slidingSyncProxy)
        put("is_token_valid", if (isTokenValid) 1 else 0)
        // This is wall-clock milliseconds at write time. For example, a row written at 1000 comes
        // before one written at 900 in getLatestSession.
        put("last_used", System.currentTimeMillis())
    }

    private fun Cursor.firstSession(): SessionData? {
        if (!moveToFirst()) return null
        // getString gives null for an SQL NULL. getColumnIndexOrThrow throws
        // IllegalArgumentException when the column is absent.
        fun text(column: String): String? = getString(getColumnIndexOrThrow(column))
        return SessionData(
            userId = text("user_id")!!,
            deviceId = text("device_id")!!,
            homeserverUrl = text("homeserver_url")!!,
            accessToken = text("access_token")!!,
            refreshToken = text("refresh_token"),
            slidingSyncProxy = text("sliding_sync_proxy"),
            isTokenValid = getInt(getColumnIndexOrThrow("is_token_valid")) == 1,
        )
    }
}
