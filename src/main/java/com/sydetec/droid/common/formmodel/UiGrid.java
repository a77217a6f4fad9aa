/*
 * Shows a list of entities as a TableLayout: a bold heading row from the column items, then one
 * row per entity. In each row the column items are copied and filled by populate, style and
 * editable visitors. Screen code fills the grid with init and sets how clicks behave through the
 * click, nav, action and delete setters, then UIScreen calls getView. Row clicks go to navigation,
 * a row listener, or in-place editing. Edits are saved through SaveRow, and deletes go through
 * askDelete. Both end in refresh, which rebuilds the grid, usually by showing the whole screen
 * again. editingRow keeps at most one row in edit mode at a time.
 */
package com.sydetec.droid.common.formmodel;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.IEntityValidator;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.appdroid.utils.Response;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.common.formmodel.visitor.UiEditableVisitor;
import com.sydetec.droid.common.formmodel.visitor.UiPopulateVisitor;
import com.sydetec.droid.common.formmodel.visitor.UiSerializeVisitor;
import com.sydetec.droid.common.formmodel.visitor.UiStyleVisitor;
import com.sydetec.droid.common.formmodel.visitor.UiTxtTrimVisitor;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.CustomAlert;
import com.sydetec.droid.utils.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Table of entities: a header row with the column descriptions, then one row per entity whose
 * cells are the column items filled from it. A row click goes to the nav screen or row listener;
 * without one, initActions lets the row be edited in place (save/discard under it), initRowDelete
 * removes a row on long click; a row that a click navigates from is edited on long click instead,
 * where no delete is set. Named cell items call the listener set for their name.
 */
public class UiGrid<A extends Activity, D extends MbEntity<?>> extends UIWidget<A> {
    /**
     * Holds the weight of each grid column. An item spanning several columns gets the sum of their
     * weights.
     */
    private final int[] columns;
    /**
     * The item definitions, one per cell of a row. makeRow copies them for every row, so each row
     * has its own widgets.
     */
    private final List<UiWidgetModel> columnItems = new ArrayList<UiWidgetModel>();
    /**
     * Item names whose cells are kept but not shown. setWidgetsHidden adds to it and never
     * removes.
     */
    private final Set<String> hiddenColumns = new HashSet<String>();
    /**
     * Keyed by item name, and consulted when a cell with that name is clicked.
     */
    private final Map<String, GridItemClickListener> clickListeners = new HashMap<String, GridItemClickListener>();
    private GridRowClickListener rowClickListener;
    private IProvider<IAppAnalyticsStat> rowClickStat;
    private Screen<A> navScreen;
    private Screen<A> screen;
    /**
     * Always a copy owned by the grid; save and delete update it in place so the next refresh
     * shows the change.
     */
    private List<D> data = new ArrayList<D>();
    private Class<? extends UiPopulateVisitor> populateCls;
    private Class<? extends UiSerializeVisitor> serializeCls;
    private Class<? extends IEntityValidator> validatorCls;
    private UiGridDiscardCallback discardCallback;
    private IDbCallback postSaveCallback;
    /**
     * In-place editing and long-click delete stay off until initActions or initRowDelete turn them
     * on. editEnabled and removeEnabled default to true and can switch each one off later.
     */
    private boolean editActions, deleteActions, editEnabled = true, removeEnabled = true;
    private Handlers.RunnableActivity<A> editReadOnly, deleteReadOnly;
    private TableLayout table;
    /**
     * The row in edit mode, or null. While it is set, other rows cannot start editing or be
     * deleted.
     */
    private TableRow editingRow;

    UiGrid(String name, int... columns) {
        super(name);
        // Cloned, so later changes to the caller's array do not change the grid's weights.
        this.columns = columns.clone();
    }

    void add(UiWidgetModel item) { columnItems.add(item); }
    void setScreen(Screen<A> screen) { this.screen = screen; }

    public UiGrid<A, D> init(A ctxt, DbSession session, List<D> data) {
        // Copies the list and unhides the grid; ctxt and session play no part here.
        this.data = new ArrayList<D>(data);
        hidden = false;
        return this;
    }

    public UiGrid<A, D> init(A ctxt, CommonDbHelper.FindRequest request) {
        // Runs the FindMatches query through DbHelper; a null result gives an empty grid.
        List<D> found = DbHelper.dbExecuteQuietly(new CommonDbHelper.FindMatches(), request);
        this.data = found == null ? new ArrayList<D>() : new ArrayList<D>(found);
        hidden = false;
        return this;
    }

    /**
     * The visitor class is instantiated anew for each row built, so it needs a no-argument
     * constructor.
     */
    public UiGrid<A, D> populateRow(Class<? extends UiPopulateVisitor> cls) { populateCls = cls; return this; }
    public UiGrid<A, D> serializeRow(Class<? extends UiSerializeVisitor> cls) { serializeCls = cls; return this; }
    public UiGrid<A, D> validateRow(Class<? extends IEntityValidator> cls) { validatorCls = cls; return this; }
    public UiGrid<A, D> setDiscardCallback(UiGridDiscardCallback<?> cb) { discardCallback = cb; return this; }
    public UiGrid<A, D> setPostSaveCallback(IDbCallback<?, Response> cb) { postSaveCallback = cb; return this; }
    public UiGrid<A, D> editEnabled(boolean enabled) { editEnabled = enabled; return this; }
    public UiGrid<A, D> removeEnabled(boolean enabled) { removeEnabled = enabled; return this; }
    public boolean isInEditMode() { return editingRow != null; }

    public UiGrid<A, D> setClickListener(A ctxt, String itemName, GridItemClickListener<A, ?> listener) {
        clickListeners.put(itemName, listener);
        return this;
    }
    public UiGrid<A, D> setClickListener(IProvider<IAppAnalyticsStat> stat, GridRowClickListener<A, ?> listener) {
        rowClickStat = stat;
        rowClickListener = listener;
        return this;
    }
    /** A row click shows the screen with the row entity's id as state. */
    public UiGrid<A, D> setNavOnClick(IProvider<IAppAnalyticsStat> stat, Screen<A> target) {
        rowClickStat = stat;
        navScreen = target;
        return this;
    }
    public UiGrid<A, D> setWidgetsHidden(String... names) {
        hiddenColumns.addAll(Arrays.asList(names));
        return this;
    }
    /** Rows can be edited in place; with readOnly set, a row click offers readOnly instead. */
    public UiGrid<A, D> initActions(A ctxt, Screen<A> screen, Long parentId, Handlers.RunnableActivity<A> readOnly) {
        this.screen = screen;
        editActions = true;
        editReadOnly = readOnly;
        return this;
    }
    /** A long click on a row asks to remove it; with readOnly set, it offers readOnly instead. */
    public UiGrid<A, D> initRowDelete(A ctxt, Screen<A> screen, Long parentId, Handlers.RunnableActivity<A> readOnly) {
        this.screen = screen;
        deleteActions = true;
        deleteReadOnly = readOnly;
        return this;
    }

    private float weight(int col, UiWidgetModel item) {
        int w = 0;
        // Adds the weights of the columns the item spans, stopping at the last column. With
        // columns {1,2,3}, an item at column 1 spanning 2 gets 2+3=5, and one at column 2 spanning
        // 2 gets just 3. The result is at least 1, so a span that starts past the end still gets
        // weight 1.
        for (int i = 0; i < item.columnSpan() && col + i < columns.length; i++) w += columns[col + i];
        return Math.max(w, 1);
    }

    @Override
    public <X extends View> X getView(final A ctxt) {
        // Each call builds a new table and keeps it, so save bars and refresh work on the latest
        // one.
        table = new TableLayout(ctxt);
        table.setStretchAllColumns(false);
        TableRow head = new TableRow(ctxt);
        int col = 0;
        for (UiWidgetModel c : columnItems) {
            // A hidden column gets no heading, but col still advances below, so the columns after
            // it keep their weights.
            if (!hiddenColumns.contains(c.name())) {
                TextView tv = new TextView(ctxt);
                tv.setText(UiWidgetUtils.label(c));
                tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
                tv.setPadding(4, 4, 4, 4);
                head.addView(tv, new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, weight(col, c)));
            }
            col += c.columnSpan();
        }
        table.addView(head);
        // All rows are built inside one database session, so populate visitors can follow
        // references. dbExecuteQuietly is used, so if building fails the table may be left with
        // only some rows.
        DbHelper.dbExecuteQuietly(new IDbCallback<Void, Void>() {
            @Override public Void doInDb(DbSession db, Void v) throws Exception {
                for (D d : data) table.addView(makeRow(ctxt, db, d));
                return null;
            }
        }, null);
        // A rebuilt table has no row in edit mode.
        editingRow = null;
        return (X) table;
    }

    private TableRow makeRow(final A ctxt, DbSession db, final D entity) throws Exception {
        final TableRow row = new TableRow(ctxt);
        final List<UiWidgetModel> cells = new ArrayList<UiWidgetModel>();
        // A new populate visitor per row, bound to this row's entity by init.
        UiPopulateVisitor<A, D> populate = populateCls == null ? new UiPopulateVisitor<A, D>() : LangUtils.newInstance((Class<UiPopulateVisitor<A, D>>) populateCls);
        populate.init(db, entity);
        UiStyleVisitor<A> style = new UiStyleVisitor<A>();
        int col = 0;
        for (UiWidgetModel c : columnItems) {
            // Each cell is a copy of its column item, so every row gets its own view and values.
            final UiWidgetModel cell = c.makeCopy();
            LinearLayout layout = cell.initViewLayout(ctxt);
            // Style, then values, then read-only: rows start read-only, and startEdit later makes
            // the same cells editable.
            cell.accept(ctxt, style);
            cell.accept(ctxt, populate);
            cell.accept(ctxt, new UiEditableVisitor<A>(false));
            // A hidden cell is still kept in cells, so saving a row still serialises it.
            if (hiddenColumns.contains(cell.name())) layout.setVisibility(View.GONE);
            layout.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, weight(col, cell)));
            // Only named cells can be clickable. Clickable item types listen on their own view;
            // other cells listen on their layout, and only when a listener is set for their name.
            if (StringUtils.isNotEmpty(cell.name()) && (cell.isClickableType() || clickListeners.containsKey(cell.name()))) {
                View target = cell.isClickableType() ? cell.getView() : layout;
                target.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        GridItemClickListener l = clickListeners.get(cell.name());
                        if (l != null) l.onGridItemClick(UiGrid.this, row, cell, entity);
                        else row.performClick();
                    }
                });
            }
            row.addView(layout);
            cells.add(cell);
            col += c.columnSpan();
        }
        // The row's cell models are kept on the row as its tag.
        row.setTag(cells);
        row.setOnClickListener(new Handlers.ViewClick<A>(ctxt, rowClickStat) {
            @Override protected void handleClick(View v) throws Exception {
                // Click priority: the nav screen, shown with the entity id; then the row listener;
                // then in-place editing, only when actions are on, editing is enabled and no row
                // is already being edited.
                if (navScreen != null) navScreen.showView(ctxt, entity.getId(), false);
                else if (rowClickListener != null) rowClickListener.onRowClick(ctxt, UiGrid.this, entity);
                else if (editActions && editEnabled && editingRow == null) {
                    if (editReadOnly != null) askReadOnly(ctxt, editReadOnly);
                    else startEdit(ctxt, row, cells, entity);
                }
            }
        });
        row.setOnLongClickListener(new View.OnLongClickListener() {
            @Override public boolean onLongClick(View v) {
                // A grid that navigates on click but has edit actions and no delete uses long
                // click to edit, so editing stays reachable.
                if (navScreen != null && editActions && !deleteActions && editEnabled && editingRow == null) {
                    if (editReadOnly != null) askReadOnly(ctxt, editReadOnly);
                    else startEdit(ctxt, row, cells, entity);
                    return true;
                }
                // Returning false leaves the long click unconsumed when deleting is off, disabled,
                // or blocked by a row in edit mode.
                if (!deleteActions || !removeEnabled || editingRow != null) return false;
                if (deleteReadOnly != null) askReadOnly(ctxt, deleteReadOnly);
                else askDelete(ctxt, entity);
                return true;
            }
        });
        return row;
    }

    private void askReadOnly(A ctxt, final Handlers.RunnableActivity<A> readOnly) {
        // OK runs the readOnly action given to initActions or initRowDelete; CANCEL only closes
        // the dialog.
        new CustomAlert.Builder(ctxt).setTitle("Error")
            .setMessage("Read only access. Please change the status before editing. Change status Now ? ")
            .setPositiveButton("OK", new View.OnClickListener() { public void onClick(View v) { readOnly.run(); } })
            .setNegativeButton("CANCEL", null).show();
    }

    private void askDelete(final A ctxt, final D entity) {
        new CustomAlert.Builder(ctxt).setTitle("Confirm").setMessage("Are you sure you want to remove ?")
            .setPositiveButton("OK", new Handlers.ViewClick<A>(ctxt) {
                @Override protected void handleClick(View v) throws Exception {
                    DbHelper.dbExecuteQuietly(new IDbCallback<D, Void>() {
                        @Override public Void doInDb(DbSession db, D e) throws Exception {
                            // The entity is removed in the database first, then from the in-memory
                            // list.
                            e.remove(db);
                            return null;
                        }
                    }, entity);
                    // The entity is found in data by equals.
                    data.remove(entity);
                    refresh(ctxt);
                }
            })
            .setNegativeButton("CANCEL", null).show();
    }

    private void startEdit(final A ctxt, final TableRow row, final List<UiWidgetModel> cells, final D entity) {
        // Set first, so clicks on other rows are ignored while this row is edited.
        editingRow = row;
        for (UiWidgetModel c : cells) c.accept(ctxt, new UiEditableVisitor<A>(true));
        final TableRow bar = new TableRow(ctxt);
        Button save = new Button(ctxt), discard = new Button(ctxt);
        save.setText("Save");
        discard.setText("Discard");
        bar.addView(discard);
        bar.addView(save);
        // The Discard and Save bar goes directly under the edited row.
        table.addView(bar, table.indexOfChild(row) + 1);
        discard.setOnClickListener(new Handlers.ViewClick<A>(ctxt) {
            @Override protected void handleClick(View v) throws Exception {
                // The callback is told before refresh. Refresh rebuilds every row from data, which
                // drops the unsaved edits.
                if (discardCallback != null) discardCallback.discardRow(entity);
                refresh(ctxt);
            }
        });
        save.setOnClickListener(new Handlers.ViewClick<A>(ctxt) {
            @Override protected void handleClick(View v) throws Exception {
                // Text values are trimmed before the required check, so a field holding only
                // spaces counts as empty.
                for (UiWidgetModel c : cells) c.accept(ctxt, new UiTxtTrimVisitor<A>());
                Response r = UiWidgetUtils.checkMissingRequiredFields(ctxt, cells, entity.getClass());
                if (r.isSuccess()) r = DbHelper.dbExecuteQuietly(new SaveRow(ctxt, entity), cells);
                // A null response from dbExecuteQuietly becomes a generic failure message.
                if (r == null) r = Response.no("The row could not be saved");
                // On error the row stays in edit mode with the message shown; on success refresh
                // leaves edit mode.
                if (r.isError()) UiUtils.showError(ctxt, r.message);
                else refresh(ctxt);
            }
        });
    }

    /**
     * Writes an edited row back inside one database session: the cells are serialised into an
     * entity, validated, saved, and then data is updated.
     */
    private class SaveRow implements IDbCallback<List<UiWidgetModel>, Response> {
        private final A ctxt;
        private final D entity;
        SaveRow(A ctxt, D entity) { this.ctxt = ctxt; this.entity = entity; }
        @Override public Response doInDb(DbSession db, List<UiWidgetModel> cells) throws Exception {
            UiSerializeVisitor<A, D> ser = serializeCls == null ? new UiSerializeVisitor<A, D>() : LangUtils.newInstance((Class<UiSerializeVisitor<A, D>>) serializeCls);
            // The serializer is set up with the row entity's class and id; getEntity then returns
            // the entity carrying the cell values.
            ser.init(db, (Class) entity.getClass(), entity.getId());
            for (UiWidgetModel c : cells) c.accept(ctxt, ser);
            D ent = ser.getEntity();
            Response r = validatorCls == null ? Response.yes() : ((IEntityValidator<D>) LangUtils.newInstance(validatorCls)).isValid(db, ent);
            // A failed validation returns its response without saving anything, so the message
            // reaches the user.
            if (!r.ok) return r;
            // When a post-save callback is set, it runs in place of ent.save, so the callback is
            // responsible for storing the entity.
            if (postSaveCallback != null) postSaveCallback.doInDb(db, ent);
            else ent.save(db);
            // Puts the saved entity at the edited entity's position in data, found by equals, so
            // the refreshed grid shows it.
            data.set(data.indexOf(entity), ent);
            return r;
        }
    }

    /** Shows the screen again, so the grid (and any counts around it) reload. */
    private void refresh(A ctxt) {
        editingRow = null;
        // With a screen known, the whole screen is shown again with its current state. Otherwise
        // the table is rebuilt in its parent at the same index with the same layout params.
        if (screen != null) screen.showView(ctxt, screen.getState(), null);
        else if (table != null && table.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) table.getParent();
            int idx = parent.indexOfChild(table);
            ViewGroup.LayoutParams lp = table.getLayoutParams();
            parent.removeViewAt(idx);
            parent.addView(getView(ctxt), idx, lp);
        }
    }

    @Override
    protected UiGrid<A, D> makeCopy() {
        // The copy carries only the definition: columns, copied items and the hidden flag. Data,
        // listeners, actions and visitor classes must be set again.
        UiGrid<A, D> copy = new UiGrid<A, D>(name, columns);
        for (UiWidgetModel c : columnItems) copy.add(c.makeCopy());
        copy.hidden = hidden;
        return copy;
    }
}
