/*
 * Shows a job's images as a scrolling list of cells, each with a thumbnail, a name and an optional
 * delete button. The adapter keeps the caller's list itself rather than a copy, so a delete
 * removes the entry from the list the caller holds, and getImages hands back that same list. Each
 * view holder sends cell taps and delete taps to a handler built in onCreateViewHolder. That
 * handler opens a full-size preview dialog, but only when the mediator allows it, or removes the
 * entry and refreshes the list. allowDeletes must be called before cells are bound for delete
 * buttons to appear.
 */
package com.sydetec.droid.app.nvi.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sydetec.appdroid.om.nvi.MbNvJobImage;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.widgets.CustomAlert;
import com.sydetec.droid.utils.AndroidUtils;

import java.io.File;
import java.util.List;

public class AttachmentsAdapter extends RecyclerView.Adapter<AttachmentsAdapter.AttachmentViewHolder> {
    private final List<MbNvJobImage> images;
    private final Activity activity;
    private final OnAttachmentClickMediator onAttachmentClickMediator;
    /**
     * Off by default and can only be turned on. It is read only in onBindViewHolder, so cells
     * already on screen keep their old button state until they are bound again.
     */
    private boolean allowDeletes=false;

    public AttachmentsAdapter(Activity activity, List<MbNvJobImage> jobImages, OnAttachmentClickMediator onAttachmentClickMediator ){
        this.activity = activity;
        this.images = jobImages;
        this.onAttachmentClickMediator = onAttachmentClickMediator;
    }

    @NonNull
    @Override
    public AttachmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.attachment_cell, parent, false);
        // The handler reads images at click time, so the position it gets is resolved against the
        // list as it is then, after any earlier deletes.
        return new AttachmentViewHolder(activity,root, new AttachmentsAdapter.AttachmentClickHandler(){
            @Override
            public void onAttachmentClick(int position) {
                // The mediator is asked on every tap, so the caller can switch previews on and off
                // without rebuilding the adapter; when it returns false the tap does nothing.
                if(onAttachmentClickMediator.shouldHandleClick()){
                    CustomAlert.Builder builder = new CustomAlert.Builder(activity);
                    LinearLayout layout = (LinearLayout) AndroidUtils.inflateView(activity,R.layout.attachment_view);
                    ImageView bigImageView = (ImageView) layout.findViewById(R.id.imageView2);
                    String path = images.get(position).getFilePath();
                    File file = new File(path);
                    Glide.with(activity).load(file).into(bigImageView);
                    // The close button has no listener, so it only dismisses the preview.
                    builder.setView(layout).setPositiveButton("CLOSE",null).show();
                }
            }

            @Override
            public void onAttachmentDelete(int position) {
                // This shrinks the caller's list as well. notifyDataSetChanged rebinds every cell,
                // so the remaining holders pick up their new positions: deleting position 1 of
                // three images moves the old position 2 to position 1.
                images.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull AttachmentsAdapter.AttachmentViewHolder holder, int position) {
        MbNvJobImage jobImage = images.get(position);
        holder.show(activity, jobImage);
        // Both branches set visibility because holders are reused. Without the hide branch, a
        // reused cell could keep a delete button from an earlier bind.
        if(allowDeletes)
            holder.showDeleteButton();
        else
            holder.hideDeleteButton();
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public List<MbNvJobImage> getImages(){ return this.images; }

    public void allowDeletes() {
        this.allowDeletes=true;
    }


    public class AttachmentViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView textView;
        private ImageView deleteImageView;

        public AttachmentViewHolder(Activity activity, View itemView, AttachmentClickHandler attachmentClickHandler){
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById(R.id.info_text);
            deleteImageView =itemView.findViewById(R.id.delete);
            itemView.setOnClickListener(new Handlers.ViewClick<Activity>(activity){
                @Override
                protected void handleClick(View v) throws Exception {
                    // The position is read when the tap happens, not when the holder is built,
                    // because a reused holder can be bound to a different row later.
                    int position = getAdapterPosition();
                    attachmentClickHandler.onAttachmentClick(position);
                }
            });
            deleteImageView.setOnClickListener(new Handlers.ViewClick<Activity>(activity){
                @Override
                protected void handleClick(View v) throws Exception {
                    int position = getAdapterPosition();
                    attachmentClickHandler.onAttachmentDelete(position);
                }
            });

        }

        public void show( Activity activity, MbNvJobImage jobImage){
            String filePath = jobImage.getFilePath();
            File file = new File(filePath);
            // A missing file becomes null, so Glide is given no model instead of a path that does
            // not exist.
            file = file.exists()? file: null;
            textView.setText(jobImage.getName());
            Glide.with(activity).load(file).into(imageView);
        }

        public void hideDeleteButton() {
            deleteImageView.setVisibility(View.GONE);
        }

        public void showDeleteButton() {
            deleteImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Implemented inside onCreateViewHolder. It is what the holder's click listeners call with the
     * holder's current adapter position.
     */
    public interface AttachmentClickHandler{
        void onAttachmentClick(int position);
        void onAttachmentDelete(int position);
    }

    /**
     * Lets the owner decide, tap by tap, whether a tap on a cell should open the full-size
     * preview.
     */
    public interface OnAttachmentClickMediator{
        boolean shouldHandleClick();
    }
}
