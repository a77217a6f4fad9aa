/*
 * Describes a screen's title bar and builds a new one through TitleBarBuilder on every getView
 * call. The left side gets a back icon when the current screen has a parent, and a drawer toggle
 * when the parent widget has a pullout. The right side gets the action text, then either the
 * action or the fallback right icon, then the second and third actions. Setters return the header
 * so they can be chained, and makeCopy carries over the parent widget, right icon, right text,
 * click handler and hidden flag.
 */
package com.sydetec.droid.common.formmodel;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.common.plugin.formmodel.IFormResources;
import com.sydetec.droid.common.ui.CommonOnClickBack;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.TitleBarBuilder;
import com.sydetec.droid.common.widgets.WidgetAction;

public class UiHeader<A extends FragmentActivity> extends UiAbstractHeader<A> {
    /**
     * -1 means no right icon; getView adds the icon only when the value is above zero.
     */
    private int actionIcon = -1;
    private String actionText;
    private int icon;
    private WidgetAction<?,A> action;
    private WidgetAction<?,A> action2;
    private WidgetAction<?,A> action3;
    private UIScreen<A> parentWidget;

    private final Screen<A> currScreen;

    /**
     * Sends a back-icon click on to OnClickBack for the screen the header belongs to.
     */
    private static class OnClickBackIcon<A extends Activity> extends Handlers.ViewClick<A> {
        private final Screen<A> currentView;
        private OnClickBackIcon(A ctxt,Screen<A> currentView) { super(ctxt); this.currentView = currentView;}
        @Override
        protected void handleClick(View view) throws Exception {
            new OnClickBack<A>(ctxt, currentView).run();
        }
    }
    /**
     * Opens or closes the parent screen's drawer on click.
     */
    private static class OnClickDrawerToggle<A extends FragmentActivity> extends Handlers.ViewClick<A> {
        private final UIScreen<A> parentWidget;
        private OnClickDrawerToggle(A ctxt,UIScreen<A> parentWidget) { super(ctxt); this.parentWidget = parentWidget;}
        @Override
        protected void handleClick(View view) throws Exception {
            parentWidget.toggleDrawer();
        }
    }
    private static class OnClickBack<A extends Activity> extends CommonOnClickBack<A> {
        private OnClickBack(A ctxt, Screen<A> currentView) { super(ctxt, currentView); }
    }
    UiHeader(String name,Screen<A> currScreen,int icon,String title){
        super(name,title);
        this.currScreen = currScreen;
        this.icon = icon;
    }
    public UiHeader<A> setRightText(String actionText){
        this.actionText = actionText;
        return this;
    }
    public UiHeader<A> setRightIcon(int actionIcon){
        this.actionIcon = actionIcon;
        return this;
    }
    /**
     * Wraps the icon and listener in an image WidgetAction; when set it wins over setRightIcon in
     * getView.
     */
    public UiHeader<A> setAction(int actionIcon, Handlers.ViewClick<A> actionListener){
        this.action = WidgetAction.image(actionIcon, actionListener);
        return this;
    }
    public UiHeader<A> setAction2(int actionIcon, Handlers.ViewClick<A> actionListener){
        this.action2 = WidgetAction.image(actionIcon, actionListener);
        return this;
    }
    public UiHeader<A> setAction3(int actionIcon, Handlers.ViewClick<A> actionListener){
        this.action3 = WidgetAction.image(actionIcon, actionListener);
        return this;
    }
    @Override
    public <X extends View> X getView(A activity) {
        IFormResources ifrApi = IFormResources.Register.get();
        TitleBarBuilder<A> titleBar = new TitleBarBuilder<A>(activity,icon,title);
        if ( currScreen != null && currScreen.getParent()!=null ) {
            titleBar.leftAction(ifrApi.getBackIcon(), new OnClickBackIcon<A>(activity, currScreen));
        }
        if (parentWidget!=null&&parentWidget.getHasPullout()){
            titleBar.leftAction(ifrApi.getDrawerIcon(),new OnClickDrawerToggle<A>(activity, parentWidget));
        }
        if ( StringUtils.isNotEmpty(actionText) ){
            titleBar.actionText(actionText,rightClickHandler);
        }
        if(action != null) {
            titleBar.addRightAction(action);
        }else if ( actionIcon>0 ){
            titleBar.addRightAction(actionIcon, rightClickHandler);
        }

        titleBar.addRightAction(action2);
        titleBar.addRightAction(action3);
        return (X)titleBar.init();
    }
    @Override
    protected UiHeader<A> makeCopy() {
        // Icon and title go through the constructor; the three WidgetAction fields are not carried
        // over to the copy.
        UiHeader<A> copy = new UiHeader(name,currScreen,icon,title);
        copy.setParentWidget(this.parentWidget)
                .setRightIcon(this.actionIcon)
                .setRightText(this.actionText)
                .setActionClickHandler(this. rightClickHandler)
                .setHidden(this.hidden);

        return copy;
    }
    @Override
    public UiAbstractHeader<A> setLeftIcon(int leftIcon) {
        this.icon = leftIcon;
        return this;
    }

    public UiAbstractHeader<A> setParentWidget(UIScreen<A> parentWidget) {
        this.parentWidget = parentWidget;
        return this;
    }
}
