/*
 * Binds one entity class and record id to a named form so the form can be filled from that entity
 * and saved back to it. Builder-style setters store the populate and serialize visitors, the
 * pre-save validator and the post-save action. The form is filled lazily, once, on the first
 * accept or getView call, using whatever populate visitor is set at that moment, so populate(...)
 * must be called first. Saving hands every stored piece to UiForm.save. Other methods look up
 * named widgets to attach selection, checkbox or text listeners, or to change their hidden,
 * required, read-only or label state.
 */
package com.sydetec.droid.common.formmodel;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import com.sydetec.appdroid.om.IEntityValidator;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.droid.common.formmodel.visitor.UiPopulateVisitor;
import com.sydetec.droid.common.formmodel.visitor.UiSerializeVisitor;
import com.sydetec.droid.common.formmodel.visitor.UiTxtTrimVisitor;
import com.sydetec.droid.common.formmodel.visitor.UiWidgetVisitor;
import com.sydetec.droid.common.widgets.MultiSpinner;

/**
 * Wraps a UiForm rather than holding widgets itself; A is the hosting activity and E the entity
 * type read and written by the form.
 */
public final class UiEntityForm<A extends Activity,E extends MbEntity<?>> extends UIWidget<A> {
    protected final Class<E> entCls;
    protected final Long     id;
    protected final UiForm<A> form;
    protected UiPopulateVisitor<A,E>  entityToformConverter;
    protected UiSerializeVisitor<A,E> formToEntityConverter;
    /**
     * Runs over the widgets on every save before validation and serialization; defaults to a
     * UiTxtTrimVisitor.
     */
    protected UiWidgetVisitor<A>      preSaveTransform = new UiTxtTrimVisitor<A>();
    protected IEntityValidator<E>     preSaveValidator;
    protected Runnable                postSave;
    /**
     * Set by initalizePopulate and initPopulateForm so that later accept or getView calls do not
     * read the entity and refill the form again.
     */
    private boolean populateDone = false;

    /**
     * Reuses a form that already exists and, unlike the public constructor, does not call initForm
     * on it.
     */
    UiEntityForm(UiForm<A> form,Class<E> ec,Long id){
        super(form.name);
        this.form = form;
        this.entCls     = ec;
        this.id         = id;
    }

    /**
     * Takes the named form from UiCache and builds its views for the activity at once; filling
     * from the entity is deferred.
     */
    public UiEntityForm(String formName,A activity, Class<E> ec,Long id){
        super(formName);
        form = UiCache.getForm(formName);
        form.initForm(activity);
        entCls = ec;
        this.id = id;
    }

    public Long getId(){
        return this.id;
    }
    /**
     * Fills from entId instead of the stored id and marks population done, so a later accept or
     * getView keeps these values instead of loading the stored id.
     */
    public UiEntityForm<A,E> initalizePopulate(A activity,long entId) {
        form.populate(activity,entCls,entId, entityToformConverter);
        populateDone = true;
        return this;
    }
    /**
     * Only records the visitor; it is used by the next population, and population happens once.
     */
    public UiEntityForm<A,E> populate(UiPopulateVisitor<A,E> populateVisitor){
        this.entityToformConverter = populateVisitor;
        return this;
    }
    public UiEntityForm<A,E> serialize(UiSerializeVisitor<A,E> serializeVisitor){
        this.formToEntityConverter = serializeVisitor;
        return this;
    }
    public UiEntityForm<A,E> preSave(IEntityValidator<E> preSaveValidator){
        this.preSaveValidator = preSaveValidator;
        return this;
    }
    /**
     * The runnables go through LangUtils.cat into the single postSave field, replacing any earlier
     * action rather than adding to it.
     */
    public UiEntityForm<A,E> postSave(Runnable... runs){
        this.postSave = LangUtils.cat(runs);
        return this;
    }
    public UiEntityForm<A,E> setEditable(A activity,boolean isEditable){
        form.setEditable(activity,isEditable);
        return this;
    }

    @Override
    protected UIWidget<A> makeCopy() {
        return null;
    }
    /**
     * Population runs first, so the visitor sees values loaded from the entity.
     */
    public UiEntityForm<A,E> accept(A activity,UiWidgetVisitor<A> uiVisitor){
        initPopulateForm(activity);
        form.accept(activity, uiVisitor);
        return this;
    }
    public <X extends View> X getView(A activity){
        initPopulateForm(activity);
        return form.getView(activity);
    }
    public UiEntityForm<A,E> setClickListener(String itemName, FormItemClickListener<A> clickHandler){
        form.setClickListener(itemName, clickHandler);
        return this;
    }
    /**
     * Uses the id given to the constructor; once populateDone is true, a new populate visitor no
     * longer changes what is shown.
     */
    private void initPopulateForm(A activity){
        if ( populateDone ) return;
        form.populate(activity,entCls,id, entityToformConverter);
        populateDone = true;
    }
    public <X extends View> X getWidget(String name){
        return form.getWidget(name);
    }
    /**
     * Runnables given here replace the stored post-save action only when at least one is passed;
     * otherwise the one from postSave(...) is kept.
     */
    public void save(A activity,Runnable... runs){
        if (runs!=null&&runs.length>0) {
            this.postSave(runs);
        }
        form.save(activity, entCls, id, preSaveTransform, preSaveValidator, formToEntityConverter, postSave);
    }
    /**
     * A Spinner gets an item-selected listener and an AutoCompleteTextView an item-click listener;
     * an unknown name or any other widget type leaves the form unchanged.
     */
    public <X extends MbEntity<?>> UiEntityForm<A,E> onItemSelection(A activity, String name, FormItemSelectCallback<X> itemSelectCallback){
        View vw = getWidget(name);
        if ( vw!=null ) {
            if ( vw instanceof Spinner) {
                AdapterView.OnItemSelectedListener listener = FormItemSelectCallback.Helper.toAdapterItemSelected(activity, itemSelectCallback);
                ((Spinner)vw).setOnItemSelectedListener(listener);
            }
            if ( vw instanceof AutoCompleteTextView) {
                AdapterView.OnItemClickListener listener = FormItemSelectCallback.Helper.toAdapterItemClick(activity, itemSelectCallback);
                ((AutoCompleteTextView)vw).setOnItemClickListener(listener);
            }
        }
        return this;
    }
    public <X extends MbEntity<?>> UiEntityForm<A,E> onMultipleItemsSelection(
                            A activity,
                            String name,
                            MultiSpinnerSelectionCallback<X> itemSelectCallback){
        View vw = getWidget(name);
        if ( vw!=null ) {
            if ( vw instanceof MultiSpinner) {
                ((MultiSpinner)vw).setSelectionCallBack(itemSelectCallback);
            }
        }
        return this;
    }
    public <X extends MbEntity<?>> UiEntityForm<A,E> onCheckboxSelection(
            A activity,
            String name,
            FormCheckBoxValueChangeCallBack itemSelectCallback){
        View vw = getWidget(name);
        if ( vw!=null ) {
            if ( vw instanceof CheckBox) {
                CompoundButton.OnCheckedChangeListener listener =
                        FormCheckBoxValueChangeCallBack.Helper.onValueChange(activity, itemSelectCallback);
                ((CheckBox)vw).setOnCheckedChangeListener(listener);
            }
        }
        return this;
    }
    /**
     * Overload for Spinners with a list-box value callback; the callback's type decides which
     * overload is called.
     */
    public <X extends MbEntity<?>> UiEntityForm<A,E> onItemSelection(A activity, String name, FormListBoxValueChangeCallBack itemListBoxValueChangeCallBack){
        View vw = getWidget(name);
        if ( vw!=null ) {
            if ( vw instanceof Spinner) {
                AdapterView.OnItemSelectedListener listener =
                        FormListBoxValueChangeCallBack.Helper.toAdapterItemSelected(activity, itemListBoxValueChangeCallBack);
                ((Spinner)vw).setOnItemSelectedListener(listener);
            }
        }
        return this;
    }
    public <X extends MbEntity<?>> UiEntityForm<A, E> onTextChanged(A activity, String name, final FormTextValueChangeCallback changeCallBack) {
        View vw = getWidget(name);
        if (vw != null) {
            if (vw instanceof EditText) {
                ((EditText) vw).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Only this hook reports, passing the whole text after every change.
                        changeCallBack.onValueChange(s.toString());
                    }
                });
            }
        }
        return this;
    }
    /**
     * b hides or shows each named widget; with appendLabel the model just before each one in the
     * form's order is treated as its label and toggled too.
     */
    public void setWidgetsHidden(A activity, boolean b, boolean appendLabel, String... names) {
        for(String f: names){
            form.setWidgetHidden(activity, f, b,appendLabel);
        }

    }

    /**
     * Names the form does not know are skipped by UiForm.
     */
    public void setWidgetsRequired(boolean b, String... names) {
        for(String f: names){
            form.setWidgetRequired(f,b);
        }
    }
    public void setWidgetsReadOnly(boolean b, String... names) {
        for(String f: names){
            form.setWidgetReadOnly(f,b);
        }
    }
    public void setWidgetLabelText(A activity, String name, String labelText) {
        form.setWidgetLabelText(activity,name,labelText);
    }
}
