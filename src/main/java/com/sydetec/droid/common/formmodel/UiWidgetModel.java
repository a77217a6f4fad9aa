/*
 * Base model for a form widget: package-private fluent setters describe the name, value, column,
 * span, style and flags, and public getters expose them to the views. makeCopy creates a new
 * instance of the same concrete class by reflection and copies every described field but not the
 * built view or layout, so each copy renders afresh. initViewLayout builds the layout once through
 * a UiLayoutVisitor and caches it, and getView then returns an explicitly set view or the layout's
 * first child. The style is created lazily and always copied in, with its horizontal alignment
 * defaulted per subclass.
 */
package com.sydetec.droid.common.formmodel;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.DroidLogable;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.common.formmodel.visitor.UiLayoutVisitor;
import com.sydetec.droid.common.formmodel.visitor.UiWidgetVisitor;

public abstract class UiWidgetModel extends DroidLogable {
    private String name;
    private String value;
    private String hint;
    private boolean isParentForm;
    private boolean showToday;
    private String colName;
    /**
     * Defaults to one column and is copied as is by copy.
     */
    private int columnSpan = 1;
    private StyleModel style;
    private String entity;
    private String description;
    /**
     * Set only through setView; like layout, it is left out of copy.
     */
    private View view;
    private LinearLayout layout;
    private boolean readOnly;
    private boolean hidden = false;
    private FormatTypes formatType;
    private boolean required;

    UiWidgetModel entity(String entity){
        this.entity = entity;
        return this;
    }

    UiWidgetModel name(String name) {
        this.name = name;
        return this;
    }

    public void description(String description){
        this.description=description;
    }

    public UiWidgetModel required(boolean required) {
        this.required=required;
        return this;
    }

    UiWidgetModel columnSpan(int columnSpan){
        this.columnSpan = columnSpan;
        return this;
    }

    UiWidgetModel value(String value){
        this.value=value;
        return this;
    }

    UiWidgetModel colName(String colName){
        this.colName=colName;
        return this;
    }
    
    UiWidgetModel setHint(String hint) {
        this.hint=hint;
        return this;
    }

    UiWidgetModel readOnly(boolean readOnly) {
        this.readOnly = readOnly;
        return this;
    }

    UiWidgetModel hidden(boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    UiWidgetModel formatType(FormatTypes formatType){
        this.formatType=formatType;
        return this;
    }

    public FormatTypes formatType(){
        return formatType;
    }

    public String name(){
        return name;
    }

    public int columnSpan(){
        return columnSpan;
    }

    public String value(){
        return value;
    }

    public String description(){
        return description;
    }

    public String colName(){
        return colName;
    }

    public Styles.Size size(){
        return style().size();
    }

    public boolean isRequired(){
        return required;
    }

    public Styles.TextSize getTextSize(){
        return style().getTextSize();
    }

    public String getHint() {
        return hint;
    }

    public String getEntity(){
        return entity;
    }

    public boolean readOnly() {
        return readOnly;
    }
    
    public boolean hidden() {
        return hidden;
    }
    
    /**
     * Reports only the name, value and style, not the flags or the column.
     */
    public String toString(){
        return new StringBuffer()                                  
            .append(" name:"+name+",")                   
            .append(" defaultValue:"+value+",")          
            .append(" style: ["+style+"],")              
            .toString();
    }

    public UiWidgetModel makeCopy(){
        UiWidgetModel newcopy = newInstance();
        newcopy.copy(this);
        return newcopy;
    }

    /**
     * Needs a no-argument constructor on the concrete subclass; if reflection fails, the error is
     * printed and null is returned.
     */
    private UiWidgetModel newInstance(){
        try{
            return (UiWidgetModel)getClass().newInstance();
        }catch(Throwable e){
            NullUtils.printStackTrace(e);
            return null;
        }
    }

    /**
     * Copies every field except view and layout. The style goes through style(), so a source with
     * no style gets a default one before it is copied, and the copy never shares a StyleModel with
     * the source.
     */
    UiWidgetModel copy(UiWidgetModel model){
        this.name       = model.name;
        this.value      = model.value;
        this.hint       = model.hint;
        this.isParentForm = model.isParentForm;
        this.colName    = model.colName;
        this.style      = model.style().makeCopy();
        this.columnSpan = model.columnSpan;
        this.readOnly   = model.readOnly;
        this.hidden     = model.hidden;
        this.entity     = model.entity;
        this.description= model.description;
        this.required   = model.required;
        this.formatType = model.formatType;
        this.showToday = model.showToday;

        return this;
    }
    
    public int getGravity(){
        return style().getGravity();
    }
    
    public int getTextStyle(){
        return style().getTextStyle();
    }
    
    public String getIconInsidePosition(){
        return style().getIconInsidePosition();
    }
    
    public String getIconInside(){
        return style().getIconInside();
    }

    Styles.Size getSize(){
        return style().size();
    }
    
    Styles.Margins getMargins(){
        return style().getMargins();
    }

    /**
     * Returns an empty string, never null, for a view that is not a TextView or whose text is
     * null; an ImageView, for example, yields an empty string.
     */
    String getStringValue(View view){
        if (!(view instanceof TextView)){
            return "";
        }
        TextView txtView = (TextView)view;
        CharSequence text = txtView.getText();
        if (text == null) {
            return "";
        }
        return String.valueOf(text);
    }

    /**
     * Builds the layout only on the first call by letting the subclass accept a UiLayoutVisitor,
     * and tags the layout's first child with the name when one is set. Later calls return the
     * cached layout whatever activity is passed.
     */
    final <X extends Activity, D extends MbEntity<?>> LinearLayout initViewLayout(X ctxt){
        if(layout==null){
            UiLayoutVisitor<X>    visitor = new UiLayoutVisitor<X>();
            accept(ctxt, visitor);
            layout = visitor.getLayout();
            if(StringUtils.isNotEmpty(name)){
                View childAt = layout.getChildAt(0);
                childAt.setTag(name);
            }
        }
        return layout;
    }

    final void setView(View view) {
        this.view = view;
    }

    /**
     * An explicit view from setView wins; otherwise this returns the first child of the layout
     * from initViewLayout, and null before either exists.
     */
    public final <X extends View>X getView() {
        if(view != null){
            return LangUtils.cast(view);    
        }
        if(layout==null){
            return null;
        }
        return LangUtils.cast(layout.getChildAt(0));
    }

    public abstract <X extends Activity> void accept(X ctxt, UiWidgetVisitor<X> visitor);

    /**
     * Expects the layout to carry TableRow layout params. It applies only the entity's left and
     * right margins, sets top and bottom to zero, and leaves the params alone when the entity has
     * no margins.
     */
    void applyMargins(LinearLayout layout, UiWidgetModel entity){
        TableRow.LayoutParams paramViewlg = (TableRow.LayoutParams)layout.getLayoutParams();
        Styles.Margins margins = entity.getMargins();
        if(margins != null){
            paramViewlg.setMargins(margins.leftMargin, 0, margins.rightMargin, 0);
        }
    }

    /**
     * Creates the default style on first use, so the style getters never see a null style.
     */
    private StyleModel style(){
        if(style==null){
            style(null);
        }
        return style;
    }
    
    /**
     * A null argument yields a new default style and any other is copied, so later changes to the
     * caller's StyleModel do not reach this widget. A missing or DEFAULT horizontal alignment is
     * replaced by defaultHAlign, which is LEFT here.
     */
    public void style(StyleModel styleModel) {
        if (styleModel == null) {
            styleModel = new StyleModel("default");
        } else {
            styleModel = styleModel.makeCopy();
        }
        if (styleModel.halign() == null || Styles.HAlign.DEFAULT.equals(styleModel.halign())) {
            styleModel.halign(defaultHAlign());
        }
        style = styleModel;
    }
    
    /**
     * Subclasses override this to change which alignment style() fills in.
     */
    protected Styles.HAlign defaultHAlign() {
        return Styles.HAlign.LEFT;
    }

    /**
     * False for the base model; subclasses may return true.
     */
    boolean isClickableType(){
        return false;
    }

    public void isParentForm(boolean isParentForm) {
        this.isParentForm = isParentForm;
    }

    public boolean isParentForm() {
        return this.isParentForm;
    }

    public void setShowToday(boolean showToday) {
        this.showToday = showToday;
    }

    public boolean showToday() {
        return this.showToday;
    }
}
