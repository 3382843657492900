/*
 * A token input for email recipients, where each token holds an InternetAddress. Typed text
 * becomes an address through defaultObject, and getViewForObject draws each token as an inflated
 * layout labelled with its name or email. Every touch goes to a GestureDetector first. A confirmed
 * single tap on a token opens AddressDialog at the tap point, showing the address with a remove
 * action that deletes that token from this view and closes the dialog.
 */
package com.melmevia.android.ux.compose;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.melmevia.android.R;
import com.melmevia.android.utils.zimbra.InternetAddress;
import com.tokenautocomplete.TokenCompleteTextView;

public class RecipientsCompletionView extends TokenCompleteTextView<InternetAddress> {

	/**
	 * Field initializers run after the super constructor, so getContext() already returns the
	 * view's context here.
	 */
	final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			final int offset = getOffsetForPosition(e.getX(), e.getY());
			// getOffsetForPosition gives -1 when the text has no layout yet, and then nothing is
			// shown.
			if (offset != -1) {
				// Only spans covering the tapped offset are returned, and if several match, the
				// first is used.
				final TokenImageSpan[] links = getText().getSpans(offset, offset, TokenImageSpan.class);
				if (links != null && links.length > 0) {
					final TokenImageSpan link = links[0];
					final InternetAddress address = link.getToken();
					new AddressDialog(getContext(), link, address.email(), address.display(), (int)e.getRawX(), (int)e.getRawY()).show();
				}
			}
			return true;
		}
	});

	public RecipientsCompletionView(Context context) {
		super(context);
	}

	public RecipientsCompletionView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RecipientsCompletionView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Only this constructor sets the text color, so views inflated from XML through the
		// two-argument constructor keep the default color.
		setTextColor(ContextCompat.getColor(context, R.color.astroBlack700));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// When the detector reports an event as consumed, the base class never sees it, so its own
		// token handling is skipped for that event.
		if (!gestureDetector.onTouchEvent(event)) {
			return super.onTouchEvent(event);
		}
		else {
			return true;
		}
	}

	@Override
	protected View getViewForObject(InternetAddress address) {

		LayoutInflater l = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The parent is passed only for layout params, and false keeps the token view detached, as
		// the base class places it itself.
		LinearLayout view = (LinearLayout)l.inflate(R.layout.composer_recipient_token, (ViewGroup) getParent(), false);

		String person = address.display();
		if (TextUtils.isEmpty(person)) {
			person = address.email();
		}
		((TextView)view.findViewById(R.id.person_name)).setText(person);

		return view;
	}

	@Override
	protected InternetAddress defaultObject(String completionText) {
		// Text committed without choosing a suggestion becomes an address built from the raw text.
		return new InternetAddress(completionText);
	}

	protected class AddressDialog extends Dialog {

		TextView emailTextView;

		TextView removeTextView;

		/**
		 * Kept so that remove acts on the exact token that was tapped, even if other tokens hold
		 * equal addresses.
		 */
		TokenImageSpan link;
		String email;
		String display;
		int x,y;

		public AddressDialog(Context context, TokenImageSpan link, String email, String display, int x, int y)
		{
			super(context);
			this.link = link;
			this.email = email;
			this.display = display;
			this.x = x;
			this.y = y;
		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.email_display_toast_layout);
			// Must run after setContentView, because the two ids are looked up in the dialog's
			// content view, and the returned unbinder is not kept.
			new RecipientsCompletionView$AddressDialog$$ViewBinder<AddressDialog>().bind(Finder.DIALOG, this, this);

			// The dialog prefers the email and falls back to the display name, the reverse of the
			// token label.
			if (!TextUtils.isEmpty(email)) {
				emailTextView.setText(email);
			}
			else {
				emailTextView.setText(display);
			}

			removeTextView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Calls the enclosing view's removeObject, since this inner dialog class holds
					// a reference to the view.
					removeObject(link.getToken());
					dismiss();
				}
			});

			WindowManager.LayoutParams wmlp = getWindow().getAttributes();
			// With TOP|LEFT gravity, x and y act as offsets from the top-left, so the raw screen
			// coordinates of the tap place the dialog at the finger.
			wmlp.gravity = Gravity.TOP | Gravity.LEFT;
			wmlp.x = x;   //x position
			wmlp.y = y;   //y position

			// The screen behind is not dimmed, and a touch outside the dialog cancels it.
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			setCanceledOnTouchOutside(true);
		}
	}
}
