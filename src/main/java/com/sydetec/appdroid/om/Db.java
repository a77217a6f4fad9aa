/*
 * Turns a query cursor into a list, row by row. A worker subclass opens the cursor in initialize
 * and converts the current row in executeItem. run walks the rows, closes the cursor and clears
 * the field. StringValues is a ready-made worker for one text column of a cursor that was opened
 * elsewhere.
 */
package com.sydetec.appdroid.om;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Cursor helpers.
 */
public class Db {

    /**
     * initialize sets cursor (it may leave it null: no rows); run then turns each row into an item,
     * skipping offset rows and stopping after max items (max < 0: all). The cursor is closed at the
     * end. A failure goes to handleError, which rethrows unless overridden.
     */
    public static abstract class AbstractListWorker<T> {
        protected Cursor cursor;

        protected abstract void initialize(int offset, int max);
        protected abstract T executeItem() throws Exception;

        protected void handleError(Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new RuntimeException(t);
        }

        public List<T> run(int max) {
            return run(0, max);
        }

        public List<T> run(int offset, int max) {
            List<T> items = new ArrayList<T>();
            try {
                initialize(offset, max);
                // With max 0 nothing is read, and an offset past the last row makes moveToPosition
                // fail, giving an empty list. Example: offset 2 and max 3 over 10 rows yield rows
                // 2, 3 and 4.
                if (cursor != null && max != 0 && cursor.moveToPosition(offset)) {
                    do {
                        items.add(executeItem());
                    } while ((max < 0 || items.size() < max) && cursor.moveToNext());
                }
            } catch (Throwable t) {
                // If an overriding handleError returns instead of throwing, run returns the items
                // read before the failure.
                handleError(t);
            } finally {
                if (cursor != null)
                    cursor.close();
                // The field is cleared, so a StringValues, whose initialize sets nothing, yields
                // no items on a second run.
                cursor = null;
            }
            return items;
        }
    }

    /**
     * The text of one column of an open cursor.
     */
    public static class StringValues extends AbstractListWorker<String> {
        private final int column;

        public StringValues(Cursor cursor, int column) {
            this.cursor = cursor;
            this.column = column;
        }

        @Override
        protected void initialize(int offset, int max) {
        }

        @Override
        protected String executeItem() {
            return cursor.getString(column);
        }

        public String findSingle() {
            List<String> values = run(1);
            return values.isEmpty() ? null : values.get(0);
        }
    }
}
