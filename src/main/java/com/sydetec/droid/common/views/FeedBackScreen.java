/*
 * Collects free-text feedback and sends it to a server. initView looks up the starting-screen and
 * feedback resources, inflates the feedback layout and attaches a send handler that keeps a
 * reference to that layout. On click, non-blank text is packed into a FeedbackIO together with the
 * time, app name, registered email, device model and OS. The FeedbackIO is serialized with the
 * version-1 feedback writer to a file. That file is then uploaded in the background while a
 * loading dialog is shown.
 */
package com.sydetec.droid.common.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.sydetec.appdroid.io.IBuffer;
import com.sydetec.appdroid.sharedio.SerializeVersion;
import com.sydetec.appdroid.sharedio.common.CommonIO;
import com.sydetec.appdroid.sharedio.common.CommonSerializerV1;
import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.userstats.types.AppStatType;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.droid.common.plugin.IFeedBackScreen;
import com.sydetec.droid.common.plugin.IStartingScreensRes;
import com.sydetec.droid.common.system.AppConfig;
import com.sydetec.droid.common.system.UploadFeedBackFile;
import com.sydetec.droid.common.viewmodel.StartingScreensHelper;
import com.sydetec.droid.common.widgets.LatoEditText;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.MobileInfo;
import com.sydetec.droid.utils.UiUtils;

import java.io.File;

@SuppressWarnings("rawtypes")
public class FeedBackScreen<A extends Activity> extends CommonStartingScreen<A>   {
   /**
    * Static and reassigned on every initView call. The click handler reads it later for the text
    * view id, file location and upload URL.
    */
   private static IFeedBackScreen feedbackRes;

   public FeedBackScreen(Screen<A> screen, String titleResId, IProvider<IAppAnalyticsStat> impl) {
      super(screen, titleResId, impl);
   }
   
   @Override
   protected String getMessage(A activity) {
      return null;
   }
   
   @Override
   protected View initView(final A ctxt, Void obj, Boolean prevScreenKeyVisible) {
      res=IStartingScreensRes.Register.get();
      feedbackRes = IFeedBackScreen.Register.get();
      LinearLayout layout=(LinearLayout) ctxt.getLayoutInflater().inflate(feedbackRes.getFeedBackScreenLayoutId(),null);
      Button sendFeedbackButton = (Button)  layout.findViewById(feedbackRes.getSendFeedBackButtonId());
      sendFeedbackButton.setOnClickListener(new OnClickSendFeedBack(ctxt, layout));
      float titleHeight = ctxt.getResources().getDimension(res.getTitleBarHeightDimenId());
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
      params.topMargin=(int)(titleHeight);
      return layout;
   }
   
   private class OnClickSendFeedBack<A extends Activity> extends Handlers.ViewClick<A> {
      
      /**
       * This is the inflated screen layout, searched for the feedback input on each click. It is
       * distinct from the clicked button passed to handleClick.
       */
      private final View view;

      private OnClickSendFeedBack(A ctxt, View view) {
         super(ctxt, AppStatType.CLICK_SEND_FEEDBACK_BTN);
         this.view = view;
      }

      @SuppressWarnings({ "unchecked" })
      @Override
      protected void handleClick(View v1) throws Exception{
         AndroidUtils.hideKeyboardForLayout(ctxt, v1);
         LatoEditText feedbackInput=(LatoEditText) view.findViewById(feedbackRes.getFeedBackScreenTextId());
         String feedback=feedbackInput.getText().toString();
         // trim makes whitespace-only input count as empty. Such input gets the toast, and nothing
         // is written or sent.
         if(feedback.trim().isEmpty()){
            Toast.makeText( ctxt, "Feedback cannot be empty. Please write few words", Toast.LENGTH_LONG ).show();
         }else{
            
            // 1. Create FeedbackIO 
            CommonIO.FeedbackIO feedbackIO=new CommonIO.FeedbackIO();
            feedbackIO.setDate(System.currentTimeMillis());
            feedbackIO.setAppName(AppConfig.Title.getString(ctxt));
            feedbackIO.setFeedback(feedback);
            feedbackIO.setFrom(StartingScreensHelper.inst().getRegisteredEmailId());
            // device information
            CommonIO.Device deviceInfo = MobileInfo.inst( ctxt ).mobile.getDevice();
            feedbackIO.setModel(deviceInfo.getModel());
            feedbackIO.setOsId(deviceInfo.getOsId());
            
            // 2. write feedback to a file.
            File feedBackDir = AndroidUtils.getFeedbackIOFile(feedbackRes.getFileDir(),feedbackRes.getType(),0);
            // The buffer is filled, written to the file and then cleared. Because the file is
            // fully written before the upload task is created, the upload receives the complete
            // serialized feedback.
            IBuffer buffer = IBuffer.Factory.allocate();
            buffer.writeObject((CommonSerializerV1.FeebackInfoReaderWriter)SerializeVersion.COMMON_FEEDBACK_V1.getReaderWriter(),feedbackIO);
            buffer.writeTo( feedBackDir );
            buffer.clear();
            
            // 3. send feedback to server.
            AlertDialog progressBar = UiUtils.createLoadingDlg((android.app.Activity)ctxt, "Sending feedback ..",true);
            new UploadFeedBackFile.UploadFile<A>((android.app.Activity)ctxt,progressBar, feedbackRes.getUploadUrl(), feedBackDir).execute(null);
            
         }
      }
   }
}
