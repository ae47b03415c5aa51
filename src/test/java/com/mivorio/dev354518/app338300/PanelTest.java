/*
 * Robolectric tests for the panel pieces: which background drawable the list adapter gives each
 * row, how the sliding panel hides and saves its visibility, and the listener that hides a view
 * once its animation ends. Animations are moved forward by hand with runToEnd instead of by
 * drawing.
 */
package com.mivorio.dev354518.app338300;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Parcel;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PanelTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Asks for a fresh row view (null convertView) under a throwaway parent, then reads from the
	 * Robolectric shadow which drawable resource its background was created from.
	 */
	private int backgroundOf(final PanelBackgroundAdapter adapter, final int position) {
		return shadowOf(adapter.getView(position, null, new FrameLayout(this.context))
				.getBackground()).getCreatedFromResId();
	}

	private static void runToEnd(final Animation animation) {
		// The first call at time 0 fixes the start time; the second, 60000 ms later, is past a
		// short duration, so the animation finishes and its end listener fires.
		animation.getTransformation(0, new Transformation());
		animation.getTransformation(60000, new Transformation());
	}

	@Test
	public void rowsGetTopMiddleAndBottom_andALoneRowGetsSingle() {
		final PanelBackgroundAdapter three = new PanelBackgroundAdapter(this.context);
		three.add("one");
		three.add("two");
		three.add("three");
		assertEquals(R.drawable.selector_panel_list_top_000, backgroundOf(three, 0));
		assertEquals(R.drawable.selector_panel_list_middle_000, backgroundOf(three, 1));
		assertEquals(R.drawable.selector_panel_list_bottom_000, backgroundOf(three, 2));

		final PanelBackgroundAdapter one = new PanelBackgroundAdapter(this.context);
		one.add("one");
		assertEquals(R.drawable.selector_panel_list_single_000, backgroundOf(one, 0));
	}

	@Test
	public void hideLeavesThePanelGoneWhenItsAnimationEnds() {
		final SlidingPanel panel = new SlidingPanel(this.context, null);
		panel.hide();
		// The panel stays visible right after hide, so the change must wait for the animation to
		// end.
		assertEquals(View.VISIBLE, panel.getVisibility());
		// Relies on hide having set an animation on the panel; otherwise getAnimation returns
		// null.
		runToEnd(panel.getAnimation());
		assertEquals(View.GONE, panel.getVisibility());
	}

	@Test
	public void savedStateReadBackFromAParcelRestoresTheVisibility() {
		final SlidingPanel panel = new SlidingPanel(this.context, null);
		panel.setVisibility(View.INVISIBLE);
		final Parcel parcel = Parcel.obtain();
		panel.onSaveInstanceState().writeToParcel(parcel, 0);
		// Rewinds the parcel so createFromParcel reads from the start of what was just written.
		parcel.setDataPosition(0);

		final SlidingPanel restored = new SlidingPanel(this.context, null);
		restored.onRestoreInstanceState(
				(SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(parcel));
		assertEquals(View.INVISIBLE, restored.getVisibility());
		parcel.recycle();
	}

	@Test
	public void visibilityAnimationListenerHidesItsViewWhenTheAnimationEnds() {
		final View view = new View(this.context);
		final Animation animation = new Animation() {
		};
		// A 10 ms duration makes the 60000 ms step in runToEnd land well past the end; the empty
		// subclass is enough because only the end callback matters.
		animation.setDuration(10);
		animation.setAnimationListener(new VisibilityAnimationListener(view));
		runToEnd(animation);
		assertEquals(View.GONE, view.getVisibility());
	}
}
