/*
 * Builds a two-column grid of colored tiles inside a TableLayout whose layouts and view ids come
 * from the registered ICommonResources. Callers either pass tiles directly to getLayout, which
 * pairs them into RowDataModel rows, or pass prepared rows to getTilesLayout. Each row is
 * inflated, both its tiles are filled by layoutTile, and the last row gets a 10dp bottom margin.
 * The fillScreen flag is fixed at construction and decides whether rows stretch to share the
 * table's height and where that bottom margin is placed.
 */
package com.sydetec.droid.common.widgets;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.common.plugin.ICommonResources;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class TilesGrid<A extends Activity>{
    /**
     * Fluent tile description: each setter returns the same instance so calls can be chained. Its
     * fields are package-private and layoutTile reads them directly.
     */
    public static class TileDataModel {
        int color;
        int icon;
        /**
         * -1 marks that no color was given, in which case layoutTile leaves the text colors from
         * the inflated layout as they are.
         */
        int textColor = -1;
        String text;
        String secondText;
        Handlers.ViewClick clickHandler;

        public TileDataModel setColor(int color) {
            this.color = color;
            return this;
        }

        public TileDataModel setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public TileDataModel setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public TileDataModel setText(String text) {
            this.text = text;
            return this;
        }

        public TileDataModel setSecondText(String secondText) {
            this.secondText = secondText;
            return this;
        }

        public TileDataModel setClickHandler(Handlers.ViewClick viewClick) {
            this.clickHandler = viewClick;
            return this;
        }

    }
    /**
     * One table row. Either tile may be null, which layoutTile renders as an invisible
     * placeholder.
     */
    public static class RowDataModel {
        TileDataModel leftTile;
        TileDataModel rightTile;

        public TileDataModel getLeftTile() {
            return leftTile;
        }

        public TileDataModel getRightTile() {
            return rightTile;
        }

        public void setLeftTile(TileDataModel leftTile) {
            this.leftTile = leftTile;
        }

        public void setRightTile(TileDataModel rightTile) {
            this.rightTile = rightTile;
        }
    }




    /**
     * Zero height with weight 1 makes every row take an equal share of the table's height. This
     * one static instance is set on every row when fillScreen is on.
     */
    private static TableLayout.LayoutParams FILL_SCREEN_PARAMS = new TableLayout.LayoutParams(
            TableLayout.LayoutParams.MATCH_PARENT, 0, 1.0F
    );

    private final A ctxt;
    private final boolean fillScreen;

    /**
     * Rows keep their inflated layout params, so the grid wraps its content instead of filling the
     * screen.
     */
    public TilesGrid(A ctxt) {
        this.ctxt = ctxt;
        this.fillScreen = false;
    }

    public TilesGrid(A ctxt, boolean fillScreen) {
        this.ctxt = ctxt;
        this.fillScreen = fillScreen;
    }

    /**
     * Pairs tiles by index: five tiles give rows (0,1), (2,3) and (4, empty).
     */
    public TableLayout getLayout(TileDataModel... tileDataModels) {
        List<RowDataModel> dataModels = new ArrayList<>();
        for(int i = 0; i < tileDataModels.length ; i += 2) {
            RowDataModel dataModel = new RowDataModel();
            dataModels.add(dataModel);
            dataModel.setLeftTile(tileDataModels[i]);
            // An odd tile count leaves the last right tile empty
            dataModel.setRightTile(i + 1 < tileDataModels.length ? tileDataModels[i+1] : null);
        }
        return getTilesLayout(dataModels);
    }


    public TableLayout getTilesLayout(List<RowDataModel> rows) {
        ICommonResources commonResources = ICommonResources.Register.get();
        // The table always matches its parent in both directions; only the rows change with
        // fillScreen.
        TableLayout tilesTable = (TableLayout) AndroidUtils.inflateView(ctxt, commonResources.getTableForTilesLayout());
        tilesTable.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        ));

        for(RowDataModel row : rows) {
            TableRow tilesRow = (TableRow) AndroidUtils.inflateView(ctxt, commonResources.getTilesRow());
            if (this.fillScreen) {
                tilesRow.setLayoutParams(FILL_SCREEN_PARAMS);
            }

            // Each inflated row must contain all eight ids from ICommonResources: the left and
            // right tile containers, their icons, their main texts and their second texts.
            LinearLayout leftTile = tilesRow.findViewById(commonResources.getLeftTile());
            LinearLayout rightTile = tilesRow.findViewById(commonResources.getRightTile());
            ImageView leftTileImageView = tilesRow.findViewById(commonResources.getLeftIcon());
            ImageView rightTileImageView = tilesRow.findViewById(commonResources.getRightIcon());
            TextView leftTextView = tilesRow.findViewById(commonResources.getLeftText());
            TextView rightTextView = tilesRow.findViewById(commonResources.getRightText());
            TextView secondLeftTextView = tilesRow.findViewById(commonResources.getSecondLeftText());
            TextView secondRightTextView = tilesRow.findViewById(commonResources.getSecondRightText());

            TileDataModel leftTileModel = row.getLeftTile();
            TileDataModel rightTileModel = row.getRightTile();

            layoutTile(leftTile, leftTileModel, leftTileImageView, leftTextView, secondLeftTextView);
            layoutTile(rightTile, rightTileModel, rightTileImageView, rightTextView, secondRightTextView);

            tilesTable.addView(tilesRow);
        }
        // The last added row is read back from the table so the grid can be given a 10dp bottom
        // margin.
        TableRow lastRow = (TableRow) tilesTable.getChildAt(tilesTable.getChildCount() - 1);
        // With weighted rows the margin goes on the two tiles of the last row, taken as its first
        // and second children with TableRow params. Otherwise it goes on the row itself.
        if(this.fillScreen) {
            LinearLayout leftTile = (LinearLayout)lastRow.getChildAt(0);
            TableRow.LayoutParams leftTileLayoutparams = (TableRow.LayoutParams) leftTile.getLayoutParams();
            leftTileLayoutparams.bottomMargin = UiUtils.dpToPixels(ctxt,10);
            leftTile.setLayoutParams(leftTileLayoutparams);

            LinearLayout rightTile = (LinearLayout)lastRow.getChildAt(1);
            TableRow.LayoutParams rightTileLayoutparams = (TableRow.LayoutParams) rightTile.getLayoutParams();
            rightTileLayoutparams.bottomMargin = UiUtils.dpToPixels(ctxt,10);
            rightTile.setLayoutParams(rightTileLayoutparams);
        } else {
            TableLayout.LayoutParams lastRowLayoutparams = (TableLayout.LayoutParams) lastRow.getLayoutParams();
            lastRowLayoutparams.bottomMargin = UiUtils.dpToPixels(ctxt,10);
            lastRow.setLayoutParams(lastRowLayoutparams);
        }
        return tilesTable;
    }

    /**
     * Fills one tile's views from its model, or hides the tile when the model is null.
     */
    private void layoutTile(LinearLayout tileLayout, TileDataModel tileModel, ImageView icon, TextView text, TextView secondText) {

        if (tileModel == null) {
            // INVISIBLE rather than GONE keeps the empty cell's space, so a lone left tile stays
            // half the row wide.
            tileLayout.setVisibility(View.INVISIBLE);
        } else {
            tileLayout.setBackgroundColor(tileModel.color);

            // A null clickHandler leaves the tile with no click listener.
            tileLayout.setOnClickListener(tileModel.clickHandler);

            text.setText(tileModel.text);
            icon.setImageResource(tileModel.icon);
            // The color applies to both texts together, and only when one was set.
            if(tileModel.textColor != -1) {
                text.setTextColor(tileModel.textColor);
                secondText.setTextColor(tileModel.textColor);
            }
            // The second text is only ever switched to VISIBLE here. For an empty or null
            // secondText it keeps whatever visibility the inflated row gave it.
            if (StringUtils.isNotEmpty(tileModel.secondText)) {
                secondText.setVisibility(View.VISIBLE);
                secondText.setText(tileModel.secondText);
            }
        }
    }

}
