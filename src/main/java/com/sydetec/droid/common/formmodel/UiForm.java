/*
 * Holds an ordered list of widget models, lays them into table rows by column weight, and runs
 * populate, save and visitor passes over them. add puts every model in specList and named ones
 * also in widgetMap, which serves lookups, required-field checks and saving. initForm must run
 * before getView returns a view, and it places widgets left to right, starting a new row each time
 * the running column count wraps around the columns array. Saving checks required fields, runs a
 * database callback, and on a warning asks the user before saving again with the callback's flag
 * set to true. Label helpers take a field's label to be the model just before it in specList.
 */
package com.sydetec.droid.common.formmodel;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.IEntityValidator;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.Response;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.common.formmodel.visitor.GetUiWidgetValue;
import com.sydetec.droid.common.formmodel.visitor.UiEditableVisitor;
import com.sydetec.droid.common.formmodel.visitor.UiPopulateVisitor;
import com.sydetec.droid.common.formmodel.visitor.UiSerializeVisitor;
import com.sydetec.droid.common.formmodel.visitor.UiSimpleFormPopulate;
import com.sydetec.droid.common.formmodel.visitor.UiStyleVisitor;
import com.sydetec.droid.common.formmodel.visitor.UiWidgetVisitor;
import com.sydetec.droid.common.plugin.formmodel.IFormResources;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.UiUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UiForm<A extends Activity> extends UIWidget<A>  {
    /**
     * One instance per form, reused for every widget whose size is FILLPARENT.
     */
    private final LinearLayout.LayoutParams MATCH_PARENT_PARAMS =
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
    /**
     * Relative weight of each grid column; its length is the number of columns in a row.
     */
    private final int[]                  columns;
    private Map<String, FormItemClickListener<A>> clickHandlerMap = new HashMap<String,FormItemClickListener<A>>();
    /**
     * Insertion order is kept so saving and required-field checks see widgets in form order;
     * unnamed items are never in this map.
     */
    private final Map<String,UiWidgetModel> widgetMap = new LinkedHashMap<String,UiWidgetModel>();
    private final List<UiWidgetModel> specList   = new ArrayList<UiWidgetModel>();
    private View formView;

    /**
     * Copies the varargs array so later changes to the caller's array cannot alter the layout.
     */
    UiForm(String formName,int... columns){
        super(formName);
        this.columns = new int[columns.length];
        for(int i = 0;i<this.columns.length;i++){
            this.columns[i] = columns[i];
        }
    }
    public <X extends Activity> UiForm<A> setEditable(X activity,boolean isEditable){
        return accept(activity, new UiEditableVisitor<X>(isEditable));
    }
    public UiWidgetModel getItem(String name){
        return widgetMap.get(name);
    }
    /**
     * Visits every item in specList, unnamed ones included, which widgetMap would skip.
     */
    public <X extends Activity> UiForm<A> accept(X activity,UiWidgetVisitor<X> uiVisitor){
        for(UiWidgetModel w : specList){
            w.accept(activity, uiVisitor);
        }
        return this;
    }
    public <X extends Activity,Y extends MbEntity<?>> UiForm<A> populate(X activity,Class<Y> ec,Long entId){
        return populate(activity, ec, entId, null);
    }
    public <X extends Activity,Y extends MbEntity<?>> UiForm<A> populate(X activity,Class<Y> ec,Long entId,UiPopulateVisitor<X,Y> conv){
        return populate(new UiPopulateCallback<X,Y>(activity,ec,entId,conv));
    }
    /**
     * Runs the callback through DbHelper.dbExecuteQuietly with the full spec list as input; its
     * Void result is not used.
     */
    public <X extends Activity,Y extends MbEntity<?>> UiForm<A> populate(IDbCallback<List<UiWidgetModel>,Void> dbCallback){
        DbHelper.dbExecuteQuietly(dbCallback,specList);
        return this;
    }
    /**
     * The first attempt uses a FormSaveCallback with its last flag false; on a warning response
     * the message is shown with an ok action that builds a new callback with the flag true and
     * repeats the save, and the second action given is null.
     */
    public <X extends Activity,Y extends MbEntity<?>> void save(final X ctxt,final Class<Y> ec,final Long entId,final UiWidgetVisitor<X> preSaveTransform,final IEntityValidator<Y> entityValidator,final UiSerializeVisitor<X,Y> formToEntity,final Runnable saveDoneCallback){
        Response r = save(ctxt,ec,new FormSaveCallback<X,Y>(ctxt,ec,entId,preSaveTransform, entityValidator, formToEntity,false),saveDoneCallback);
        if ( r.warn ) {
            Runnable ok = new Runnable() {
                @Override
                public void run() {
                    FormSaveCallback<X, Y> fsc =
                            new FormSaveCallback<X, Y>(ctxt, ec, entId, preSaveTransform, entityValidator, formToEntity, true);
                    save(ctxt,ec,fsc,saveDoneCallback);
                }
            };
            UiUtils.showWarning(ctxt,r.message,ok,null);
        }
    }

    /**
     * The keyboard is hidden through the view id from IFormResources, cast to EditText. The
     * database callback runs only if every required field is filled, errors are shown to the user,
     * and saveDoneCallback runs only on success; the Response is returned so the caller can look
     * at warn.
     */
    private <X extends Activity,Y extends MbEntity<?>> Response save(X ctxt, Class<Y> ec,IDbCallback<Collection<UiWidgetModel>,Response> dbcallback,Runnable saveDoneCallback) {
        IFormResources ifr = IFormResources.Register.get();
        AndroidUtils.hideKeyboard(ctxt,(EditText)ctxt.findViewById(ifr.getKeyboardHiderId()));
        Collection<UiWidgetModel> values = widgetMap.values();
        Response r = UiWidgetUtils.checkMissingRequiredFields(ctxt,values,ec);
        if ( r.isSuccess() ) {
            r = DbHelper.dbExecuteQuietly(dbcallback, values);
        }
        if ( r.isError() ){
            UiUtils.showError(ctxt, r.message);
        }
        if ( r.isSuccess() && saveDoneCallback!=null) {
            saveDoneCallback.run();
        }
        return r;
    }

    /**
     * counter holds columns used so far and start is the column where the next item begins.
     * Example with columns {1,2,1} and spans 1,2,1,1: item one starts at 0, opens a row, weight 1;
     * item two starts at 1, weight 2+1=3, counter 3; item three starts at 0 and opens a new row
     * with weight 1; item four starts at 1 with weight 2. start plus span must not exceed
     * columns.length, or the array index is out of range.
     */
    public final UiForm<A> initForm(A ctxt){
        IFormResources ifrApi = IFormResources.Register.get();
        formView = ifrApi.getFormLayout(ctxt);
        // The field formView keeps the outer layout that getView returns, while this local shadows
        // it and is the inner table the rows go into.
        TableLayout    formView = (TableLayout) ifrApi.getFormView(ctxt,this.formView);
        formView.setStretchAllColumns(true);
        // Clears earlier rows, so running initForm again rebuilds the grid instead of appending to
        // it.
        formView.removeAllViewsInLayout();
        TableRow  tr = null;
        ClickHandler<A> clickHandler = new ClickHandler<A>(ctxt, this);
        UiWidgetVisitor<A> appStyleVisitor = IFormResources.Register.get().getUiWidgetAppStyleVisitor();
        final UiStyleVisitor<A> uiStyleVisitor = new UiStyleVisitor<A>();
        int counter = 0;
        for(final UiWidgetModel item : specList){
            int start = counter % columns.length;
            if ( start==0 ){
                tr = (TableRow)AndroidUtils.inflateView(ctxt,ifrApi.getFormRow());
                formView.addView(tr);
            }

            final String name = item.name();
            LinearLayout itemlayout = item.initViewLayout(ctxt);
            item.accept(ctxt,uiStyleVisitor);
            int weight = 0;
            for (int itco = 0; itco < item.columnSpan(); itco++) {
                weight += columns[start + itco];
            }

            // Zero width with a weight lets the TableRow share its width between items in
            // proportion to their column weights.
            itemlayout.setLayoutParams(new TableRow.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight));

            if(item.getSize().equals(Styles.Size.FILLPARENT)){
                item.getView().setLayoutParams(MATCH_PARENT_PARAMS);
            }

            item.applyMargins(itemlayout, item);

            // Only named, clickable items get the shared handler, set on the first child of the
            // item layout; the handler finds the item by the view's tag.
            if ( StringUtils.isNotEmpty(name) && item.isClickableType()){
                itemlayout.getChildAt(0).setOnClickListener(clickHandler);
            }
            if ( appStyleVisitor!=null ) {
                item.accept(ctxt, appStyleVisitor);
            }
            tr.addView(itemlayout, tr.getChildCount());
            //setting top and bottom padding
            if (item.getMargins() != null) {
                // Row padding comes from the item's margins, so a later item in the same row
                // overrides an earlier one.
                tr.setPadding(0, item.getMargins().topMargin, 0, item.getMargins().bottomMargin);
            }
            counter+= item.columnSpan();
        }
        return this;
    }
    public <X extends View> X getView(A activity){
        return (X)formView;
    }
    public UiForm<A> setClickListener(String itemName,FormItemClickListener<A> itemClickListener){
        this.clickHandlerMap.put(itemName, itemClickListener);
        return this;
    }
    /**
     * The name must be in widgetMap; the value is read through a GetUiWidgetValue visitor called
     * with a null activity.
     */
    public String getValue(String name){
        UiWidgetModel item = widgetMap.get(name);
        GetUiWidgetValue<A> getVal = new GetUiWidgetValue<A>();
        item.accept(null,getVal);
        return getVal.getValue();
    }
    public <X extends View> X getWidget(String name){
        UiWidgetModel item = widgetMap.get(name);
        if ( item==null ) return null;
        return item.getView();
    }
    /**
     * A null item is ignored. An unnamed item goes only into specList; a repeated name replaces
     * the map entry while both items stay in specList.
     */
    void add(UiWidgetModel item){
        if ( item==null ) return;
        this.specList.add(item);
        if ( StringUtils.isNotEmpty(item.name()) ){
            widgetMap.put(item.name(),item);
        }
    }
    @Override
    protected UiForm<A> makeCopy(){
        UiForm<A> newForm = new UiForm<A>(this.name,this.columns);
        newForm.hidden = hidden;
        for(UiWidgetModel m : specList){
            newForm.add(m.makeCopy());
        }
        return newForm;
    }

    public void setWidgetHidden(A activity,String name,boolean value,boolean appendLabel) {
        if(appendLabel==true) {
            setWidgetLabelHidden(name,value);
        }
        UiWidgetModel item = widgetMap.get(name);
        if ( item==null ) return;

        // The model returned by hidden(value) is stored back under the name, then a fresh
        // UiStyleVisitor runs over every item in specList so the visibility takes effect.
        item = item.hidden(value);
        widgetMap.put(name,item);

        accept(activity,new UiStyleVisitor<A>());
    }

    private void setWidgetLabelHidden(String name,boolean value) {
        UiWidgetModel item = getWidgetLabelHidden(name);
        if ( item==null ) return;
        if(value==true){
           item.getView().setVisibility(View.GONE);
        } else {
            item.getView().setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns the model immediately before the named one. Example: specList [label, field "name"]
     * gives pos 1, so the label at index 0 is returned; an unknown name gives null.
     */
    private UiWidgetModel getWidgetLabelHidden(String name) {
        UiWidgetModel item = widgetMap.get(name);
        int pos = specList.indexOf(item);
        if ( pos<0 ) return null;
        int labelPos = (pos-1);
        UiWidgetModel labelItem =  specList.get(labelPos);
        return labelItem;
    }

    public void setWidgetRequired(String name, boolean value) {
        UiWidgetModel item = widgetMap.get(name);
        if ( item==null ) return;
        item = item.required(value);
        widgetMap.put(name,item);
    }
    public void setWidgetReadOnly(String name, boolean value) {
        UiWidgetModel item = widgetMap.get(name);
        if ( item==null ) return;
        item = item.readOnly(value);
        widgetMap.put(name,item);
    }

    public void setWidgetLabelText(A activity,String name, String labelText) {
        UiWidgetModel item = getWidgetLabelHidden(name);
        if ( item==null ) return;
        // Sets the label model's value, then refills only that item through UiSimpleFormPopulate
        // so the new text is shown.
        item.value(labelText);
        item.accept(activity, new UiSimpleFormPopulate<A>());

    }

    /**
     * One handler serves every clickable item; the listener is looked up when the click happens,
     * so listeners set after initForm still apply, and a tag with no listener does nothing.
     */
    private static class ClickHandler<A extends Activity> extends Handlers.ViewClick<A> {
        private final UiForm<A> form;
        private ClickHandler(A ctxt,UiForm<A> form) { super(ctxt); this.form = form;}
        @Override
        protected void handleClick(View view) throws Exception {
            String name = String.valueOf(view.getTag());
            FormItemClickListener<A> clickHandler = form.clickHandlerMap.get(name);
            if ( clickHandler!=null ){
                UiWidgetModel item = form.widgetMap.get(name);
                clickHandler.onFormItemClick(form, item);
            }
        }
    }
}
