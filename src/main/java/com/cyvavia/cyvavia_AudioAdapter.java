/*
 * Binds songs to playlist rows and sends row taps and menu-button taps to the OnItemClickListener,
 * passing the row's current position. Whether a row looks like it is playing is read from the
 * static cyvavia_Constants.cyvavia_PositionPlay on every bind, so code that changes that value
 * must also have the rows rebound. The progress line comes instead from the song and fraction last
 * handed to updateProgress.
 */
package com.cyvavia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvavia.databinding.CyvaviaItemListBinding;
import com.example.jean.jcplayer.model.JcAudio;

import java.util.List;

/**
 * Rows of the playlist. The row at cyvavia_Constants.cyvavia_PositionPlay is marked as playing,
 * and the song last reported by updateProgress shows its played fraction in its line.
 */
public class cyvavia_AudioAdapter extends RecyclerView.Adapter<cyvavia_AudioAdapter.ViewHolder> {

    /**
     * Kept as passed in, not copied, so get, indexOf and getItemCount always see the owner's
     * current list.
     */
    private final List<JcAudio> audios;
    private final Context context;
    private OnItemClickListener listener;
    private JcAudio progressAudio;
    private float progress;

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemMore(View view, int position);
    }

    public cyvavia_AudioAdapter(List<JcAudio> audios, Context context) {
        this.audios = audios;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Expects a fraction from 0 to 1: for example, 1 s played of a 2 s song gives 0.5. Only this
     * song's row is rebound, found through indexOf, so a row that showed an earlier song's line
     * keeps it until that row is bound again.
     */
    public void updateProgress(JcAudio audio, float progress) {
        progressAudio = audio;
        this.progress = progress;
        notifyItemChanged(audios.indexOf(audio));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CyvaviaItemListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JcAudio audio = audios.get(position);
        holder.binding.audioTitle.setText(audio.getTitle());
        // Example: while cyvavia_PositionPlay is -1, as before any tap, no row matches and both
        // markers stay hidden.
        int playing = position == cyvavia_Constants.cyvavia_PositionPlay ? View.VISIBLE : View.GONE;
        holder.binding.PlayIndicator.setVisibility(playing);
        holder.binding.imagesEq.setVisibility(playing);
        // The line is as wide as the row times the fraction played (its pivot is at the start).
        holder.binding.line.setScaleX(audio == progressAudio ? progress : 0);
        // The position is read at tap time, so it stays right after rows move. A listener must
        // have been set first, because it is called with no null check.
        holder.binding.layAudio.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
        holder.binding.more.setOnClickListener(v -> listener.onItemMore(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return audios.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final CyvaviaItemListBinding binding;

        ViewHolder(CyvaviaItemListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
