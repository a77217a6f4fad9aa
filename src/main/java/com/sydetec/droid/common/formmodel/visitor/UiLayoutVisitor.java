/*
 * Builds the container layout for each form widget type as the visitor walks a form model. Each
 * visit method inflates the widget's layout from the form resources registry into the shared
 * layout field and applies the model's gravity. getLayout returns only the layout from the latest
 * visit, so a caller must read it right after each visit call. Date, date-time and checkbox visits
 * also attach click handlers that work on the first child of their own layout.
 */
package com.sydetec.droid.common.formmodel.visitor;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.DroidLogable;
import com.sydetec.appdroid.utils.ExecutorQ;
import com.sydetec.appdroid.utils.FormatUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.common.formmodel.UiWidgets.UiAutoComplete;
import com.sydetec.droid.common.formmodel.UiWidgets.UiButton;
import com.sydetec.droid.common.formmodel.UiWidgets.UiCheckbox;
import com.sydetec.droid.common.formmodel.UiWidgets.UiChoice;
import com.sydetec.droid.common.formmodel.UiWidgets.UiDate;
import com.sydetec.droid.common.formmodel.UiWidgets.UiDateTime;
import com.sydetec.droid.common.formmodel.UiWidgets.UiDecimal;
import com.sydetec.droid.common.formmodel.UiWidgets.UiEmail;
import com.sydetec.droid.common.formmodel.UiWidgets.UiImage;
import com.sydetec.droid.common.formmodel.UiWidgets.UiInteger;
import com.sydetec.droid.common.formmodel.UiWidgets.UiLabel;
import com.sydetec.droid.common.formmodel.UiWidgets.UiMultiChoice;
import com.sydetec.droid.common.formmodel.UiWidgets.UiNumeric;
import com.sydetec.droid.common.formmodel.UiWidgets.UiPassword;
import com.sydetec.droid.common.formmodel.UiWidgets.UiPhone;
import com.sydetec.droid.common.formmodel.UiWidgets.UiRadioButton;
import com.sydetec.droid.common.formmodel.UiWidgets.UiText;
import com.sydetec.droid.common.formmodel.UiWidgets.UiTextArea;
import com.sydetec.droid.common.formmodel.UiWidgets.UiTime;
import com.sydetec.droid.common.formmodel.UiWidgets.UiToggleButton;
import com.sydetec.droid.common.plugin.formmodel.IFormResources;
import com.sydetec.droid.common.views.Handlers.ViewClick;
import com.sydetec.droid.common.widgets.DateTimePickerDialog;
import com.sydetec.droid.common.widgets.MultiSpinner;
import com.sydetec.droid.utils.AndroidUtils;

import java.util.Date;

public class UiLayoutVisitor<X extends Activity> extends DroidLogable implements UiWidgetVisitor<X>{
  
   /**
    * Overwritten by every visit method. It is not reset between visits, so before any visit
    * getLayout returns null.
    */
   protected LinearLayout layout;

   /**
    * Returns the linear layout which contains the corresponding ui widget, if any.
    */
   public LinearLayout getLayout(){
      return layout;
   }
   
   
   /**
    * The passed TextView is not used. Like every visit method here, this one builds its own
    * layout.
    */
   public void visitLabel(final X ctxt, UiLabel n, TextView view){
      layout = (LinearLayout)AndroidUtils.inflateView(ctxt,IFormResources.Register.get().getLabelWidget());
      layout.setGravity(n.getGravity());
   }

   
   /**
    * Decimal, integer and numeric fields expect an EditText as child 0 of the inflated layout and
    * turn on select-all-on-focus. Focusing the field then selects its current value, so typing
    * replaces it.
    */
   public void visitDecimal(final X ctxt,final UiDecimal uiDecimal, EditText t){
      layout = (LinearLayout)AndroidUtils.inflateView(ctxt,IFormResources.Register.get().getDecimalWidget());
      layout.setGravity(uiDecimal.getGravity());
      ((EditText)layout.getChildAt(0)).setSelectAllOnFocus(true);
   }

   
   public void visitInteger(final X ctxt,final UiInteger uiInteger, EditText t){
      layout = (LinearLayout)AndroidUtils.inflateView(ctxt,IFormResources.Register.get().getIntegerWidget());
      layout.setGravity(uiInteger.getGravity());
      ((EditText)layout.getChildAt(0)).setSelectAllOnFocus(true);
   }
    
   
   /**
    * Numeric fields inflate the same integer widget layout that visitInteger uses.
    */
   public void visitNumeric(final X ctxt,final UiNumeric n, EditText t){
      layout = (LinearLayout)AndroidUtils.inflateView(ctxt,IFormResources.Register.get().getIntegerWidget());
      layout.setGravity(n.getGravity());
      ((EditText)layout.getChildAt(0)).setSelectAllOnFocus(true);
   }

   
   public void visitText(final X ctxt,final UiText uiText,EditText t){
      layout = (LinearLayout)AndroidUtils.inflateView(ctxt,IFormResources.Register.get().getEditTextWidget());
      layout.setGravity(uiText.getGravity());
   }

   
   public void visitPhone(final X ctxt,final UiPhone uiText, EditText t){
      layout = (LinearLayout)AndroidUtils.inflateView(ctxt,IFormResources.Register.get().getPhoneNumberWidget());
      layout.setGravity(uiText.getGravity());
   }

   
   public void visitTextArea(final X ctxt,final UiTextArea uiText,EditText t){
      layout = (LinearLayout)AndroidUtils.inflateView(ctxt,IFormResources.Register.get().getEditTextAreaWidget());
      layout.setGravity(uiText.getGravity());
   }

   
   /**
    * Only the spinner layout is inflated here. Setting the adapter and choices is left to the
    * caller.
    */
   public void visitChoice(final X ctxt, UiChoice uiChoice, Spinner sp){
      layout = (LinearLayout)AndroidUtils.inflateView(ctxt,IFormResources.Register.get().getSpinnerWidget());
      layout.setGravity(uiChoice.getGravity());
   }

   
   public void visitTime(final X ctxt, final UiTime uiTime, TimePicker tp){
      layout = (LinearLayout)AndroidUtils.inflateView(ctxt,IFormResources.Register.get().getTimePickerWidget());
      layout.setGravity(uiTime.getGravity());
   }
   
   
   /**
    * The layout is copied into a final local because the field is reassigned by the next visit.
    * The click listener must keep pointing at this date layout, not whichever layout was built
    * last.
    */
   public void visitDate(final X ctxt,final UiDate uiDate, TextView t){
      layout = (LinearLayout)AndroidUtils.inflateView(ctxt,IFormResources.Register.get().getDatePickerWidget());
      layout.setGravity(uiDate.getGravity());
      final LinearLayout dateLayout = layout;
      
      layout.setOnClickListener(new ViewClick<X>(ctxt){
            @Override
            protected void handleClick(View view) throws Exception{
               // The date text view is expected to be child 0 of the layout.
               final TextView txt = (TextView)dateLayout.getChildAt(0);
               Date selectedDate = new Date();
               String cur = txt.getText().toString();
               // The dialog starts on the date already shown, parsed with the display date format.
               // With empty text it starts at the current time. Text that fails to parse throws
               // out of handleClick.
               if( StringUtils.isNotEmpty(cur) ){
                  selectedDate = FormatUtils.getDisplayDateFormat().parse(cur);
               }
               // Callback the dialog runs with the chosen date. It formats the date with the same
               // display format, so the next click parses the value back correctly.
               ExecutorQ<Date,Void> execQ = new ExecutorQ<Date,Void>(){
                  @Override
                  public Void execute(Date selectedDate){
                     String textDate = FormatUtils.getDisplayDateFormat().format(selectedDate);
                     txt.setText(textDate);
                     return null;
                  }
               };
               // Date fields pass false to the dialog; visitDateTime passes true for the same
               // argument.
               DateTimePickerDialog datePd = new DateTimePickerDialog((Activity)ctxt,selectedDate,execQ,false);  
               datePd.show();
            }
      });
   }
   
   
   
   /**
    * Reuses the date picker widget layout, but parses and formats with the date-time format on
    * both sides. The displayed text therefore round-trips between clicks. The same final-local
    * copy keeps the listener tied to this layout.
    */
   public void visitDateTime(final X ctxt, final UiDateTime uiDateTime, final TextView t){
      layout = (LinearLayout)AndroidUtils.inflateView(ctxt,IFormResources.Register.get().getDatePickerWidget());
      layout.setGravity(uiDateTime.getGravity());
      final LinearLayout dateTimeLayout = layout;
      layout.setOnClickListener(new ViewClick<X>(ctxt){
         @Override
         protected void handleClick(View view) throws Exception{
            final TextView txt = (TextView)dateTimeLayout.getChildAt(0);
            Date selectedDate = new Date();
            String cur = txt.getText().toString();
            if( StringUtils.isNotEmpty(cur) ){
               selectedDate = FormatUtils.getDateTimeFormat().parse(cur);
            }
            ExecutorQ<Date,Void> execQ = new ExecutorQ<Date,Void>(){
               @Override
               public Void execute(Date selectedDate){
                  String textDate = FormatUtils.getDateTimeFormat().format(selectedDate);
                  txt.setText(textDate);
                  return null;
               }
            };
            DateTimePickerDialog datePd = new DateTimePickerDialog((Activity)ctxt,selectedDate,execQ,true);
            datePd.show();
         }
   });
      
   }

   
   
   /**
    * The email and password visits differ from visitText only in the widget layout they inflate.
    */
   public void visitEmail(final X ctxt, final UiEmail uiEmail, EditText t){
      layout = (LinearLayout)AndroidUtils.inflateView(ctxt,IFormResources.Register.get().getEmailTextWidget());
      layout.setGravity(uiEmail.getGravity());
   }

   
   public void visitPassword(final X ctxt, final UiPassword uiPwd, EditText t){
      layout = (LinearLayout)AndroidUtils.inflateView(ctxt,IFormResources.Register.get().getPwdTextWidget());
      layout.setGravity(uiPwd.getGravity());
   }

   
   /**
    * The generic entity type only matches the MultiSpinner parameter, which is not used here.
    */
   public <E extends MbEntity<?>> void visitMultiChoice(final X ctxt, final UiMultiChoice uiChoice, MultiSpinner<X,E> t){
      layout = (LinearLayout)AndroidUtils.inflateView(ctxt,IFormResources.Register.get().getMultiSpinnerWidget());
      layout.setGravity(uiChoice.getGravity());
   }
   
	
	public void visitCheckbox(final X ctxt, final UiCheckbox uiCheckbox, CheckBox t){
		layout = (LinearLayout)AndroidUtils.inflateView(ctxt,IFormResources.Register.get().getCheckboxWidget());
		layout.setGravity(uiCheckbox.getGravity());
		// The local copy keeps the listener on this checkbox layout after the field is reassigned.
		final LinearLayout checkboxLayout = layout;
		layout.setOnClickListener(new ViewClick<X>(ctxt){
                  @Override
                  protected void handleClick(View view) throws Exception{
                     // A click anywhere on the row flips the checkbox at child 0. A tap on the
                     // whole row then acts like a tap on the box.
                     CheckBox childAt = (CheckBox)checkboxLayout.getChildAt(0);
                     childAt.setChecked(!childAt.isChecked());
                  }
         });
	}

	
	/**
	 * The radio button, toggle, image and button visits only inflate and set gravity. Any click
	 * handling for them is left to the caller.
	 */
	public void visitRadioButton(final X ctxt, final UiRadioButton uiRadioButton, RadioButton rb){
		layout = (LinearLayout)AndroidUtils.inflateView(ctxt,IFormResources.Register.get().getRadioButtonWidget());
		layout.setGravity(uiRadioButton.getGravity());
	}

	
	public void visitToggleButton(final X ctxt, final UiToggleButton uiCheckbox, ToggleButton t){
		layout = (LinearLayout)AndroidUtils.inflateView(ctxt,IFormResources.Register.get().getToggleButtonWidget());
		layout.setGravity(uiCheckbox.getGravity());
	}

	
	public void visitImage(final X ctxt, final UiImage uiImage, ImageView iv){
		layout = (LinearLayout)AndroidUtils.inflateView(ctxt,IFormResources.Register.get().getImageViewWidget());
		layout.setGravity(uiImage.getGravity());
	}

	
	public void visitButton(final X ctxt, final UiButton uiButton, Button b){
		layout = (LinearLayout)AndroidUtils.inflateView(ctxt,IFormResources.Register.get().getButtonWidget());
		layout.setGravity(uiButton.getGravity());
	}

   /**
    * The AutoCompleteTextView is not used. Attaching a filterable adapter is left to the caller.
    */
   @Override
   public void visitAutoComplete(X ctxt, UiAutoComplete uiAutoComplete, AutoCompleteTextView autoCompltView){
      layout = (LinearLayout)AndroidUtils.inflateView(ctxt,IFormResources.Register.get().getAutoCompleteWidget());
      layout.setGravity(uiAutoComplete.getGravity());
      
   }

}
