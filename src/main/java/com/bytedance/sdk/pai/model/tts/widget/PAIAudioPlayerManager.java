/*
 * Plays streamed 16-bit mono PCM at 16 kHz. Each PcmPlayer owns one AudioTrack; play, enqueue and
 * stop do nothing until init has built it. The playback listener hears true on play and false on
 * complete or stop. release frees the track and nulls it, so later calls are no-ops until init
 * runs again.
 */
package com.bytedance.sdk.pai.model.tts.widget;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import com.alralin.sdk.ai_common.api.model.audio.AIAudioEncoding;

/** Gives the player for an audio encoding (16 kHz mono 16-bit PCM through an AudioTrack). */
public enum PAIAudioPlayerManager {
    INSTANCE;

    private static final int SAMPLE_RATE = 16000;

    /**
     * The encoding is ignored: every call returns a new PCM player, so each caller gets its own
     * track.
     */
    public IPAIStreamAudioPlayer getAudioPlayer(AIAudioEncoding encoding) {
        return new PcmPlayer();
    }

    static final class PcmPlayer implements IPAIStreamAudioPlayer {
        private AudioTrack track;
        private kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> playbackListener;

        @Override
        public void setPlaybackListener(kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> listener) {
            playbackListener = listener;
        }

        private void playing(boolean playing) {
            if (playbackListener != null) playbackListener.invoke(playing);
        }

        @Override
        public void init() {
            int min = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
            track = new AudioTrack.Builder()
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
                    .setAudioFormat(new AudioFormat.Builder().setSampleRate(SAMPLE_RATE)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).setEncoding(AudioFormat.ENCODING_PCM_16BIT).build())
                    .setBufferSizeInBytes(Math.max(min, 4096))
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .build();
        }

        @Override
        public void play() {
            if (track != null) {
                track.play();
                playing(true);
            }
        }

        @Override
        public void enqueue(byte[] data) {
            // In stream mode this write blocks until the bytes fit in the buffer, so the producer
            // is paced by playback.
            if (track != null && data != null) track.write(data, 0, data.length);
        }

        /**
         * Nothing is flushed per sentence, because written bytes are already queued in the track.
         */
        @Override
        public void sentenceComplete() {
        }

        @Override
        public void complete() {
            playing(false);
        }

        @Override
        public void stop() {
            // Skipping a track that is already stopped avoids a second false for the same stop.
            if (track != null && track.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
                track.stop();
                playing(false);
            }
        }

        @Override
        public void release() {
            if (track != null) track.release();
            track = null;
        }
    }
}
