/*
 * Drives an on-screen KeyboardView built from an XML keyboard layout, and types its keys into
 * whichever LatoEditText has focus in the activity. The constructor connects the view to a
 * KeyHandler and keeps the system soft keyboard hidden for the window. registerEditText then makes
 * each field show the custom keyboard on focus or click and hide it when focus is lost. KeyHandler
 * filters typed characters through the allowed patterns, handles the delete, enter and close keys,
 * and shares one static edited flag across all instances.
 */
package com.sydetec.droid.common.widgets;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.util.List;
import java.util.regex.Pattern;

public class CustomKeyboard {
	private final Activity ctxt;
	private KeyboardView mKeyboardView;
	private Keyboard     mKeyboard;
	/**
	 * Static, so it is shared by every keyboard. It is set after a character is accepted and
	 * cleared when Enter is handled.
	 */
	private static boolean isEdited = false;

	public CustomKeyboard(Activity ctxt, View view, int viewId, int layoutId,
			List<Pattern> allowedPatterns) {
		this.ctxt = ctxt;
		mKeyboard = new Keyboard(ctxt, layoutId);
		mKeyboardView = view.findViewById(viewId);
		mKeyboardView.setKeyboard(mKeyboard);
		mKeyboardView.setOnKeyboardActionListener(new KeyHandler(ctxt, mKeyboardView,allowedPatterns));
		ctxt.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	public void registerEditText(Activity activity, LatoEditText edittext) {
		edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					showCustomKeyboard(v);
				} else {
					hideCustomKeyboard();
				}
			}
		});
		edittext.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showCustomKeyboard(v);
			}
		});
		// The touch is passed on with the input type set to TYPE_NULL, and the saved type is
		// restored afterwards. Returning true consumes the event so it is not handled a second
		// time.
		edittext.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				LatoEditText edittext = (LatoEditText) v;
				int inType = edittext.getInputType();
				edittext.setInputType(InputType.TYPE_NULL);
				edittext.onTouchEvent(event);
				edittext.setInputType(inType);
				return true;
			}
		});
		edittext.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// While the custom keyboard is visible, any key-down, not only Back, closes it and
				// is consumed. When the keyboard is hidden, keys fall through to normal handling.
				if (isCustomKeyboardVisible() && event.getAction() == KeyEvent.ACTION_DOWN) {
					hideCustomKeyboard();
					return true;
				}
				return false;
			}
		});
	}

	public void hideCustomKeyboard() {
		mKeyboardView.setVisibility(View.GONE);
		mKeyboardView.setEnabled(false);
	}

	public void showCustomKeyboard(View v) {
		mKeyboardView.setVisibility(View.VISIBLE);
		mKeyboardView.setEnabled(true);
		// With a null view, the custom keyboard is shown but InputMethodManager is not asked to
		// hide the system one.
		if (v != null) {
			InputMethodManager imm = (InputMethodManager) ctxt.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	public boolean isCustomKeyboardVisible() {
		return mKeyboardView.getVisibility() == View.VISIBLE;
	}

	private static class KeyHandler implements KeyboardView.OnKeyboardActionListener {
		private final KeyboardView mKeyboardView;
		private final Activity ctxt;
		private final List<Pattern> allowedPatterns;

		KeyHandler(Activity ctxt, KeyboardView mKeyboardView, List<Pattern> allowedPatterns) {
			this.ctxt = ctxt;
			this.allowedPatterns = allowedPatterns;
			this.mKeyboardView = mKeyboardView;
		}

		@Override
		public void onKey(int primaryCode, int[] keyCodes) {
			View focusCurrent = ctxt.getWindow().getCurrentFocus();
			if(focusCurrent==null) return;
			// The class must match exactly, so subclasses of LatoEditText and other focused views
			// receive no input.
			if (focusCurrent.getClass() == LatoEditText.class) {
				LatoEditText edittext = (LatoEditText) focusCurrent;
				int start = edittext.getSelectionStart();
				int end = edittext.getSelectionEnd();
				// A selected range is removed before a typed or delete key is applied, and input
				// continues at the start of the range.
				if (start>=0 && end>=0){
					if (end > start && primaryCode != -3 && primaryCode != -4
							&& primaryCode != KeyEvent.KEYCODE_ENTER) {
						edittext.getText().delete(start, end);
						// When a range is selected, delete removes only that range and stops here,
						// so the character before it is not also erased.
						if (primaryCode == -5) return;
					}
				}
				// A field left with TYPE_NULL is switched to plain text before it is edited.
				if (edittext.getInputType() == InputType.TYPE_NULL) {
					edittext.setInputType(InputType.TYPE_CLASS_TEXT);
				}
				Editable editable = edittext.getText();
				switch (primaryCode) {
					// -3 and -4 match Keyboard.KEYCODE_CANCEL and KEYCODE_DONE. Both only hide and
					// disable the keyboard view.
					case -3:
					case -4:mKeyboardView.setVisibility(View.GONE);
							mKeyboardView.setEnabled(false);
							break;
					// -5 matches Keyboard.KEYCODE_DELETE and removes the character before the
					// cursor. For example, with "abcd" and the cursor at 4 it deletes 3..4,
					// leaving "abc". At position 0 nothing happens.
					case -5:if (start > 0) {
							editable.delete(start - 1, start);
							}
							break;
					case KeyEvent.KEYCODE_ENTER: {
							String stringToMatch = editable.toString();
							// The text is rewritten with its own content either way; the branch
							// only decides whether the shared edited flag is cleared.
							if (isEdited) {
								edittext.setText(stringToMatch);
								isEdited = false;
							} else {
								edittext.setText(stringToMatch);
							}
							// Enter tries to move focus right. Failing that, if a view below
							// exists, it moves to the view below. If focus did not move, the
							// editor action runs with primaryCode as the action id.
							View v = focusCurrent.focusSearch(View.FOCUS_RIGHT);
							boolean boolD = false;
							if (v != null) {
								boolD = v.requestFocus(View.FOCUS_RIGHT);
							} else if ((v = focusCurrent.focusSearch(View.FOCUS_DOWN)) != null) {
								boolD = v.requestFocus(View.FOCUS_DOWN);
							} else {
								boolD = false;
							}
							if (!boolD) {
								((TextView) focusCurrent).onEditorAction(primaryCode);
							}
							break;
						}
					// The candidate is the current text with the key inserted at the cursor,
					// as it will be inserted. It is accepted if any pattern finds a
					// match, or if the list is null. Example: pattern ^\d{0,3}$ with text "12"
					// accepts '3' ("123") but rejects a fourth digit.
					default: {String stringToMatch = new StringBuilder(editable).insert(start, (char) primaryCode).toString();
							  boolean matched = true;
							  // A null list accepts every key, but an empty list rejects every
							  // key, because no pattern runs to set matched.
							  if(allowedPatterns != null) {
								  matched = false;
								  for(Pattern pattern : allowedPatterns){
								     if(pattern.matcher(stringToMatch).find()){
								    	 matched = true;
								    	 break;
								     }
								  }
							 }
							 if(matched){
							     // An accepted character goes in at the original selection start,
							     // where any selected range was already deleted. A rejected key
							     // leaves the text unchanged.
							     editable.insert(start,Character.toString((char) primaryCode));
							     isEdited = true;
							 }
					}
				}
			}
		}

		/**
		 * Press, release, text and swipe events are ignored; only onKey changes the field.
		 */
		@Override
		public void onPress(int primaryCode) {
		}

		@Override
		public void onRelease(int primaryCode) {
		}

		@Override
		public void onText(CharSequence text) {
		}

		@Override
		public void swipeUp() {
		}

		@Override
		public void swipeRight() {
		}

		@Override
		public void swipeLeft() {
		}

		@Override
		public void swipeDown() {
		}
	}
}
