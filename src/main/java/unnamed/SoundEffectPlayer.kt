/*
 * Plays short sound clips through two lazily created SoundPools: one holds a single intro clip,
 * the other holds nineteen clips picked by a text key. Both pools allow one stream on the legacy
 * music stream type, so starting a clip stops whatever that pool was playing. The first call to
 * either play method only builds its pool and starts loading, then schedules itself again 500 ms
 * later, because SoundPool loads asynchronously and a clip cannot play until it has loaded. All
 * state lives in the object's mutable fields, which any caller may read or overwrite.
 */
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Vibrator
import com.emulatconcre.anecdo.R

object SoundEffectPlayer {
    /**
     * Pool for the intro clip, null until the first playIntro; whether it is null decides if
     * playIntro loads or plays.
     */
    @JvmField var soundPool: SoundPool? = null
    /**
     * Sample ID from load; stays 0 until playIntro has loaded the clip.
     */
    @JvmField var introSoundId = 0
    /**
     * Sample IDs in activeSoundPool, filled by loadSounds; their numbers follow the branch order
     * in playSound, not the order of these declarations.
     */
    @JvmField var soundId1 = 0
    @JvmField var soundId16 = 0
    @JvmField var soundId11 = 0
    @JvmField var soundId17 = 0
    @JvmField var soundId9 = 0
    @JvmField var soundId3 = 0
    @JvmField var soundId2 = 0
    @JvmField var soundId8 = 0
    @JvmField var soundId6 = 0
    @JvmField var soundId4 = 0
    @JvmField var soundId18 = 0
    @JvmField var soundId12 = 0
    @JvmField var soundId5 = 0
    @JvmField var soundId10 = 0
    @JvmField var soundId7 = 0
    @JvmField var soundId19 = 0
    @JvmField var soundId13 = 0
    @JvmField var soundId15 = 0
    @JvmField var soundId14 = 0


    @JvmField var vibrator: Vibrator? = null

    /**
     * Pool for the keyed clips; each loadSounds call replaces it with a new one.
     */
    @JvmField var activeSoundPool: SoundPool? = null

    @JvmStatic
    fun playIntro() {
        // Example: the first call at t=0 builds the pool and loads, and the posted call at t=500
        // ms finds the pool set and plays.
        if (soundPool == null) {
            try {
                soundPool = SoundPool.Builder().setMaxStreams(1).setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(
                    AudioManager.STREAM_MUSIC).build()
                ).build()
                introSoundId = soundPool!!.load(AppContextHolder.getApplication(), R.raw.ai, 1)
                // Calls itself again once the sound had time to load, which then plays it
                HandlerUtils.mainHandler.postDelayed(Runnable { playIntro() }, 500)
            } catch (e: Exception) {
                // The exception is caught and no retry is posted, since postDelayed comes after
                // load.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
            }
        } else {
            // Left and right volume are 1, priority is 1, loop 0 plays once, and rate 1 is normal
            // speed.
            soundPool?.play(introSoundId, 1f, 1f, 1, 0, 1f)
        }
    }

    @JvmStatic
    fun playSound(text: String) {
        if (activeSoundPool == null) {
            // loadSounds sets activeSoundPool before it loads, so the delayed retry takes the play
            // branch.
            loadSounds(AppContextHolder.getApplication())
            // Retries once the sounds had time to load
            HandlerUtils.postDelayed(TextRunnable(text), 500)
            return
        }
        // Pauses any stream still playing on this pool before the new clip starts.
        activeSoundPool?.autoPause()
        // The branches are checked in order and the first key equal to text wins; text that
        // matches no key plays nothing, and a key equal to an earlier one is never reached.
        when (text) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> activeSoundPool?.play(soundId1, 1f, 1f, 1, 0, 1f)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> activeSoundPool?.play(soundId2, 1f, 1f, 1, 0, 1f)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> activeSoundPool?.play(soundId3, 1f, 1f, 1, 0, 1f)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> activeSoundPool?.play(soundId4, 1f, 1f, 1, 0, 1f)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> activeSoundPool?.play(soundId5, 1f, 1f, 1, 0, 1f)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> activeSoundPool?.play(soundId6, 1f, 1f, 1, 0, 1f)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> activeSoundPool?.play(soundId7, 1f, 1f, 1, 0, 1f)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> activeSoundPool?.play(soundId8, 1f, 1f, 1, 0, 1f)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> activeSoundPool?.play(soundId9, 1f, 1f, 1, 0, 1f)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> activeSoundPool?.play(soundId10, 1f, 1f, 1, 0, 1f)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> activeSoundPool?.play(soundId11, 1f, 1f, 1, 0, 1f)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> activeSoundPool?.play(soundId12, 1f, 1f, 1, 0, 1f)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> activeSoundPool?.play(soundId13, 1f, 1f, 1, 0, 1f)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> activeSoundPool?.play(soundId14, 1f, 1f, 1, 0, 1f)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> activeSoundPool?.play(soundId15, 1f, 1f, 1, 0, 1f)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> activeSoundPool?.play(soundId16, 1f, 1f, 1, 0, 1f)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> activeSoundPool?.play(soundId17, 1f, 1f, 1, 0, 1f)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> activeSoundPool?.play(soundId18, 1f, 1f, 1, 0, 1f)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> activeSoundPool?.play(soundId19, 1f, 1f, 1, 0, 1f)
        }
    }

    @JvmStatic
    fun loadSounds(context: Context) {
        // The pool is assigned before any load, so it counts as present even while the clips are
        // still loading.
        activeSoundPool = createPoolBuilder().build()
        try {
            soundId1 = activeSoundPool?.load(context, R.raw.fv, 1)!!
            soundId2 = activeSoundPool?.load(context, R.raw.nd, 1)!!
            soundId3 = activeSoundPool?.load(context, R.raw.xe, 1)!!
            soundId4 = activeSoundPool?.load(context, R.raw.oa, 1)!!
            soundId5 = activeSoundPool?.load(context, R.raw.vd, 1)!!
            soundId6 = activeSoundPool?.load(context, R.raw.km, 1)!!
            soundId7 = activeSoundPool?.load(context, R.raw.dy, 1)!!
            soundId8 = activeSoundPool?.load(context, R.raw.ts, 1)!!
            soundId9 = activeSoundPool?.load(context, R.raw.li, 1)!!
            soundId10 = activeSoundPool?.load(context, R.raw.bi, 1)!!
            soundId11 = activeSoundPool?.load(context, R.raw.yj, 1)!!
            soundId12 = activeSoundPool?.load(context, R.raw.cm, 1)!!
            soundId13 = activeSoundPool?.load(context, R.raw.uc, 1)!!
            soundId14 = activeSoundPool?.load(context, R.raw.qv, 1)!!
            soundId15 = activeSoundPool?.load(context, R.raw.hg, 1)!!
            soundId16 = activeSoundPool?.load(context, R.raw.wa, 1)!!
            soundId17 = activeSoundPool?.load(context, R.raw.pe, 1)!!
            soundId18 = activeSoundPool?.load(context, R.raw.zr, 1)!!
            soundId19 = activeSoundPool?.load(context, R.raw.gv, 1)!!
        } catch (e: Exception) {
            // A failure skips the remaining loads; those IDs keep their earlier values, which are
            // 0 on the first run.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
        }
    }

    /**
     * Shared pool settings; it returns the builder rather than the pool, so each caller builds its
     * own instance.
     */
    @JvmStatic
    fun createPoolBuilder(): SoundPool.Builder {
        return SoundPool.Builder().setMaxStreams(1).setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(
            AudioManager.STREAM_MUSIC).build())
    }
}
