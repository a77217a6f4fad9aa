/*
 * Builds SQL pieces for entity queries and reaches the database file. WhereOp, WhereClauseItem and
 * WhereClause turn conditions into a parameterized where string, and toDbName and
 * convertToOrderBySql map attribute names to column names. getSqlCommands splits scripts into
 * statements. The dbExecute methods run IDbCallback work inside a session, and getDbCopy and
 * overwriteDb get at the database file through a short-lived session.
 */
package com.sydetec.appdroid.om;

import android.content.Context;

import com.sydetec.appdroid.utils.DroidLogger;
import com.sydetec.appdroid.utils.ILogger;
import com.sydetec.appdroid.utils.IOUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DbHelper {
    private static final ILogger s_log = new DroidLogger(DbHelper.class);

    /**
     * sql is the operator used with a value; nullSql replaces it when the value is null, because a
     * comparison with null matches no row in SQL. LIKE with a null value becomes "is null".
     */
    public enum WhereOp {
        EQ("=", "is"), NE("<>", "is not"), LIKE("like", "is");

        final String sql;
        final String nullSql;

        WhereOp(String sql, String nullSql) {
            this.sql = sql;
            this.nullSql = nullSql;
        }
    }

    /**
     * A condition on an attribute (or column) name, on top of the attributes set on a query entity.
     */
    public static class Qualifier {
        public final String attribute;
        public final WhereOp op;
        public final String value;

        public Qualifier(String attribute, WhereOp op, String value) {
            this.attribute = attribute;
            this.op = op;
            this.value = value;
        }
    }

    /**
     * column goes into the SQL text as it stands, while value is always bound as a parameter.
     */
    public static class WhereClauseItem {
        final String column;
        final WhereOp op;
        final String value;

        public WhereClauseItem(String column, String value) {
            this(column, WhereOp.EQ, value);
        }

        public WhereClauseItem(String column, WhereOp op, String value) {
            this.column = column;
            this.op = op;
            this.value = value;
        }
    }

    /**
     * The items joined by "and", each value as a ? parameter; a null value tests "is [not] null".
     * No items give a null sql, which selects every row.
     */
    public static class WhereClause {
        public final String sql;
        public final String[] params;

        public WhereClause(List<WhereClauseItem> items) {
            StringBuilder sb = new StringBuilder();
            List<String> values = new ArrayList<String>();
            // Example: (name EQ "Pump") and (deleted NE null) give sql "name = ? and deleted is
            // not null" and params ["Pump"].
            for (WhereClauseItem item : items) {
                if (sb.length() > 0)
                    sb.append(" and ");
                if (item.value == null) {
                    sb.append(item.column).append(' ').append(item.op.nullSql).append(" null");
                } else {
                    sb.append(item.column).append(' ').append(item.op.sql).append(" ?");
                    values.add(item.value);
                }
            }
            this.sql = sb.length() > 0 ? sb.toString() : null;
            // params is null rather than empty whenever every value was null, even though sql is
            // not.
            this.params = values.isEmpty() ? null : values.toArray(new String[values.size()]);
        }
    }

    /**
     * camelCase to lower case with underscores: "MbNvJob" gives "mb_nv_job", "createDateTime"
     * gives "create_date_time". A name that is already lower case stays as it is.
     */
    public static String toDbName(String name) {
        StringBuilder sb = new StringBuilder();
        // Each upper-case letter after the first character gets its own underscore, so a run of
        // capitals splits letter by letter: "ID" gives "i_d".
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isUpperCase(c)) {
                if (i > 0)
                    sb.append('_');
                sb.append(Character.toLowerCase(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Comma separated attribute names, each optionally led by "+" (ascending) or "-" (descending):
     * "-createDateTime" gives "create_date_time desc". Null or empty gives null.
     */
    public static String convertToOrderBySql(String orderBy) {
        if (orderBy == null || orderBy.trim().length() == 0)
            return null;
        StringBuilder sb = new StringBuilder();
        // Example: " thickness , +id " splits into "thickness" and "+id" and gives "thickness, id
        // asc"; empty parts between commas are skipped.
        for (String part : orderBy.split(",")) {
            part = part.trim();
            if (part.length() == 0)
                continue;
            String dir = "";
            // The sign is stripped before toDbName so it never reaches the column name.
            if (part.startsWith("-")) {
                dir = " desc";
                part = part.substring(1).trim();
            } else if (part.startsWith("+")) {
                dir = " asc";
                part = part.substring(1).trim();
            }
            if (sb.length() > 0)
                sb.append(", ");
            sb.append(toDbName(part)).append(dir);
        }
        return sb.toString();
    }

    /**
     * The script's statements, split at ';', trimmed, blank ones left out.
     */
    public static List<String> getSqlCommands(InputStream in, boolean close) throws IOException {
        List<String> cmds = new ArrayList<String>();
        // The whole stream is read into one string before splitting, so the entire script is held
        // in memory at once.
        for (String cmd : IOUtils.drain(in, close).split(";")) {
            cmd = cmd.trim();
            if (cmd.length() > 0)
                cmds.add(cmd);
        }
        return cmds;
    }

    public static <I, O> O dbExecute(DbSession session, IDbCallback<I, ? super O> callback, I input) throws Exception {
        // Nothing is caught here: a failure reaches the caller, and the session is neither closed
        // nor marked.
        return (O) callback.doInDb(session, input);
    }

    /**
     * Runs the callback in a new session of its own, committed when the callback returns and rolled
     * back when it throws. A failure is logged and gives null.
     */
    public static <I, O> O dbExecuteQuietly(IDbCallback<I, ? super O> callback, I input) {
        return dbExecuteQuietly(null, callback, input);
    }

    /**
     * With a null session this is dbExecuteQuietly(callback, input); otherwise the callback runs in
     * the given session, and a failure is logged and gives null.
     */
    public static <I, O> O dbExecuteQuietly(DbSession session, IDbCallback<I, ? super O> callback, I input) {
        // own is non-null only when this method opened the session, and only own is marked and
        // closed; a caller's session is left for the caller to finish.
        DbSession own = session == null ? DbSession.newSession() : null;
        try {
            return dbExecute(session == null ? own : session, callback, input);
        } catch (Throwable t) {
            s_log.error("db callback failed: " + callback.getClass().getName(), t);
            if (own != null)
                own.markError();
            return null;
        } finally {
            if (own != null)
                own.close();
        }
    }

    /**
     * A copy of the database file in the cache directory.
     */
    public static File getDbCopy(Context context) throws IOException {
        DbSession session = DbSession.newSession();
        try {
            // The session is opened only to locate the file and is closed even when the copy
            // fails.
            return session.getDbCopy(context);
        } finally {
            session.close();
        }
    }

    /**
     * Replaces the database file with the stream's content, which is closed. The file is written
     * while no session is open, so the next session opens the new database.
     */
    public static void overwriteDb(Context context, InputStream dbStream) throws IOException {
        DbSession session = DbSession.newSession();
        File dbFile;
        try {
            dbFile = session.getDbFile(context);
        } finally {
            session.close();
        }
        // If the copy throws, the journal files below are left in place.
        IOUtils.copy(dbStream, true, dbFile);
        // journal files of the old database would not match the new one
        IOUtils.deleteQuietly(new File(dbFile.getPath() + "-journal"));
        IOUtils.deleteQuietly(new File(dbFile.getPath() + "-wal"));
        IOUtils.deleteQuietly(new File(dbFile.getPath() + "-shm"));
    }
}
