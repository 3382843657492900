/*
 * Hosts the Astrobot chat screen: a RecyclerView driven by AstrobotAdapter, plus a text input that
 * switches between a send button and a voice button. The adapter is created in onCreate from the
 * activity's presenter and views are bound in onCreateView. onViewCreated asks the activity to
 * load messages, attaches the adapter and reports back through onFragmentViewsCreated. The
 * activity then pushes state in through public methods such as initializeDataset, addMessageToEnd,
 * the input and typing-indicator toggles and suggestion updates, while sends go back through the
 * presenter. Input hiding requested before the views exist is kept in mInputHidden and applied
 * once they are created.
 */
package com.melmevia.android.ux.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.graphics.drawable.Animatable2Compat;
import android.support.graphics.drawable.AnimatedVectorDrawableCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import astro.iq.BotResponse;
import astro.iq.Suggestion;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.ux.PexFragment;
import com.melmevia.android.ux.main.TooltipTextView;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class AstrobotFragment extends PexFragment
{
  /**
   * Delay time between typing indicator animations
   */
  public static final int TYPING_REPEAT_DELAY_MILLIS = 300;

  // private instance data
  private AstrobotAdapter mAdapter;
  /**
   * Set by setNoInput and showInput; read in onViewCreated so a hide requested before the views
   * exist still takes effect.
   */
  private boolean mInputHidden;
  /**
   * Guards against adding mTextWatcher twice, since showInput and onViewCreated can both try;
   * reset in onCreateView because a newly inflated input has no watcher yet.
   */
  private boolean mTextWatcherAdded = false;
  /**
   * Restarts the animated typing drawable; kept so a pending restart can be removed when the
   * indicator is hidden or shown again.
   */
  private Runnable mTypingIndicatorRunnable;
  /**
   * Set when the coachmark is shown so that the first text change hides it once.
   */
  private boolean mVoiceCoachmarkVisible = false;

  @BindView(R.id.messages_view) RecyclerView mRecyclerView;
  @BindView(R.id.chat_input) EditText mChatInputView;
  @BindView(R.id.typing_indicator) ImageView mAstrobotTypingIndicator;
  @BindView(R.id.voice_activation) ImageButton mVoiceIcon;
  @BindView(R.id.send) ImageButton mSendButton;
  @BindView(R.id.voice_coachmark) TooltipTextView mVoiceCoachmark;
  @BindView(R.id.loading_spinner) ProgressBar mLoadingSpinner;
  @BindView(R.id.close_button) ImageButton mCloseButton;

  /* ****************************************************************************************************************
   * Class Creation/Destruction
   */
  public AstrobotFragment()
  {
  }

  public static AstrobotFragment newInstance()
  {
    return new AstrobotFragment();
  }

  private TextWatcher mTextWatcher = new TextWatcher()
  {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
      // Only the first change after showVoiceCoachmark hides the coachmark, because the flag is
      // cleared here.
      if(mVoiceCoachmarkVisible)
      {
        mVoiceCoachmarkVisible = false;
        hideVoiceCoachmark();
      }
      // An empty field falls back to the voice icon only when the presenter reports a non-empty
      // account id; otherwise the buttons stay as they were.
      if(s.length() > 0)
      {
        showSendButton();
      }
      else if(!TextUtils.isEmpty(((AstrobotActivity)getActivity()).mPresenter.getCurrentAccountId()))
      {
        showVoiceIcon();
      }
    }

    @Override
    public void afterTextChanged(Editable s)
    {
    }
  };

  /* ****************************************************************************************************************
   * Fragment Lifecycle Management
   */
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Built in onCreate rather than onCreateView so the adapter and its data survive the view
    // being recreated; it takes the activity's presenter as its account source.
    mAdapter = new AstrobotAdapter(((AstrobotActivity)getActivity()).mPresenter);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState)
  {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_astrobot, container, false);
    ButterKnife.bind(this, view);
    mTextWatcherAdded = false;
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);

    ((AstrobotActivity)getActivity()).loadMessages();
    mRecyclerView.setAdapter(mAdapter);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    // Stacking from the end keeps the newest messages and the footer at the bottom when the list
    // is shorter than the screen.
    layoutManager.setStackFromEnd(true);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener()
    {
      @Override
      public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
      {
        // Only a bottom edge that moves up triggers the scroll, so the latest messages stay in
        // view when the list's area shrinks.
        if (bottom < oldBottom)
        {
          maybeScrollRecyclerViewToBottom();
        }
      }
    });
    ((AstrobotActivity)getActivity()).onFragmentViewsCreated();
    if(mInputHidden)
    {
      mChatInputView.setEnabled(false);
      mChatInputView.setVisibility(View.INVISIBLE);
      mVoiceIcon.setVisibility(View.GONE);
      mSendButton.setVisibility(View.GONE);
    }
    else
    {
      safeAddTextChangedListener();
    }
  }

  private void safeAddTextChangedListener()
  {
    if (!mTextWatcherAdded)
    {
      mChatInputView.addTextChangedListener(mTextWatcher);
      mTextWatcherAdded = true;
    }
  }

  /* ****************************************************************************************************************
   * Class Logic
   */
  @Override
  public void onResume()
  {
    super.onResume();
    // tag analytics
    AnalyticsManager.tagPageLoadEvent(getActivity(), AstroState.getInstance().getCurrentAccountId(), AnalyticsManager.PageKeys.ASTROBOT_VIEW);
  }

  /**
   * Initialize the view with a starting dataset
   * @param dataset Starting data to display
   */
  public void initializeDataset(List<AstrobotCache.AstrobotItem> dataset)
  {
    mAdapter.setData(dataset);
    hideLoadingSpinner();
    setInputEnabled(true);
    // Suggestions follow the last item's response: shown if it has any, cleared if it has none,
    // and left unchanged when the dataset is empty or the last item has no response.
    AstrobotCache.AstrobotItem lastItem = mAdapter.getLastChatMessageInDataset();
    if (lastItem != null) {
      BotResponse lastResponse = lastItem.getMResponse();
      if (lastResponse != null) {
        if (lastResponse.getSuggestionCount() > 0) {
          showSuggestions(lastResponse.getSuggestionList());
        } else {
          hideSuggestions();
        }
      }
    }
  }

  /**
   * Add a single message into the view, adding to the end
   * @param newItem New chat object to add to the dataset
   */
  public void addMessageToEnd(AstrobotCache.AstrobotItem newItem)
  {
    mAdapter.addItem(newItem);
    maybeScrollRecyclerViewToBottom();
  }

  /**
   * If we need, automatically scroll to bottom.
   */
  private void maybeScrollRecyclerViewToBottom()
  {
    int lastVisibleItemPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager())
        .findLastVisibleItemPosition();
    // only scroll if we're within 5 messages of the bottom
    if (lastVisibleItemPosition >= mAdapter.getItemCount() -5 )
    {
      // The scroll runs 200 ms later on the view's message queue and targets the footer, the last
      // adapter position.
      mRecyclerView.postDelayed(new Runnable()
      {
        @Override
        public void run()
        {
          mRecyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
        }
      }, 200);
    }
  }

  /**
   * Set chat input hint
   * @param hint String resource Id
   */
  public void setInputHint(int hint)
  {
    mChatInputView.setHint(hint);
  }

  /**
   * set chat input type
   * @param inputType text input type
   */
  public void setInputType(int inputType)
  {
    // Null-checked because the activity may call this before onCreateView has bound the views.
    if(mChatInputView != null)
    {
      // The text class bit is always OR-ed in, so the result stays a text input whatever flags are
      // passed.
      mChatInputView.setInputType(inputType | EditorInfo.TYPE_CLASS_TEXT);
    }
  }

  /**
   * Set if chat input is enabled
   * @param enabled If input is enabled, set true
   */
  public void setInputEnabled(boolean enabled)
  {
    if(mChatInputView != null)
    {
      mChatInputView.setEnabled(enabled);
    }
  }

  /**
   * Set the raw input text
   * @param input String input message text
   */
  public void setInput(String input)
  {
    if(mChatInputView != null)
    {
      mChatInputView.setText(input);
    }
  }

  /**
   * Show the close button in the Astrobot UI
   */
  public void showCloseButton()
  {
    if(mCloseButton != null)
    {
      mCloseButton.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Remove input options
   */
  public void setNoInput()
  {
    // The flag is set even when the views are absent, so onViewCreated can apply it later.
    mInputHidden = true;
    if (mChatInputView != null)
    {
      mChatInputView.setVisibility(View.INVISIBLE);
      mChatInputView.setEnabled(false);
    }
    if (mSendButton != null)
    {
      mSendButton.setVisibility(View.GONE);
    }
    if (mVoiceIcon != null)
    {
      mVoiceIcon.setVisibility(View.GONE);
    }
  }

  /**
   * Show input options
   */
  public void showInput()
  {
    mInputHidden = false;
    if (mChatInputView != null)
    {
      mChatInputView.setVisibility(View.VISIBLE);
      mChatInputView.setEnabled(true);
      // Guarded so the watcher is attached at most once per input view.
      safeAddTextChangedListener();
      // The voice icon appears only for an empty field with voice enabled; otherwise the button
      // state is left as it is.
      if (mChatInputView.length() == 0 && ((AstrobotActivity)getActivity()).mPresenter.isVoiceEnabled())
      {
        showVoiceIcon();
      }
    }
  }

  void maybeShowLoadingSpinner()
  {
    if(mAdapter.getItemCount() == 0)
    {
      mLoadingSpinner.setVisibility(View.VISIBLE);
    }
  }

  void hideLoadingSpinner()
  {
    mLoadingSpinner.setVisibility(View.GONE);
  }

  public void showTypingIndicator()
  {
    // Does nothing when the indicator is already visible, so repeated calls do not restart the
    // animation.
    if(mAstrobotTypingIndicator != null && mAstrobotTypingIndicator.getVisibility() != View.VISIBLE)
    {
      mAstrobotTypingIndicator.setVisibility(View.VISIBLE);
      // Removes any restart still pending from an earlier showing before a new runnable replaces
      // it.
      if (mTypingIndicatorRunnable != null) {
        Handler handler = mAstrobotTypingIndicator.getHandler();
        if (handler != null) {
          handler.removeCallbacks(mTypingIndicatorRunnable);
        }
      }
      final AnimatedVectorDrawableCompat avd = AnimatedVectorDrawableCompat.create(getActivity(), R.drawable.ic_typing_indicator_animated);
      // If the animated drawable cannot be created, falls back to starting the view's current
      // drawable when that drawable is Animatable.
      if(avd == null)
      {
        if(mAstrobotTypingIndicator.getDrawable() != null && mAstrobotTypingIndicator.getDrawable() instanceof Animatable)
        {
          ((Animatable)mAstrobotTypingIndicator.getDrawable()).start();
        }
      }
      else
      {
        mTypingIndicatorRunnable = new Runnable() {
          @Override
          public void run() {
            avd.start();
          }
        };
        mAstrobotTypingIndicator.setImageDrawable(avd);
        // Each end of the animation posts the runnable after TYPING_REPEAT_DELAY_MILLIS, and the
        // runnable starts it again; this loops until hideTypingIndicator removes the pending
        // callback.
        avd.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
          @Override
          public void onAnimationEnd(Drawable drawable) {
            // repeat the animation after a short pause
            mAstrobotTypingIndicator.postDelayed(mTypingIndicatorRunnable, TYPING_REPEAT_DELAY_MILLIS);
          }
        });
        avd.start();
      }

    }
  }

  public void hideTypingIndicator()
  {
    if(mAstrobotTypingIndicator != null)
    {
      mAstrobotTypingIndicator.setVisibility(View.GONE);
      // cancel repeating typing indicator
      if (mTypingIndicatorRunnable != null) {
        Handler handler = mAstrobotTypingIndicator.getHandler();
        if (handler != null) {
          handler.removeCallbacks(mTypingIndicatorRunnable);
        }
        // Clearing the field after removing the callback leaves nothing for a later show to
        // remove.
        mTypingIndicatorRunnable = null;
      }
    }
  }

  /**
   * The voice and send buttons share one slot, so showing one hides the other.
   */
  void showVoiceIcon()
  {
    mVoiceIcon.setVisibility(View.VISIBLE);
    mSendButton.setVisibility(View.GONE);
  }

  void showSendButton()
  {
    mVoiceIcon.setVisibility(View.GONE);
    mSendButton.setVisibility(View.VISIBLE);
  }

  public void showVoiceCoachmark()
  {
    // Measured first so the pivot can be set to the tooltip's bottom-right corner, making it grow
    // out of that corner.
    mVoiceCoachmark.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    mVoiceCoachmark.setPivotX(mVoiceCoachmark.getMeasuredWidth());
    mVoiceCoachmark.setPivotY(mVoiceCoachmark.getMeasuredHeight());
    mVoiceCoachmark.setScaleX(0.0f);
    mVoiceCoachmark.setScaleY(0.0f);
    // It stays at zero scale through the 600 ms start delay and becomes visible only when the 300
    // ms scale-up begins.
    mVoiceCoachmark.animate()
        .scaleX(1.0f)
        .scaleY(1.0f)
        .setStartDelay(600)
        .setDuration(300)
        .setInterpolator(new DecelerateInterpolator())
        .setListener(new AnimatorListenerAdapter()
        {
          @Override
          public void onAnimationStart(Animator animation)
          {
            mVoiceCoachmark.setVisibility(View.VISIBLE);
          }
        })
        .start();
    // The first scroll with any movement dismisses the coachmark and removes this listener, so it
    // acts once per showing.
    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
    {
      @Override
      public void onScrolled(RecyclerView recyclerView, int horiz, int vert)
      {
        if(horiz != 0 || vert != 0)
        {
          hideVoiceCoachmark();
          mRecyclerView.removeOnScrollListener(this);
        }
      }
    });
    mVoiceCoachmarkVisible = true;
  }

  public void hideVoiceCoachmark()
  {
    // Fades to transparent over 300 ms, then removes the tooltip from layout.
    mVoiceCoachmark.animate()
        .alpha(0.0f)
        .setDuration(300)
        .setInterpolator(new AccelerateInterpolator())
        .setListener(new AnimatorListenerAdapter()
        {
          @Override
          public void onAnimationEnd(Animator animation)
          {
            mVoiceCoachmark.setVisibility(View.GONE);
          }
        })
        .start();
  }


  // ************************************************************************
  // Listeners
  // ************************************************************************
  @OnClick(R.id.close_button)
  public void close()
  {
    Activity activity = getActivity();
    // getActivity returns null once the fragment is detached; the click then does nothing.
    if(activity != null)
    {
      activity.onBackPressed();
    }
  }

  @OnClick(R.id.send)
  public void createMessage()
  {
    // Emptiness is tested on trimmed text, but the untrimmed text is what gets sent.
    if(!TextUtils.isEmpty(mChatInputView.getText().toString().trim()))
    {
      String message = mChatInputView.getText().toString();
      // Clearing the field fires the text watcher with empty text, which may switch to the voice
      // icon before the send below.
      mChatInputView.setText("");
      AstrobotPresenter presenter = ((AstrobotActivity)getActivity()).mPresenter;
      if(presenter != null)
      {
        if(presenter.isVoiceEnabled())
        {
          showVoiceIcon();
        }
        presenter.sendMessage(message);

        // Analytics are tagged only when a presenter exists to take the message.
        tagActionEvent(AnalyticsManager.AstrobotActionItems.BOT_COMMAND_SENT.name().toLowerCase(Locale.ENGLISH));
      }
    }
  }

  @OnEditorAction(R.id.chat_input)
  public boolean createMessage(int actionid)
  {
    boolean handled = false;
    if(!TextUtils.isEmpty(mChatInputView.getText().toString().trim()))
    {
      // Only the send action is handled; other actions or blank input return false, so the editor
      // applies its default behaviour.
      if(actionid == EditorInfo.IME_ACTION_SEND)
      {
        String message = mChatInputView.getText().toString();
        mChatInputView.setText("");
        AstrobotPresenter presenter = ((AstrobotActivity)getActivity()).mPresenter;
        if(presenter != null)
        {
          if(presenter.isVoiceEnabled())
          {
            showVoiceIcon();
          }
          presenter.sendMessage(message);

          tagActionEvent(AnalyticsManager.AstrobotActionItems.BOT_COMMAND_SENT.name().toLowerCase(Locale.ENGLISH));
        }
        // True even when no presenter took the message, since the input has already been cleared.
        handled = true;
      }
    }
    return handled;
  }

  @OnClick(R.id.voice_activation)
  public void launchVoiceInterface()
  {
    // Hides a visible coachmark before handing off to the activity's voice interface.
    if(mVoiceCoachmark.getVisibility() == View.VISIBLE)
    {
      hideVoiceCoachmark();
    }
    ((AstrobotActivity)getActivity()).launchVoiceInterface();
  }

  public boolean hasData()
  {
    return mAdapter != null && mAdapter.getItemCount() > 0;
  }

  /**
   * The adapter rebinds only the footer row with the new list.
   */
  public void showSuggestions(List<Suggestion> suggestions) {
    mAdapter.setSuggestedReplies(suggestions);
  }

  public void hideSuggestions() {
    // An empty list collapses the footer row to zero height.
    mAdapter.setSuggestedReplies(Collections.<Suggestion>emptyList());
  }

  public void markMessageFailed(String message)
  {
    mAdapter.markMessageFailed(message);
  }

  private void tagActionEvent(String action) {
    String accountId = ((AstrobotActivity) getActivity()).mPresenter.getCurrentAccountId();
    // Action events are skipped when the presenter has no account id.
    if (!TextUtils.isEmpty(accountId)) {
      AnalyticsManager.tagActionEvent(getActivity(), action, AnalyticsManager.AnalyticsInteractionType.TAP, accountId, AnalyticsManager.PageKeys.ASTROBOT_VIEW.name().toLowerCase(Locale.ENGLISH));
    }
  }

}
