/*
 * Holds fixed integer identifiers as static final constants, which code in this package reads by
 * name without creating an instance.
 */
package net.i2p.android.ext.floatingactionbutton;

public final class R$id {
	
	public static final int up = 0x7f0a09c4;

	public static final int down = 0x7f0a028b;

	public static final int left = 0x7f0a04ca;

	public static final int right = 0x7f0a06ad;

	public static final int fab_expand_menu_button = 0x7f0a030d;

	public static final int fab_label = 0x7f0a030e;
	
	public static final int normal = 0x7f0a0630;

	public static final int mini = 0x7f0a05a4;
}
