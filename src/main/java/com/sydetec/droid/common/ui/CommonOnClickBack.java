/*
 * Handles a back press by walking up the current screen's parent chain to find the screen to show,
 * or finishing the activity when none is found.
 */
package com.sydetec.droid.common.ui;

import android.app.Activity;

import com.sydetec.appdroid.userstats.types.AppStatType;
import com.sydetec.droid.common.plugin.ICommonResources;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;

public class CommonOnClickBack<X extends Activity> extends Handlers.RunnableActivity<X> {
    protected final Screen<X> currentView;
    protected CommonOnClickBack(X ctxt, Screen<X> currentView) {
        super(ctxt, AppStatType.CLICK_BACKBTN);
        this.currentView = currentView;
    }

    /**
     * A screen in edit mode is redisplayed with its current state instead of navigating. Otherwise
     * the walk stops at the first parent that needs no state, or whose state the child can supply.
     * When neither holds, it climbs one level with a null state and tries again.
     */
    protected void handleRun() throws Exception {
        if (this.currentView == null) {
            exitApp();
            return;
        }
        Screen<X> currentView = this.currentView;
        Object currentState = currentView.getState();
        Screen<X> currentParentView = null;
        Object parentState = null;

        while ((currentParentView = currentView.getParent()) != null) {
            if (this.currentView.isInEditMode(ctxt)) {
                this.currentView.showView(ctxt, currentState, null/*  no state change */);
                return;
            }
            if (!currentParentView.isStateRequired()) {
                break;
            }
            parentState = currentView.getParentState(currentState);
            if (parentState != null) {
                break;
            }
            currentView = currentParentView;
            // After climbing, the new child has no known state, so getParentState is asked with
            // null on the next pass.
            currentState = null;
        }
        if (currentParentView != null) {
            // The parent is shown with the found state only if it requires one. If the loop ended
            // because the parent needs no state, it gets null.
            currentParentView.showView(ctxt, currentParentView.isStateRequired() ? parentState : null, true);
        }
        else {
            exitApp();
        }
    }

    private void exitApp() {
        ctxt.finish();
        // Uses no enter animation and the exit animation supplied by the registered common
        // resources.
        ctxt.overridePendingTransition(0, ICommonResources.Register.get().getExitAnimtionRes());
    }
}
