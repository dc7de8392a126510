package com.telnonia.irismingle.ui.fragment.profile.adapter.pager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.telnonia.irismingle.entity.Image;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Pager adapter showing one full-size image per page; every page is rebuilt on each data change,
 * since getItemPosition always reports POSITION_NONE.
 */
public class PhotoViewPagerAdapter extends PagerAdapter {
    private final Context context;
    private final OnImageClickListener onImageClickListener;
    private List<Image> items = new ArrayList<>();

    public PhotoViewPagerAdapter(Context context, @NonNull OnImageClickListener onImageClickListener) {
        this.context = context;
        this.onImageClickListener = onImageClickListener;
    }

    public ArrayList<Image> getItems() {
        Collection<Image> collection = Stream.of(items).filter(Image.class::isInstance).collect(Collectors.toList());
        return new ArrayList<>(collection);
    }

    /**
     * Merges the new list into the current one by equality: known images are updated in place,
     * unknown ones are appended. A new list that lacks any current image clears the current one
     * first, so removed images disappear.
     */
    public void setItems(List<Image> newImageList) {
        boolean isNewItemAdded = false;
        // Example: 5 shown, 3 passed in, so the list is cleared and the 3 are re-added in the new
        // order; the same holds when one shown image was replaced by another.
        if (!newImageList.containsAll(items)) {
            items.clear();
            // the pager must be refreshed even if nothing is added back
            isNewItemAdded = true;
        }
        for (Image newImage : newImageList) {
            if (!items.contains(newImage)) {
                items.add(newImage);
                isNewItemAdded = true;
            } else {
                // Merging changes an existing entry without raising the flag, so on its own it
                // does not trigger a pager refresh.
                int position = items.indexOf(newImage);
                items.get(position).mergeWith(newImage);
            }
        }
        if (isNewItemAdded) {
            notifyDataSetChanged();
        }
    }

    public Image getItemByPosition(int position) {
        return items.get(position);
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        Image photo = items.get(position);
        String photoUrl = photo.preview;

        ImageView imageView = new KenBurnsView(context);
        // The page's position is captured when the page is created; this stays correct because
        // every data change rebuilds all pages.
        imageView.setOnClickListener(v -> onImageClickListener.onImageClickListener(position, false));

        // Picasso's fit() needs the view's measured size, so the load is deferred until layout.
        Picasso.with(context).load(photoUrl).fit().centerCrop().into(imageView);

        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    public interface OnImageClickListener {
        void onImageClickListener(int position, boolean isLongClick);
    }
}
