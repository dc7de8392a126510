/*
 * Row holder for a user in a block list. It loads the avatar from a URL with Picasso as a circle,
 * showing ic_thumb until the image arrives, and sets the name. Both touch-helper callbacks are
 * no-ops here, so selecting or clearing the row leaves its background as it is, unlike the base
 * class.
 */
package com.telnonia.irismingle.ui.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonia.irismingle.R;
import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

public class UserBlockHolder extends UserInfoHolder {

    private final View container;
    private final ImageView imageView;
    private final TextView textView;

    public UserBlockHolder(Context context, View itemView) {
        super(context, itemView);
        container = itemView.findViewById(R.id.container);
        imageView = (ImageView) itemView.findViewById(R.id.imageView);
        textView = (TextView) itemView.findViewById(R.id.textView);
    }

    public void setInfo(String url, String name) {
        // fit sizes the request to the ImageView's measured bounds, centerCrop fills them, and the
        // circle transformation is applied to that cropped result.
        Picasso.with(context)
                .load(url)
                .fit()
                .placeholder(R.drawable.ic_thumb)
                .centerCrop()
                .transform(new CropCircleTransformation())
                .into(imageView);

        textView.setText(name);
    }

    @Override
    public void onItemSelected() {
        //nothing to do
    }

    @Override
    public void onItemClear() {
        //nothing to do
    }
}
