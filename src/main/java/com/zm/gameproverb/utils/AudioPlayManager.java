package com.zm.gameproverb.utils;

import android.media.MediaPlayer;

import com.ys.peaswalk.R;
import com.zm.common.Kue;

/**
 * Holds the app's one MediaPlayer.
 */
public final class AudioPlayManager {
    public static final AudioPlayManager instance = new AudioPlayManager();

    private MediaPlayer player;

    public static AudioPlayManager getInstance() {
        return instance;
    }

    public synchronized MediaPlayer player() {
        if (player == null) {
            player = new MediaPlayer();
        }
        return player;
    }

    /**
     * Stops what the player plays and plays the short click.
     */
    public synchronized void playClickSound() {
        if (player != null) {
            player.release();
        }
        player = MediaPlayer.create(Kue.kue.getContext(), R.raw.click);
        if (player != null) {
            player.start();
        }
    }
}
