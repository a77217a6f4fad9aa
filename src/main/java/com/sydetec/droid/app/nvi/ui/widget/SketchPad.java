/*
 * Wraps a SignatureView with pen, eraser and clear buttons inflated from one layout, keeping at
 * most one button marked selected. Button clicks only update that selection and notify the
 * SketchPadDelegate; the drawing mode itself changes through startDrawing, startErasing and clear,
 * which pass straight to the signature view. The pad starts read-only until startEditing enables
 * drawing, shows the controls and simulates a pen click.
 */
package com.sydetec.droid.app.nvi.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.common.views.Handlers;

import java.io.File;

public class SketchPad  extends LinearLayout {
    private SketchPadDelegate sketchPadDelegate;
    private SignatureView signatureView;
    private LinearLayout controlsContainer;
    private ImageButton eraser;
    private ImageButton pen;
    private ImageButton clear;

    public SketchPad(Context c){
        super(c);
        init();
    }

    public SketchPad(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SketchPad(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The hosting context must be an Activity, since the click handlers are built around it;
        // any other context fails this cast.
        final Activity ctxt = (Activity) getContext();
        View viewContainer = inflate(ctxt, R.layout.sketch_pad_view, this);

        signatureView = (SignatureView) viewContainer.findViewById(R.id.drawingPad);
        // Drawing stays off until startEditing is called.
        signatureView.setEnabled(false);

        controlsContainer = (LinearLayout) viewContainer.findViewById(R.id.controlsContainer);

        eraser = (ImageButton) viewContainer.findViewById(R.id.eraser);
        eraser.setOnClickListener(new Handlers.ViewClick<Activity>(ctxt) {
            @Override
            protected void handleClick(View view) throws Exception {
                // Selection is cleared on all three buttons before the tapped one is marked, so
                // only one stays selected.
                clearButtonSelection();
                setButtonSelected(eraser);
                if(sketchPadDelegate!=null)
                    sketchPadDelegate.onEraserClicked();
            }
        });

        pen = (ImageButton) viewContainer.findViewById(R.id.pen);
        pen.setOnClickListener(new Handlers.ViewClick<Activity>(ctxt){
            @Override
            protected void handleClick(View view) throws Exception {
                clearButtonSelection();
                setButtonSelected(pen);
                if(sketchPadDelegate!=null)
                    sketchPadDelegate.onPenClicked();
            }
        });

        clear = (ImageButton) viewContainer.findViewById(R.id.clear);
        clear.setOnClickListener(new Handlers.ViewClick<Activity>(ctxt) {
            @Override
            protected void handleClick(View view) throws Exception {
                if(sketchPadDelegate!=null)
                    sketchPadDelegate.onClearClicked();
                // After clearing, the pad falls back to the pen: this click reselects it and sends
                // onPenClicked to the delegate.
                pen.callOnClick();
            }
        });
    }

    private void clearButtonSelection(){
        eraser.setSelected(false);
        pen.setSelected(false);
        clear.setSelected(false);
    }

    private void setButtonSelected(ImageButton btn){
        btn.setSelected(true);
    }

    public void clear() {
        signatureView.clear();
    }

    public void setSketchPadDelegate(SketchPadDelegate sketchPadDelegate) {
        this.sketchPadDelegate = sketchPadDelegate;
    }

    /**
     * The file is loaded into the signature view but shows only after that view's next size
     * change.
     */
    public void setExistingSketch(File file) {
        this.signatureView.setBackgound(file);
    }

    public void startDrawing() {
        this.signatureView.startWriting();
    }

    public void startErasing() {
        this.signatureView.startErasing();
    }

    public void startEditing() {
        this.signatureView.setEnabled(true);
        this.controlsContainer.setVisibility(VISIBLE);
        // Simulating a pen click selects the pen button and notifies the delegate, the same as a
        // user tap.
        this.pen.callOnClick();
    }

    public interface SketchPadDelegate {
        void onEraserClicked();
        void onPenClicked();
        void onClearClicked();
    }

    public void writeToFile(String path, String fileName) {
        // The success flag from exportFile is dropped, so a failed write is only visible in the
        // log.
        this.signatureView.exportFile(path,fileName);
    }
}
