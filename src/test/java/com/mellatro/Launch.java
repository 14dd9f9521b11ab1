/*
 * Renders StartActivity off-screen with Robolectric's native graphics, draws its decor view into a
 * bitmap, writes that as a PNG and prints the file's path.
 */
package com.mellatro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The README's start command: starts the app and saves a picture of its screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        // Focus is given after setup because the loading view only gets its content then.
        View decor = Robolectric.buildActivity(StartActivity.class).setup().windowFocusChanged(true).get().getWindow().getDecorView();
        // Sized from the laid-out decor; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Resolved against the working directory; target must already exist or the stream fails to
        // open.
        File png = new File("target/loading.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(png.getAbsolutePath());
    }
}
