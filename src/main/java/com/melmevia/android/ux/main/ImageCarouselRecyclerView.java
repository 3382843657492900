/*
 * A horizontally scrolling row of images loaded from URLs. Each constructor installs a horizontal
 * linear layout and a private adapter. Callers then pass URLs through setUrls, which replaces the
 * adapter's array and redraws. Each bound cell loads its URL with Glide into the item's
 * RoundedImageView.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.melmevia.android.R;

public final class ImageCarouselRecyclerView extends RecyclerView {

    public ImageCarouselRecyclerView(Context context) {
        super(context);
        initializeValues(context);
    }

    public ImageCarouselRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeValues(context);
    }

    public ImageCarouselRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeValues(context);
    }

    private final void initializeValues(Context context) {
        // Orientation 0 is horizontal; false keeps normal item order.
        setLayoutManager(new LinearLayoutManager(context, 0, false));
        setAdapter(new Adapter());
    }

    /**
     * Replaces the URLs shown by the carousel.
     */
    public final void setUrls(String[] urls) {
        ((Adapter) getAdapter()).setUrls(urls);
    }

    private static final class Adapter extends RecyclerView.Adapter<ImageCarouselRecyclerView.ViewHolder> {

        /**
         * Starts with an empty array so getItemCount returns 0 before setUrls is called; the loop
         * never runs on a zero-length array.
         */
        public Adapter() {
            String[] strArray = new String[0];
            for (int i = 0; i < strArray.length; i++)
                strArray[i] = new String();
            this.mUrls = strArray;
        }

        private String[] mUrls;

        @Override
        public void onBindViewHolder(ImageCarouselRecyclerView.ViewHolder holder, int position) {
            // The image view's current drawable serves as placeholder, so a recycled cell keeps
            // showing its previous picture until the new one arrives. The new image is
            // centre-cropped and cross-faded in.
            String url = this.mUrls[position];

            Glide.with(holder.itemView).load(url).apply(RequestOptions
                    .placeholderOf(((RoundedImageView) holder.itemView.findViewById(R.id.image)).getDrawable())).apply(RequestOptions.centerCropTransform())
                    .transition((TransitionOptions) DrawableTransitionOptions.withCrossFade())
                    .into((RoundedImageView) (holder.itemView.findViewById(R.id.image)));
        }

        @Override
        public ImageCarouselRecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.image_carousel_item, parent, false);
            return new ImageCarouselRecyclerView.ViewHolder(view);
        }

        /**
         * The array is used as given, not copied, so later changes to it by the caller show up on
         * the next bind. A null array makes getItemCount throw.
         */
        public final void setUrls(String[] urls) {
            this.mUrls = urls;
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return this.mUrls.length;
        }
    }

    private static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
