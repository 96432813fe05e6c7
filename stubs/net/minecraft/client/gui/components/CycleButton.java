// Stand-in.
package net.minecraft.client.gui.components;

import java.util.List;
import java.util.function.Function;
import net.minecraft.network.chat.Component;

public class CycleButton<T> extends AbstractWidget {
	private final Builder<T> builder;
	private final OnValueChange<T> onChange;
	private T value;

	private CycleButton(int x, int y, Component caption, Builder<T> builder, OnValueChange<T> onChange) {
		super(x, y, caption);
		this.builder = builder;
		this.onChange = onChange;
		value = builder.initial;
	}

	public static <T> Builder<T> m_168894_(Function<T, Component> valueToText) {
		return new Builder<>(valueToText, null, null);
	}

	@Override
	public void onClick() {
		List<T> values = builder.values;
		value = values.get((values.indexOf(value) + 1) % values.size());
		onChange.onValueChange(this, value);
	}

	@Override
	protected String value() {
		return builder.valueToText.apply(value).m_6111_();
	}

	public interface OnValueChange<T> {
		void onValueChange(CycleButton<T> button, T value);
	}

	public record Builder<T>(Function<T, Component> valueToText, List<T> values, T initial) {
		@SafeVarargs
		public final Builder<T> m_168961_(T... values) {
			return new Builder<>(valueToText, List.of(values), initial);
		}

		public Builder<T> m_168948_(T initial) {
			return new Builder<>(valueToText, values, initial);
		}

		/**
		 * Width and height are ignored in this stub.
		 */
		public CycleButton<T> m_168936_(int x, int y, int width, int height, Component caption, OnValueChange<T> onChange) {
			return new CycleButton<>(x, y, caption, this, onChange);
		}
	}
}
