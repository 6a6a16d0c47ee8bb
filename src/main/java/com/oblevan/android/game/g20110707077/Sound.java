/*
 * Wraps a SoundPool that loads two effects at construction, keyed by the two public constants, and
 * plays one at the current media volume.
 */
package com.oblevan.android.game.g20110707077;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class Sound {

	public static final int SOUND_HIT = 1;
	public static final int SOUND_SHOW = 2;
	private static final String TAG = Sound.class.getSimpleName();
	private SoundPool soundPool;
	private HashMap<Integer, Integer> soundPoolMap;
	private Context context;

	public Sound(Context context) {
		this.context = context;
		initSounds();
	}

	private void initSounds() {
		// At most 4 streams play at once, on the music stream.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		soundPoolMap = new HashMap<Integer, Integer>();
		soundPoolMap.put(SOUND_HIT, soundPool.load(context, R.raw.btn, 1));
		soundPoolMap.put(SOUND_SHOW, soundPool.load(context, R.raw.ok, 1));
	}

	public void playSound(int sound) {
		// 获取AudioManager引用
		AudioManager mgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// 获取当前音量
		float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
		// 获取系统最大音量
		float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// 设置音量，其中leftVolnum, rightVolnum的范围是0~1
		float volume = streamVolumeCurrent/streamVolumeMax;
		// The volume is the music stream's current level over its maximum, so 6 of 15 gives 0.4 on
		// both sides; a key that was never loaded gives null and fails on unboxing.
		soundPool.play(soundPoolMap.get(sound), volume, volume, 1, 0, 1f);
	}
}
