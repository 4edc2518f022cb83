/*
 * Collects the settings for building a WorkDatabase: context, name, executors, helper factory,
 * callbacks, type converters and migrations. addMigrations records each migration's start and end
 * versions in migrationKeys and passes a copy of the array to migrationContainer. autoCloseTimeout
 * (-1), journalMode (1) and the database class are fixed, and requireMigration starts true.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class WorkDatabaseBuilder {
    public Executor executor;
    public Executor backgroundExecutor;
    public HelperFactory helperFactory;
    /**
     * Null until the first addMigrations call creates it. It then holds every version that appears
     * as the start or end of any added migration, each stored once.
     */
    public HashSet migrationKeys;
    public final Context context;
    public final Class workDatabaseClass;
    public final String name;
    public final ArrayList autoMigrationSpecs;
    public boolean allowMainThreadQueries;
    public final long autoCloseTimeout = -1;
    public final MigrationContainer migrationContainer = new MigrationContainer(1);
    public final LinkedHashSet migrationCandidates = new LinkedHashSet();
    public final ArrayList callbacks = new ArrayList();
    public final ArrayList typeConverters = new ArrayList();
    public final int journalMode = 1;
    public boolean multiInstanceInvalidation;
    public boolean requireMigration = true;

    public WorkDatabaseBuilder(Context context, String str) {
        this.context = context;
        // The database class is always WorkDatabase, whatever the caller passes.
        this.workDatabaseClass = WorkDatabase.class;
        this.name = str;
        this.autoMigrationSpecs = new ArrayList();
    }

    public final void addMigrations(Migration... migrationArr) {
        if (this.migrationKeys == null) {
            this.migrationKeys = new HashSet();
        }
        // Adds both the start and end version of each migration; repeated versions collapse
        // because this is a set. An empty array still creates the set.
        for (Migration migration : migrationArr) {
            HashSet hashSet = this.migrationKeys;
            Intrinsics.checkNotNull(hashSet);
            hashSet.add(migration.startVersion);
            HashSet hashSet2 = this.migrationKeys;
            Intrinsics.checkNotNull(hashSet2);
            hashSet2.add(migration.endVersion);
        }
        // The container receives a new array, so later writes to slots of the caller's array do
        // not reach it.
        Migration[] copyOf = Arrays.copyOf(migrationArr, migrationArr.length);
        this.migrationContainer.addMigrations(copyOf);
    }
}
