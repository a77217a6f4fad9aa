/*
 * Builds the job's image-attachment grid and a header menu that adds an attachment, puts the grid
 * into delete mode or drag-to-reorder mode, and then saves or discards the result. renderScreen
 * loads the images for jobCode from the database and sizes a GridLayoutManager to the screen
 * width. It then attaches the adapter, the drag helper and the spacing decoration to a new
 * AttachmentsView. The More action opens a popup, and the position of the tapped item selects the
 * mode. Both edit modes share initGridForEditing, which swaps in a save/discard header. The
 * isModifyingGrid flag is shared by the menu handler and the adapter's click mediator, so taps on
 * attachments are ignored while editing.
 */
package com.sydetec.droid.app.nvi.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sydetec.appdroid.om.nvi.MbNvJobImage;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.DroidLogable;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvConstants;
import com.sydetec.droid.app.nvi.ui.AttachmentsAdapter;
import com.sydetec.droid.app.nvi.ui.widget.AttachmentsView;
import com.sydetec.droid.app.nvi.ui.widget.SaveDiscardBar;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCustom;
import com.sydetec.droid.common.formmodel.ui.SimpleStringAdapter;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.widgets.PopupWindowHelper;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class  AttachmentRenderer extends DroidLogable{

    private final String jobCode;
    private final String viewTitle;
    private final NvAbstractScreen<Long> parentView;
    private final Handlers.RunnableActivity<NvMainActivity> completedHandler;

    private AttachmentsView attachmentsView;
    private AttachmentsAdapter attachmentsAdapter;
    private ItemTouchHelper itemTouchHelper;

    /**
     * True only after delete or reorder mode has been entered from the menu. While it is true, the
     * adapter's click mediator reports that attachment clicks should not be handled.
     */
    private boolean isModifyingGrid = false;

    /**
     * Margin in dp on each side of a cell, converted to pixels before use. Outer edges of the grid
     * get double this value from AttachmentsDecoration.
     */
    private static final int CELL_SPACING_DP = 10;

    public AttachmentRenderer(String jobCode,
                              String viewTitle,
                              NvAbstractScreen<Long> parentView,
                              Handlers.RunnableActivity<NvMainActivity> completedHandler){
        this.jobCode = jobCode;
        this.viewTitle = viewTitle;
        this.parentView = parentView;
        this.completedHandler = completedHandler;
    }

    public View renderScreen(NvMainActivity ctxt, Long jobId, UIScreen<NvMainActivity> screen) {
        // Each render starts in normal mode. Leaving edit mode through save or discard calls
        // showView, which comes back through here and clears the flag.
        isModifyingGrid = false;

        UiAbstractHeader header = screen.getHeader("attachmentsHeader");
        // The More action on the normal header opens the attachment menu; the edit header is only
        // swapped in later by initGridForEditing.
        header.setTitle(viewTitle).setActionClickHandler(new OnClickMore(ctxt, jobId, screen,completedHandler));
        UiCustom<NvMainActivity> uiCustom = screen.getCustom("attachmentsCustom");
        attachmentsView = new AttachmentsView(ctxt);

        // Get the screen width
        DisplayMetrics metrics = new DisplayMetrics();
        ctxt.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;

        // Get the attachment cell size from resources
        int attachmentCellSize = (int) ctxt.getResources().getDimension(R.dimen.attachment_cell_size);

        // Convert the spacing between cells to pixels
        int cellSpacing = UiUtils.dpToPixels(ctxt, CELL_SPACING_DP);

        // Calculate the number of columns that can fit on the screen
        int numColumns = screenWidth / (attachmentCellSize + cellSpacing + cellSpacing);
        // Each column needs the cell plus spacing on both sides. For example, a 1080 px screen
        // with 240 px cells and 30 px spacing gives 1080 / (240 + 30 + 30) = 3 columns, with the
        // remainder dropped by integer division.
        attachmentsView.setLayoutManager(new GridLayoutManager(ctxt, numColumns));

        List<MbNvJobImage> imageList = INvDbService.Factory.get().getJobImageAttachments(jobCode);
        // A null result from the database is treated as an empty grid, so the adapter and the
        // later size checks always have a list.
        if (imageList == null) {
            imageList = new ArrayList<MbNvJobImage>();
        }
        System.out.println("ORIGINAL ORDERING");
        for(MbNvJobImage image: imageList) {
            System.out.println(image.getName());
        }

        attachmentsAdapter = new AttachmentsAdapter(ctxt,imageList,
                new AttachmentsAdapter.OnAttachmentClickMediator() {
                    @Override
                    public boolean shouldHandleClick() {
                        // Read on every click, so later changes to isModifyingGrid take effect
                        // without rebuilding the adapter.
                        return !isModifyingGrid;
                    }
                });
        AttachmentTouchCallback touchCallback = new AttachmentTouchCallback(attachmentsAdapter);
        // Created here but not attached to the view; it is handed to allowDragging only when
        // reorder mode is chosen.
        itemTouchHelper = new ItemTouchHelper(touchCallback);
        attachmentsView.setAdapter(attachmentsAdapter);
        // Uses the same column count and pixel spacing as the layout manager, so the offsets line
        // up with the grid's columns.
        AttachmentsDecoration decoration = new AttachmentsDecoration(numColumns, cellSpacing);
        attachmentsView.setItemDecorator(decoration);

        uiCustom.setCustom(attachmentsView);
        // The custom slot must be filled before getView builds the screen so the grid appears in
        // it.
        return screen.getView(ctxt);
    }

    /**
     * Handles the More action on the attachments header by showing a popup list of the three
     * attachment actions under the tapped view.
     */
    private class OnClickMore extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {

        private final NvMainActivity ctxt;
        protected final Long jobId;
        protected final UIScreen<NvMainActivity> screen;

        private OnClickMore(NvMainActivity ctxt, long jobId,
                            UIScreen<NvMainActivity> screen,
                            Handlers.RunnableActivity<NvMainActivity> completedHandler) {
            super(ctxt, NvAppStatType.CLICK_MTPT_ATTACHMENT_MORE,completedHandler);
            this.ctxt = ctxt;
            this.jobId = jobId;
            this.screen = screen;
        }
        protected void handleClick(View view) throws Exception {
            ListView listView = (ListView) AndroidUtils.inflateView(ctxt, R.layout.standard_list_view);
            listView.setDivider(new ColorDrawable(Color.parseColor("#333333")));
            listView.setBackground(new ColorDrawable(Color.parseColor("#87c0e6")));
            // The order of these labels must match the case numbers in
            // OnClickMoreItem.handleItemClick, because items are dispatched by position: 0 add, 1
            // delete, 2 reorder.
            List<String> menus = Arrays.asList("Add Attachment", "Delete Attachment", "Reorder Attachments");
            SimpleStringAdapter adapter = new SimpleStringAdapter(ctxt,NvConstants.POPUP_WINDOW_TEXT_COLOR,menus);
            listView.setAdapter(adapter);
            PopupWindow popupWindow = new PopupWindowHelper().showPopup(ctxt, listView, view);
            // The listener is set after showPopup so it can be given the window it has to dismiss.
            listView.setOnItemClickListener(new OnClickMoreItem(ctxt, jobId, popupWindow, screen));
        }
    }


    /**
     * Runs the action picked from the More popup. It dismisses the popup first and then switches
     * on the item position.
     */
    private class OnClickMoreItem extends Handlers.AdapterItemClick<NvMainActivity> {

        private final long jobId;
        private final PopupWindow window;
        private final UIScreen<NvMainActivity> screen;

        private OnClickMoreItem(NvMainActivity ctxt, long jobId, PopupWindow window, UIScreen<NvMainActivity> screen) {
            super(ctxt, null);
            this.window = window;
            this.screen = screen;
            this.jobId = jobId;
        }

        @Override
        protected void handleItemClick(AdapterView<?> parent, View itemView, int position, long id) throws Exception {
            AndroidUtils.dismiss(window);
            switch(position) {
                case 0: {
                    // Only starts the image picker with the MTPT_IMAGE_PICK request code; the grid
                    // is not changed here.
                    AndroidUtils.firePickImageIntent((Activity)ctxt,NvConstants.MTPT_IMAGE_PICK);
                    break;
                }
                case 1: {
                    // Delete and reorder are refused with a toast when there are no images, so
                    // edit mode is never entered for an empty grid.
                    if(attachmentsAdapter.getImages().size() == 0){
                        Toast.makeText(ctxt,"No Attachments added", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The edit header is set up before deletes are enabled. notifyDataSetChanged
                    // rebinds every cell so the delete controls show.
                    initGridForEditing();
                    attachmentsAdapter.allowDeletes();
                    attachmentsAdapter.notifyDataSetChanged();
                    isModifyingGrid = true;
                    break;
                }
                case 2:
                    if(attachmentsAdapter.getImages().size() == 0){
                        Toast.makeText(ctxt,"No Attachments added", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    initGridForEditing();
                    // Dragging is enabled only in this mode, through the helper built in
                    // renderScreen.
                    attachmentsView.allowDragging(itemTouchHelper);
                    isModifyingGrid = true;
                default:{}
            }
        }

        /**
         * Puts the parent screen into edit mode and replaces the normal header with a save/discard
         * header. Save writes the adapter's current image order for jobCode and then redisplays
         * the job. Discard only redisplays the job, and because renderScreen reloads the images
         * from the database, any unsaved reordering is dropped.
         */
        private void initGridForEditing() {
            parentView.setInEditMode(true);
            UiAbstractHeader header = screen.getHeader("attachmentsEditHeader");
            SaveDiscardBar.init(ctxt, header, new Handlers.ExecuteQActivity<NvMainActivity, Void, Void>(ctxt){
                @Override
                protected Void handleExecute(Void raw) throws Exception {
                    // Reads the list that onMove has been reordering, so the saved sequence is the
                    // order shown on screen.
                    List<MbNvJobImage> images = attachmentsAdapter.getImages();
                    INvDbService.Factory.get().saveJobImageAttachmentsSequence(jobCode,images);
                    parentView.showView(ctxt, jobId, null);
                    return null;
                }
            }, new Handlers.SafeRunnable() {
                @Override
                protected void handleRun() throws Exception {
                    parentView.showView(ctxt, jobId, null);
                }
            }, false);
            header.setTitle(NvAppUtils.getEditHeaderTitle(viewTitle));
            // The title is set on the edit header before it replaces the normal header on screen.
            screen.replaceView(ctxt, "attachmentsHeader", "attachmentsEditHeader");
        }
    }

    /**
     * Drag-only touch rules for reorder mode, which move images within the adapter's list as a
     * cell is dragged over others.
     */
    private static class AttachmentTouchCallback extends ItemTouchHelper.SimpleCallback {

        private final AttachmentsAdapter attachmentsAdapter;

        private AttachmentTouchCallback(AttachmentsAdapter attachmentsAdapter) {
            // Drag is allowed in all four directions because cells move across grid rows and
            // columns. The swipe flags are 0, so onSwiped is never triggered.
            super(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            this.attachmentsAdapter = attachmentsAdapter;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            System.out.println("[AttachmentTouchCallback][onMove] item moved from = " + fromPosition + " , to = " + toPosition);
            // Moves the item one slot at a time with adjacent swaps so the items in between shift
            // by one. For example, from 1 to 3 it swaps (1,2) and then (2,3): the dragged item
            // ends at 3 and the old items 2 and 3 move to 1 and 2.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(attachmentsAdapter.getImages(), i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(attachmentsAdapter.getImages(), i, i - 1);
                }
            }
            // Tells the RecyclerView about the move after the list has been changed. Returning
            // true accepts the move, so the drag carries on from the new position.
            attachmentsAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // No swipe directions are enabled
        }
    }

    /**
     * Gives every cell a uniform margin and doubles it on the outer edges selected by column and
     * row index.
     */
    private static class AttachmentsDecoration extends RecyclerView.ItemDecoration {

        private final int spanCount;
        private final int spacingInPx;

        private AttachmentsDecoration(int spanCount, int spacingInPx) {
            this.spanCount = spanCount;
            this.spacingInPx = spacingInPx;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildLayoutPosition(view);
            int column = position % spanCount;
            int row = position / spanCount;
            // The last-row index comes from integer division; for example, 8 items in 4 columns
            // gives 8 / 4 - 1 = 1.
            int totalRows = parent.getAdapter().getItemCount() / spanCount - 1;

            // The defaults must be set first, because the column and row steps only overwrite
            // single sides.
            setDefaultSpacing(outRect);
            setSpacingBasedOnColumn(outRect, column);
            setSpacingBasedOnRow(outRect, row, totalRows);
        }

        private void setDefaultSpacing(Rect outRect) {
            outRect.top = spacingInPx;
            outRect.bottom = spacingInPx;
            outRect.right = spacingInPx;
            outRect.left = spacingInPx;
        }

        /**
         * Column 0 gets a doubled left margin and column 3 a doubled right margin; every other
         * column keeps the default.
         */
        private void setSpacingBasedOnColumn(Rect outRect, int column) {
            if (column == 0) {
                outRect.left = spacingInPx * 2;
            } else if (column == 3) {
                outRect.right = spacingInPx * 2;
            }
        }

        /**
         * Row 0 gets a doubled top margin, and the row equal to totalRows gets a doubled bottom
         * margin.
         */
        private void setSpacingBasedOnRow(Rect outRect, int row, int totalRows) {
            if (row == 0) {
                outRect.top = spacingInPx * 2;
            } else if (row == totalRows) {
                outRect.bottom = spacingInPx * 2;
            }
        }
    }
}
