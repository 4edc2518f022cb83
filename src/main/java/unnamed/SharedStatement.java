/*
 * Holds three untyped slots that each constructor fills with different kinds of objects, and each
 * method assumes the matching constructor was used. Built from a DatabaseBase, it hands out one
 * lazily compiled shared statement at a time, guarded by an AtomicBoolean, and compiles a fresh
 * statement for any caller that finds it taken. Built from a Context, wrapMenuItem caches one
 * wrapper per support menu item. Subclasses supply the SQL and the binding steps.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatement {
    /**
     * Slot contents depend on the constructor. database holds a DatabaseBase, a Context or an
     * OperationContext. inUse holds an AtomicBoolean, a float array, an ArrayMapCompat or an
     * OperationSource. statement holds a lazy statement, an int array or an OperationTarget.
     */
    public Object database;
    public Object inUse;
    public Object statement;

    public SharedStatement(Context context) {
        this.database = context;
    }

    /**
     * i sizes the arrays: inUse gets 2 * i floats and statement gets i ints, so i = 3 gives 6
     * floats and 3 ints.
     */
    public SharedStatement(int i) {
        this.inUse = new float[(i * 2)];
        this.statement = new int[i];
    }

    public SharedStatement(OperationContext operationContext, OperationSource operationSource, OperationTarget operationTarget) {
        this.database = operationContext;
        this.inUse = operationSource;
        this.statement = operationTarget;
    }

    public SharedStatement(DatabaseBase database) {
        KotlinChecks.checkNotNullParameter(database, "database");
        this.database = database;
        this.inUse = new AtomicBoolean(false);
        // The shared statement is compiled on first use through FlowTransform, not at
        // construction.
        this.statement = new LockedLazy(new FlowTransform(this, 7));
    }

    public abstract void bind(BindTarget target);

    public abstract SharedStatement copyWith(ItemSpec spec);

    /**
     * The caller that flips inUse from false to true gets the shared statement. While it is held,
     * each other caller gets a newly compiled statement instead. The main-thread check runs before
     * either path.
     */
    public final DbStatement acquire() {
        ((DatabaseBase) this.database).assertNotMainThread();
        if (((AtomicBoolean) this.inUse).compareAndSet(false, true)) {
            return (DbStatement) ((LazyValue) this.statement).getValue();
        }
        return createNewStatement();
    }

    /**
     * Compiles getSql() against the writable database on every call, after the main-thread and
     * suspending-transaction checks.
     */
    public final DbStatement createNewStatement() {
        String sql = getSql();
        DatabaseBase db = (DatabaseBase) this.database;
        db.getClass();
        KotlinChecks.checkNotNullParameter(sql, "sql");
        db.assertNotMainThread();
        db.assertNotSuspendingTransaction();
        return db.getOpenHelper().getWritableDatabase().compileStatement(sql);
    }

    public abstract void begin();

    public abstract String getSql();

    public abstract void clear();

    public abstract void reset();

    public abstract void end();

    public abstract void dispose();

    /**
     * Items that are not MenuItemSupport are returned unchanged. Each support item gets one
     * MenuItemWrapper, made on first request and reused after that. The map is created lazily, and
     * the wrapper takes database as its Context.
     */
    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof MenuItemSupport)) {
            return menuItem;
        }
        MenuItemSupport supportItem = (MenuItemSupport) menuItem;
        if (((ArrayMapCompat) this.inUse) == null) {
            this.inUse = new ArrayMapCompat();
        }
        MenuItem wrapped = (MenuItem) ((ArrayMapCompat) this.inUse).getOrDefault(supportItem, null);
        if (wrapped == null) {
            wrapped = new MenuItemWrapper((Context) this.database, supportItem);
            ((ArrayMapCompat) this.inUse).put(supportItem, wrapped);
        }
        return wrapped;
    }

    /**
     * Only releasing the shared statement clears the in-use flag. Releasing a separately compiled
     * statement changes nothing.
     */
    public final void release(DbStatement dbStatement) {
        KotlinChecks.checkNotNullParameter(dbStatement, "statement");
        if (dbStatement == (DbStatement) ((LazyValue) this.statement).getValue()) {
            ((AtomicBoolean) this.inUse).set(false);
        }
    }
}
