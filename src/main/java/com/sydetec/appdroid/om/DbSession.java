/*
 * Holds one database connection inside a single transaction for the life of a session, and lets
 * only one session proceed at a time through a static lock that the constructor takes and close()
 * releases. The constructor opens a writable database through DbOpenHelper and begins a
 * transaction, so work done through db() and the entity lookups joins that transaction. close()
 * commits it unless markError() was called, then reports timing to an analytics stat. Subclasses
 * supply the schema streams, the patch version setup and the next entity id, and may override the
 * lifecycle hooks, which return null here. New sessions come from a factory that must be
 * registered first.
 */
package com.sydetec.appdroid.om;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.userstats.types.AppStatType;
import com.sydetec.appdroid.utils.DroidLogable;
import com.sydetec.appdroid.utils.IOUtils;
import com.sydetec.appdroid.utils.IVisitor;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.appdroid.utils.StatCTT;
import com.sydetec.appdroid.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public abstract class DbSession extends DroidLogable {
    /**
     * Static, so it covers every session in the process. Because it is reentrant, a thread that
     * already holds it can open a nested session, and each session must close() once to give up
     * its hold.
     */
    private static final ReentrantLock s_lock = new ReentrantLock();
    private static IDbSessionFactory s_inst;
    /**
     * Set by the field initialiser before the lock is taken, while lockStartTime is set after it;
     * close() uses both. Created at 1000, locked at 1200 and closed at 1500 logs session=500,
     * locking=300.
     */
    private final long startTime = System.currentTimeMillis();
    protected EntityCache cache = new EntityCache();
    private final long lockStartTime;
    private final String dbName;
    private final DbOpenHelper dbSource;
    private final IAppAnalyticsStat stat;
    private final StatCTT ctt;
    protected SQLiteDatabase db;
    private boolean txStarted;
    private boolean txError;

    protected DbSession(Context context, String dbName, int dbVersion, IAppAnalyticsStat stat) {
        // the lock is held until close()
        s_lock.lock();
        // Only an exception releases the lock here. A false return from open() still completes
        // construction, so the lock is then held until close().
        boolean constructed = false;
        try {
        this.lockStartTime = System.currentTimeMillis();
        if (stat == null)
            stat = AppStatType.DB_GENERIC.impl;
        stat.setLogOnThreshold(true);
        this.stat = stat;
        // Starts the timer that close() finishes with ctt.done().
        this.ctt = stat.sendStart();
        this.dbName = dbName;
        this.dbSource = new DbOpenHelper(context, dbName, dbVersion, this);
        open();
        constructed = true;
        } finally {
            if (!constructed)
                s_lock.unlock();
        }
    }

    public boolean isNewDb() {
        return dbSource.isNewDb();
    }

    protected void setCacheEnabled(boolean cacheEnabled) {
        this.cache.setEnabled(cacheEnabled);
    }

    /**
     * Splits the stream into statements with DbHelper.getSqlCommands and runs the non-empty ones
     * in order. A read failure is logged and returns false, while a failing statement throws out
     * of the loop and leaves the earlier statements already executed.
     */
    private boolean runSqlCommands(SQLiteDatabase db, InputStream createDbFile) {
        List<String> sqlcmds = new ArrayList<String>();
        try {
            sqlcmds = DbHelper.getSqlCommands(createDbFile, true);
        } catch (IOException e) {
            log().error("could not run sql cmds", e);
            return false;
        }

        for (String sqlcmd : sqlcmds) {
        if(StringUtils.isNotEmpty(sqlcmd)) {
            log().debug("dbinit> [" + sqlcmd + "]");
            db.execSQL(sqlcmd);
        }
        }
        return true;
    }

    /**
     * Wraps the single schema stream; override to create the database from several streams, which
     * onDbCreate runs in list order.
     */
    protected List<InputStream> getCreateDbSchemas() {
        return Arrays.asList(getCreateDbSchema());
    }
    protected abstract InputStream getCreateDbSchema();
    protected abstract void initDbPatchVersion();
    /**
     * The default has no Java patches, so a .jclass patch fails and patch() returns false unless a
     * subclass maps the version to a class.
     */
    protected Class<? extends IJavaPatch> getJavaPatchClass(int patchVersion) throws Exception {
        throw new Exception("No available java patch for patch version : " + patchVersion);
    }
    /**
     * Checks the name in order. A .jclass name instantiates the class for this version, which
     * needs a no-argument constructor, and runs it against this session. A .sql name is reported
     * done without running when skipSql is set. Any other name, and .sql without skipSql, is read
     * from assets under patches/. Any exception is logged and gives false.
     */
    public final boolean patch(Context context, Integer version, String patchname, boolean skipSql) {
        try {
            if(patchname.endsWith(".jclass")) {
               IJavaPatch javaPatch = getJavaPatchClass(version).newInstance();
               javaPatch.runPatch(this);
               return true;
            }
            else if(skipSql && patchname.endsWith(".sql")) {
               return true;
            }
            else {
               InputStream sqlStream = context.getAssets().open("patches/" + patchname);
               return runSqlCommands(db, sqlStream);
            }
        } catch (Exception ex) {
            log().error("could not access patch file : " + patchname, ex);
            return false;
        }
    }

   /**
    * Does nothing if a connection is already held. A SQLiteException leaves db null, and a
    * database locked by any thread leaves db open with no transaction. Both return false and leave
    * txStarted unset, so close() then neither commits nor rolls back.
    */
   private final boolean open() {
       if(db != null) {
           return true;
       }

       try {
           db = dbSource.getWritableDatabase();
       } catch (SQLiteException e) {
           log().error("failed to open db", e);
           return false;
       }

       if (isDbLocked())
           return false;

       db.beginTransaction();
       txStarted = true;
       return true;
    }

    public final SQLiteDatabase db() {
        return db;
    }

    /**
     * Makes close() roll the whole session back instead of committing, and send an error on the
     * stat.
     */
    public final void markError() {
        this.txError = true;
    }

    /**
     * Must run exactly once per session, on the thread that constructed it, because the finally
     * block unlocks the static lock once.
     */
    public final void close() {
       try {
           if(txStarted) {
              if(txError)
                  stat.sendError();
              else
                  db.setTransactionSuccessful();
              // Without setTransactionSuccessful, endTransaction rolls back every change made in
              // the session.
              db.endTransaction();
           }
           if(db != null) {
               db.close();
               db = null;
           }
           dbSource.close();
       }
       finally {
           // Sits in finally, so the lock is released and the stat sent even if commit or close
           // throws.
           s_lock.unlock();
           long now = System.currentTimeMillis();
           long lockTime = now - lockStartTime;
           long sessionTime = now - startTime;
           log().debug("stat: time(session="+sessionTime+",locking="+lockTime+"), cache:" + this.cache);
           stat.send(ctt.done());
       }
    }

    private boolean isDbLocked() { return db.isDbLockedByCurrentThread() || db.isDbLockedByOtherThreads(); }
    private boolean isDbNotLocked() { return !isDbLocked(); }

    /**
     * Runs each creation schema on the connection passed in, then records the patch version. A
     * schema that fails to read is logged and skipped, and the rest still run.
     */
    final void onDbCreate(SQLiteDatabase db) {
        for(InputStream createDbStream : getCreateDbSchemas()) {
           runSqlCommands(db, createDbStream);
        }
        initDbPatchVersion();
    }

    void cache(IEntity<?> entity) {
        this.cache.cache(entity);
    }
    public void cacheEvict(EntityDefn defn, long id) {
        this.cache.cacheEvict(defn, id);
    }
    <T extends IEntity<?>> T getFromCache(Class<T> entityCls, Long id) {
        return this.cache.getFromCache(entityCls, id);
    }

    /**
     * Builds a probe instance with only the code set and returns the first matching row, or null.
     */
    public <T extends MbEntity<?>> T getByCode(Class<T> entCls, String code) {
        MbEntity idxEnt = (MbEntity) LangUtils.newInstance(entCls);
        idxEnt.setCode(code);
        return (T) idxEnt.findSingle(this);
    }

    /**
     * Tries the cache first. On a miss only a positive id goes to the database, so a null, zero or
     * negative id with nothing cached gives null.
     */
    public <T extends IEntity<?>> T getEntity(Class<T> entCls, Long id) {
        IEntity<?> entity = getFromCache(entCls, id);
        if(entity == null && id != null && id > 0) {
            entity = (IEntity<?>) LangUtils.newInstance(entCls);
            entity.setId(id);
            entity = LangUtils.cast(entity.findSingle(this));
        }
        return (T) entity;
    }

    /**
     * Must be called before newSession(), which otherwise has no factory to call.
     */
    public static void register(IDbSessionFactory factory) {
        s_inst = factory;
    }
    public static <X> DbSession newSession() {
        return s_inst.newSession();
    }

    protected abstract long getNextEntityId();

    File getDbCopy(Context context) throws IOException {
        File copyDbFile = new File(context.getCacheDir(),"copy." + this.dbName);
        File dbFile = context.getDatabasePath(this.dbName);
        IOUtils.copy(dbFile, copyDbFile);
        return copyDbFile;
    }
    File getDbFile(Context context) throws IOException {
        return context.getDatabasePath(this.dbName);
    }

    /**
     * These hooks return null by default; subclasses override them to supply a commit lifecycle or
     * visitors around removing and saving.
     */
    protected IDbEntityCommitLifeCycle getEntityCommitLifeCycle(){
        return null;
    }

    protected IVisitor getPreRemoveVisitor(){
        return null;
    }
    protected IVisitor getPostRemoveVisitor(){
        return null;
    }
    protected IVisitor getPreSaveVisitor(boolean isNew){
        return null;
    }
    protected IVisitor getPostSaveVisitor(boolean isNew){
        return null;
    }
}
