/*
 * End-to-end tests start the game entry point in a child process with the mod class. They feed it
 * commands separated by commas, of which the first is prefixed with give oldguns:, and match the
 * printed render, widget and chat lines. The last test calls ServerUtils directly on an in-memory
 * inventory.
 */
package com.jg.oldguns;

import static org.junit.jupiter.api.Assertions.*;

import com.jg.oldguns.guns.ItemMag;
import com.jg.oldguns.utils.ServerUtils;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class OldGunsTest {
	static String play(String commands) throws Exception {
		// Needs classes built under target/classes, relative to the working directory.
		Process game = new ProcessBuilder("java", "-cp", "target/classes", "net.minecraft.client.main.Main", "com.jg.oldguns.OldGuns").start();
		// Commas become line breaks, so "bizon,tick" gives the bizon and then ticks once; closing
		// stdin lets readAllBytes return after the process ends.
		game.getOutputStream().write(("give oldguns:" + commands.replace(',', '\n')).getBytes());
		game.getOutputStream().close();
		return new String(game.getInputStream().readAllBytes());
	}

	/**
	 * OPEN holds the bizon and ticks so a handler exists, then opens the screen and presses
	 * SetupParts. KEYS then adds two keyframes: edit box 8 holds 4, and boxes 0 and 3 are changed
	 * between the two adds.
	 */
	static final String OPEN = "bizon,tick,key O,click SetupParts,", KEYS = OPEN + "type 8 4,type 0 1,click Add Keyframe,type 0 2,type 3 1,click Add Keyframe,";

	@Test
	void oOpensTheScreenOnlyWithAGunInHand() throws Exception {
		// With only a mag held there is no GunModel, so O opens nothing and no widget line is
		// printed.
		assertFalse(play("bizon_mag,tick,key O,frame").contains("widget"));
		// 27 pieces means "widget" appears 26 times across the whole output.
		assertEquals(27, play(OPEN + "frame,key O,frame").split("widget").length);
	}

	@Test
	void screenEditsTheSelectedPartOfTheBakedGun() throws Exception {
		String out = play(OPEN + "type 0 0.5,type 3 0.2,type 3 x,scroll 1,click DebugMuzzleFlash,key O,key P,key R,key O,click Axis,scroll 1,scroll 1,scroll -1,key O,frame,key O,click SetupParts,key O,tick,frame");
		// In order, the pattern requires the chat line for the hammer part, then the gun body at
		// offset 0.6 with X rotation 0.2, then the hammer with Y rotation 0.1. It then requires
		// the flash drawn first at 0.6 and later at 0.
		assertTrue(out.matches("(?s).*part hammer.*bizon#inventory at 0.600 0.000 0.000 rotation 0.200 .*bizon_hammer at 0.000 0.000 0.000 rotation 0.000 0.100 .*flash at 0.600.*flash at 0.000.*"));
	}

	@Test
	void keyframesAreRecordedBuiltAndPlayed() throws Exception {
		String out = play(KEYS + "click Add Resetkeyframe,type 8 x,click Add Keyframe,click Print,click Show Anim,click Start,key O,tick 2,frame,tick 4,frame,tick 6,frame");
		// The pattern expects the second keyframe printed as 4 ticks to offset 2 and rotation 1.
		// During play it expects offset 0.5 after 2 ticks, halfway through the first 4-tick
		// segment from zero to 1. After 6 ticks it expects 1.5 and 0.5, halfway from 1 to 2, and
		// after 12 ticks the reset keyframe back at zero.
		assertTrue(out.matches("(?s).*\n4: \\[\\[2.0, 0.0, 0.0, 1.0.*\n\\[\\[1.5, 0.0, 0.0, 0.5.*at 0.500 .*at 1.500 0.000 0.000 rotation 0.500 "
				+ ".*inventory at 0.000 0.000 0.000 rotation 0.000 0.000 0.000\n.*"));
	}

	@Test
	void keyframeCursorLoopStopAndDebug() throws Exception {
		String out = play(KEYS + "click Next Keyframe,click Prev Keyframe,click Prev Keyframe,frame,click Rem Last,click Rem Last,click Next Keyframe,frame,type 0 4,click Add Keyframe,"
				+ "click Show Anim,click Loop,click Start,tick 6,frame,click Debug anims,tick 3,frame,click Debug anims,click Loop,tick,click Stop,tick,frame,click Start,tick 9,frame");
		// The replaceAll keeps only the first digit of each gun-body render line and drops every
		// other line, so the six frames must give 1, 0, 2, 2, 3 and 4 in that order.
		assertEquals("102234", out.replaceAll(".*bizon#inventory at (\\d).*\n|.*\n", "$1"));
	}

	@Test
	void magToggleShowsTheGunsMag() throws Exception {
		String out = play("bizon,give oldguns:skorpion_mag,tick,key O,click Mag,click Mag,give oldguns:bizon_mag,click Mag,key O,frame,key O,frame,click Mag,key O,frame");
		// The pattern requires a No mag found message, then the bizon mag model drawn with the Mag
		// widget reading True, and no bizon mag render after that.
		assertTrue(out.matches("(?s).*No mag found.*bizon_mag#.*Mag at 360,0 = True((?!bizon_mag#).)*"));
	}

	@Test
	void magMatchesGunIdAndBulletType() {
		Inventory inventory = new Inventory();
		// Same gun id but the wrong bullet type in slot 0, so the match is slot 1.
		inventory.m_36054_(new ItemStack(new ItemMag("bizon", ".32acp", 9)));
		inventory.m_36054_(new ItemStack(new ItemMag("bizon", "9x18mm", 9)));
		assertEquals(1, ServerUtils.getIndexForCorrectMag(inventory, "bizon", "9x18mm"));
	}
}
