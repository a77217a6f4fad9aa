/*
 * Android UI helpers: dp/pixel conversion, a screen-size bucket read from a layout resource,
 * downsampled bitmap decoding (direct or in an AsyncTask), click-listener chaining and analytics
 * wrapping, loading and alert dialogs, a search for the first EditText, an FAQ list built from an
 * XML raw resource, spinner selection and currency symbols. The loading path works like this:
 * createLoadingDlg shows a CustomProgress dialog, then runWithLoadingDialog runs the action in a
 * Handlers.AsyncTaskActivity and cancels the dialog in its post-execute step before calling the
 * optional follow-up. The bitmap path reads only the image bounds, picks a power-of-two sample
 * size with calculateInSampleSize, then decodes at that size.
 */
package com.sydetec.droid.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.userstats.IHasStat;
import com.sydetec.appdroid.utils.IOUtils;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.appdroid.utils.StatCTT;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.appdroid.utils.XmlUtils;
import com.sydetec.droid.common.plugin.ICommonResources;
import com.sydetec.droid.common.ui.HelpQuesAnswerAdapter;
import com.sydetec.droid.common.viewmodel.HelpQuesAnswerItemObj;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.widgets.CustomAlert;
import com.sydetec.droid.common.widgets.CustomProgress;

import java.io.InputStream;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.SortedMap;
import java.util.TreeMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

@SuppressWarnings({"deprecation","rawtypes"})
public class UiUtils {
	 // Buckets returned by getScreenSize; each carries a lowercase name string.
	 public static enum ScreenSizes {
	 Small("small"),
	 Normal("normal"),
	 Large("large"),
	 XLarge("xlarge"),
	 Undefined("undefined");
	 
	 private final String name;
	 public String getName() { return name; }
	 ScreenSizes(String name) {
	  this.name = name;
	 }
	 }

	// Listeners run in list order on each click, reading the list at click time. An exception from
	// one stops the rest.
	public static<X extends View.OnClickListener> View.OnClickListener cat(List<X> impls) {
		return new View.OnClickListener() {
			public void onClick(View v) {
				for( View.OnClickListener cur : impls ) {
					cur.onClick(v);
				}
			}
		};
	}
	
	public static View.OnClickListener cat(View.OnClickListener ...impls) {
		return cat(Arrays.asList(impls));
	}
	
	public static int dpToPixels(Context ctxt, int dp) {
		float scale = ctxt.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to nearest. For example, at density 1.5, 5 dp gives
		// 7.5 + 0.5 = 8 pixels.
		return (int) (dp * scale + 0.5f);
	}

	public static int pixelsToDp(Context ctxt, int px) {
		float scale = ctxt.getResources().getDisplayMetrics().density;
		// Same rounding in reverse. For example, 5 px at density 1.5 gives 3.33 + 0.5, truncated
		// to 3 dp.
		return (int) (px / scale + 0.5f);
	}
	
	public static View getHorizontalRule(Context ctxt){
		View view = new View(ctxt);
		// The width fills the parent and the height is 1 dp. AbsListView.LayoutParams is the type
		// list views expect for their children.
		final AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,dpToPixels(ctxt,1));
		view.setLayoutParams(layoutParams);
		view.setBackgroundColor(Color.GRAY);
		return view;
	}
	
	public static ScreenSizes getScreenSize(Context ctxt) {
		ICommonResources res = ICommonResources.Register.get();
		// Inflates the layout from ICommonResources and reads its marker TextView. The texts "n",
		// "s", "l" and "xl" map to buckets; any other text gives Undefined.
		View checkSizeLayoutView = AndroidUtils.inflateView(ctxt, res.getCheckSizeLayout());
		TextView screenSizeView = (TextView)checkSizeLayoutView.findViewById(res.getCheckSizeTextId());
		
		CharSequence value = screenSizeView.getText();
		return (value.equals("n")) ? ScreenSizes.Normal : ((value.equals("s")) ? ScreenSizes.Small : ((value
				.equals("l")) ? ScreenSizes.Large : ((value.equals("xl")) ? ScreenSizes.XLarge : ScreenSizes.Undefined)));
	}
	
	public static void toggleOnTextClick(TextView textView, final CheckBox checkBox) {
		textView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				checkBox.setChecked(! checkBox.isChecked());
			}
		});
	}
	
	// Returns the largest power of two that keeps both sampled dimensions at or above the
	// requested ones. For example, a 4000x3000 image with a 1000x750 request has halves 2000x1500.
	// At 1 both exceed the request, so the size doubles to 2; then 1500/2 = 750 is not above 750,
	// so the result is 2.
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight){
		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {
			final int halfHeight = height / 2;
			final int halfWidth = width / 2;

			while ((halfHeight / inSampleSize) > reqHeight
					&& (halfWidth / inSampleSize) > reqWidth) {
				inSampleSize *= 2;
			}
		}

		return inSampleSize;
	}

	public static Bitmap decodeSampledBitmapFromFile(String pathname, int reqWidth, int reqHeight){
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// The first decode only fills outWidth and outHeight without allocating pixels, which
		// calculateInSampleSize needs.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(pathname, options);

		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

		options.inJustDecodeBounds = false;
		// The second pass decodes the real pixels at the chosen sample size.
		return BitmapFactory.decodeFile(pathname, options);
	}
	
	// Decodes a downsampled bitmap off the UI thread and sets it on an ImageView. The view is held
	// weakly so the task does not keep it alive.
	public static class BitmapWorkerTask extends AsyncTask<Void, Void, Bitmap> {
		private final WeakReference<ImageView> imageViewReference;
		private final int imageWidth;
		private final int imageHeight;
		private final String imagePath;
		
		public BitmapWorkerTask(ImageView imageView, int width, int height, String path){
			imageViewReference = new WeakReference<ImageView>(imageView);
			imageWidth = width;
			imageHeight = height;
			imagePath = path;
		}
		
		protected Bitmap doInBackground(Void... params) {
			return UiUtils.decodeSampledBitmapFromFile(imagePath,imageWidth,imageHeight);
		}
		
		protected void onPostExecute(Bitmap bitmap) {
			// The image is set only if the decode produced a bitmap and the view has not been
			// collected.
			if (imageViewReference != null && bitmap != null) {
				ImageView imageView = imageViewReference.get();
				if (imageView != null) {
					imageView.setImageBitmap(bitmap);
				}
			}
		  }
	}
	
	// When no provider is passed, one is taken from impl if it implements IHasStat. With no
	// provider at all, impl is returned unwrapped.
	public static View.OnClickListener wrap(final View.OnClickListener impl, IProvider<IAppAnalyticsStat> stat) {
		if( stat == null && impl instanceof IHasStat ) {
			stat = ((IHasStat)impl).getStat();
		}
		if( stat == null ) return impl;
		final IProvider<IAppAnalyticsStat> statProvider = stat;
		return new View.OnClickListener() {
			public void onClick(View v){
				IAppAnalyticsStat analyticsStat = statProvider.getImpl();
				StatCTT ctt = analyticsStat.sendStart();
				try {
					impl.onClick(v);
				} catch(Throwable th) {
					analyticsStat.sendError();
				}finally {
					analyticsStat.send(ctt);
				}
			}
		};
	}
	
	public static AlertDialog createLoadingDlg(Activity ctxt, String dlgText, boolean showDlg, boolean cancelable) {
		CustomProgress.Builder builder = new CustomProgress.Builder(ctxt);
		// The three-argument overload passes cancelable=false, so the dialog cannot be dismissed
		// by the user.
		builder.setCancelable(cancelable);
		AlertDialog dlg = builder.setMessage(dlgText).create();
		if( showDlg )dlg.show();
		return dlg;
	}
	
	public static AlertDialog createLoadingDlg(Activity ctxt, String dlgText, boolean showDlg) {
		return createLoadingDlg(ctxt, dlgText, showDlg, false);
	}
	
	public static<A extends Activity> Handlers.ViewClick<A> convertToViewClick(final A ctxt, final Runnable r) {
		// A null runnable yields a null listener rather than one that does nothing.
		if( r == null ) return null;
		return new Handlers.ViewClick<A>(ctxt) {
			protected void handleClick(View v) throws Exception {
				r.run();
			}
		};
	}
	
	public static<A extends Activity> Handlers.ViewClick<A> convertToViewClickWithLoading(final A ctxt, final String text, final Runnable r) {
		if( r == null ) return null;
		return new Handlers.ViewClick<A>(ctxt) {
			protected void handleClick(View v) throws Exception {
				runWithLoadingDialog(ctxt,text, r);
			}
		};
	}
	
	public static void runWithLoadingDialog(Activity ctxt, String text, Runnable action) {
		runWithLoadingDialog(ctxt, text, action, null);
	}
	
	public static void runWithLoadingDialog(final Activity ctxt, final String text, final Runnable action, final Runnable postMethod) {
		// The dialog is shown before the task starts. The action runs in handleDoInBackground;
		// then handleOnPostExecute cancels the dialog before calling postMethod, and both
		// runnables may be null.
		final AlertDialog dlg = createLoadingDlg(ctxt, text, true);
		new Handlers.AsyncTaskActivity<Activity,Void,Void,Void>(ctxt, null, null) {
			protected Void handleDoInBackground(Void... params) throws Exception {
				if( action != null ) {
					action.run();
				}
				return null;
			}
			protected void handleOnPostExecute(Void result) {
				dlg.cancel();
				if( postMethod != null ) {
					postMethod.run();
				}
			}
		}.execute();
	}
	
	// Depth-first search that returns the first EditText in child order, or null. Spinners are not
	// descended into. A null parent starts from the window's content frame.
	public static EditText findAEditText(Activity ctxt, ViewGroup parent) {
		if( parent == null ) {
			final FrameLayout root = (FrameLayout) ctxt.getWindow().getDecorView().findViewById(android.R.id.content);
			parent = root;
		}
		// When the only child is a ViewGroup, the search moves straight into it. This happens
		// again at every level of the recursion.
		if( parent.getChildCount() == 1 && parent.getChildAt(0) instanceof ViewGroup ) {
			parent = (ViewGroup)parent.getChildAt(0);
		}
		
		if(parent == null)
			return null;
		
		for( int i = 0; i < parent.getChildCount(); i ++ ) {
			View curChild = parent.getChildAt(i);
			// Non-Spinner ViewGroups are searched recursively and the first hit returns at once;
			// otherwise the child itself is checked.
			if( curChild instanceof ViewGroup && !(curChild instanceof Spinner)) {
				EditText et = findAEditText(ctxt, (ViewGroup) curChild);
				if( et != null ) return et;
			} else if( curChild != null && (curChild instanceof EditText) ) {
				return (EditText)curChild;
			}
		}
		return null;
	}
	
	public static void showError(Activity ctxt, String msg) {
		new CustomAlert.Builder(ctxt)
			.setTitle("Error")
			.setMessage(msg)
			.setPositiveButton("OK", null)
			.show();
	}
	
	// Each button runs its runnable when one is given; a null runnable makes that button only
	// close the dialog.
	public static void showWarning(final Activity ctxt, String msg, final Runnable onContinue, final Runnable onCancel) {
		CustomAlert.Builder builder = new CustomAlert.Builder(ctxt);
		Handlers.ViewClick<Activity> cancelClick = new Handlers.ViewClick<Activity>(ctxt){
			protected void handleClick(View v) throws Exception {
				if( onCancel != null ) {
					onCancel.run();
				}
			}
		};
		Handlers.ViewClick<Activity> continueClick = new Handlers.ViewClick<Activity>(ctxt) {
			protected void handleClick(View v) throws Exception {
				if( onContinue != null ) {
					onContinue.run();
				}
			}
		};
		builder.setTitle("Warning")
			 .setMessage(msg)
			 .setNegativeButton("Cancel", cancelClick)
			 .setPositiveButton("Continue", continueClick)
			 .show();
	}
	
	
	public static void displayAlertNoAction(Activity ctxt, String title, String msg) {
		new CustomAlert.Builder(ctxt)
	     	.setTitle(title)
	     	.setMessage(msg)
	     	.setPositiveButton("OK", null)
	     	.show();
	}
	
	public static ListView getFAQ(Activity ctxt,int faqfileResId) {
		List<HelpQuesAnswerItemObj> items = new ArrayList<HelpQuesAnswerItemObj>();
		
		// If reading or parsing fails, items stays the empty list, so an empty FAQ list is shown
		// instead of an exception.
		try {
			items = getFAQItems(ctxt,faqfileResId);
		}catch(Throwable th){
			NullUtils.printStackTrace(th);
		}
		
		final ListView listView = HelpQuesAnswerAdapter.createListView(ctxt);
		listView.setAdapter(new HelpQuesAnswerAdapter(items));
		listView.setClickable(false);
		return listView;
	}
	
	// Expects a root element with "item" children, each having a "question" attribute and an
	// "answer" child. "$appName" in both is replaced with the application name.
	private static List<HelpQuesAnswerItemObj> getFAQItems(Activity act,int faqResId) throws Exception{
		String appName = AndroidUtils.getApplicationName(act);
		List<HelpQuesAnswerItemObj> helpQuesAnswerObjs = new ArrayList<HelpQuesAnswerItemObj>();
		InputStream inStream = act.getResources().openRawResource(faqResId);
		Document doc = IOUtils.readXML(inStream, true);
		Element root = doc.getDocumentElement();
		
		List<Element> items = XmlUtils.getChildrenWithName(root, "item");
		for(Element util : items) {
			String question = util.getAttribute("question");
			question = question.replace("$appName", appName);
			String answer = XmlUtils.getChildTextContent(util, "answer");
			answer = answer.replace("$appName", appName);
			// The answer is split into lines by IOUtils.readLines and rejoined with "\n" through
			// joinIfNotEmpty, which rebuilds the answer's line layout.
			List<String> lines = IOUtils.readLines(new StringReader(answer),true,true,false);
			String newAnswer = StringUtils.joinIfNotEmpty("\n", (List) LangUtils.cast(lines));
			HelpQuesAnswerItemObj obj = new HelpQuesAnswerItemObj(question,newAnswer);
			helpQuesAnswerObjs.add(obj);
		}
		return helpQuesAnswerObjs;
	}

	// Selects the given value in a spinner
	public static void selectValue(Spinner spinner, String value) {
		// Picks the first item equal to value. With no match the current selection is left
		// unchanged.
		for (int i = 0; i < spinner.getCount(); i++) {
			if (spinner.getItemAtPosition(i).equals(value)) {
				spinner.setSelection(i);
				break;
			}
		}
	}
	
	// Maps each currency to a locale that uses it. Ordering by currency code lets the TreeMap work
	// without Currency being Comparable.
	public static class Utils { // for currency symbol
		public static SortedMap<Currency, Locale> currencyLocaleMap;

		static {
			currencyLocaleMap = new TreeMap<Currency, Locale>(new Comparator<Currency>() {
				public int compare(Currency c1, Currency c2) {
					return c1.getCurrencyCode().compareTo(c2.getCurrencyCode());
				}
			});
			for (Locale locale : Locale.getAvailableLocales()) {
				try {
					// Currency.getInstance(Locale) throws for locales with no usable country, and
					// those are skipped. When several locales share a currency, the last one found
					// overwrites the earlier ones.
					Currency currency = Currency.getInstance(locale);
					currencyLocaleMap.put(currency, locale);
				} catch (Exception e) {

				}
			}
		}

		/**
		 * Gives the symbol as written in a locale that uses the currency; Currency.getInstance
		 * throws for an unknown code.
		 */
		public static String getCurrencySymbolWithCode(String currencyCode) {
			Currency currency = Currency.getInstance(currencyCode);
			System.out.println(currencyCode + ":-" + currency.getSymbol(currencyLocaleMap.get(currency)));
			return currency.getSymbol(currencyLocaleMap.get(currency));
		}
		
		/**
		 * Gives the symbol as shown in the default locale, which may be just the code when that
		 * locale has no symbol for it.
		 */
		public static String getCurrencySymbol(String currencyCode) {
			Currency currency = Currency.getInstance(currencyCode);
			System.out.println(currencyCode + ":-" + currency.getSymbol());
			return currency.getSymbol();
		
		}
	}
}
