/*
 * Row holder for a user in an invitation list: shows the first photo's preview as a circular
 * avatar, or ic_thumb when the user has none, plus the user name.
 */
package com.telnonia.irismingle.ui.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.UserInfo;
import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

public class UserInvitationHolder extends UserInfoHolder {

    private ImageView imageView;
    private TextView textView;

    public UserInvitationHolder(Context context, View itemView) {
        super(context, itemView);

        imageView = (ImageView) itemView.findViewById(R.id.imageView);
        textView = (TextView) itemView.findViewById(R.id.textView);
    }

    public void setInfo(UserInfo userInfo) {
        // Only the first image's preview is loaded; getImages must return a non-null list, since
        // size is called on it directly.
        if (userInfo.getImages().size() > 0) {
            Picasso.with(context)
                    .load(userInfo.getImages().get(0).preview)
                    .fit()
                    .centerCrop()
                    .transform(new CropCircleTransformation())
                    .into(imageView);
        } else {
            // A load still pending for the user this row showed before is cancelled, so it does
            // not replace the placeholder.
            Picasso.with(context).cancelRequest(imageView);
            imageView.setImageResource(R.drawable.ic_thumb);
        }

        // The name is set in both branches, so it always replaces the recycled row's previous
        // name.
        textView.setText(userInfo.getUserName());
    }

    @Override
    public void onItemSelected() {
        itemView.setBackgroundResource(R.drawable.selector_double_list_item_background);
    }

    @Override
    public void onItemClear() {
        itemView.setBackgroundResource(R.drawable.selector_double_list_item_background);
    }

}
