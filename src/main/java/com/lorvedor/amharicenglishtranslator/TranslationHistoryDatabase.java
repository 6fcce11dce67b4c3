/*
 * Holds the single Room database for translation history and hands out its HistoryDao. getInstance
 * builds it lazily once per process, using double-checked locking over the volatile INSTANCE
 * field.
 */
package com.lorvedor.amharicenglishtranslator;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.translation.HistoryDao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class TranslationHistoryDatabase extends RoomDatabase {
    public abstract HistoryDao historyDao();

    //instance follows singleton pattern
    public static volatile TranslationHistoryDatabase INSTANCE;
    public static final ExecutorService DB_EXECUTOR = Executors.newFixedThreadPool(4);

    public static TranslationHistoryDatabase getInstance(final Context context) {
        if (INSTANCE == null) {
            synchronized (TranslationHistoryDatabase.class) {
                if (INSTANCE == null) {
                    // Using the application context keeps the first caller's activity from being
                    // held for the life of the process.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            TranslationHistoryDatabase.class, "translation_history_database")
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
