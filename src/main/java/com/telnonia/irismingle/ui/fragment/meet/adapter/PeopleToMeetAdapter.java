/*
 * Backs a RecyclerView of users on top of an auto-loading base adapter that owns the item list.
 * Pages arriving through addNewItemList are appended without duplicates, and mergeItem folds an
 * updated user into its existing row. The inner ViewHolder shows each row's name, headline,
 * Picasso-loaded avatar and favorite icon. It sends taps on the favorite icon and on the whole row
 * to the two listeners given to the constructor.
 */
package com.telnonia.irismingle.ui.fragment.meet.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.annimon.stream.function.FunctionalInterface;
import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.view.recycler.auto_loading.AutoLoadingRecyclerViewAdapter;
import com.squareup.picasso.Picasso;

import java.util.LinkedHashSet;
import java.util.List;

public class PeopleToMeetAdapter extends AutoLoadingRecyclerViewAdapter<PeopleToMeetAdapter.ViewHolder, UserInfo> {

    private final Context context;
    private final FavoriteClickListener favoriteClickListener;
    private final UserClickListener userClickListener;

    public PeopleToMeetAdapter(Context context,
                               @NonNull FavoriteClickListener favoriteClickListener,
                               @NonNull UserClickListener userClickListener) {
        super(context);
        this.context = context;
        this.favoriteClickListener = favoriteClickListener;
        this.userClickListener = userClickListener;
    }

    /**
     * Both constructors keep the context that the view holder uses for Picasso loads; this one
     * also hands the base adapter an EmptyItem.
     */
    public PeopleToMeetAdapter(Context context,
                               @NonNull FavoriteClickListener favoriteClickListener,
                               @NonNull UserClickListener userClickListener,
                               EmptyItem emptyItem) {
        super(context, emptyItem);
        this.context = context;
        this.favoriteClickListener = favoriteClickListener;
        this.userClickListener = userClickListener;
    }

    @Override
    public void addNewItemList(List<UserInfo> itemList) {
        // Copying the current list into a LinkedHashSet first keeps the existing order and
        // instances, and addAll then appends only users not equal to one already present. For
        // example, current [A, B] plus page [B, C] gives [A, B, C], and the old B object stays.
        LinkedHashSet<UserInfo> set = new LinkedHashSet<>(this.itemList);
        set.addAll(itemList);
        this.itemList.clear();
        this.itemList.addAll(set);
        notifyDataSetChanged();
    }

    @Override
    public void mergeItem(UserInfo item) {
        // A user who is not in the list (liked on another screen) is left out.
        int position = this.itemList.indexOf(item);
        if (position < 0) {
            return;
        }
        // indexOf matches by equals, so the stored instance is updated in place by merge and only
        // that row is redrawn.
        UserInfo oldUserInfo = itemList.get(position);
        oldUserInfo.merge(item);
        itemList.set(position, oldUserInfo);
        notifyItemChanged(position);
    }

    @Override
    public ViewHolder onNestedCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // the parent still applies its layout params.
        View view = inflater.inflate(R.layout.item_people_to_meet, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onNestedBindViewHolder(ViewHolder holder, int position) {
        UserInfo userInfo = itemList.get(position);
        holder.bindUserInfo(userInfo, favoriteClickListener, userClickListener);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the user id, narrowed with intValue.
        return itemList.get(position).getId().intValue();
    }

    @FunctionalInterface
    public interface FavoriteClickListener {

        void onFavoriteClicked(UserInfo userInfo);
    }

    @FunctionalInterface
    public interface UserClickListener {

        void onUserClicked(UserInfo userInfo);
    }

    /**
     * Non-static, so bindUserInfo can reach the adapter's context for Picasso; the views are
     * looked up once per holder and reused across binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private View itemView;
        private ImageView imageView;
        private TextView userName_textView;
        private EditText status_editText;
        private ImageView favorite_imageView;

        public ViewHolder(View view) {
            super(view);
            itemView = view;
            imageView = (ImageView) view.findViewById(R.id.userProfile_imageView);
            userName_textView = (TextView) view.findViewById(R.id.userName_textView);
            status_editText = (EditText) view.findViewById(R.id.status_editText);
            favorite_imageView = (ImageView) view.findViewById(R.id.favorite_imageView);
        }

        public void bindUserInfo(UserInfo userInfo,
                                 FavoriteClickListener favoriteClickListener,
                                 UserClickListener userClickListener) {
            // Listeners are replaced on every bind and capture this userInfo, so a recycled holder
            // reports the user it currently shows.
            favorite_imageView.setOnClickListener(v -> favoriteClickListener.onFavoriteClicked(userInfo));
            itemView.setOnClickListener(v -> userClickListener.onUserClicked(userInfo));
            userName_textView.setText(userInfo.getUserName());
            status_editText.setText(userInfo.getHeadline());
            // With no images, a pending load is cancelled and the placeholder shown, so a recycled
            // holder never keeps another user's avatar.
            if (!userInfo.getImages().isEmpty()) {
                // fit() waits until imageView is measured and scales the preview to its bounds,
                // and centerCrop fills them.
                Picasso.with(context).load(userInfo.getRandomAvatarImage().preview).fit().centerCrop().into(imageView);
            } else {
                Picasso.with(context).cancelRequest(imageView);
                imageView.setImageResource(R.drawable.ic_thumb);
            }
            int imageId;

            // Each favorite status maps to its icon, and a status with no case here throws, so a
            // new status value needs its own branch. A null status fails at the switch with a
            // NullPointerException.
            switch (userInfo.getFavoriteStatus()) {
                case NONE: {
                    imageId = R.drawable.ic_unliked;
                    break;
                }
                case LIKED: {
                    imageId = R.drawable.ic_liked;
                    break;
                }
                case RAINBOW: {
                    imageId = R.drawable.ic_rainbow;
                    break;
                }
                default:
                    throw new RuntimeException("Unknown favorite type");
            }

            favorite_imageView.setImageResource(imageId);
        }
    }
}
