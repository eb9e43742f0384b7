// Stand-in for AppCompat's drawer arrow drawable: three bars that turn into an arrow as the
// progress goes from 0 to 1.
package c.b.e.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class d_2 extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int size;
    public float progress;

    public d_2(Context context) {
        // Size, colour and stroke are fixed here, while AppCompat's reads them from its theme
        // style.
        size = (int) (24 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(size / 12f);
    }

    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        float left = getBounds().left + size / 6f, right = getBounds().left + size * 5 / 6f;
        float middle = getBounds().top + size / 2f, h = size / 3f;
        // the outer bars swing from the ends of the icon onto the arrow's head
        float end = right - progress * (right - left - h);
        // The bars only move; AppCompat's also spins the icon as progress rises.
        canvas.drawLine(left, middle, right, middle, paint);
        canvas.drawLine(left, middle - h * (1 - progress), end, middle - h, paint);
        canvas.drawLine(left, middle + h * (1 - progress), end, middle + h, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
