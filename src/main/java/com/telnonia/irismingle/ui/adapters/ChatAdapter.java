package com.telnonia.irismingle.ui.adapters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.Message;
import com.telnonia.irismingle.entity.TextMessage;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.holders.MessageHolder;
import com.telnonia.irismingle.ui.holders.TextMessageHolder;
import com.telnonia.irismingle.ui.view.recycler.auto_loading.AutoLoadingRecyclerViewAdapter;

import java.util.Calendar;
import java.util.List;

/**
 * Chat messages, newest first (Message.compareTo), shown by a reverse layout. Rows stay blank
 * until the local user is known, since the side of each bubble depends on it.
 */
public class ChatAdapter extends AutoLoadingRecyclerViewAdapter<MessageHolder, Message>
{
    private final Context context;
    @Nullable private UserInfo userInfo;

    public ChatAdapter(Context context)
    {
        super(context);
        this.context = context;
    }

    public void setUserInfo(UserInfo userInfo)
    {
        this.userInfo = userInfo;
        // Redraws every row, because rows bound before the user was known were left blank.
        notifyDataSetChanged();
    }

    /**
     * Puts the sent message first, or replaces it when a poll has already brought it.
     */
    public void addMessage(TextMessage message)
    {
        mergeItem(message);
    }

    /**
     * Page 0 comes again on every poll: known messages are replaced (their read state may have
     * changed), new ones are inserted in order.
     */
    @Override
    public void addNewItemList(List<Message> items)
    {
        for (Message item : items) {
            // Matching relies on Message.equals identifying the same message across polls.
            int position = itemList.indexOf(item);
            if (position >= 0) {
                itemList.set(position, item);
            } else {
                position = 0;
                // Skips every message the new one sorts after, then inserts before the first one
                // it does not. For example, with times [30, 20, 10] held newest first, a new 25
                // stops at 20 and gives [30, 25, 20, 10]. A message that compares equal goes
                // before the existing one.
                while (position < itemList.size() && item.compareTo(itemList.get(position)) > 0) {
                    position++;
                }
                itemList.add(position, item);
            }
        }
        // Rebuilds all rows, because inserts and replacements can land anywhere in the list.
        notifyDataSetChanged();
    }

    @Override
    public MessageHolder onNestedCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        return new TextMessageHolder(view, context);
    }

    @Override
    public void onNestedBindViewHolder(MessageHolder holder, int position)
    {
        // With no user, the row stays blank until setUserInfo triggers a rebind.
        if (userInfo == null) {
            return;
        }
        Message message = itemList.get(position);
        // The older neighbour is the next one; the oldest loaded message always shows its date.
        boolean isNeedDate = position + 1 >= itemList.size()
                || !isSameDay(message.timeCreation, itemList.get(position + 1).timeCreation);
        holder.setMessage(message, userInfo.getId(), userInfo.getVip(), isNeedDate);
    }

    private static boolean isSameDay(long first, long second)
    {
        // Days are compared in the device's default time zone, so the same two timestamps can
        // split differently on another device.
        Calendar firstDay = Calendar.getInstance();
        firstDay.setTimeInMillis(first);
        Calendar secondDay = Calendar.getInstance();
        secondDay.setTimeInMillis(second);
        // Both the year and the day of year must match. For example, 31 Dec and 1 Jan of the next
        // year are different days, even though they are hours apart.
        return firstDay.get(Calendar.YEAR) == secondDay.get(Calendar.YEAR)
                && firstDay.get(Calendar.DAY_OF_YEAR) == secondDay.get(Calendar.DAY_OF_YEAR);
    }
}
