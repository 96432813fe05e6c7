/*
 * Builds an in-game editor that changes the held gun model's current part transform and drives
 * AnimWriter's keyframe recording. init2 looks up the player's ClientHandler and, only if one
 * exists, creates edit boxes, cycle buttons and buttons whose callbacks write straight into that
 * handler's gun model, AnimWriter's static state and ClientEventHandler's static stepT and stepR.
 * The axis cycle stores its choice in the axis field, and m_6050_ reads that field to nudge an
 * offset or rotation on that axis. Most actions echo their result as a chat message and often to
 * standard output.
 */
package com.jg.oldguns.client.screens;

import com.jg.oldguns.client.ClientEventHandler;
import com.jg.oldguns.client.ClientHandler;
import com.jg.oldguns.client.handlers.ReloadHandler;
import com.jg.oldguns.debug.AnimWriter;
import com.jg.oldguns.guns.ItemGun;
import com.jg.oldguns.guns.ItemMag;
import com.jg.oldguns.utils.ServerUtils;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Animation screen used for writing animations in-game, please use it with carefulness
 */
public class AnimationScreen extends Screen {

	/**
	 * Filled by init2 and then passed to m_142416_. The four lists are cleared at the start of
	 * each init2 run, so building the screen again does not stack duplicate widgets.
	 */
	private final List<Button> buttons = new ArrayList<>();
	private final List<EditBox> edits = new ArrayList<>();
	private final List<CycleButton<Integer>> integerCycles = new ArrayList<>();
	private final List<CycleButton<Boolean>> booleanCycles = new ArrayList<>();
	/**
	 * Axis picked by the integer cycle: 0, 1 or 2 for x, y or z. m_6050_ switches on it and has no
	 * default case, so any other value changes nothing. It starts at 0, which matches the cycle's
	 * initial value.
	 */
	private int axis;
	public static final ResourceLocation SCREEN = new ResourceLocation("oldguns", "textures/gui/container/anim_widgets.png");

	public AnimationScreen() {
		super(new TranslatableComponent("Animation Screen"));
	}

	/**
	 * Chains the CycleButton calls in a fixed order. The text mapper goes first, then the allowed
	 * values, then the initial value, and last the position, size, label and change callback that
	 * produce the button.
	 */
	private CycleButton<Integer> buildIntCycle(Function<Integer, Component> valueToText, int initVal, int x, int y, int w, int h, TranslatableComponent t, CycleButton.OnValueChange<Integer> ch, Integer... values) {
		return CycleButton.m_168894_(valueToText)
						.m_168961_(values)
						.m_168948_(initVal)
						.m_168936_(x, y, w, h, t, ch);
	}

	/**
	 * Same chain as buildIntCycle, but the allowed values are fixed to true and false.
	 */
	private CycleButton<Boolean> buildBooleanCycle(Function<Boolean, Component> valueToText, boolean initVal, int x, int y, int w, int h, TranslatableComponent t, CycleButton.OnValueChange<Boolean> ch) {
		return CycleButton.m_168894_(valueToText)
						.m_168961_(true, false)
						.m_168948_(initVal)
						.m_168936_(x, y, w, h, t, ch);
	}

	@Override
	protected void m_7856_() {
		// super.m_7856_() runs first and init2 runs after it, so the widgets are built on top of
		// whatever the superclass sets up.
		super.m_7856_();
		init2();
	}

	/**
	 * Initialize screen's elements
	 */
	public void init2() {
		// The handler is keyed by the player's m_142081_() value. When no handler exists, the
		// lists are only cleared and nothing is added, so the screen shows only the text drawn in
		// m_6305_.
		ClientHandler handler = ClientEventHandler.handlers.get(ClientEventHandler.getPlayer().m_142081_());
		buttons.clear();
		edits.clear();
		integerCycles.clear();
		booleanCycles.clear();
		if (handler != null) {
			// Maps 0, 1 and 2 to the labels x, y and z. Any other value falls back to "x", though
			// only 0, 1 and 2 are offered. The callback only stores the choice in axis.
			integerCycles.add(this.buildIntCycle((s) -> switch (s) {
				case 0 -> new TranslatableComponent("x");
				case 1 -> new TranslatableComponent("y");
				case 2 -> new TranslatableComponent("z");
				default -> new TranslatableComponent("x");
			}, 0, 0, 140, 60, 20, new TranslatableComponent("Axis"), (c, v) -> {
				axis = v;
			}, 0, 1, 2));
			// Starts from AnimWriter's current SetupParts flag, so reopening the screen shows the
			// stored value. Each toggle writes it back and reports it in chat.
			booleanCycles.add(this.buildBooleanCycle((s) -> {
				if (s)
					return new TranslatableComponent("True");
				return new TranslatableComponent("False");
			}, AnimWriter.shouldRunSetupParts(), 270, 60, 80, 20, new TranslatableComponent("SetupParts"), (c, v) -> {
				AnimWriter.setShouldRunSetupParts(v);
				Minecraft.m_91087_().f_91074_.m_6352_(new TranslatableComponent("SetupParts set to " + v), null);
				System.out.println(v);
			}));
			booleanCycles.add(this.buildBooleanCycle((s) -> {
				if (s)
					return new TranslatableComponent("True");
				return new TranslatableComponent("False");
			}, AnimWriter.isLoopOn(), 270, 80, 80, 20, new TranslatableComponent("Loop"), (c, v) -> {
				AnimWriter.setLoop(v);
				Minecraft.m_91087_().f_91074_.m_6352_(new TranslatableComponent("Loop set to " + v), null);
			}));
			// Reads and writes the debug muzzle flash flag on the handler's gun model itself, not
			// on AnimWriter.
			booleanCycles.add(this.buildBooleanCycle((s) -> {
				if (s)
					return new TranslatableComponent("True");
				return new TranslatableComponent("False");
			}, handler.getGunModel().getDebugMuzzleFlash(), 270, 100, 80, 20, new TranslatableComponent("DebugMuzzleFlash"), (c, v) -> {
				handler.getGunModel().setDebugMuzzleFlash(v);
				Minecraft.m_91087_().f_91074_.m_6352_(new TranslatableComponent("Debug Muzzle flash set to " + v), null);
			}));
			// Initial state comes from the "hasmag" boolean in the held stack's tag. Turning it on
			// needs a matching magazine in the inventory; turning it off always empties the
			// model's magazine.
			booleanCycles.add(this.buildBooleanCycle((s) -> {
				if (s)
					return new TranslatableComponent("True");
				return new TranslatableComponent("False");
			}, Minecraft.m_91087_().f_91074_.m_21205_().m_41784_().m_128471_("hasmag"), 360, 0, 60, 20, new TranslatableComponent("Mag"), (c, v) -> {
				if (v) {
					Player player = Minecraft.m_91087_().f_91074_;
					ItemStack stack = player.m_21205_();
					// The index is -1 when the held item is not an ItemGun, or when ServerUtils
					// finds no magazine for this gun id and accepted bullet type. In that case
					// only a "No mag found" message is sent and the model is left unchanged.
					int index = stack.m_41720_() instanceof ItemGun gun ? ServerUtils.getIndexForCorrectMag(player.m_150109_(), gun.getGunId(), gun.getAcceptedBulletType(stack)) : -1;
					if (index != -1) {
						ItemStack magStack = ClientEventHandler.getPlayer().m_150109_().m_8020_(index);
						ItemMag mag = (ItemMag) magStack.m_41720_();
						// The magazine is shown as full (getMaxAmmo). Its bullet model path comes
						// from the "magbulletpath" tag of the found stack.
						ReloadHandler.setMag(handler.getGunModel(), mag.getMaxAmmo(), true, magStack.m_41784_().m_128461_("magbulletpath"), mag);
					} else {
						Minecraft.m_91087_().f_91074_.m_6352_(new TranslatableComponent("No mag found"), null);
					}
				} else {
					// Clears the model's magazine: zero ammo, flag false, an empty bullet path and
					// "empty" as the last argument.
					ReloadHandler.setMag(handler.getGunModel(), 0, false, "", "empty");
				}
			}));
			// Edit boxes 0 to 5 sit at x=1 in rows 20 apart (y 0 to 100) and map to offsetX,
			// offsetY, offsetZ, rotationX, rotationY and rotationZ. Later code reaches them by
			// index, so the add order must stay as is.
			edits.add(new EditBox(this.f_96547_, 1, 0, 80, 20, new TranslatableComponent("animator.stepT")));
			edits.get(0).m_94144_(String.valueOf(handler.getGunModel().getPart().transform.offsetX));
			// Every text change is parsed at once. Partial input such as "-" or "" throws
			// NumberFormatException, which is swallowed, so the field keeps its last valid value
			// until the text parses again.
			edits.get(0).m_94151_((s) -> {
				try {
					float val = Float.parseFloat(s);
					handler.getGunModel().getPart().transform.offsetX = val;
					System.out.println(val);
				} catch (Exception ignored) {

				}
			});
			edits.add(new EditBox(this.f_96547_, 1, 20, 80, 20, new TranslatableComponent("animator.stepT")));
			edits.get(1).m_94144_(String.valueOf(handler.getGunModel().getPart().transform.offsetY));
			edits.get(1).m_94151_((s) -> {
				try {
					float val = Float.parseFloat(s);
					handler.getGunModel().getPart().transform.offsetY = val;
					System.out.println(val);
				} catch (Exception ignored) {

				}
			});
			edits.add(new EditBox(this.f_96547_, 1, 40, 80, 20, new TranslatableComponent("animator.stepT")));
			edits.get(2).m_94144_(String.valueOf(handler.getGunModel().getPart().transform.offsetZ));
			edits.get(2).m_94151_((s) -> {
				try {
					float val = Float.parseFloat(s);
					handler.getGunModel().getPart().transform.offsetZ = val;
					System.out.println(val);
				} catch (Exception ignored) {

				}
			});
			edits.add(new EditBox(this.f_96547_, 1, 60, 80, 20, new TranslatableComponent("animator.stepT")));
			edits.get(3).m_94144_(String.valueOf(handler.getGunModel().getPart().transform.rotationX));
			edits.get(3).m_94151_((s) -> {
				try {
					float val = Float.parseFloat(s);
					handler.getGunModel().getPart().transform.rotationX = val;
					System.out.println(val);
				} catch (Exception ignored) {

				}
			});
			edits.add(new EditBox(this.f_96547_, 1, 80, 80, 20, new TranslatableComponent("animator.stepT")));
			edits.get(4).m_94144_(String.valueOf(handler.getGunModel().getPart().transform.rotationY));
			edits.get(4).m_94151_((s) -> {
				try {
					float val = Float.parseFloat(s);
					handler.getGunModel().getPart().transform.rotationY = val;
					System.out.println(val);
				} catch (Exception ignored) {

				}
			});
			edits.add(new EditBox(this.f_96547_, 1, 100, 80, 20, new TranslatableComponent("animator.stepT")));
			edits.get(5).m_94144_(String.valueOf(handler.getGunModel().getPart().transform.rotationZ));
			edits.get(5).m_94151_((s) -> {
				try {
					float val = Float.parseFloat(s);
					handler.getGunModel().getPart().transform.rotationZ = val;
					System.out.println(val);
				} catch (Exception ignored) {

				}
			});
			edits.add(new EditBox(this.f_96547_, 90, 0, 80, 20, new TranslatableComponent("animator.stepT")));
			// Edit box 6 sets ClientEventHandler.stepT, the amount a positive m_6050_ call adds to
			// an offset.
			edits.get(6).m_94144_(String.valueOf(ClientEventHandler.stepT));
			edits.get(6).m_94151_((s) -> {
				try {
					float val = Float.parseFloat(s);
					ClientEventHandler.stepT = val;
					System.out.println(val);
				} catch (Exception ignored) {

				}
			});
			edits.add(new EditBox(this.f_96547_, 90, 20, 80, 20, new TranslatableComponent("animator.stepR")));
			// stepR is kept in radians but shown in degrees. For example, stepR 0.1f gives
			// 5.729578..., which is shown as "5.7295".
			String stepR = String.valueOf(Math.toDegrees(ClientEventHandler.stepR));
			// Show at most the first 6 characters of the step in degrees
			edits.get(7).m_94144_(stepR.substring(0, Math.min(6, stepR.length())));
			edits.get(7).m_94151_((s) -> {
				try {
					float val = Float.parseFloat(s);
					// Typed text is read as degrees and turned back into radians. For example,
					// "10" stores about 0.17453.
					ClientEventHandler.stepR = (float) Math.toRadians(val);
					System.out.println(val);
				} catch (Exception ignored) {

				}
			});
			// Edit box 8 holds the keyframe duration. It has no change callback and is only read
			// when Add Keyframe or Add Resetkeyframe is pressed.
			edits.add(new EditBox(this.f_96547_, 90, 60, 80, 20, new TranslatableComponent("animator.value")));
			System.out.println(handler.getLastDur());
			edits.get(8).m_94144_(String.valueOf(handler.getLastDur()));
			buttons.add(new Button(180, 0, 80, 20, new TranslatableComponent("Add Keyframe"), (b) -> {
				try {
					// Integer.valueOf runs before setLastDur, so text such as "2.5" throws first.
					// The stack trace is printed, and neither the stored duration nor AnimWriter
					// changes.
					handler.setLastDur(Integer.valueOf(edits.get(8).m_94155_()));
					// The typed duration is stored on the handler first, and then the same value
					// is passed to AnimWriter.aAll. That stored value also fills edit box 8 the
					// next time init2 runs.
					AnimWriter.aAll(handler.getLastDur());
					Minecraft.m_91087_().f_91074_.m_6352_(new TranslatableComponent("Added keyframe with dur " + handler.getLastDur()), null);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}));
			buttons.add(new Button(180, 20, 80, 20, new TranslatableComponent("Add Resetkeyframe"), (b) -> {
				try {
					handler.setLastDur(Integer.valueOf(edits.get(8).m_94155_()));
					// Same parse-and-store path as Add Keyframe, but the duration goes to
					// AnimWriter.resetKeyFrame.
					AnimWriter.resetKeyFrame(handler.getLastDur());
					Minecraft.m_91087_().f_91074_.m_6352_(new TranslatableComponent("Added ResetKeyframe with dur " + handler.getLastDur()), null);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}));
			buttons.add(new Button(180, 40, 80, 20, new TranslatableComponent("Prev Keyframe"), (b) -> {
				// Prev, Next and Rem Last pass the handler's gun model to AnimWriter and send no
				// chat message.
				AnimWriter.prev(handler.getGunModel());
			}));
			buttons.add(new Button(180, 60, 80, 20, new TranslatableComponent("Next Keyframe"), (b) -> {
				AnimWriter.next(handler.getGunModel());
			}));
			buttons.add(new Button(180, 80, 80, 20, new TranslatableComponent("Print"), (b) -> {
				// Prints AnimWriter.getAanimation, a separate value from the getAnimation that
				// Show Anim prints.
				System.out.println(AnimWriter.getAanimation());
				Minecraft.m_91087_().f_91074_.m_6352_(new TranslatableComponent("Print animations"), null);

			}));
			buttons.add(new Button(180, 100, 80, 20, new TranslatableComponent("Show Anim"), (b) -> {
				// The animation is reset first and then rebuilt by convertAAnimtoAnim from the gun
				// model, and only then printed.
				AnimWriter.resetAnimation();
				AnimWriter.convertAAnimtoAnim(handler.getGunModel());
				System.out.println(AnimWriter.getAnimation());
				Minecraft.m_91087_().f_91074_.m_6352_(new TranslatableComponent("Showing anim"), null);
			}));
			buttons.add(new Button(180, 120, 80, 20, new TranslatableComponent("Start"), (b) -> {
				AnimWriter.start();
				System.out.println("Start animation");
				Minecraft.m_91087_().f_91074_.m_6352_(new TranslatableComponent("Starting animation"), null);
			}));
			buttons.add(new Button(270, 0, 80, 20, new TranslatableComponent("Stop"), (b) -> {
				// Start and Stop only call AnimWriter and log. The chat text spells "Stoping" as
				// written.
				AnimWriter.stop();
				System.out.println("Stopping animation");
				Minecraft.m_91087_().f_91074_.m_6352_(new TranslatableComponent("Stoping animation"), null);
			}));
			buttons.add(new Button(270, 20, 80, 20, new TranslatableComponent("Debug anims"), (b) -> {
				AnimWriter.switchDebugAnimation();
				Minecraft.m_91087_().f_91074_.m_6352_(new TranslatableComponent("Debug Animation"), null);
			}));
			buttons.add(new Button(270, 40, 80, 20, new TranslatableComponent("Delete"), (b) -> {
				// Clears both values that Print and Show Anim output.
				AnimWriter.resetAnimation();
				AnimWriter.resetAanimation();
				Minecraft.m_91087_().f_91074_.m_6352_(new TranslatableComponent("Delete Animations"), null);
			}));
			buttons.add(new Button(270, 120, 80, 20, new TranslatableComponent("Reset"), (b) -> {
				// Resets only the current part's transform, not the AnimWriter data.
				handler.getGunModel().getPart().transform.reset();
				Minecraft.m_91087_().f_91074_.m_6352_(new TranslatableComponent("Reset part transform"), null);
			}));
			buttons.add(new Button(360, 20, 60, 20, new TranslatableComponent("Rem Last"), (b) -> {
				AnimWriter.remLast(handler.getGunModel());
			}));
			// Widgets are passed to m_142416_ in this order: buttons, edit boxes, boolean cycles,
			// then integer cycles.
			for (Button b : buttons) {
				this.m_142416_(b);
			}
			for (EditBox e : edits) {
				this.m_142416_(e);
			}
			for (CycleButton<Boolean> e : booleanCycles) {
				this.m_142416_(e);
			}
			for (CycleButton<Integer> e : integerCycles) {
				this.m_142416_(e);
			}
		}
	}

	@Override
	public boolean m_6050_(double x, double y, double dir) {
		// A positive dir adds the user-set step on the chosen axis: stepR to a rotation when
		// handler.isOnRotation() is true, otherwise stepT to an offset. For example, stepT 0.5
		// moves offsetX from 0 to 0.5.
		if (dir > 0) {
			ClientHandler handler = ClientEventHandler.handlers.get(ClientEventHandler.getPlayer().m_142081_());
			if (handler != null) {
				if (handler.isOnRotation()) {
					switch (axis) {
						case 0: {
							handler.getGunModel().getPart().transform.rotationX += ClientEventHandler.stepR;
							System.out.println(handler.getGunModel().getPart().transform.rotationX);
							break;
						}
						case 1: {
							handler.getGunModel().getPart().transform.rotationY += ClientEventHandler.stepR;
							System.out.println(handler.getGunModel().getPart().transform.rotationY);
							break;
						}
						case 2: {
							handler.getGunModel().getPart().transform.rotationZ += ClientEventHandler.stepR;
							System.out.println(handler.getGunModel().getPart().transform.rotationZ);
							break;
						}
					}
				} else {
					switch (axis) {
						case 0: {
							handler.getGunModel().getPart().transform.offsetX += ClientEventHandler.stepT;
							System.out.println(handler.getGunModel().getPart().transform.offsetX);
							break;
						}
						case 1: {
							handler.getGunModel().getPart().transform.offsetY += ClientEventHandler.stepT;
							System.out.println(handler.getGunModel().getPart().transform.offsetY);
							break;
						}
						case 2: {
							handler.getGunModel().getPart().transform.offsetZ += ClientEventHandler.stepT;
							System.out.println(handler.getGunModel().getPart().transform.offsetZ);
							break;
						}
					}
				}
			}
		} else {
			// Zero or negative dir lands here and always subtracts a fixed 0.1f, whatever stepT or
			// stepR is. For example, offsetX goes from 0.5 to 0.4.
			ClientHandler handler = ClientEventHandler.handlers.get(ClientEventHandler.getPlayer().m_142081_());
			if (handler != null) {
				if (handler.isOnRotation()) {
					switch (axis) {
						case 0: {
							handler.getGunModel().getPart().transform.rotationX -= 0.1f;
							System.out.println(handler.getGunModel().getPart().transform.rotationX);
							break;
						}
						case 1: {
							handler.getGunModel().getPart().transform.rotationY -= 0.1f;
							System.out.println(handler.getGunModel().getPart().transform.rotationY);
							break;
						}
						case 2: {
							handler.getGunModel().getPart().transform.rotationZ -= 0.1f;
							System.out.println(handler.getGunModel().getPart().transform.rotationZ);
							break;
						}
					}
				} else {
					switch (axis) {
						case 0: {
							handler.getGunModel().getPart().transform.offsetX -= 0.1f;
							System.out.println(handler.getGunModel().getPart().transform.offsetX);
							break;
						}
						case 1: {
							handler.getGunModel().getPart().transform.offsetY -= 0.1f;
							System.out.println(handler.getGunModel().getPart().transform.offsetY);
							break;
						}
						case 2: {
							handler.getGunModel().getPart().transform.offsetZ -= 0.1f;
							System.out.println(handler.getGunModel().getPart().transform.offsetZ);
							break;
						}
					}
				}
			}
		}
		// Both branches fall through to super, and its result is returned whether or not a
		// transform was changed.
		return super.m_6050_(x, y, dir);
	}

	/**
	 * Both overrides only forward to super and add no behaviour.
	 */
	@Override
	public boolean m_7979_(double x, double y, int button, double dragX, double dragY) {
		return super.m_7979_(x, y, button, dragX, dragY);
	}

	@Override
	public boolean m_6375_(double x, double y, int button) {
		return super.m_6375_(x, y, button);
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// When the key is O, Minecraft's f_91080_ is set to null. The key is still passed to super
		// after that.
		if (key == GLFW.GLFW_KEY_O)
			Minecraft.m_91087_().f_91080_ = null;
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_6305_(PoseStack stack, int x, int y, float partialTick) {
		// Draws the "Variable Value" label at 90,50, just above duration edit box 8 at 90,60,
		// before super renders the rest.
		this.f_96547_.m_92889_(stack, new TranslatableComponent("Variable Value"), 90, 50, 80);
		super.m_6305_(stack, x, y, partialTick);
	}

	@Override
	public void m_7333_(PoseStack stack) {
		// Forwards to super only.
		super.m_7333_(stack);
	}
}
