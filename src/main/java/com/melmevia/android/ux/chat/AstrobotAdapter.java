/*
 * Backs the Astrobot chat list. It keeps its own copy of chat items and shows them followed by one
 * trailing footer row that holds reply suggestions, so the adapter count is always the item count
 * plus one. The fragment replaces the list with setData, appends with addItem, marks a sent
 * message failed by its text, and swaps the suggestion list; each of these notifies RecyclerView
 * of the rows it changed. Failed marks are stored as positions, which setData clears and addItem
 * leaves valid because it only appends.
 */
package com.melmevia.android.ux.chat;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import astro.iq.Suggestion;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AstrobotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  // we are maintaining an actual dataset, so we don't mutate the dataset passed in, etc.
  private final List<AstrobotCache.AstrobotItem> mDataset;
  private HuskyMailLogger mLogger = new HuskyMailLogger(AstrobotAdapter.class.getName());
  /**
   * Positions of items whose request failed to send; cleared by setData because positions from the
   * old list would point at the wrong items.
   */
  private Set<Integer> mFailedMessageIndices;
  /**
   * Starts as an empty list so the footer always has a list to bind.
   */
  private List<Suggestion> mSuggestedReplies;

  /**
   * The current account interface callback.
   */
  private AstrobotCurrentAccountInterface mAccountInterface;

  // indexes for conversation items
  private static final int VIEW_TYPE_ITEM = 0;
  private static final int VIEW_TYPE_FOOTER = 1;

  /**
   * Create the AstrobotAdapter
   * @param accountInterface Current account interface callback
   */
  AstrobotAdapter(AstrobotCurrentAccountInterface accountInterface)
  {
    super();
    mDataset = new ArrayList<>();
    mFailedMessageIndices = new HashSet<>();
    mSuggestedReplies = Collections.emptyList();
    mAccountInterface = accountInterface;
  }

  @Override
  public int getItemViewType(int position)
  {
    // handle footer view
    if(position == getItemCount() - 1)
    {
      return VIEW_TYPE_FOOTER;
    }
    return VIEW_TYPE_ITEM;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    RecyclerView.ViewHolder holder;
    if(viewType == VIEW_TYPE_FOOTER)
    {
      View v = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.view_astrobot_reply_suggestions, parent, false);
      holder = new FooterViewHolder(v);
    }
    else
    {
      View v = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.astrobot_list_item, parent, false);
      holder = new ChatMessageViewHolder(v);
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    // The size check keeps the item branch from reading past the dataset if a non-footer holder is
    // ever bound at the footer position.
    if(holder.getItemViewType() != VIEW_TYPE_FOOTER && position < mDataset.size())
    {
      AstrobotCache.AstrobotItem currentItem = mDataset.get(position);
      // True when the item above lacks a request and this one has one, or lacks a response and
      // this one has one; the first row is always false. Example: a previous item with only a
      // response followed by one with a request gives true.
      boolean requestTs = position != 0 && (mDataset.get(position - 1).getMRequest() == null && currentItem.getMRequest() != null
      || (mDataset.get(position - 1).getMResponse() == null && currentItem.getMResponse() != null));
      ((ChatMessageViewHolder) holder).bindChatMessage(currentItem, mAccountInterface.getCurrentAccountId(), requestTs, mFailedMessageIndices.contains(position));
    }
    else if(holder instanceof FooterViewHolder)
    {
      ((FooterViewHolder)holder).bindSuggestions(mSuggestedReplies);
    }
    else
    {
      // Reached only for a footer-typed holder that is not a FooterViewHolder.
      mLogger.logError("Tried to bind footer view holder but it's the wrong class: " + holder.getClass().getName());
    }
  }

  @Override
  public int getItemCount()
  {
    // The extra one is the footer row.
    return mDataset.size() + 1;
  }

  public void setData(List<AstrobotCache.AstrobotItem> dataset)
  {
    mDataset.clear();
    mFailedMessageIndices.clear();
    mDataset.addAll(dataset);
    notifyDataSetChanged();
  }

  /**
   * Set replies to AstroBot-suggested messages
   * @param suggestedReplies List of suggestions to display in view.
   */
  void setSuggestedReplies(List<Suggestion> suggestedReplies)
  {
    mSuggestedReplies = suggestedReplies;
    if(getItemCount() > 0)
    {
      // The footer is the last position, so only that row is rebound.
      notifyItemChanged(getItemCount() - 1);
    }
  }

  void addItem(AstrobotCache.AstrobotItem item)
  {
    mDataset.add(item);
    // The new item takes the old item count as its position, just before the footer, which moves
    // down by one.
    notifyItemInserted(mDataset.size()-1);
  }

  AstrobotCache.AstrobotItem getLastChatMessageInDataset()
  {
    // Returns null when there are no items; the footer is never returned.
    return mDataset.size() > 0 ? mDataset.get(mDataset.size() - 1) : null;
  }

  /**
   * Mark the message in the list as failed
   * @param message The chat message failed to send, identified by its text
   */
  void markMessageFailed(String message)
  {
    // Scans from the end so the most recent request with matching text is marked, and stops at the
    // first match; nothing changes when no request text matches. message must be non-null once an
    // item with a request is reached.
    for(int i=mDataset.size()-1;i>=0;--i)
    {
      AstrobotCache.AstrobotItem item = mDataset.get(i);
      if(item.getMRequest() != null && message.equals(item.getMRequest().getText()))
      {
        mFailedMessageIndices.add(i);
        notifyItemChanged(i);
        return;
      }
    }
  }

  class FooterViewHolder extends RecyclerView.ViewHolder
  {
    @BindView(R.id.suggestion_view)
    ChatReplySuggestionRecyclerView mSuggestionView;

    FooterViewHolder(View itemView)
    {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    void bindSuggestions(List<Suggestion> suggestions)
    {
      mSuggestionView.setSuggestions(mSuggestedReplies);
      ViewGroup.LayoutParams params = itemView.getLayoutParams();
      // collapse item view if no replies
      params.height = mSuggestionView.hasSuggestions() ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
      itemView.setLayoutParams(params);
    }
  }
}
