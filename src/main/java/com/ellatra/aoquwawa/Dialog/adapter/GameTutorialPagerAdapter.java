/*
 * Shows one image page per tutorial photo URL in a RecyclerView pager. The array length sets the
 * page count, and each bound position passes its URL to GameTutorialViewHolder, which loads the
 * image. Item views are inflated from the same image layout used for announcements.
 */
package com.ellatra.aoquwawa.Dialog.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatra.aoquwawa.databinding.ItemImageBinding;

import org.jetbrains.annotations.NotNull;

public class GameTutorialPagerAdapter extends RecyclerView.Adapter<GameTutorialViewHolder> {

    private final String[] tutorialPhotoUrlArray;

    public GameTutorialPagerAdapter(String[] tutorialPhotoUrlArray) {
        this.tutorialPhotoUrlArray = tutorialPhotoUrlArray;
    }

    @Override
    public int getItemCount() {
        // A null array gives zero pages, so onBindViewHolder never indexes into it.
        if (tutorialPhotoUrlArray != null) {
            return tutorialPhotoUrlArray.length;
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull GameTutorialViewHolder holder, int position) {
        holder.bind(tutorialPhotoUrlArray[position]);
    }

    @NotNull
    @Override
    public GameTutorialViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new GameTutorialViewHolder(ItemImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

}
