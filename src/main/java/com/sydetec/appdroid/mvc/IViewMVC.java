/*
 * Hands a view its model and its action delegate in one call.
 */
package com.sydetec.appdroid.mvc;

/** A view that shows a view model and reports the user's actions to a delegate. */
public interface IViewMVC<VM, D> {
    void initMVCView(VM viewModel, D delegate);
}
