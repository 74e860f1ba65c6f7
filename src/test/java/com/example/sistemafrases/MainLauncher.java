package com.example.sistemafrases;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host, Robolectric: prints the text of each phrase button and saves a
 * picture of the first screen to target/main.png. It is no test; run it with
 * mvn -q test -Dtest=MainLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainLauncher {
	@Test
	public void start() throws Exception {
		// setup() runs create, start and resume, so the layout exists before it is read.
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		ViewGroup content = main.findViewById(android.R.id.content);
		// Expects the table as the first child of the content's first child; any other layout
		// breaks the cast.
		ViewGroup table = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		for (int i = 0; i < table.getChildCount(); i++) {
			// Only phrase rows are printed; the banner, logo and link above them are not
			// TableRows.
			if (table.getChildAt(i) instanceof TableRow) {
				System.out.println(((TextView) ((TableRow) table.getChildAt(i)).getChildAt(0)).getText());
			}
		}
		View window = main.getWindow().getDecorView();
		// createBitmap throws on a zero width or height, so the decor view must already have a
		// size.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		// FileOutputStream does not create the target folder; it must exist already.
		try (FileOutputStream out = new FileOutputStream("target/main.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
