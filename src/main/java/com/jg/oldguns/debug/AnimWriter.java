/*
 * All state is static and shared by every model. Keyframes are recorded from the held gun's
 * current part transforms into aAnimation, with a cursor on the last one added or visited.
 * convertAAnimtoAnim then interpolates them linearly into animation, starting from an all-zero
 * pose. start and tick replay that list onto a GunModel, optionally in a loop.
 */
package com.jg.oldguns.debug;

import com.jg.oldguns.client.ClientEventHandler;
import com.jg.oldguns.client.models.*;

import java.util.*;
import java.util.stream.Collectors;

/** Records keyframes of the held gun's parts and builds from them an animation, a pose a tick. */
public class AnimWriter {
	/**
	 * pose holds one six-float transform per part, in the model's part order; dur is the number of
	 * ticks taken to reach it.
	 */
	private record KeyFrame(int dur, float[][] pose) {
	}

	private static final List<KeyFrame> aAnimation = new ArrayList<>();
	/**
	 * convertAAnimtoAnim appends here, so resetAnimation must run before a rebuild or the old
	 * poses stay in front.
	 */
	private static final List<float[][]> animation = new ArrayList<>();
	private static boolean setupParts = true, loop, debugAnimation, running;
	/**
	 * cursor is -1 when no keyframe exists; time counts ticks played and is 0 before the first
	 * pose.
	 */
	private static int cursor = -1, time;

	public static boolean shouldRunSetupParts() {
		return setupParts;
	}

	public static void setShouldRunSetupParts(boolean b) {
		setupParts = b;
	}

	public static boolean isLoopOn() {
		return loop;
	}

	public static void setLoop(boolean b) {
		loop = b;
	}

	public static void switchDebugAnimation() {
		debugAnimation = !debugAnimation;
	}

	public static void start() {
		time = 0;
		running = true;
	}

	public static void stop() {
		running = false;
	}

	public static void aAll(int dur) {
		add(dur, false);
	}

	public static void resetKeyFrame(int dur) {
		add(dur, true);
	}

	private static void add(int dur, boolean rest) {
		// Needs a handler for the local player and a held gun model. It snapshots each part's
		// transform, or zeros when rest is true, and moves the cursor to the new keyframe.
		List<GunModelPart> parts = ClientEventHandler.handlers.get(ClientEventHandler.getPlayer().m_142081_()).getGunModel().parts;
		// get returns a fresh array, so later edits to the parts do not change the stored
		// keyframe.
		aAnimation.add(new KeyFrame(dur, parts.stream().map(part -> rest ? new float[6] : part.transform.get()).toArray(float[][]::new)));
		cursor = aAnimation.size() - 1;
	}

	public static void remLast(GunModel model) {
		if (!aAnimation.isEmpty())
			aAnimation.remove(aAnimation.size() - 1);
		cursor = aAnimation.size() - 1;
		// With no keyframes left the parts go back to zero; otherwise they take the pose of the
		// new last keyframe.
		setPose(model, cursor < 0 ? new float[model.parts.size()][6] : aAnimation.get(cursor).pose);
	}

	public static void prev(GunModel model) {
		step(model, -1);
	}

	public static void next(GunModel model) {
		step(model, 1);
	}

	private static void step(GunModel model, int by) {
		if (!aAnimation.isEmpty()) {
			// The cursor is clamped: prev at 0 stays at 0, and with three keyframes next from 2
			// stays at 2.
			cursor = Math.max(0, Math.min(aAnimation.size() - 1, cursor + by));
			setPose(model, aAnimation.get(cursor).pose);
		}
	}

	public static String getAanimation() {
		return aAnimation.stream().map(k -> k.dur + ": " + Arrays.deepToString(k.pose)).collect(Collectors.joining("\n"));
	}

	public static void resetAanimation() {
		aAnimation.clear();
		cursor = -1;
	}

	/**
	 * A keyframe with dur d adds d poses, and the last of them equals the keyframe. For example,
	 * from 0 to offsetX 2 over 4 ticks gives 0.5, 1.0, 1.5 and 2.0. A dur of 0 or less adds
	 * nothing, but that keyframe still becomes the start of the next one. Every keyframe needs as
	 * many parts as the model has.
	 */
	public static void convertAAnimtoAnim(GunModel model) {
		float[][] from = new float[model.parts.size()][6];
		for (KeyFrame k : aAnimation) {
			for (int t = 1; t <= k.dur; t++) {
				float[][] pose = new float[from.length][6];
				for (int i = 0; i < from.length; i++) {
					for (int j = 0; j < 6; j++)
						pose[i][j] = from[i][j] + (k.pose[i][j] - from[i][j]) * t / k.dur;
				}
				animation.add(pose);
			}
			from = k.pose;
		}
	}

	public static String getAnimation() {
		return animation.stream().map(Arrays::deepToString).collect(Collectors.joining("\n"));
	}

	public static void resetAnimation() {
		animation.clear();
	}

	public static void tick(GunModel model) {
		if (!running)
			return;
		// With debug on, time does not advance, so the pose at the current time is applied again
		// on every tick.
		if (!debugAnimation)
			time++;
		// Time 1 shows the first pose; time 0 shows none.
		if (time > 0 && time <= animation.size())
			setPose(model, animation.get(time - 1));
		// After the last pose, playback stops unless loop is on, and time returns to 0 either way.
		// With three poses, the third tick shows pose 3 and ends. An empty animation ends on its
		// first tick.
		if (time >= animation.size()) {
			running = loop;
			time = 0;
		}
	}

	/**
	 * The pose must not have more entries than the model has parts; fewer entries leave the
	 * remaining parts unchanged.
	 */
	private static void setPose(GunModel model, float[][] pose) {
		for (int i = 0; i < pose.length; i++)
			model.parts.get(i).transform.set(pose[i]);
	}
}
