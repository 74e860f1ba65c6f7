/*
 * Drives the Main activity under Robolectric and checks it through the views a person would touch.
 * Before each test, start() builds a fresh activity; the helpers find the phrase table, tap views
 * by id, read the shown phrase, send back keys and press dialog buttons. Key and dialog helpers
 * drain the main looper so that posted work has run before the asserts. The tests rely on one list
 * layout: a publisher banner, a logo image and a link button come first, then one row for each of
 * the 48 entries of main.sources. main.flag reads 0 on the list and 1 on a phrase screen.
 */
package com.example.sistemafrases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.conquistarmulheres.sistemafrases.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private Main main;

	@Before
	public void start() {
		main = Robolectric.buildActivity(Main.class).setup().get();
	}

	/**
	 * Assumes the content view's first child is a ScrollView wrapping the TableLayout; if the
	 * layout changes, these casts throw ClassCastException.
	 */
	private TableLayout list() {
		ViewGroup content = main.findViewById(android.R.id.content);
		return (TableLayout) ((ScrollView) content.getChildAt(0)).getChildAt(0);
	}

	/** Taps the list button of phrase i, as a person would. */
	private void open(int i) {
		((TableRow) list().getChildAt(3 + i)).getChildAt(0).performClick();
	}

	private void tap(int id) {
		main.findViewById(id).performClick();
	}

	private String shown() {
		return ((TextView) main.findViewById(R.id.frase)).getText().toString();
	}

	/**
	 * A repeatCount of 0 is a fresh press, while a nonzero count stands for a held key, which the
	 * list ignores. Idling the looper lets the key's posted work run, such as showing the exit
	 * dialog, before the test asserts.
	 */
	private void back(int repeatCount) {
		main.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, repeatCount));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Returns null when no dialog has been shown in the current test, which is what
	 * repeatedBackKeyOnTheListOpensNoDialog checks.
	 */
	private AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	private void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startShowsTheBannerLogoLinkAndOneButtonAPhrase() {
		TableLayout list = list();
		assertTrue(list.getChildAt(0) instanceof PublisherAdView);
		assertTrue(list.getChildAt(1) instanceof ImageView);
		assertTrue(list.getChildAt(2) instanceof ImageButton);
		// Three header views come before the 48 phrase rows, so phrase 5 sits at child 8, the same
		// offset that open() adds.
		assertEquals(3 + 48, list.getChildCount());
		int width = main.getWindowManager().getDefaultDisplay().getWidth();
		for (int i = 0; i < 48; i++) {
			Button button = (Button) ((TableRow) list.getChildAt(3 + i)).getChildAt(0);
			assertEquals(main.sources[i], button.getText().toString());
			assertEquals(Color.WHITE, button.getCurrentTextColor());
			assertTrue(button.isSingleLine());
			// Each button's minimum width equals the display width, so every phrase button spans
			// the screen.
			assertEquals(width, button.getMinWidth());
		}
		assertEquals(0, (int) main.flag);
	}

	@Test
	public void tappingAPhraseShowsItInFullUnderItsBanner() {
		open(5);
		assertEquals(main.sources[5], shown());
		assertTrue(main.findViewById(R.id.adView) instanceof AdView);
		assertEquals(1, (int) main.flag);
	}

	@Test
	public void nextShowsThePhraseAfterAndWrapsFromTheLastToTheFirst() {
		// 47 is the last index, so the first next wraps to index 0 and the second moves on to
		// index 1.
		open(47);
		tap(R.id.proximo);
		assertEquals(main.sources[0], shown());
		tap(R.id.proximo);
		assertEquals(main.sources[1], shown());
	}

	@Test
	public void previousShowsThePhraseBeforeAndWrapsFromTheFirstToTheLast() {
		open(0);
		tap(R.id.anterior);
		assertEquals(main.sources[47], shown());
		tap(R.id.anterior);
		assertEquals(main.sources[46], shown());
	}

	@Test
	public void randomShowsEveryPhraseTheSameOneIncluded() {
		open(0);
		Set<String> seen = new HashSet<>();
		boolean repeated = false;
		// Random picks, so this check is probabilistic. Over 1000 taps it expects every one of the
		// 48 phrases to appear, and at least one tap to leave the same phrase on screen.
		for (int i = 0; i < 1000; i++) {
			String before = shown();
			tap(R.id.random);
			repeated |= shown().equals(before);
			seen.add(shown());
		}
		assertEquals(new HashSet<>(Arrays.asList(main.sources)), seen);
		assertTrue(repeated);
	}

	@Test
	public void voltarShowsTheListAndAPhraseOpenedAfterShowsItsScreenAnew() {
		open(3);
		tap(R.id.voltar);
		assertEquals(0, (int) main.flag);
		// Opening a different phrase after returning to the list must show that phrase, not the
		// one opened earlier.
		open(7);
		assertEquals(main.sources[7], shown());
	}

	@Test
	public void backKeyOnAPhraseShowsTheListAndAPhraseOpenedAfterShowsItsScreenAnew() {
		open(3);
		back(0);
		assertEquals(0, (int) main.flag);
		open(7);
		assertEquals(main.sources[7], shown());
	}

	@Test
	public void backKeyOnTheListAsksBeforeLeaving() {
		back(0);
		AlertDialog dialog = dialog();
		assertEquals("Sair", shadowOf(dialog).getTitle().toString());
		assertEquals("Você deseja realmente sair?", shadowOf(dialog).getMessage().toString());
		press(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());
		// After declining, a second back press opens a new dialog, and dialog() now returns that
		// newer one.
		back(0);
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
	}

	@Test
	public void repeatedBackKeyOnTheListOpensNoDialog() {
		back(1);
		assertNull(dialog());
		assertFalse(main.isFinishing());
	}

	@Test
	public void optionsMenuIsInflated() {
		// onCreatePanelMenu returns true only when the activity supplies an options menu for the
		// panel.
		assertTrue(main.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, new RoboMenu(main)));
	}

	@Test
	public void mensagemExibirShowsItsTitleAndTextWithAnOkThatOnlyCloses() {
		main.mensagemExibir("Título", "Texto");
		AlertDialog dialog = dialog();
		assertEquals("Título", shadowOf(dialog).getTitle().toString());
		assertEquals("Texto", shadowOf(dialog).getMessage().toString());
		assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
		press(dialog, DialogInterface.BUTTON_NEUTRAL);
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());
	}
}
