/*
 * No @Before runs here, so the machine's default locale decides whether the consent form appears
 * before the screen is drawn.
 */
package com.taltalio.akeed;

import android.graphics.*;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The README's start: opens the launcher as a phone would, prints the list screen, saves target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        var list = AppTest.start().get();
        System.out.println("Title: " + list.getSupportActionBar().getTitle());
        // Only the rows currently attached to the recycler view are printed.
        for (int i = 0; i < list.recyclerView.getChildCount(); i++) {
            var row = list.recyclerView.getChildAt(i);
            System.out.println("Row: " + ((TextView) row.findViewById(R.id.sticker_pack_name)).getText() + ", "
                    + ((TextView) row.findViewById(R.id.sticker_pack_publisher)).getText() + ", " + AppTest.stickers(list, i) + " stickers");
        }
        var menu = AppTest.menu(list);
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) System.out.println("Menu: " + menu.getItem(i).getTitle());
        }
        var screen = list.getWindow().getDecorView();
        // Native graphics mode lets the decor view draw real pixels; the bitmap takes the laid-out
        // window's size.
        var bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // PNG ignores the quality value; the target folder must exist, or FileOutputStream throws.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
    }
}
